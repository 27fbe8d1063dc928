/*
 * Reads the shipped stratigraphic, biostratigraphic, mask-symbol, lithology-symbol and
 * colour-chart tables from the class path and checks counts and sample entries. It then reads
 * small XML files written to a temporary folder. The ICS list from ics() is passed as the age
 * lookup whenever species ranges are read, so the biostratigraphy checks depend on that table's
 * unit ages.
 */
package horizon;

import static org.junit.jupiter.api.Assertions.*;

import horizon.bio.bioStratListStruct;
import horizon.bio.io.ReadBioStratUnitsXMLFile;
import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratListStruct;
import horizon.strat.stratUtility;

import java.io.File;
import java.nio.file.Files;

import lith.lithology.io.ReadLithologySymbolsXMLFile;
import lith.lithology.lithologySymbolsListStruct;

import mask.io.ReadMaskSymbolsXMLFile;
import mask.maskSymbolsListStruct;
import mask.maskSymbolsUtility;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import parse.io.ReadParseFossilXMLFile;
import parse.parseThesaurusListStruct;

import rock.color.io.ReadColorChartXML;
import rock.color.rockColorListStruct;

class referenceTablesTest
{
  @TempDir File dir;

  /**
   * Readers built with 1 are given these class-path URL strings, while those built with 0 are
   * given plain file paths in the temp-file tests.
   */
  static String path(String sFile)
  { return referenceTablesTest.class.getClassLoader().getResource("data").toString() + "/" + sFile;
  }

  static stratListStruct ics()
  { return new ReadStratUnitsXMLFile(1).Process(path("ISC.xml"));
  }

  @Test
  void unitsAreMergedWithoutDoubles()
  { stratListStruct stICS = ics();
    assertEquals(15, stICS.iCount);
    assertEquals("Gzhelian", stICS.stItem[8].sName);
    assertEquals("Stage", stICS.stItem[8].sRank);
    assertEquals(303.7, stICS.stItem[8].dAgeEnd);
    assertArrayEquals(new int[] {204, 212, 199}, stICS.stItem[8].iRGB);

    stratListStruct stKGS = new ReadStratUnitsXMLFile(1).Process(path("kansas.xml"));
    assertEquals(12, stKGS.iCount);
    // The Kansas units carry no colour, so their iRGB stays null.
    assertNull(stKGS.stItem[0].iRGB);

    stratListStruct stAll = stratUtility.addICSArray(stKGS, stICS);
    assertEquals(12 + 15 - 1, stAll.iCount);      // Pennsylvanian is in both
    // The merged list keeps the Kansas units first, so the Lansing Group stays at index 6.
    assertEquals("Lansing Group", stAll.stItem[6].sName);
    assertEquals("Phanerozoic", stAll.stItem[12].sName);
  }

  @Test
  void speciesTakeTheirFossilAndAges()
  { parseThesaurusListStruct stFossils = new ReadParseFossilXMLFile(1).Process(path("fossils_th.xml"));
    // Each species takes a fossil id from the thesaurus and its ages from the ICS unit bounds.
    bioStratListStruct stBio = new ReadBioStratUnitsXMLFile(1).Process(path("fossils_bio.xml"), stFossils, ics());
    assertEquals(6, stBio.iCount);
    assertEquals("fusulinid", stBio.stItem[4].sFossilID);     // Triticites ventricosus
    assertEquals(298.9, stBio.stItem[4].dAgeStart);           // top of the Gzhelian
    assertEquals(307.0, stBio.stItem[4].dAgeEnd);             // base of the Kasimovian
    assertEquals(5, new ReadBioStratUnitsXMLFile(1).Process(path("kansas_bio.xml"), stFossils, ics()).iCount);
  }

  @Test
  void unknownFossilOrUnitLeavesItsFieldsEmpty() throws Exception
  { File f = new File(dir, "bio.xml");
    Files.writeString(f.toPath(), "<species_ranges><species name=\"Unknownia nova\" from=\"Nowhere\" to=\"Gzhelian\"/></species_ranges>");
    parseThesaurusListStruct stFossils = new ReadParseFossilXMLFile(1).Process(path("fossils_th.xml"));
    // Ages come from unit names: the known "to" unit Gzhelian gives dAgeStart 298.9. The unknown
    // "from" unit leaves dAgeEnd at -1, and the unknown species leaves sFossilID empty.
    bioStratListStruct stBio = new ReadBioStratUnitsXMLFile(0).Process(f.getPath(), stFossils, ics());
    assertEquals("", stBio.stItem[0].sFossilID);
    assertEquals(298.9, stBio.stItem[0].dAgeStart);
    assertEquals(-1.0, stBio.stItem[0].dAgeEnd);
  }

  @Test
  void maskSymbolsSitBelowTheirGroups()
  { maskSymbolsListStruct stSed = maskSymbolsUtility.setHierarchy(0,
        new ReadMaskSymbolsXMLFile(1).Process(path("sed_structure.xml")));
    assertEquals(9, stSed.iCount);
    assertEquals(0, stSed.stItem[0].iLevel);                  // Bedding
    assertEquals(1, stSed.stItem[1].iLevel);                  // Cross-bedding
    assertEquals(2, stSed.stItem[2].iLevel);                  // Trough Cross-bedding
    // Porosity types are counted straight from the reader, without a hierarchy pass.
    assertEquals(10, new ReadMaskSymbolsXMLFile(1).Process(path("porosity_types.xml")).iCount);
    assertEquals(3, maskSymbolsUtility.setHierarchy(1,
        new ReadMaskSymbolsXMLFile(1).Process(path("fossils.xml"))).stItem[8].iLevel);
  }

  @Test
  void symbolAndColourTables()
  { lithologySymbolsListStruct stSymbols = new ReadLithologySymbolsXMLFile(1).Process(path("lithology.xml"));
    assertEquals(10, stSymbols.iCount);
    assertEquals("Shale", stSymbols.stItem[4].sName);

    rockColorListStruct stRock = new ReadColorChartXML(1).Process(path("rock_color_catalog.xml"));
    assertEquals(10, stRock.iCount);
    assertEquals("5GY 6/1", stRock.stItem[8].sMunsell);
    assertEquals(7, new ReadColorChartXML(1).Process(path("soil_color_catalog.xml")).iCount);
  }

  @Test
  void topsFileReadsFromAFilePath() throws Exception
  { File f = new File(dir, "tops.xml");
    // Top and base attributes become depthStart and depthEnd, and the whole number 3790 reads as
    // 3790.0.
    Files.writeString(f.toPath(), "<tops><unit name=\"Lansing\" top=\"3510\" base=\"3620.5\"/>"
                                + "<unit name=\"Kansas City\" top=\"3620.5\" base=\"3790\"/></tops>");
    stratListStruct stTops = new ReadStratUnitsXMLFile(0).Process(f.getPath());
    assertEquals(2, stTops.iCount);
    assertEquals("Kansas City", stTops.stItem[1].sName);
    assertEquals(3620.5, stTops.stItem[1].depthStart);
    assertEquals(3790.0, stTops.stItem[1].depthEnd);
  }
}
