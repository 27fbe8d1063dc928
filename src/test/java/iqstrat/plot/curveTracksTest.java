/*
 * Draws single depth tracks into a white 300 by 220 image and checks pixels at depths worked out
 * from the class comment's scale. The tracks are LAS curves, thin porosity, core samples and the
 * colorlith. Each draw call gets a track id, a left edge and a width, and an id the class does not
 * draw leaves the image blank. The image, rgb and blank helpers and the constants are static so
 * columnTracksTest can use them.
 */
package iqstrat.plot;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import las.lasFileDataStruct;
import las.lasStandardTools;
import las.plot.lasPlotThinPhiTrack;
import las.plot.lasPlotTrack;

import lith.plot.lithPlotColorlith;

import org.junit.jupiter.api.Test;

import rock.plot.rockPlotTrack;
import rock.rockDataListStruct;
import rock.rockDataStruct;
import rock.rockFileDataStruct;
import rock.rockStandardTools;

/**
 * Depth 1000 to 1010 at scale 3 (10 feet per 100 pixels): 10 pixels a foot from row 100.
 */
class curveTracksTest
{
  /**
   * Tracks span x 50 to 200, so a value halfway along a linear scale lands at X + 75.
   */
  static final int X = 50, W = 150, WHITE = 0xFFFFFF, BLACK = 0;

  /**
   * A new TYPE_INT_RGB image starts all zero, which is black, so it is painted white for blank()
   * and the WHITE checks to mean anything.
   */
  static BufferedImage image()
  { BufferedImage image = new BufferedImage(300, 220, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(java.awt.Color.white);
    g.fillRect(0, 0, 300, 220);
    return image;
  }

  static int rgb(BufferedImage image, int x, int y)
  { return image.getRGB(x, y) & 0xFFFFFF;
  }

  /**
   * Scans every pixel and returns true only if nothing was drawn.
   */
  static boolean blank(BufferedImage image)
  { for (int x=0; x<image.getWidth(); x++)
      for (int y=0; y<image.getHeight(); y++)
        if (rgb(image, x, y) != WHITE) return false;
    return true;
  }

  /**
   * Rows at 1000, 1005 and 1010 fall on image rows 100, 150 and 200. GR at 1010 is the struct's
   * own null value.
   */
  static lasFileDataStruct las()
  { lasFileDataStruct st = new lasFileDataStruct();
    st.iRows = 3;
    st.depths = new double[] {1000.0, 1005.0, 1010.0};
    st.dData[lasStandardTools._GR] = new double[] {75.0, 75.0, st.dNull};
    st.dData[lasStandardTools.getRow("ILD")] = new double[] {2.0, 2.0, 2.0};
    st.dData[lasStandardTools._THOR] = new double[] {40.0, 40.0, 40.0};
    st.dData[lasStandardTools.getRow("URAN")] = new double[] {0.0, 0.0, 0.0};
    st.dData[lasStandardTools._POTA] = new double[] {5.0, 5.0, 5.0};
    st.dData[lasStandardTools._NPHI] = new double[] {0.45, 0.45, 0.45};
    return st;
  }

  @Test
  void lasTrackDrawsCurvesOnTheirScalesAndSkipsNulls()
  { lasPlotTrack pTrack = new lasPlotTrack(0, 1000.0, 1010.0, 3);
    pTrack.setLASFileData(las());
    BufferedImage image = image();
    pTrack.draw(image.createGraphics(), 0, X, W);
    assertEquals(BLACK, rgb(image, X + 75, 120));          // GR 75 of 0..150
    // With GR null at 1010, the segment from 1005 down is not drawn, so row 175 stays off the
    // curve.
    assertNotEquals(BLACK, rgb(image, X + 75, 175));       // the null row leaves a gap

    image = image();
    pTrack.draw(image.createGraphics(), 4, X, W);
    // The log scale 0.2..2000 spans four decades, and 2 is one decade up: a quarter of 150 is
    // 37.5, so pixel X + 38 lies on the line.
    assertEquals(BLACK, rgb(image, X + 38, 150));          // ILD 2 a quarter across 0.2..2000

    image = image();
    pTrack.draw(image.createGraphics(), 54, X, W);
    assertTrue(blank(image));
  }

  @Test
  void thinPorosityTrackDrawsOnlyItsType()
  { lasPlotThinPhiTrack pTrack = new lasPlotThinPhiTrack(0, 1000.0, 1010.0, 3);
    pTrack.setLASFileData(las());
    BufferedImage image = image();
    pTrack.draw(image.createGraphics(), 0, X, 40);
    assertTrue(blank(image));
    pTrack.draw(image.createGraphics(), 50, X, 40);
    assertEquals(BLACK, rgb(image, X + 40, 150));          // NPHI 0.45 at the right edge
  }

  /**
   * Every value starts at the list's null, so only the named mnemonics carry data. The one sample
   * spans 1002..1004, image rows 120 to 140.
   */
  static rockFileDataStruct core(String[] sMnemonics, double[] dValues)
  { rockDataListStruct stList = new rockDataListStruct();
    rockDataStruct stItem = new rockDataStruct();
    java.util.Arrays.fill(stItem.dValue, stList.dNull);
    stItem.depthStart = 1002.0;
    stItem.depthEnd = 1004.0;
    for (int i=0; i<sMnemonics.length; i++) stItem.dValue[rockStandardTools.getRow(sMnemonics[i])] = dValues[i];
    stList.iCount = 1;
    stList.stItem = new rockDataStruct[] { stItem };
    rockFileDataStruct st = new rockFileDataStruct();
    st.stData = stList;
    return st;
  }

  @Test
  void coreTrackDrawsSamplesAtTheirDepths()
  { rockPlotTrack pTrack = new rockPlotTrack(0, 1000.0, 1010.0, 3);
    pTrack.setRockData(core(new String[] {"PHI"}, new double[] {20.0}).stData);
    BufferedImage image = image();
    pTrack.draw(image.createGraphics(), 0, X, W);
    assertTrue(blank(image));
    // Track 34 draws PHI 20 at mid-width as a bar from row 120 to 140. Row 150, at 1005, stays
    // white.
    pTrack.draw(image.createGraphics(), 34, X, W);
    assertEquals(BLACK, rgb(image, X + 75, 120));
    assertEquals(BLACK, rgb(image, X + 75, 138));          // the bar down to the base
    assertEquals(WHITE, rgb(image, X + 75, 150));
  }

  @Test
  void colorlithSwitchesFromLasToCore()
  { lithPlotColorlith pTrack = new lithPlotColorlith(0, 1000.0, 1010.0, 3);
    // The LAS rows give Th 40, U 0 and K 5 at every depth.
    pTrack.setLASFileData(las());
    pTrack.setRockFileData(core(new String[] {"THOR", "URAN", "POTA"}, new double[] {0.0, 20.0, 0.0}));
    BufferedImage image = image();
    pTrack.draw(image.createGraphics(), 0, X, 30);
    assertTrue(blank(image));
    pTrack.draw(image.createGraphics(), 46, X, 30);
    assertEquals(0xFF00FF, rgb(image, X + 15, 130));       // Th high, U low, K high

    // Switching to 1 makes the track use the core sample's Th 0, U 20, K 0 instead. Only
    // 1002..1004 is coloured, so row 160 at 1006 stays white.
    pTrack.setColorlith(1);
    image = image();
    pTrack.draw(image.createGraphics(), 46, X, 30);
    assertEquals(0x00FF00, rgb(image, X + 15, 130));       // the core sample 1002..1004
    assertEquals(WHITE, rgb(image, X + 15, 160));
  }
}
