/*
 * Builds cross-plot, 3D and histogram frames around small plotXYStruct data sets and checks where
 * pixels land in their images. The 2D checks assume a 500-pixel plot area from x 80 and from y 560
 * upward, so X = v on the 0..10 axis lands at 80 + 50v. plot() shares the Y array as Z, so points
 * sit at equal Y and Z unless a test replaces dZ.
 */
package plot;

import static org.junit.jupiter.api.Assertions.*;

import dataPlot.Minerals;
import dataPlot.dataPlotConstants;
import dataPlot.plot.dataPlotRU;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class plotFramesTest
{
  private static final int RED = 0xFF0000, BLUE = 0x0000FF;

  /**
   * Splits a packed 0xRRGGBB value into its three components and draws a rectangle symbol.
   */
  private static plotSymbolStruct symbol(int iRGB)
  { plotSymbolStruct st = new plotSymbolStruct();
    st.iSymbol = dataPlotConstants.RECTANGLE;
    st.iRed = (iRGB >> 16) & 255;
    st.iGreen = (iRGB >> 8) & 255;
    st.iBlue = iRGB & 255;
    st.symbol = "legend";
    return st;
  }

  /**
   * Takes one colour per point. Axes run 0..10 by 2 on X and 0..100 by 20 on Y and Z.
   */
  static plotXYStruct plot(double[] dX, double[] dY, int... iRGB)
  { plotXYStruct st = new plotXYStruct();
    st.iRows = dX.length;
    st.dX = dX;
    st.dY = dY;
    st.dZ = dY;
    st.stSymbols = new plotSymbolStruct[dX.length];
    for (int i=0; i<dX.length; i++) st.stSymbols[i] = symbol(iRGB[i]);
    st.sXAxis = "X"; st.dXMinimum = 0.0; st.dXMaximum = 10.0; st.dXIncrement = 2.0;
    st.sYAxis = "Y"; st.dYMinimum = 0.0; st.dYMaximum = 100.0; st.dYIncrement = 20.0;
    st.sZAxis = "Z"; st.dZMinimum = 0.0; st.dZMaximum = 100.0; st.dZIncrement = 20.0;
    return st;
  }

  private static int rgb(BufferedImage image, int x, int y)
  { return image.getRGB(x, y) & 0xFFFFFF;
  }

  @Test
  void crossPlotDrawsPointsAndLegendWhereTheirValuesFall()
  { plotXYStruct st = plot(new double[] {2.0, 8.0}, new double[] {20.0, 80.0}, RED, BLUE);
    st.bLegend = true;
    st.iLegend = 1;
    st.stLegend = new plotSymbolStruct[] { symbol(BLUE) };
    plotXYFrame frame = new plotXYFrame(null, dataPlotConstants._NO_PLOT, st);
    BufferedImage image = frame.getImage();

    // X 2 and Y 20 are a fifth of their ranges, so the point is at (80 + 100, 560 - 100).
    assertEquals(RED, rgb(image, 80 + 100, 560 - 100));
    assertEquals(BLUE, rgb(image, 80 + 400, 560 - 400));
    assertEquals(BLUE, rgb(image, plotXYData.iXLegend + 4, 60 + 30));

    // a log X axis from 1 to 1000 puts 10 a third of the way across
    frame.setXAxis("X", 1, 1.0, 1000.0, 0.0, 3);
    image = frame.getImage();
    // log10(8) / 3 is about 0.301 of 500, giving x 230, while the linear position 480 no longer
    // holds the point.
    assertEquals(BLUE, rgb(image, 80 + (int) (500 * Math.log10(8.0) / 3.0), 560 - 400));
    assertNotEquals(BLUE, rgb(image, 80 + 400, 560 - 400));
    frame.dispose();
  }

  /**
   * Linear search over all minerals by name, returning -1 when none matches.
   */
  private static int row(String sName)
  { for (int i=0; i<Minerals.MINERAL_TOTAL; i++)
      if (Minerals.getMineral(i).equals(sName)) return i;
    return -1;
  }

  /**
   * Looks through the 3x3 block around (x, y), so a line drawn a pixel off still counts.
   */
  private static boolean near(BufferedImage image, int x, int y, int iRGB)
  { for (int i=-1; i<=1; i++)
      for (int j=-1; j<=1; j++)
        if (rgb(image, x+i, y+j) == iRGB) return true;
    return false;
  }

  @Test
  void overlayDrawsMineralsAndTriangleAndFollowsTheFluid()
  { plotXYStruct st = plot(new double[] {}, new double[] {});
    plotXYFrame frame = new plotXYFrame(null, dataPlotConstants._RHOMAA_UMAA, st);
    // X is Umaa 0..20 and Y is Rhomaa 2.0..3.2, matching columns 1 and 0 of computeRhomaaUmaa.
    frame.setXAxis("Umaa", 0, 0.0, 20.0, 2.0, 1);
    frame.setYAxis("Rhomaa", 0, 2.0, 3.2, 0.2, 1);
    frame.setTriangle(3, new String[] {"Quartz", "Calcite", "Dolomite"});

    BufferedImage image = frame.getImage();
    double[][] dFresh = Minerals.computeRhomaaUmaa(dataPlotRU._FRESH);
    int iQ = row("Quartz"), iC = row("Calcite"), iK = row("Carnallite");
    int xQ = 80 + (int) (500 * dFresh[iQ][1] / 20.0), yQ = 560 - (int) (500 * (dFresh[iQ][0] - 2.0) / 1.2);
    int xC = 80 + (int) (500 * dFresh[iC][1] / 20.0), yC = 560 - (int) (500 * (dFresh[iC][0] - 2.0) / 1.2);
    assertEquals(0, rgb(image, xC, yC));
    // The midpoint between Quartz and Calcite is expected on the triangle edge joining them.
    assertTrue(near(image, (xQ + xC) / 2, (yQ + yC) / 2, 0));

    int xK = 80 + (int) (500 * dFresh[iK][1] / 20.0), yK = 560 - (int) (500 * (dFresh[iK][0] - 2.0) / 1.2);
    // Carnallite, outside the triangle, is drawn grey at its fresh-water position.
    assertEquals(0x808080, rgb(image, xK, yK));
    // After the fluid changes, the grey point moves to its salt position and leaves the fresh one.
    frame.setFluid(dataPlotRU._SALT);
    double[][] dSalt = Minerals.computeRhomaaUmaa(dataPlotRU._SALT);
    image = frame.getImage();
    assertEquals(0x808080, rgb(image, 80 + (int) (500 * dSalt[iK][1] / 20.0),
                                       560 - (int) (500 * (dSalt[iK][0] - 2.0) / 1.2)));
    assertNotEquals(0x808080, rgb(image, xK, yK));
    frame.dispose();
  }

  @Test
  void threeDimensionalPlotKeepsTheAxisDirectionSetThroughItsFrame()
  { plotXYStruct st = plot(new double[] {8.0}, new double[] {50.0}, RED);
    plotXYZFrame frame = new plotXYZFrame(null, dataPlotConstants._NO_PLOT, st);
    frame.setXAxis("X", 0, 0.0, 10.0, 2.0, 1);
    BufferedImage image = frame.getImage();

    // Y at half the diagonal from (80,180) to (220,80), Z lifts it half of 300, X moves 0.8 of 300
    int iXp = 80 + 70, iYp = 180 - 50;
    // A point at X 8 is expected 240 pixels right, not 60, so the axis set through the frame keeps
    // its direction.
    assertEquals(RED, rgb(image, iXp + 240, 300 + iYp - 150));
    assertNotEquals(RED, rgb(image, iXp + 60, 300 + iYp - 150));
    frame.dispose();
  }

  /** A 3D plot's own image at 1000x700. */
  private static BufferedImage paint3D(plotXYStruct st)
  { plotXYZData pData = new plotXYZData(dataPlotConstants._NO_PLOT, st);
    pData.setSize(1000, 700);
    return pData.getImage();
  }

  @Test
  void threeDimensionalPlotDrawsEdgePointsPlainPointsAndAWideFloor()
  { plotXYStruct st = plot(new double[] {5.0}, new double[] {50.0}, RED);
    st.dZ = new double[] {0.0};                              // Z on its minimum
    // A point with Z on its minimum is still drawn in its symbol's colour.
    assertEquals(RED, rgb(paint3D(st), 150 + 150, 130 + 300));

    st.stSymbols = null;                                     // no symbols: plain black points
    // With no symbols the point is black, in the 3D image and in the 2D frame at X 5, Y 50, which
    // is (330, 310).
    assertEquals(0, rgb(paint3D(st), 150 + 150, 130 + 300));
    plotXYFrame frame = new plotXYFrame(null, dataPlotConstants._NO_PLOT, st);
    assertEquals(0, rgb(frame.getImage(), 80 + 250, 560 - 250));
    frame.dispose();

    // A wider iWidth is expected to place black label text in the box below the floor's front
    // edge.
    st.iWidth = 800;                                         // the floor's X labels under its front edge
    BufferedImage image = paint3D(st);
    boolean bLabel = false;
    for (int x=125; x<160; x++)
      for (int y=485; y<497; y++) bLabel |= rgb(image, x, y) == 0;
    assertTrue(bLabel);
  }

  @Test
  void histogramBarsAreAsHighAsTheirCounts()
  { plotXYStruct st = plot(new double[] {0.75, 0.75, 0.75, 1.75}, new double[] {10, 10, 10, 10},
                           RED, RED, RED, RED);
    plotXYHistogramFrame frame = new plotXYHistogramFrame(null, dataPlotConstants._NO_PLOT, st, "2D");
    BufferedImage image = frame.getImage();
    int iBar = 0x6495ED;

    // X: 20 bars of 0.5 over 0..10; bar 1 holds three values, bar 3 one
    assertEquals(iBar, rgb(image, 80 + 25 + 12, 60 + 1));
    assertEquals(iBar, rgb(image, 80 + 75 + 12, 240 - 59));
    assertNotEquals(iBar, rgb(image, 80 + 75 + 12, 240 - 62));
    assertNotEquals(iBar, rgb(image, 80 + 50 + 12, 240 - 1));

    // A single Calcite point given as {50, 5} is expected in red at (330, 160).
    frame.setTriangle(dataPlotConstants._RHOMAA_UMAA, new String[] {"Calcite"}, new double[][] {{50.0, 5.0}});
    image = frame.getImage();
    assertEquals(RED, rgb(image, 80 + 250, 60 + 100));
    frame.dispose();
  }
}
