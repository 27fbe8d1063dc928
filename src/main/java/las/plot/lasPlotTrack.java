package las.plot;

import cmn.cmnString;

import iqstrat.iqstratTracksStruct;
import iqstrat.plot.iqstratPlotTrack;

import java.awt.Color;
import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;

/**
 * Draws the LAS curve tracks of the depth plot: each curve named in the track's row of
 * iqstratTracksStruct.TRACK over its LAS_TOOLS range, log where the table says so, one colour
 * each; a null value breaks the curve.
 */
public class lasPlotTrack extends iqstratPlotTrack
{
  protected String sType = "LAS";             // the TRACK type this class draws
  private lasFileDataStruct stLAS = null;
  private int iTrackSize = 1;

  public lasPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale)
  { super(iDataType, depthStart, depthEnd, iScale);
  }

  public void close()
  { stLAS = null;
  }

  public void setLASFileData(lasFileDataStruct stLAS)
  { this.stLAS = stLAS;
  }

  /** 1 is the normal track; each step up divides the grid of the track finer. */
  public void setLASTrackSize(int iTrackSize)
  { this.iTrackSize = iTrackSize;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { String sCurves[] = getCurves(iTrack);
    // Grid columns: a size of 2 gives 8 columns and 7 lines. A size of 0 or less counts as 1.
    int    iDivisions = 4 * Math.max(1, iTrackSize);

    // Rows of another type, or not sourced from LAS, draw nothing, not even the header.
    if (!isType(iTrack, sType) || !iqstratTracksStruct.TRACK[iTrack][iqstratTracksStruct._SOURCE].equals("LAS"))
      return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    gc.setColor(Color.lightGray);
    for (int i=1; i<iDivisions; i++)
      gc.drawLine(iX + i*iWidth/iDivisions, PLOT_TITLES, iX + i*iWidth/iDivisions, iHeight);

    for (int k=0; k<sCurves.length; k++)
    { int iTool = lasStandardTools.getRow(sCurves[k]);
      if (iTool < 0) continue;
      String sTool[] = lasStandardTools.LAS_TOOLS[iTool];
      // The label comes before the data check, so a known curve missing from the file still
      // appears in the header.
      drawCurveLabel(g, k, sTool[1], sTool[4], sTool[5], iX, iWidth);
      if (stLAS == null || stLAS.dData[iTool] == null) continue;

      double d[] = stLAS.dData[iTool];
      double dMin = cmnString.stringToDouble(sTool[4]), dMax = cmnString.stringToDouble(sTool[5]);
      boolean bLog = sTool[lasStandardTools._SCALE].equals("LOG");
      // Colours repeat once there are more curves than CURVE entries.
      gc.setColor(CURVE[k % CURVE.length]);
      // Each segment joins row i-1 to row i. A null at either end drops that segment, which breaks
      // the line. Fewer than two rows draw no curve.
      for (int i=1; i<stLAS.iRows; i++)
      { if (d[i-1] != stLAS.dNull && d[i] != stLAS.dNull)
          gc.drawLine(getX(d[i-1], dMin, dMax, bLog, iX, iWidth), getY(stLAS.depths[i-1]),
                      getX(d[i], dMin, dMax, bLog, iX, iWidth), getY(stLAS.depths[i]));
      }
    }
    gc.dispose();
  }
}
