/*
 * Writes small LAS and core files into a temporary folder, reads them, and checks the tools table
 * built from each. The checks cover which curves become rows, the row order, the range columns,
 * and how a selected table row maps back to a standard tool index. The write helper is static so
 * the plot frame test can reuse it. The last test expects null from a missing file and from files
 * without usable data.
 */
package dataPlot.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;

import las.io.ReadLASFile;
import las.lasFileDataStruct;
import las.lasStandardTools;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rock.io.ReadRockDataFile;
import rock.rockFileDataStruct;
import rock.rockStandardTools;

class dataPlotToolsTableTest
{
  @TempDir File dir;

  /**
   * Seven curves over three depths, with SP null at 1000.5. PE is column 5 when depth counts as 0,
   * and the SP range skips the null to give -20 to -10.
   */
  static final String LAS =
      "~Version\nVERS. 2.0 :\nWRAP. NO :\n"
    + "~Well\nSTRT.FT 1000.0 :\nSTOP.FT 1001.0 :\nSTEP.FT 0.5 :\nNULL. -999.25 :\n"
    + "WELL. Test Well #1 : WELL\nAPI . 15-001-00001 : API\n"
    + "~Curve\nDEPT.FT :\nGR.API : gamma\nSP.MV :\nXYZ.UNIT : unknown\nRES.OHMM : unknown\nPE.B/E :\nRHOB.G/CC :\n"
    + "~A\n1000.0 50 -20 1 10 3 2.5\n1000.5 60 -999.25 2 20 4 2.6\n1001.0 70 -10 3 30 5 2.7\n";

  /**
   * Writes the text and returns the file, so callers can chain getPath() to hand it to a reader.
   */
  static File write(File dir, String sName, String sText) throws Exception
  { File f = new File(dir, sName);
    Files.writeString(f.toPath(), sText);
    return f;
  }

  /**
   * The table's JTable is reached through the scroll pane's viewport, because the tools table
   * exposes only its scroll pane.
   */
  private static JTable table(dataPlotToolsTable pTable)
  { return (JTable) pTable.getScrollPane().getViewport().getView();
  }

  @Test
  void lasFileFillsTheTableInToolOrder() throws Exception
  { lasFileDataStruct stLAS = new ReadLASFile().Process(write(dir, "well.las", LAS).getPath());
    assertEquals("Test Well #1", stLAS.sName);
    assertEquals("15-001-00001", stLAS.sAPI);
    assertEquals(5, stLAS.iPE);
    assertEquals(-20.0, stLAS.dSPMin);
    assertEquals(-10.0, stLAS.dSPMax);

    dataPlotToolsTable pTable = new dataPlotToolsTable(dataPlotToolsTable._LAS_TYPE, stLAS, null);
    JTable table = table(pTable);
    // Rows follow the standard tool order, not the file's curve order: RHOB comes before PE
    // although the file lists PE first. XYZ and RES get no row.
    String sExpected[] = { "GR", "SP", "RHOB", "PE", "LIN_1", "LOG_1" };
    assertEquals(sExpected.length, pTable.getTotalRows());
    for (int i=0; i<sExpected.length; i++) assertEquals(sExpected[i], table.getValueAt(i, 0));
    assertEquals(-20.0, table.getValueAt(1, 3));
    assertEquals(30.0, table.getValueAt(5, 4));
    // GR's column 3 reads 0.0 although its smallest sample is 50, so that column is not always the
    // data minimum.
    assertEquals(0.0, table.getValueAt(0, 3));

    // getSelectedRow returns a standard tool index rather than the table row. The first row starts
    // selected, and selecting table row 3 gives _PE.
    assertEquals(lasStandardTools._GR, pTable.getSelectedRow());
    table.setRowSelectionInterval(3, 3);
    assertEquals(lasStandardTools._PE, pTable.getSelectedRow());
  }

  /**
   * TOP and BASE are depths and LITH is text, so none of them becomes a row; XXX gets none either.
   */
  @Test
  void coreFileSkipsDepthAndTextColumns() throws Exception
  { File f = write(dir, "core.csv", "TOP,BASE,LITH,PHI,KMAX,XXX,LIN_1\n"
                                  + "1000,1001,Limestone,12.5,3.2,9,7\n1002,,Sandstone,20,150,9,8\n");
    rockFileDataStruct stCore = new ReadRockDataFile().Process(f.getPath());
    assertEquals(2, stCore.stData.iCount);
    // The second sample's BASE is empty, and its end depth is expected to equal its top, 1002.
    assertEquals(1002.0, stCore.stData.stItem[1].depthEnd);

    dataPlotToolsTable pTable = new dataPlotToolsTable(dataPlotToolsTable._CORE_TYPE, null, stCore.stData);
    JTable table = table(pTable);
    assertEquals(3, pTable.getTotalRows());
    assertEquals("PHI", table.getValueAt(0, 0));
    assertEquals("LIN_1", table.getValueAt(2, 0));
    // LIN_1's column 4 is 8, the larger of its two values 7 and 8.
    assertEquals(8.0, table.getValueAt(2, 4));
    table.setRowSelectionInterval(1, 1);
    assertEquals(rockStandardTools.getRow("KMAX"), pTable.getSelectedRow());
  }

  /**
   * The three cases are a file that does not exist, a LAS file with no ~A section, and a CSV with
   * no depth columns.
   */
  @Test
  void unreadableFilesGiveNull() throws Exception
  { assertNull(new ReadLASFile().Process(new File(dir, "none.las").getPath()));
    assertNull(new ReadLASFile().Process(write(dir, "empty.las", "~Version\nVERS. 2.0 :\n").getPath()));
    assertNull(new ReadRockDataFile().Process(write(dir, "empty.csv", "PHI,KMAX\n1,2\n").getPath()));
  }
}
