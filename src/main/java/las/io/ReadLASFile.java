/*
 * Reads a LAS log file line by line while tracking the current ~ section. Lines in ~Well give the
 * null value, well name and API, lines in ~Curve give the curve list, and lines in ~A give the
 * data rows, all kept as strings until the file ends. setData then maps each curve column to a
 * tool row, fills the depths and data, derives temperature differences and records ranges. Because
 * this mapping runs after reading, the NULL line can stand anywhere in ~Well.
 */
package las.io;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import las.lasFileDataStruct;
import las.lasStandardTools;

import math.mathLAS;

/**
 * <p>Title: ReadLASFile.java</p>
 * <p>Description: reads an unwrapped LAS 2.0 file (~Version, ~Well, ~Curve, ~A). Each curve goes
 *    to the LAS_TOOLS row of its mnemonic; curves the table does not know fill LIN_1..4, or
 *    LOG_1..4 when their units are a resistivity.</p>
 */

public class ReadLASFile
{
  /**
   * The file's data, or null with a message on the error stream when it cannot be read.
   */
  public lasFileDataStruct Process(String sPath)
  { lasFileDataStruct st = new lasFileDataStruct();
    List<String[]> vCurves = new ArrayList<String[]>();
    List<String[]> vRows = new ArrayList<String[]>();
    String sLine = null;
    String sField[] = null;
    // The upper-cased letter after the last ~, so ~Curve and ~C both select C; it is a space
    // before any section line.
    char   cSection = ' ';

    try (BufferedReader in = new BufferedReader(new FileReader(sPath)))
    { while ((sLine = in.readLine()) != null)
      { sLine = sLine.replace('\t', ' ').trim();
        if (sLine.length() == 0 || sLine.startsWith("#")) continue;
        if (sLine.startsWith("~"))
        { cSection = (sLine.length() > 1) ? Character.toUpperCase(sLine.charAt(1)) : ' ';
          continue;
        }
        // Only ~A lines become data rows, split on runs of spaces; lines in ~Version, ~Parameter
        // and other sections are dropped.
        if (cSection == 'A')
          vRows.add(sLine.split("\\s+"));
        else if ((cSection == 'W' || cSection == 'C') && (sField = getField(sLine)) != null)
        { if (cSection == 'C') vCurves.add(sField);
          else if (sField[0].equals("NULL")) st.dNull = Double.parseDouble(sField[2]);
          else if (sField[0].equals("WELL")) st.sName = sField[2];
          else if (sField[0].equals("API") || (sField[0].equals("UWI") && st.sAPI.length() == 0))
            st.sAPI = sField[2];
        }
      }
    }
    catch (IOException | NumberFormatException e)
    { System.err.println("ReadLASFile: cannot read " + sPath + ": " + e.getMessage());
      // Both an unreadable file and a NULL value that is not a number end the read here.
      return null;
    }
    // Column 0 is depth, so at least one more curve is needed; without one, iRows stays 0 and null
    // is returned.
    if (vCurves.size() >= 2) setData(st, vCurves, vRows);
    if (st.iRows == 0)
    { System.err.println("ReadLASFile: " + sPath + " holds no ~Curve and ~A data");
      return null;
    }
    return st;
  }

  /**
   * A header line "MNEM.UNIT  DATA : DESCRIPTION" as {MNEM, UNIT, DATA}; null without a dot.
   */
  private static String[] getField(String sLine)
  { int iDot = sLine.indexOf('.');
    int iColon = sLine.lastIndexOf(':');

    // Example: "NULL.   -999.25 : NULL VALUE" has its dot at 4, and the text up to the colon
    // starts with a space, so the unit is empty and the data is -999.25. The last colon is used,
    // and a colon before the dot means the line has no description.
    if (iDot < 0) return null;
    if (iColon < iDot) iColon = sLine.length();
    String sRest = sLine.substring(iDot + 1, iColon);
    int iSpace = sRest.indexOf(' ');
    if (iSpace < 0) iSpace = sRest.length();
    return new String[] { sLine.substring(0, iDot).trim().toUpperCase(),
                          sRest.substring(0, iSpace).trim(), sRest.substring(iSpace).trim() };
  }

  /** Maps the curves to tools and fills the depths, the data and the ranges. */
  private static void setData(lasFileDataStruct st, List<String[]> vCurves, List<String[]> vRows)
  { int iColumns = vCurves.size();
    int iTool[] = new int[iColumns];
    // Next free overflow rows; each group holds four, and after that -1 drops the curve.
    int iLIN = lasStandardTools._LIN_1, iLOG = lasStandardTools._LOG_1;

    for (int c=1; c<iColumns; c++)
    { iTool[c] = lasStandardTools.getRow(vCurves.get(c)[0]);
      // A mnemonic that lasStandardTools does not know, or a second curve for a tool already
      // filled, goes to overflow: OHM in its unit sends it to LOG_1..4, and anything else goes to
      // LIN_1..4.
      if (iTool[c] < 0 || st.dData[iTool[c]] != null)
      { if (vCurves.get(c)[1].toUpperCase().contains("OHM"))
          iTool[c] = (iLOG < lasStandardTools._LOG_1 + 4) ? iLOG++ : -1;
        else
          iTool[c] = (iLIN < lasStandardTools._LIN_1 + 4) ? iLIN++ : -1;
      }
      // iPE keeps the file column, not the tool row.
      if (iTool[c] == lasStandardTools._PE) st.iPE = c;
      // Arrays are sized for every ~A line even though short rows are skipped, so only the first
      // iRows entries hold data.
      if (iTool[c] >= 0) st.dData[iTool[c]] = new double[vRows.size()];
    }

    // A row with fewer fields than curves, such as a wrapped line, is skipped whole; extra fields
    // are ignored.
    for (String sRow[] : vRows)
    { if (sRow.length < iColumns) continue;
      for (int c=0; c<iColumns; c++)
      { double dValue = st.dNull;
        try { dValue = Double.parseDouble(sRow[c]); } catch (NumberFormatException e) { }
        if (c == 0)
        { if (st.depths == null) st.depths = new double[vRows.size()];
          st.depths[st.iRows] = dValue;
        }
        else if (iTool[c] >= 0) st.dData[iTool[c]][st.iRows] = dValue;
      }
      st.iRows++;
    }

    double dTemp[] = st.dData[lasStandardTools._TEMP];
    if (dTemp != null)
    { double dDiff[] = new double[dTemp.length];
      // Example: temperatures 100, 101.5, null, 103 give null, 1.5, null, null, because the first
      // row and any step that touches a null have no difference.
      for (int i=0; i<st.iRows; i++)
        dDiff[i] = (i > 0 && dTemp[i] != st.dNull && dTemp[i-1] != st.dNull) ? dTemp[i] - dTemp[i-1] : st.dNull;
      st.dData[lasStandardTools._TEMPDIFF] = dDiff;
    }

    // Each range comes back as r[0] minimum and r[1] maximum, with the file's null value passed to
    // getRange.
    double r[] = null;
    r = mathLAS.getRange(st.dData[lasStandardTools._SP], st.dNull);       st.dSPMin = r[0];       st.dSPMax = r[1];
    r = mathLAS.getRange(dTemp, st.dNull);                                st.dTEMPMin = r[0];     st.dTEMPMax = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._TEMPDIFF], st.dNull); st.dTEMPDIFFMin = r[0]; st.dTEMPDIFFMax = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LIN_1], st.dNull);    st.dLIN_1Min = r[0];    st.dLIN_1Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LIN_1+1], st.dNull);  st.dLIN_2Min = r[0];    st.dLIN_2Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LIN_1+2], st.dNull);  st.dLIN_3Min = r[0];    st.dLIN_3Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LIN_1+3], st.dNull);  st.dLIN_4Min = r[0];    st.dLIN_4Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LOG_1], st.dNull);    st.dLOG_1Min = r[0];    st.dLOG_1Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LOG_1+1], st.dNull);  st.dLOG_2Min = r[0];    st.dLOG_2Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LOG_1+2], st.dNull);  st.dLOG_3Min = r[0];    st.dLOG_3Max = r[1];
    r = mathLAS.getRange(st.dData[lasStandardTools._LOG_1+3], st.dNull);  st.dLOG_4Min = r[0];    st.dLOG_4Max = r[1];
  }
}
