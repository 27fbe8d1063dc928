/*
 * Draws core sample values on a depth track. setRockData must be called before draw for any points
 * to appear, and close drops the data again. draw leaves any track alone unless it is of type LAS
 * with source ROCK. For each mnemonic in the track, it looks up its ROCK_TOOLS row and draws the
 * curve label. It then plots each non-null sample between that row's minimum and maximum, on a log
 * scale for LOG rows.
 */
package rock.plot;

import cmn.cmnString;

import iqstrat.iqstratTracksStruct;
import iqstrat.plot.iqstratPlotTrack;

import java.awt.Graphics;

import rock.rockDataListStruct;
import rock.rockStandardTools;

/**
 * Draws the core tracks of the depth plot (type "LAS", source "ROCK"): each sample of the
 * mnemonics in the track's row as a point at its top, with a bar down to its base.
 */
public class rockPlotTrack extends iqstratPlotTrack
{
  private rockDataListStruct stData = null;

  public rockPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale)
  { super(iDataType, depthStart, depthEnd, iScale);
  }

  public void close()
  { stData = null;
  }

  public void setRockData(rockDataListStruct stData)
  { this.stData = stData;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { String sCurves[] = getCurves(iTrack);

    if (!isType(iTrack, "LAS") || !iqstratTracksStruct.TRACK[iTrack][iqstratTracksStruct._SOURCE].equals("ROCK"))
      return;

    drawHeader(g, iTrack, iX, iWidth);
    // Points are drawn on this separate Graphics, which is disposed after all curves are drawn.
    Graphics gc = getLogArea(g, iX, iWidth);
    for (int k=0; k<sCurves.length; k++)
    { int iTool = rockStandardTools.getRow(sCurves[k]);
      // A mnemonic that is not in the table gets neither a label nor points.
      if (iTool < 0) continue;
      String sTool[] = rockStandardTools.ROCK_TOOLS[iTool];
      drawCurveLabel(g, k, sTool[0], sTool[4], sTool[5], iX, iWidth);

      // Columns 4 and 5 of the table row give the plot range.
      double dMin = cmnString.stringToDouble(sTool[4]), dMax = cmnString.stringToDouble(sTool[5]);
      boolean bLog = sTool[rockStandardTools._TYPE].equals("LOG");
      // Each curve takes its colour from its position in the track, wrapping around the CURVE
      // array.
      gc.setColor(CURVE[k % CURVE.length]);
      // With no data set, only the header and labels are drawn.
      for (int i=0; stData != null && i<stData.iCount; i++)
      { double dValue = stData.stItem[i].dValue[iTool];
        if (dValue == stData.dNull) continue;
        int x = getX(dValue, dMin, dMax, bLog, iX, iWidth);
        int y = getY(stData.stItem[i].depthStart);
        // A 5 by 5 square centred on the sample's top. The line below runs to its base, which is a
        // single pixel when the reader gave the base the top's depth.
        gc.fillRect(x - 2, y - 2, 5, 5);
        gc.drawLine(x, y, x, getY(stData.stItem[i].depthEnd));
      }
    }
    gc.dispose();
  }
}
