/*
 * Reads a comma-separated core data file into a rockFileDataStruct. The header row is matched
 * against the ROCK_TOOLS table to give each column a table row, or -1 when the column is dropped.
 * Each later line becomes a sample whose values start as the list's null value. A sample is kept
 * only when it has a TOP value. Once every line is read, the value ranges of the four LIN and four
 * LOG columns are stored on the list. Any read failure, or a file with no usable sample, gives
 * null.
 */
package rock.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import math.mathLAS;

import rock.rockDataListStruct;
import rock.rockDataStruct;
import rock.rockFileDataStruct;
import rock.rockStandardTools;

/**
 * <p>Title: ReadRockDataFile.java</p>
 * <p>Description: reads a comma-separated core data file whose first row names ROCK_TOOLS
 *    mnemonics; columns of other names, and text columns, are left out. A sample without a base
 *    depth ends at its top.</p>
 */

public class ReadRockDataFile
{
  /**
   * The file's samples, or null with a message on the error stream when it cannot be read.
   */
  public rockFileDataStruct Process(String sPath)
  { rockFileDataStruct st = new rockFileDataStruct();
    rockDataListStruct stList = new rockDataListStruct();
    List<String> vLines = null;

    // readAllLines loads the whole file at once; any IOException, including text it cannot decode,
    // ends the read with null.
    try { vLines = Files.readAllLines(new File(sPath).toPath()); }
    catch (IOException e)
    { System.err.println("ReadRockDataFile: cannot read " + sPath + ": " + e.getMessage());
      return null;
    }

    // An empty file gives no columns and no sample rows, so it ends at the no-sample check below.
    String sHeader[] = (vLines.isEmpty()) ? new String[0] : vLines.get(0).split(",");
    // Maps each column to its ROCK_TOOLS row. For example, the header "TOP,ID,PHI" gives {0, -1,
    // 7]: ID is a TEXT row and is dropped, and unknown names give -1.
    int iTool[] = new int[sHeader.length];
    for (int c=0; c<sHeader.length; c++)
    { iTool[c] = rockStandardTools.getRow(sHeader[c].trim());
      if (iTool[c] >= 0 && rockStandardTools.ROCK_TOOLS[iTool[c]][rockStandardTools._TYPE].equals("TEXT"))
        iTool[c] = -1;
    }
    // Sized for every data line. Skipped lines leave null slots at the end, so iCount, not the
    // array length, gives the number of samples.
    stList.stItem = new rockDataStruct[Math.max(0, vLines.size() - 1)];
    // Math.min keeps subList in range when the file is empty.
    for (String sLine : vLines.subList(Math.min(1, vLines.size()), vLines.size()))
    { String sValue[] = sLine.split(",");
      rockDataStruct stItem = new rockDataStruct();
      // Cells that are missing, empty or not numbers keep this null value. split drops trailing
      // empty cells, so a row can be shorter than the header. If two columns share a mnemonic, the
      // later one wins.
      Arrays.fill(stItem.dValue, stList.dNull);
      for (int c=0; c<iTool.length && c<sValue.length; c++)
      { try { if (iTool[c] >= 0) stItem.dValue[iTool[c]] = Double.parseDouble(sValue[c].trim()); }
        catch (NumberFormatException e) { }
      }
      // The test uses ==, so a TOP cell that holds the null value itself also drops the sample.
      if (stItem.dValue[rockStandardTools._TOP] == stList.dNull) continue;
      stItem.depthStart = stItem.dValue[rockStandardTools._TOP];
      stItem.depthEnd = stItem.dValue[rockStandardTools._BASE];
      if (stItem.depthEnd == stList.dNull) stItem.depthEnd = stItem.depthStart;
      stList.stItem[stList.iCount++] = stItem;
    }
    if (stList.iCount == 0)
    { System.err.println("ReadRockDataFile: " + sPath + " holds no sample with a TOP depth");
      return null;
    }

    double r[] = null;
    // Only the LIN_1 to LIN_4 and LOG_1 to LOG_4 rows get ranges. The offsets 1 to 3 rely on those
    // rows sitting next to each other in ROCK_TOOLS.
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LIN_1), stList.dNull);   stList.dLIN_1Min = r[0]; stList.dLIN_1Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LIN_1+1), stList.dNull); stList.dLIN_2Min = r[0]; stList.dLIN_2Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LIN_1+2), stList.dNull); stList.dLIN_3Min = r[0]; stList.dLIN_3Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LIN_1+3), stList.dNull); stList.dLIN_4Min = r[0]; stList.dLIN_4Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LOG_1), stList.dNull);   stList.dLOG_1Min = r[0]; stList.dLOG_1Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LOG_1+1), stList.dNull); stList.dLOG_2Min = r[0]; stList.dLOG_2Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LOG_1+2), stList.dNull); stList.dLOG_3Min = r[0]; stList.dLOG_3Max = r[1];
    r = mathLAS.getRange(stList.getColumn(rockStandardTools._LOG_1+3), stList.dNull); stList.dLOG_4Min = r[0]; stList.dLOG_4Max = r[1];

    // The name is the last part of the path, without its folders.
    st.sName = new File(sPath).getName();
    st.stData = stList;
    return st;
  }
}
