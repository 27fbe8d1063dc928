/*
 * Draws a cross plot from a plotXYStruct that stays shared with the caller; the setters edit it in
 * place and then repaint. scale turns a value into a 0 to 1 fraction of its axis, and every
 * drawing method maps that fraction into the fixed box. Whenever axis ranges change, setXYMinMax
 * hands them to the single overlay the constructor built, so overlay and data share one scale.
 */
package plot;

import dataPlot.dataPlotConstants;
import dataPlot.plot.dataPlotDN;
import dataPlot.plot.dataPlotMN;
import dataPlot.plot.dataPlotRN;
import dataPlot.plot.dataPlotRT;
import dataPlot.plot.dataPlotRU;
import dataPlot.plot.dataPlotSpecGR;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Canvas that draws one 2D cross plot: titles, axis labels, a linear or log grid, each row's
 * symbol, the legend and the mineral overlay of its plot type. The plot box is 500 by 500 pixels
 * at (80, 60), the box of the dataPlot.plot overlays, so mineral points sit on the data's axes.
 */
public class plotXYData extends Canvas
{
  /**
   * The box spans pixels 80 to 580 across and 60 to 560 down, and every grid, data and legend
   * position is derived from these constants.
   */
  protected static final int iXBegin = 80;
  protected static final int iYBegin = 60;
  protected static final int iWide   = 500;
  protected static final int iHigh   = 500;
  protected static final int iXLegend = iXBegin + iWide + 20;

  protected plotXYStruct stPlot  = null;
  protected plotSymbol   pSymbol = new plotSymbol();
  private   boolean      bFlag   = false;

  // the overlay of the plot type; the others stay null
  private dataPlotRU     pRU = null;
  private dataPlotRT     pRT = null;
  private dataPlotRN     pRN = null;
  private dataPlotMN     pMN = null;
  private dataPlotDN     pDN = null;
  private dataPlotSpecGR pGR = null;

  /**
   * Only the overlay that matches iPlot is built, using the struct's current ranges; any other
   * type leaves all overlays null, so none is drawn. The preferred size is 780 by 620: the legend
   * column at 600 plus 180, and the box bottom plus 60 for labels.
   */
  public plotXYData(int iPlot, plotXYStruct stPlot)
  { double dX0 = stPlot.dXMinimum, dX1 = stPlot.dXMaximum;
    double dY0 = stPlot.dYMinimum, dY1 = stPlot.dYMaximum;

    this.stPlot = stPlot;
    setBackground(Color.white);
    setPreferredSize(new Dimension(iXLegend + 180, iYBegin + iHigh + 60));

    switch (iPlot)
    { case dataPlotConstants._RHOMAA_UMAA:  pRU = new dataPlotRU(dX0, dX1, dY0, dY1);     break;
      case dataPlotConstants._RHOMAA_DTMAA: pRT = new dataPlotRT(dX0, dX1, dY0, dY1);     break;
      case dataPlotConstants._RHOMAA_NPHI:  pRN = new dataPlotRN(dX0, dX1, dY0, dY1);     break;
      case dataPlotConstants._M_N:          pMN = new dataPlotMN(dX0, dX1, dY0, dY1);     break;
      case dataPlotConstants._NPHI_DPHI:    pDN = new dataPlotDN(dX0, dX1, dY0, dY1);     break;
      case dataPlotConstants._SPECTRAL_GR:  pGR = new dataPlotSpecGR(dX0, dX1, dY0, dY1); break;
      default: break;
    }
  }

  /**
   * Closes whichever overlay exists and drops every reference; paint then draws nothing because
   * stPlot is null.
   */
  public void close()
  { stPlot = null;
    if (pSymbol != null) pSymbol.close();
    pSymbol = null;
    if (pRU != null) pRU.close();
    if (pRT != null) pRT.close();
    if (pRN != null) pRN.close();
    if (pMN != null) pMN.close();
    if (pDN != null) pDN.close();
    if (pGR != null) pGR.close();
    pRU = null; pRT = null; pRN = null; pMN = null; pDN = null; pGR = null;
  }

  /**
   * The plot drawn at the canvas's preferred size on a white background.
   */
  public BufferedImage getImage()
  { Dimension d = getPreferredSize();
    // paint does not clear the background itself, so this fill provides the white behind the plot.
    BufferedImage img = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();

    g.setColor(Color.white);
    g.fillRect(0, 0, d.width, d.height);
    paint(g);
    g.dispose();
    return img;
  }

  //sets
  public void setData(plotXYStruct stPlot)
  { this.stPlot = stPlot;
    setXYMinMax();
    repaint();
  }

  public void setLegend(int iLegend, plotSymbolStruct[] stLegend)
  { stPlot.iLegend = iLegend;
    stPlot.stLegend = stLegend;
    repaint();
  }

  public void setFlag(boolean bFlag)
  { this.bFlag = bFlag;
    repaint();
  }

  public void setTitle1(String sTitle) { stPlot.sTitle1 = new String(sTitle); repaint(); }
  public void setTitle2(String sTitle) { stPlot.sTitle2 = new String(sTitle); repaint(); }
  public void setTitle3(String sTitle) { stPlot.sTitle3 = new String(sTitle); repaint(); }

  public void setXAxis(String sName, int iLog, double dMinimum, double dMaximum,
                       double dIncrement, int iCycles)
  { stPlot.sXAxis = new String(sName);
    stPlot.iXLog = iLog;
    stPlot.dXMinimum = dMinimum;
    stPlot.dXMaximum = dMaximum;
    stPlot.dXIncrement = dIncrement;
    stPlot.iXCycles = iCycles;
    setXYMinMax();
    repaint();
  }

  public void setYAxis(String sName, int iLog, double dMinimum, double dMaximum,
                       double dIncrement, int iCycles)
  { stPlot.sYAxis = new String(sName);
    stPlot.iYLog = iLog;
    stPlot.dYMinimum = dMinimum;
    stPlot.dYMaximum = dMaximum;
    stPlot.dYIncrement = dIncrement;
    stPlot.iYCycles = iCycles;
    setXYMinMax();
    repaint();
  }

  /** The pore fluid of the mineral overlay (dataPlotRU._FRESH, _SALT or _OIL). */
  public void setFluid(int iFluid)
  { if (pRU != null) pRU.setFluid(iFluid);
    if (pRT != null) pRT.setFluid(iFluid);
    if (pRN != null) pRN.setFluid(iFluid);
    if (pMN != null) pMN.setFluid(iFluid);
    if (pDN != null) pDN.setFluid(iFluid);
    repaint();
  }

  /** The minerals at the corners of the overlay's lithology triangle. */
  public void setTriangle(int iNumber, String[] sNames)
  { if (pRU != null) pRU.setTriangle(iNumber, sNames);
    if (pRT != null) pRT.setTriangle(iNumber, sNames);
    if (pRN != null) pRN.setTriangle(iNumber, sNames);
    if (pMN != null) pMN.setTriangle(iNumber, sNames);
    if (pDN != null) pDN.setTriangle(iNumber, sNames);
    repaint();
  }

  private void setXYMinMax()
  { double dX0 = stPlot.dXMinimum, dX1 = stPlot.dXMaximum;
    double dY0 = stPlot.dYMinimum, dY1 = stPlot.dYMaximum;

    if (pRU != null) pRU.setXYMinMax(dX0, dX1, dY0, dY1);
    if (pRT != null) pRT.setXYMinMax(dX0, dX1, dY0, dY1);
    if (pRN != null) pRN.setXYMinMax(dX0, dX1, dY0, dY1);
    if (pMN != null) pMN.setXYMinMax(dX0, dX1, dY0, dY1);
    if (pDN != null) pDN.setXYMinMax(dX0, dX1, dY0, dY1);
    if (pGR != null) pGR.setXYMinMax(dX0, dX1, dY0, dY1);
  }

  /**
   * Where a value falls along an axis, 0 at the minimum and 1 at the maximum; NaN for a value
   * a log axis cannot show.
   */
  public static double scale(double d, double dMin, double dMax, int iLog)
  { if (iLog == 1)
      return (Math.log10(d) - Math.log10(dMin)) / (Math.log10(dMax) - Math.log10(dMin));
    // Example: 2.5 on a linear axis from 2 to 3 gives 0.5, and 10 on a log axis from 1 to 100
    // gives (1 - 0) / (2 - 0) = 0.5. A zero or negative value on a log axis gives minus infinity
    // or NaN.
    return (d - dMin) / (dMax - dMin);
  }

  /**
   * NaN fails both comparisons, so a value a log axis cannot show counts as outside.
   */
  protected static boolean inside(double dScale)
  { return dScale >= 0.0 && dScale <= 1.0;
  }

  //drawing
  public void drawTitles(Graphics g)
  { String sTitles[] = { stPlot.sTitle1, stPlot.sTitle2, stPlot.sTitle3 };

    g.setColor(Color.black);
    g.setFont(new Font("Monospaced", Font.BOLD, 14));
    for (int i=0; i<3; i++)
    { if (sTitles[i] != null)
        g.drawString(sTitles[i], Math.max(0, iXBegin + iWide/2 - 4*sTitles[i].length()), 15 + 15*i);
    }
  }

  /**
   * Grid lines across a box for one axis: at every increment of a linear axis, or at 1 to 9
   * times each decade of a log axis, with a label at each major line.
   */
  protected void drawGrid(Graphics g, boolean bX, int iX, int iY, int iW, int iH,
                          double dMin, double dMax, double dIncrement, int iLog)
  { g.setFont(new Font("Monospaced", Font.BOLD, 10));
    if (iLog == 1)
    { if (dMin <= 0.0 || dMax <= dMin) return;
      // Starts at the power of ten at or below the minimum. For 0.2 to 50 that is decades 0.1, 1
      // and 10, and the loop stops at 100. Lines at 0.1 and at 60 to 90 fall outside and
      // drawGridLine drops them, while 1 and 10 become major lines with labels.
      for (double dDecade = Math.pow(10.0, Math.floor(Math.log10(dMin))); dDecade <= dMax; dDecade *= 10.0)
      { for (int i=1; i<10; i++)
          drawGridLine(g, bX, iX, iY, iW, iH, i*dDecade, i == 1, scale(i*dDecade, dMin, dMax, 1));
      }
    }
    else
    { if (!(dIncrement > 0.0)) dIncrement = (dMax - dMin) / 10.0;
      // A missing increment falls back to a tenth of the range. If that is still not positive
      // (maximum at or below minimum, or a NaN bound), no lines and no border are drawn.
      if (!(dIncrement > 0.0)) return;
      // The tolerance keeps the line at dMax in spite of rounding: from 0 to 0.3 by 0.1, 3 * 0.1
      // is 0.30000000000000004 and would otherwise be lost. The loop stops after 1001 lines at
      // most.
      for (int i=0; i <= 1000 && dMin + i*dIncrement <= dMax + 1.0e-9*dIncrement; i++)
        drawGridLine(g, bX, iX, iY, iW, iH, dMin + i*dIncrement, true, scale(dMin + i*dIncrement, dMin, dMax, 0));
    }
    g.setColor(Color.black);
    g.drawRect(iX, iY, iW, iH);
  }

  private void drawGridLine(Graphics g, boolean bX, int iX, int iY, int iW, int iH,
                            double dValue, boolean bMajor, double dScale)
  { String sLabel = "" + Math.round(dValue*1000) / 1000.0;

    if (dScale < -1.0e-9 || dScale > 1.0 + 1.0e-9) return;
    g.setColor(bMajor ? Color.darkGray : Color.lightGray);
    if (bX)
    { int x = iX + (int) (iW * dScale);
      g.drawLine(x, iY, x, iY + iH);
      g.setColor(Color.black);
      if (bMajor) g.drawString(sLabel, x - 3*sLabel.length(), iY + iH + 13);
    }
    else
    { int y = iY + iH - (int) (iH * dScale);
      g.drawLine(iX, y, iX + iW, y);
      g.setColor(Color.black);
      if (bMajor) g.drawString(sLabel, iX - 6*sLabel.length() - 4, y + 4);
    }
  }

  public void drawLabels(Graphics g)
  { Graphics2D g2 = (Graphics2D) g;

    g.setColor(Color.black);
    g.setFont(new Font("Monospaced", Font.BOLD, 11));
    if (stPlot.sXAxis != null)
      g.drawString(stPlot.sXAxis, iXBegin + iWide/2 - 3*stPlot.sXAxis.length(), iYBegin + iHigh + 35);
    if (stPlot.sYAxis != null)
    { // rotated a quarter turn to read upward along the left edge
      // The rotation is undone in reverse order, so the transform is restored before the overlay,
      // data and legend are drawn. The label is centred on the box height and reads bottom to top.
      g2.translate(15, iYBegin + iHigh/2 + 3*stPlot.sYAxis.length());
      g2.rotate(-Math.PI/2.0);
      g2.drawString(stPlot.sYAxis, 0, 0);
      g2.rotate(Math.PI/2.0);
      g2.translate(-15, -(iYBegin + iHigh/2 + 3*stPlot.sYAxis.length()));
    }
  }

  public void drawOverlay(Graphics g)
  { if (pRU != null) pRU.draw(g);
    if (pRT != null) pRT.draw(g);
    if (pRN != null) { pRN.draw(g); pRN.drawTriangle(g); }
    if (pMN != null) { pMN.draw(g); pMN.drawTriangle(g); }
    if (pDN != null) { pDN.draw(g); pDN.drawTriangle(g); }
    if (pGR != null) pGR.draw(g);
  }

  public void drawPlotData(Graphics g)
  { double dXs = 0.0, dYs = 0.0;

    // dX and dY must hold at least iRows values, and so must stSymbols when it is given. Without
    // stSymbols each point uses a default black, filled struct.
    for (int i=0; i<stPlot.iRows; i++)
    { dXs = scale(stPlot.dX[i], stPlot.dXMinimum, stPlot.dXMaximum, stPlot.iXLog);
      dYs = scale(stPlot.dY[i], stPlot.dYMinimum, stPlot.dYMaximum, stPlot.iYLog);
      if (inside(dXs) && inside(dYs))
        pSymbol.drawSymbol(g, (stPlot.stSymbols == null) ? new plotSymbolStruct() : stPlot.stSymbols[i],
                           iXBegin + (int) (iWide * dXs), iYBegin + iHigh - (int) (iHigh * dYs));
    }
  }

  public void drawLegend(Graphics g)
  { g.setFont(new Font("Monospaced", Font.BOLD, 10));
    g.setColor(Color.black);
    if (stPlot.sLegTitle.length() > 0) g.drawString(stPlot.sLegTitle, iXLegend, iYBegin);
    if (stPlot.sLegRange.length() > 0) g.drawString(stPlot.sLegRange, iXLegend, iYBegin + 13);
    // Entries start 30 pixels below the box top, 13 apart, and each text baseline sits 4 pixels
    // below its symbol's centre.
    for (int i=0; i<stPlot.iLegend; i++)
    { pSymbol.drawSymbol(g, stPlot.stLegend[i], iXLegend + 4, iYBegin + 30 + 13*i);
      g.setColor(Color.black);
      g.drawString(stPlot.stLegend[i].symbol, iXLegend + 12, iYBegin + 34 + 13*i);
    }
  }

  /**
   * The call order sets the layering: the grid, then the overlay, then the data symbols on top,
   * and the legend last when bLegend is set.
   */
  public void draw(Graphics g)
  { drawTitles(g);
    drawGrid(g, true, iXBegin, iYBegin, iWide, iHigh,
             stPlot.dXMinimum, stPlot.dXMaximum, stPlot.dXIncrement, stPlot.iXLog);
    drawGrid(g, false, iXBegin, iYBegin, iWide, iHigh,
             stPlot.dYMinimum, stPlot.dYMaximum, stPlot.dYIncrement, stPlot.iYLog);
    drawLabels(g);
    drawOverlay(g);
    drawPlotData(g);
    if (stPlot.bLegend) drawLegend(g);
  }

  /**
   * Draws nothing while stPlot is null, as it is after close.
   */
  public void paint(Graphics g)
  { if (stPlot != null) draw(g);
  }
}
