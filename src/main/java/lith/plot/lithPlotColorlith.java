/*
 * Draws three kinds of track into the log area. A colorlith turns three curves into one RGB colour
 * per row, an image shades a grid of values in grey, and a dip track draws dots with strike ticks.
 * draw picks the kind from the track type. The LAS data, the core file, the colorlith source and
 * the image arrays are set beforehand through the setters and read at draw time. Image and dip
 * rows are indexed by LAS row, so their arrays must line up with stLAS.depths.
 */
package lith.plot;

import cmn.cmnString;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Color;
import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;

import plot.plotXYData;

import rock.rockDataListStruct;
import rock.rockFileDataStruct;
import rock.rockStandardTools;

/**
 * Draws the colorlith, image and dip tracks of the depth plot. A colorlith maps the three curves
 * of its track's row to red, green and blue, each over its tool's range, from the LAS file or,
 * after setColorlith(1), from the core file. An image shades a grid of values and a dip track
 * marks each row's dip and strike; both follow the LAS depths.
 */
public class lithPlotColorlith extends iqstratPlotTrack
{
  private lasFileDataStruct  stLAS = null;
  private rockFileDataStruct stRock = null;
  private int                iColorlith = 0;    // 0 LAS curves, 1 core file
  private double             dValue[][] = null;
  private double             dStrike[][] = null;
  private double             dDip[][] = null;

  public lithPlotColorlith(int iDataType, double depthStart, double depthEnd, int iScale)
  { super(iDataType, depthStart, depthEnd, iScale);
  }

  public void close()
  { stLAS = null;
    stRock = null;
    dValue = null;
    dStrike = null;
    dDip = null;
  }

  public void setLASFileData(lasFileDataStruct stLAS) { this.stLAS = stLAS; }
  public void setRockFileData(rockFileDataStruct stRock) { this.stRock = stRock; }
  public void setColorlith(int iColorlith) { this.iColorlith = iColorlith; }

  /** Per LAS row: a row of image values, and the strike and dip (degrees) in column 0. */
  public void setImageData(double[][] dValue, double[][] dStrike, double[][] dDip)
  { this.dValue = dValue;
    this.dStrike = dStrike;
    this.dDip = dDip;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "COLORLITH") && !isType(iTrack, "IMAGE") && !isType(iTrack, "DIP")) return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    if (isType(iTrack, "COLORLITH")) drawColorlith(gc, iTrack, iX, iWidth);
    else if (stLAS != null && isType(iTrack, "IMAGE")) drawImage(gc, iX, iWidth);
    else if (stLAS != null) drawDip(gc, iX, iWidth);
    gc.dispose();
  }

  private void drawColorlith(Graphics g, int iTrack, int iX, int iWidth)
  { String sCurves[] = getCurves(iTrack);
    // Any value of iColorlith other than 1 uses the LAS file.
    boolean bCore = (iColorlith == 1);
    rockDataListStruct stCore = (stRock == null) ? null : stRock.stData;
    int iRows = bCore ? ((stCore == null) ? 0 : stCore.iCount) : ((stLAS == null) ? 0 : stLAS.iRows);
    int iTool[] = new int[3];

    for (int k=0; k<3; k++)
    { iTool[k] = bCore ? rockStandardTools.getRow(sCurves[k]) : lasStandardTools.getRow(sCurves[k]);
      // A curve name the table lacks, or a LAS curve absent from the file, ends the colorlith with
      // nothing drawn rather than drawing fewer channels. On the LAS path this reads stLAS.dData,
      // so setLASFileData must have been called.
      if (iTool[k] < 0 || (!bCore && stLAS.dData[iTool[k]] == null)) return;
    }

    // The label lets a null value in any of the three curves skip the whole row, leaving it
    // unfilled instead of drawn with a partial colour.
    rows:
    for (int i=0; i<iRows; i++)
    { int iRGB[] = new int[3];
      for (int k=0; k<3; k++)
      { String sTool[] = bCore ? rockStandardTools.ROCK_TOOLS[iTool[k]] : lasStandardTools.LAS_TOOLS[iTool[k]];
        double dData = bCore ? stCore.stItem[i].dValue[iTool[k]] : stLAS.dData[iTool[k]][i];
        if (dData == (bCore ? stCore.dNull : stLAS.dNull)) continue rows;
        // Scale flag 1 means a LOG tool. The core table names its scale column _TYPE and the LAS
        // table names it _SCALE.
        double dScale = plotXYData.scale(dData, cmnString.stringToDouble(sTool[4]), cmnString.stringToDouble(sTool[5]),
                                              sTool[bCore ? rockStandardTools._TYPE : lasStandardTools._SCALE].equals("LOG") ? 1 : 0);
        // The scaled value is clamped to 0..1 before it is multiplied by 255, so a scaled 1.3
        // becomes 255 and -0.2 becomes 0.
        iRGB[k] = (int) (255 * Math.max(0.0, Math.min(1.0, dScale)));
      }
      double dTop = bCore ? stCore.stItem[i].depthStart : stLAS.depths[i];
      // A LAS row fills down to the next row's depth. The last row uses its own depth for both
      // ends, so with 3 rows row 2 fills from depths[2] to depths[2].
      double dBase = bCore ? stCore.stItem[i].depthEnd : stLAS.depths[Math.min(i + 1, iRows - 1)];
      fillInterval(g, dTop, dBase, iRGB, iX, iWidth);
    }
  }

  private void drawImage(Graphics g, int iX, int iWidth)
  { double dMin = Double.MAX_VALUE, dMax = -Double.MAX_VALUE;

    // The grey range comes from every non-NaN value in the grid across all rows, so shading is
    // relative to the whole image. With no values, dMin stays above dMax.
    for (int i=0; dValue != null && i<dValue.length; i++)
      for (double d : dValue[i])
        if (!Double.isNaN(d)) { dMin = Math.min(dMin, d); dMax = Math.max(dMax, d); }

    // Row i fills from depth i to depth i+1, so the last LAS row gets no band and image rows at or
    // beyond iRows - 1 are not drawn.
    for (int i=0; dValue != null && i<dValue.length && i+1<stLAS.iRows; i++)
    { int iTop = getY(stLAS.depths[i]), iBase = getY(stLAS.depths[i+1]);
      for (int j=0; j<dValue[i].length; j++)
      { if (Double.isNaN(dValue[i][j])) continue;
        // Grey runs linearly from 0 at dMin to 255 at dMax: with a range of 10..30, a value of 20
        // gives 127. A grid with one distinct value is drawn mid-grey at 128.
        int iGrey = (dMax > dMin) ? (int) (255 * (dValue[i][j] - dMin) / (dMax - dMin)) : 128;
        g.setColor(new Color(iGrey, iGrey, iGrey));
        // Columns split the width evenly, and each cell is at least 1 pixel wide and high so thin
        // rows still show.
        g.fillRect(iX + j*iWidth/dValue[i].length, Math.min(iTop, iBase),
                   Math.max(1, iWidth/dValue[i].length), Math.max(1, Math.abs(iBase - iTop)));
      }
    }
  }

  private void drawDip(Graphics g, int iX, int iWidth)
  { g.setColor(Color.black);
    for (int i=0; dDip != null && dStrike != null && i<dDip.length && i<stLAS.iRows; i++)
    { if (Double.isNaN(dDip[i][0]) || Double.isNaN(dStrike[i][0])) continue;
      // Dips of 0 to 90 degrees map across the width: a dip of 45 at width 100 lands 50 pixels
      // from the left edge.
      int x = iX + (int) (iWidth * dDip[i][0] / 90.0);
      int y = getY(stLAS.depths[i]);
      double dAzimuth = Math.toRadians(dStrike[i][0]);
      g.fillOval(x - 3, y - 3, 6, 6);
      // The 8-pixel tick points along the strike azimuth, with 0 degrees straight up and 90 to the
      // right, because screen y grows downward.
      g.drawLine(x, y, x + (int) (8 * Math.sin(dAzimuth)), y - (int) (8 * Math.cos(dAzimuth)));
    }
  }
}
