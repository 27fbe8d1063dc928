/*
 * Builds a depth plot frame from a small LAS well plus tops, regions and cross-plot rows made in
 * code. It then reads pixels from the frame's image and drives the plot's mouse handlers to check
 * what is drawn and where. Pixel positions follow the scale and column layout in the class
 * comment. A second test paints a panel made directly from its arguments into an image, to check
 * that depth runs upward there.
 */
package dataPlot.gui;

import static org.junit.jupiter.api.Assertions.*;

import dataPlot.plot.dataPlot_Plot;

import horizon.regions.regionsListStruct;
import horizon.regions.regionsStruct;
import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import las.io.ReadLASFile;
import las.lasFileDataStruct;

import lith.texture.textureListStruct;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import plot.plotSymbolStruct;
import plot.plotXYStruct;

/**
 * A well from 1000 to 1100 at scale 5 (50 feet per 100 pixels): 2 pixels a foot from row 100.
 * Columns: depth 0..50, 51 at 50..90, 0 at 90..240, 52 at 240..390, 53 at 390..540, 56 at
 * 540..620, 76 at 620..660.
 */
class dataPlot_PlotFrameTest
{
  @TempDir File dir;

  /**
   * Masks off alpha so pixels compare as plain 0xRRGGBB.
   */
  static int rgb(BufferedImage image, int x, int y)
  { return image.getRGB(x, y) & 0xFFFFFF;
  }

  /**
   * A single click count with no popup trigger, at panel coordinates (x, y).
   */
  private MouseEvent mouse(Component c, int iID, int x, int y)
  { return new MouseEvent(c, iID, 0L, 0, x, y, 1, false);
  }

  /** Plot rows at two depths, both with a red symbol. */
  private static plotXYStruct red(double dFirst, double dSecond)
  { plotXYStruct stPlot = new plotXYStruct();
    stPlot.iRows = 2;
    stPlot.depths = new double[] {dFirst, dSecond};
    plotSymbolStruct stSymbol = new plotSymbolStruct();
    stSymbol.iRed = 255;
    // Both rows share the one symbol object, so both plot red.
    stPlot.stSymbols = new plotSymbolStruct[] {stSymbol, stSymbol};
    return stPlot;
  }

  @Test
  void depthPlotShowsItsTracksAndAnswersTheMouse() throws Exception
  { StringBuilder sLAS = new StringBuilder("~V\nVERS. 2.0 :\n~W\nNULL. -999.25 :\nWELL. Demo #1 :\n"
                                           + "API. 15-123-45678 :\n~C\nDEPT.FT :\nGR.API :\n~A\n");
    // Eleven rows from 1000 to 1100 every 10 feet, with GR 150 in the first five and 0 after; the
    // texture checks rely on this split.
    for (int i=0; i<=10; i++) sLAS.append((1000 + 10*i) + " " + (i < 5 ? 150 : 0) + "\n");
    lasFileDataStruct stLAS = new ReadLASFile().Process(
        dataPlotToolsTableTest.write(dir, "demo.las", sLAS.toString()).getPath());

    iqstratStruct st = new iqstratStruct();
    st.depthStart = 1000.0;
    st.depthEnd = 1100.0;
    st.iScale = 5;
    // The track list gives the column order that the class comment lays out.
    dataPlot_PlotFrame frame = new dataPlot_PlotFrame(null, st, new int[] {51, 0, 52, 53, 56, 76}, 250, 0, 0, 1000, 700);
    JTextField txtName = new JTextField();
    frame.setTextfieldName(txtName);
    iqstratHeadersStruct stHeader = new iqstratHeadersStruct();
    stHeader.sName = stLAS.sName;
    stHeader.sAPI = stLAS.sAPI;
    stHeader.iType = 1;
    frame.setHeaders(stHeader);
    assertEquals("Demo #1", txtName.getText());
    // setHeaders is expected to copy the name into the text field and to reset the header's iType
    // from 1 to 0.
    assertEquals(0, stHeader.iType);
    frame.setLASFileData(stLAS);

    textureListStruct stTexture = frame.getTexture();
    assertEquals(11, stTexture.iCount);
    assertEquals(0, stTexture.stItem[0].iTexture);      // shaly: the finest
    assertEquals(5, stTexture.stItem[10].iTexture);     // clean: the coarsest

    // Pixel (70, 130) is column 51 at depth 1000 + (130 - 100) / 2 = 1015, inside the red row
    // 1010..1020.
    frame.setPlotXYData(red(1010.0, 1020.0));

    stratListStruct stTops = new stratListStruct();
    stTops.iCount = 1;
    stTops.stItem = new stratStruct[] { new stratStruct() };
    stTops.stItem[0].sName = "Lansing";
    stTops.stItem[0].depthStart = 1020.0;
    stTops.stItem[0].depthEnd = 1040.0;
    // At x 600 (column 56), y 170 is 1035, inside the top, and y 190 is 1045, below it.
    frame.setTops(stTops);

    regionsListStruct stRegions = new regionsListStruct();
    stRegions.iCount = 1;
    stRegions.stItem = new regionsStruct[] { new regionsStruct() };
    stRegions.stItem[0].id = 1;
    stRegions.stItem[0].depth_top = 1070.0;
    stRegions.stItem[0].depth_base = 1080.0;
    // The region 1070..1080 starts at row 240. Only part of its marker is red, so a small box in
    // the depth column is scanned.
    frame.setTops(stRegions);

    frame.validate();
    BufferedImage image = frame.getImage();
    assertEquals(0xFF0000, rgb(image, 70, 130));         // XY colorlith row 1010..1020
    assertEquals(0xC8C8C8, rgb(image, 600, 170));        // the top 1020..1040 in grey
    assertEquals(0xFFFFFF, rgb(image, 600, 190));
    boolean bPerf = false;
    for (int x=42; x<48; x++)
      for (int y=240; y<247; y++) bPerf |= rgb(image, x, y) == 0xFF0000;
    assertTrue(bPerf);

    dataPlot_Plot plot = dataPlotByTopsPanelTest.find(frame.getContentPane(), dataPlot_Plot.class).get(0);
    plot.mousePressed(mouse(plot, MouseEvent.MOUSE_PRESSED, 300, 140));
    plot.mouseDragged(mouse(plot, MouseEvent.MOUSE_DRAGGED, 310, 160));
    assertEquals(0x00FFFF, rgb(frame.getImage(), 300, 150));   // the zoom box while it is dragged
    // Pressing at y 140 (1020) and dragging shows the cyan box. Releasing at y 181 gives 1040.5,
    // which is expected to come back as 1041.
    plot.mouseReleased(mouse(plot, MouseEvent.MOUSE_RELEASED, 310, 181));
    assertEquals(1, frame.getDataEntryPanel());
    assertEquals(1020.0, frame.getStartingDepth());
    assertEquals(1041.0, frame.getEndingDepth());
    // A click at x 450 (column 53) and y 160 selects depth 1030 and switches the data entry panel
    // back to 0.
    plot.mouseClicked(mouse(plot, MouseEvent.MOUSE_CLICKED, 450, 160));
    assertEquals(0, frame.getDataEntryPanel());
    assertEquals(1030.0, frame.getStartingDepth());

    assertEquals(300, frame.getPlotHeight());
    // The height is the 100-pixel top offset plus the depth range: 100 feet at 2 pixels a foot
    // gives 300, and at scale 6 it gives 100 + 100 = 200. The end depth is passed before the
    // start.
    frame.setScale(6, 1100.0, 1000.0);
    assertEquals(200, frame.getPlotHeight());
    SwingUtilities.invokeAndWait(frame::close);
  }

  @Test
  void outcropPanelFromItsArgumentsDrawsDepthUpward()
  { dataPlot_PlotPanel panel = new dataPlot_PlotPanel(1, null, 1000.0, 1100.0, 6, new int[] {51}, null, null);
    assertEquals(200, panel.getPlotHeight());               // 100 feet at 100 feet per 100 pixels
    panel.setPlotXYData(red(1000.0, 1050.0));

    BufferedImage image = new BufferedImage(300, 260, BufferedImage.TYPE_INT_RGB);
    dataPlotByTopsPanelTest.find(panel, dataPlot_Plot.class).get(0).paint(image.createGraphics());
    // Here 1000 is drawn at row 200 and 1100 at row 100, so 1000..1050 fills rows 150..200. Row
    // 175 is red and row 225 lies below the log.
    assertEquals(0xFF0000, rgb(image, 70, 175));            // 1000..1050: the lower half of the log
    assertNotEquals(0xFF0000, rgb(image, 70, 225));
  }
}
