package iqstrat.plot;

import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import plot.plotXYData;

/**
 * What the depth plot's track classes share: the depth to pixel mapping of dataPlot_Plot, the
 * column header in the label band, and the colours and labels of curves.
 */
public class iqstratPlotTrack extends Canvas
{
  /**
   * The heading takes rows 0..99 and the log area starts at row 100. The type colour strip runs
   * from row 25 to 45, and curve labels begin below it.
   */
  public static final int PLOT_TITLES = 100;   // heading height
  public static final int LABELSTART  = 25;    // label start height

  /** Colours of the curves of a track, in the order of its mnemonics. */
  protected static final Color CURVE[] = { Color.black, Color.red, Color.blue, new Color(0, 150, 0) };

  protected int    iDataType = 0;
  protected double depthStart = 0.0;
  protected double depthEnd = 0.0;
  protected int    iScale = 0;
  protected int    iLogHeight = 100;
  protected int    iHeight = 100;

  public iqstratPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale)
  { this.iDataType = iDataType;
    // setPlotHeight takes the end depth before the start depth, unlike the constructor.
    setPlotHeight(iScale, depthEnd, depthStart);
    setBackground(Color.white);
  }

  public void close() { }

  public void setPlotHeight(int iScale, double depthEnd, double depthStart)
  { this.depthStart = depthStart;
    this.depthEnd = depthEnd;
    this.iScale = iScale;
    // The cast truncates. Depth 2000 to 3000 at iScale 6 gives 100 * 1000 / 100 = 1000 pixels and
    // iHeight 1100. Math.abs lets a reversed range give the same height.
    iLogHeight = (int) (PLOT_TITLES * Math.abs(depthEnd - depthStart) / iqstratTracksStruct.SCALE[iScale]);
    iHeight = PLOT_TITLES + iLogHeight;
  }

  /** The pixel row of a depth: down from the heading for a well, up from the bottom for an outcrop. */
  protected int getY(double depth)
  { int iDepth = (int) (iLogHeight * (depth - depthStart) / (depthEnd - depthStart));
    return (iDataType == 1) ? iHeight - iDepth : PLOT_TITLES + iDepth;
  }

  /** The pixel column of a value across a track column over a range. */
  protected static int getX(double dValue, double dMin, double dMax, boolean bLog, int iX, int iWidth)
  { return iX + (int) Math.round(iWidth * plotXYData.scale(dValue, dMin, dMax, bLog ? 1 : 0));
  }

  protected static boolean isType(int iTrack, String sType)
  { return iqstratTracksStruct.TRACK[iTrack][iqstratTracksStruct._TYPE].equals(sType);
  }

  /** The curve mnemonics of a track. */
  protected static String[] getCurves(int iTrack)
  { String sCurves = iqstratTracksStruct.TRACK[iTrack][iqstratTracksStruct._CURVES].trim();
    // This avoids "".split(" "), which gives one empty mnemonic.
    return (sCurves.length() == 0) ? new String[0] : sCurves.split(" ");
  }

  /**
   * The column's header: the strip of its type's colour with the track name, a rotated name in
   * a narrow column, and the outline of the column.
   */
  protected void drawHeader(Graphics g, int iTrack, int iX, int iWidth)
  { int iType[] = iqstratTracksStruct.COLORS[Math.max(0, iqstratTracksStruct.getType(iTrack))];
    String sTitle = iqstratTracksStruct.TRACK[iTrack][iqstratTracksStruct._NAME];
    // The origin moves to the column's left edge. The extra pixel keeps the outline at x = iWidth
    // inside the clip.
    Graphics2D g2 = (Graphics2D) g.create(iX, 0, iWidth + 1, iHeight + 1);

    g2.setColor(new Color(iType[0], iType[1], iType[2]));
    g2.fillRect(0, LABELSTART, iWidth, 20);
    g2.setColor(Color.black);
    g2.drawLine(0, LABELSTART, iWidth, LABELSTART);
    g2.drawLine(0, PLOT_TITLES, iWidth, PLOT_TITLES);
    g2.drawLine(0, LABELSTART, 0, iHeight);
    g2.drawLine(iWidth, LABELSTART, iWidth, iHeight);

    // Clipped to the heading so a long title cannot spill into the log area.
    g2.clipRect(0, 0, iWidth, PLOT_TITLES);
    g2.setFont(new Font("Serif", Font.BOLD, 12));
    // Columns under 80 pixels get a vertical title. After a quarter turn, x runs down the column
    // and -y runs across. With width 40, the title starts at row 39 and sits 26 pixels in.
    if (iWidth < 80)
    { g2.rotate(Math.PI/2.0);
      g2.drawString(sTitle, LABELSTART + 14, -(2*iWidth/3));
    }
    else
      g2.drawString(sTitle, 3, LABELSTART + 15);
    g2.dispose();
  }

  /** The k-th curve's name and range under the header strip, in the curve's colour. */
  protected void drawCurveLabel(Graphics g, int k, String sName, String sMin, String sMax, int iX, int iWidth)
  { Graphics gc = g.create(iX, 0, iWidth, PLOT_TITLES);
    // Rows are 57 + 12k, so k 0..3 end at row 93. k 4 would land at 105, past the heading clip,
    // and is not seen.
    int iY = LABELSTART + 32 + 12*k;

    gc.setColor(CURVE[k % CURVE.length]);
    gc.setFont(new Font("Serif", Font.PLAIN, 10));
    gc.drawString(sMin, 2, iY);
    // Centring and right alignment assume about 6 and 5 pixels per character at 10-point Serif.
    // Nothing is measured.
    gc.drawString(sName, iWidth/2 - 3*sName.length(), iY);
    gc.drawString(sMax, iWidth - 5*sMax.length() - 2, iY);
    gc.dispose();
  }

  /** Fills the interval between two depths across a column in a colour. */
  protected void fillInterval(Graphics g, double dTop, double dBase, int iRGB[], int iX, int iWidth)
  { int iTop = getY(dTop), iBase = getY(dBase);

    g.setColor(new Color(iRGB[0], iRGB[1], iRGB[2]));
    // min and abs allow for an outcrop, where the base row is above the top row. The height is at
    // least one pixel so thin intervals still show.
    g.fillRect(iX, Math.min(iTop, iBase), iWidth, Math.max(1, Math.abs(iBase - iTop)));
  }

  /** A graphics that draws only inside the log area of a column. */
  protected Graphics getLogArea(Graphics g, int iX, int iWidth)
  { Graphics gc = g.create();
    // The extra row keeps the line at getY(depthEnd) for a well, row PLOT_TITLES + iLogHeight,
    // inside the clip. The caller disposes the result.
    gc.clipRect(iX, PLOT_TITLES, iWidth, iLogHeight + 1);
    return gc;
  }
}
