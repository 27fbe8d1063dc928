/*
 * Reads each shipped parse table through the class-path URL form and checks counts and sample
 * entries. It then checks that textures take their density and Umaa from the minerals table. It
 * also checks that a malformed or missing file gives null.
 */
package parse;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import parse.io.ReadParseColorXMLFile;
import parse.io.ReadParseFossilXMLFile;
import parse.io.ReadParseMineralsXMLFile;
import parse.io.ReadParsePHIXMLFile;
import parse.io.ReadParseSedStructXMLFile;
import parse.io.ReadParseTextureXMLFile;
import parse.io.ReadRockColumnSymbolsXMLFile;

class parseTablesTest
{
  /**
   * A fresh folder per test, so written files never meet.
   */
  @TempDir File dir;

  /** A shipped table's path as XPlot builds it, read as a URL. */
  static String path(String sFile)
  { return parseTablesTest.class.getClassLoader().getResource("data").toString() + "/" + sFile;
  }

  @Test
  void shippedParseTablesReadThroughTheClassPath()
  { parseColorListStruct stColors = new ReadParseColorXMLFile(1).Process(path("colors.xml"));
    assertEquals(16, stColors.iCount);
    assertEquals("brown", stColors.stItem[7].sName);
    // Colours hold their RGB as a three-element array.
    assertArrayEquals(new int[] {150, 75, 0}, stColors.stItem[7].iRGB);

    parseMineralsListStruct stMinerals = new ReadParseMineralsXMLFile(1).Process(path("minerals.xml"));
    assertEquals(6, stMinerals.iCount);
    assertEquals(13.8, stMinerals.stItem[1].dUmaa);

    parseTextureListStruct stTexture = new ReadParseTextureXMLFile(1).Process(path("textures.xml"));
    assertEquals(8, stTexture.iCount);
    assertEquals("Dolomite", stTexture.stItem[4].sMineral);

    parseThesaurusListStruct stPHI = new ReadParsePHIXMLFile(1).Process(path("porosity.xml"));
    assertEquals(8, stPHI.iCount);
    // Thesaurus entries keep their word lists in file order.
    assertArrayEquals(new String[] {"vug", "vugs", "vuggy"}, stPHI.stItem[6].sWords);

    parseThesaurusListStruct stFossils = new ReadParseFossilXMLFile(1).Process(path("fossils_th.xml"));
    assertEquals(7, stFossils.iCount);
    assertEquals("Triticites", stFossils.stItem[0].sWords[0]);

    assertEquals(6, new ReadParseSedStructXMLFile(1).Process(path("sed_structures.xml")).iCount);

    parseRockColumnSymbolsListStruct stRock = new ReadRockColumnSymbolsXMLFile(1).Process(path("rock_lithology.xml"));
    assertEquals(9, stRock.iCount);
    assertEquals(5, stRock.stItem[4].id);
    assertEquals("Shale", stRock.stItem[4].sName);
  }

  @Test
  void texturesTakeTheirMineralsValues() throws Exception
  { File f = new File(dir, "textures.xml");
    Files.writeString(f.toPath(), "<textures><texture name=\"sucrosic\" mineral=\"Dolomite\"/>"
                                + "<texture name=\"oolite\" mineral=\"Aragonite\"/></textures>");
    // Readers built with 0 take a plain file path, as here.
    parseTextureListStruct stTexture = new ReadParseTextureXMLFile(0).Process(f.getPath());
    parseMineralsListStruct stMinerals = new ReadParseMineralsXMLFile(1).Process(path("minerals.xml"));

    // Each texture's mineral is looked up by name: Dolomite takes 2.87 and 9.0, while Aragonite is
    // left at 0.0.
    stTexture = parseTextureUtility.setRhomaaUmaa(stMinerals, stTexture);
    assertEquals(2.87, stTexture.stItem[0].dRhomaa);
    assertEquals(9.0, stTexture.stItem[0].dUmaa);
    assertEquals(0.0, stTexture.stItem[1].dRhomaa);
  }

  @Test
  void malformedOrMissingFileGivesNull() throws Exception
  { File f = new File(dir, "bad.xml");
    // The color element is never closed, so the XML is malformed and the reader is expected to
    // return null.
    Files.writeString(f.toPath(), "<colors><color name=\"red\" r=\"200\"></colors>");
    assertNull(new ReadParseColorXMLFile(0).Process(f.getPath()));
    // A resource name that does not exist is also expected to give null.
    assertNull(new ReadParseColorXMLFile(1).Process(path("none.xml")));
  }
}
