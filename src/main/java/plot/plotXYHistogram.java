package plot;

import dataPlot.dataPlotConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Canvas that draws a histogram of the X and of the Y data of a cross plot, and of the Z data
 * when the plot type is not "2D", each over its axis range, with the named mineral values marked.
 */
public class plotXYHistogram extends plotXYData
{
  private static final int BINS     = 20;   // bars per histogram
  private static final int iBoxHigh = 180;  // height of one histogram
  private static final int iStep    = 260;  // distance between histograms

  private String     sPLOT  = "2D";
  private String[]   sNames = null;
  /**
   * Both marks read by drawHistogram: column 1 on the X data, column 0 on the Y data.
   */
  private double[][] dVals  = null;   // per name: {Y value, X value}

  public plotXYHistogram(int iPlot, plotXYStruct stPlot, String sPLOT)
  { super(dataPlotConstants._NO_PLOT, stPlot);
    this.sPLOT = new String(sPLOT);
    // The height is 60 + 2*260 = 580 px for "2D" and 840 px otherwise. Each 180 px box leaves 80
    // px for labels.
    setPreferredSize(new Dimension(iXLegend + 180, iYBegin + getCount()*iStep));
  }

  private int getCount()
  { return sPLOT.equals("2D") ? 2 : 3;
  }

  public void close()
  { super.close();
    sNames = null;
    dVals = null;
  }

  /**
   * Marks each named value on the histograms: vals[i][1] on the X data, vals[i][0] on the Y data.
   */
  public void setTriangle(int iPlot, String[] sNames, double[][] dVals)
  { this.sNames = sNames;
    // dVals needs one row per name, each with at least two columns.
    this.dVals = dVals;
    repaint();
  }

  /**
   * There is no overlay here, so only stPlot changes.
   */
  public void setZAxis(String sName, int iLog, double dMinimum, double dMaximum,
                       double dIncrement, int iCycles)
  { stPlot.sZAxis = new String(sName);
    stPlot.iZLog = iLog;
    stPlot.dZMinimum = dMinimum;
    stPlot.dZMaximum = dMaximum;
    stPlot.dZIncrement = dIncrement;
    stPlot.iZCycles = iCycles;
    repaint();
  }

  /**
   * One histogram with its top at iY: BINS bars over the axis range, each as high as its share of
   * the fullest bar; values outside the range are left out. iMark is the column of dVals that is
   * marked, -1 for none.
   */
  private void drawHistogram(Graphics g, int iY, double[] dData, String sName, int iLog,
                             double dMin, double dMax, double dIncrement, int iMark)
  { int iCount[] = new int[BINS];
    int iMax = 0;
    // 500 / 20 = 25 px per bar. A BINS that does not divide 500 leaves a gap at the right.
    int iBar = iWide / BINS;
    double dScale = 0.0;

    // A null dData gives an empty histogram. Otherwise dData needs at least iRows entries.
    for (int i=0; dData != null && i<stPlot.iRows; i++)
    { dScale = scale(dData[i], dMin, dMax, iLog);
      // The bin is floor(scale*20), so on 0..100 the value 37 goes to bin 7. A value at the
      // maximum gives 20, which is held in bin 19.
      if (inside(dScale)) iCount[Math.min((int) (dScale*BINS), BINS-1)]++;
    }
    for (int i=0; i<BINS; i++) iMax = Math.max(iMax, iCount[i]);

    drawGrid(g, true, iXBegin, iY, iWide, iBoxHigh, dMin, dMax, dIncrement, iLog);
    // With iMax 0, no bars are drawn and nothing is divided by zero.
    for (int i=0; i<BINS && iMax > 0; i++)
    { int iH = iBoxHigh * iCount[i] / iMax;
      // Multiplying before dividing keeps small counts visible: 2 of a peak of 8 gives 180*2/8 =
      // 45 px. Each bar is 23 px wide with a 1 px gap on each side.
      g.setColor(new Color(100, 149, 237));
      g.fillRect(iXBegin + i*iBar + 1, iY + iBoxHigh - iH, iBar - 2, iH);
    }

    g.setColor(Color.black);
    g.setFont(new Font("Monospaced", Font.BOLD, 10));
    g.drawString("" + iMax, iXBegin - 30, iY + 10);
    g.drawString("0", iXBegin - 30, iY + iBoxHigh);
    if (sName != null) g.drawString(sName, iXBegin + iWide/2 - 3*sName.length(), iY + iBoxHigh + 30);

    // Each name's label is set 12 px lower than the last, so labels of close marks do not overlap.
    for (int i=0; iMark >= 0 && sNames != null && i<sNames.length; i++)
    { dScale = scale(dVals[i][iMark], dMin, dMax, iLog);
      if (inside(dScale))
      { int x = iXBegin + (int) (iWide * dScale);
        g.setColor(Color.red);
        g.drawLine(x, iY, x, iY + iBoxHigh);
        g.drawString(sNames[i], x + 3, iY + 12 + 12*i);
      }
    }
  }

  /**
   * Replaces the cross plot: neither the overlay nor the data points are drawn.
   */
  public void draw(Graphics g)
  { drawTitles(g);
    drawHistogram(g, iYBegin, stPlot.dX, stPlot.sXAxis, stPlot.iXLog,
                  stPlot.dXMinimum, stPlot.dXMaximum, stPlot.dXIncrement, 1);
    drawHistogram(g, iYBegin + iStep, stPlot.dY, stPlot.sYAxis, stPlot.iYLog,
                  stPlot.dYMinimum, stPlot.dYMaximum, stPlot.dYIncrement, 0);
    // The Z histogram has no marks and is drawn only when sPLOT is not "2D".
    if (getCount() == 3)
      drawHistogram(g, iYBegin + 2*iStep, stPlot.dZ, stPlot.sZAxis, stPlot.iZLog,
                    stPlot.dZMinimum, stPlot.dZMaximum, stPlot.dZIncrement, -1);
    if (stPlot.bLegend) drawLegend(g);
  }
}
