/*
 * Starts XPlot through main with a plot type and drives its SELECT panel through its own buttons,
 * tables and combo boxes. It then checks pixels of the images in the plot windows it opens. Clicks
 * that open a modal dialog run on a helper thread, because the dialog blocks the thread that
 * clicked until it closes; the test thread finds the dialog with window() and closes it. Plot
 * pixels are computed as 80 plus 500 times the fraction along X, and 560 minus 500 times the
 * fraction along Y. All windows are disposed after each test, so window() finds only the current
 * test's frames.
 */
import static dataPlot.gui.dataPlotByTopsPanelTest.*;
import static org.junit.jupiter.api.Assertions.*;

import dataPlot.gui.dataPlotStartAppPanel;
import dataPlot.gui.dataPlot_PlotFrame;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import plot.plotXYFrame;
import plot.plotXYHistogramFrame;
import plot.plotXYZFrame;

/**
 * XPlot started as a user starts it, driven through the start panel's own controls.
 */
class XPlotTest
{
  /**
   * JUnit gives each test a fresh folder for its LAS file.
   */
  @TempDir File dir;

  /** Six rows 10 feet apart; the last one's gamma ray is beyond every Shale filter range. */
  static final String LAS =
      "~Version\nVERS. 2.0 :\nWRAP. NO :\n~Well\nNULL. -999.25 :\nWELL. Demo #1 :\nAPI. 15-001-00001 :\n"
    + "~Curve\nDEPT.FT :\nGR.API :\nNPHI.V/V :\nRHOB.G/CC :\nPE.B/E :\nDT.US/F :\nTHOR.PPM :\nPOTA.% :\n"
    + "~A\n"
    + "1000  30 0.05 2.55 2.0 60 10 2\n"
    + "1010  50 0.10 2.60 3.0 62 10 2\n"
    + "1020  65 0.15 2.65 4.0 64 10 2\n"
    + "1030  80 0.20 2.70 5.0 66 10 2\n"
    + "1040 120 0.25 2.75 5.0 68 10 2\n"
    + "1050 600 0.30 2.80 5.0 70 10 2\n";

  /** Clicks in the background, and closes the message the click shows; returns its text. */
  static String message(AbstractButton b) throws Exception
  { Thread click = new Thread(b::doClick);
    // The click thread waits inside the message dialog while this thread looks for that dialog.
    click.start();
    JDialog dialog = window(JDialog.class);
    String sMessage = (String) find(dialog, JOptionPane.class).get(0).getMessage();
    // The dialog is disposed on the event thread. The join is capped at five seconds, so a click
    // thread that hangs does not block the test.
    SwingUtilities.invokeAndWait(dialog::dispose);
    click.join(5000);
    return sMessage;
  }

  /** Clicks in the background and chooses the file in the file chooser the click opens. */
  static void choose(AbstractButton b, File f) throws Exception
  { Thread click = new Thread(b::doClick);
    click.start();
    JFileChooser chooser = find(window(JDialog.class), JFileChooser.class).get(0);
    // Approving the selection closes the chooser, which lets the click thread carry on loading the
    // file.
    SwingUtilities.invokeAndWait(() -> { chooser.setSelectedFile(f); chooser.approveSelection(); });
    click.join(5000);
  }

  /**
   * iAxis indexes the panel's tables in depth-first order: 0 for X, 1 for Y and 2 for Z. When no
   * row has the mnemonic, the selection stays as it was.
   */
  static void selectCurve(dataPlotStartAppPanel panel, int iAxis, String sMnemonic)
  { JTable table = find(panel, JTable.class).get(iAxis);
    for (int i=0; i<table.getRowCount(); i++)
      if (table.getValueAt(i, 0).equals(sMnemonic)) table.setRowSelectionInterval(i, i);
  }

  /**
   * The mask drops the alpha byte, so pixels compare as plain 0xRRGGBB values.
   */
  static int rgb(BufferedImage image, int x, int y)
  { return image.getRGB(x, y) & 0xFFFFFF;
  }

  /** XPlot started with the plot type; its SELECT frame's panel. */
  dataPlotStartAppPanel start(String sPLOT) throws Exception
  { XPlot.main(new String[] { sPLOT });
    for (Window w : Window.getWindows())
      if (w instanceof JFrame && ((JFrame) w).getTitle().equals("SELECT") && w.isShowing())
      { assertEquals(300, w.getWidth());
        return find((JFrame) w, dataPlotStartAppPanel.class).get(0);
      }
    // fail throws, so the return only satisfies the compiler.
    return fail("no SELECT frame");
  }

  @AfterEach
  void closeWindows()
  { for (Window w : Window.getWindows()) w.dispose();
  }

  @Test
  void twoDimensionalCrossPlotDepthPlotAndHistogram() throws Exception
  { dataPlotStartAppPanel panel = start("2D");
    assertEquals(3, find(panel, JTabbedPane.class).get(0).getTabCount());
    assertEquals("Load a LAS file first.", message(button(panel, "Plot")));
    assertEquals("Load a tops file first.", message(button(panel, "Tops Filter")));

    File f = new File(dir, "demo.las");
    Files.writeString(f.toPath(), LAS);
    choose(button(panel, "LAS File"), f);
    selectCurve(panel, 0, "UMAA");
    selectCurve(panel, 1, "RHOMAA");
    button(panel, "Plot").doClick();

    plotXYFrame pXY = window(plotXYFrame.class);
    BufferedImage image = pXY.getImage();
    // The overlay's axes run from 0 to 20 in Umaa and 2.0 to 3.2 in Rhomaa. Calcite is at Umaa
    // 5.08 × 2.71 ≈ 13.77, which gives 344, and Rhomaa 2.71, which gives 295.
    assertEquals(0, rgb(image, 80 + 344, 560 - 295));           // the Calcite corner of the overlay
    // the first row: Rhomaa and Umaa from NPHI 0.05 and the density porosity against calcite
    double dPHI = (0.05 + (2.71 - 2.55) / 1.71) / 2.0;
    // For the first row, dPHI ≈ (0.05 + 0.0936) / 2 ≈ 0.0718, so Rhomaa ≈ 2.670 and Umaa ≈ 5.464.
    // These give the pixel (80 + 136, 560 − 279), or (216, 281).
    double dRhomaa = (2.55 - dPHI) / (1.0 - dPHI), dUmaa = (2.0 * 2.55 - dPHI * 0.398) / (1.0 - dPHI);
    assertEquals(0x0000FF, rgb(image, 80 + (int) (500 * dUmaa / 20.0), 560 - (int) (500 * (dRhomaa - 2.0) / 1.2)));

    dataPlot_PlotFrame pDepth = window(dataPlot_PlotFrame.class);
    pDepth.validate();
    assertEquals(0x0000FF, rgb(pDepth.getImage(), 70, 105));     // XY colorlith of the first row
    // Closing through a WINDOW_CLOSING event on the event thread runs the frame's own close
    // handling, just as the user's close button would.
    SwingUtilities.invokeAndWait(() -> pDepth.dispatchEvent(new WindowEvent(pDepth, WindowEvent.WINDOW_CLOSING)));

    // the Shale filter keeps the rows whose gamma ray is in one of its ranges
    selectCurve(panel, 0, "NPHI");
    selectCurve(panel, 1, "RHOB");
    button(panel, "Plot").doClick();
    pXY = window(plotXYFrame.class);
    // The X axis spans 0.6 in NPHI from −0.15, and Y spans 1.0 in RHOB from 1.95. The last row
    // (0.30, 2.80) therefore lands at (455, 135).
    int x = 80 + (int) (500 * (0.30 + 0.15) / 0.6), y = 560 - (int) (500 * (2.80 - 1.95));
    assertEquals(0x0000FF, rgb(pXY.getImage(), x, y));
    // A new depth plot frame is opened after the old one was closed.
    assertNotSame(pDepth, window(dataPlot_PlotFrame.class));     // the closed depth plot opens again
    // The third combo box chooses the filter. The last row's gamma ray of 600 lies outside every
    // Shale range, so its point goes.
    find(panel, JComboBox.class).get(2).setSelectedItem("Shale");
    button(panel, "Plot").doClick();
    assertNotEquals(0x0000FF, rgb(pXY.getImage(), x, y));
    // The first row (0.05, 2.55) lands near (246, 260). The diamond is checked four pixels above
    // that centre.
    int xClean = 80 + (int) (500 * (0.05 + 0.15) / 0.6), yClean = 560 - (int) (500 * (2.55 - 1.95));
    assertEquals(0x00FF00, rgb(pXY.getImage(), xClean, yClean - 4));   // a green Clean Formation diamond

    button(panel, "Histogram").doClick();
    assertNotNull(window(plotXYHistogramFrame.class));
  }

  @Test
  void threeDimensionalPlot() throws Exception
  { dataPlotStartAppPanel panel = start("3D");
    assertEquals("Z", find(panel, JTabbedPane.class).get(0).getTitleAt(3));

    File f = new File(dir, "demo.las");
    Files.writeString(f.toPath(), LAS);
    choose(button(panel, "LAS File"), f);
    // Only Z is chosen here, and X and Y keep their defaults. Any blue pixel in the image is
    // enough to pass.
    selectCurve(panel, 2, "GR");
    button(panel, "Plot").doClick();
    plotXYZFrame pXYZ = window(plotXYZFrame.class);
    BufferedImage image = pXYZ.getImage();
    boolean bPoint = false;
    for (int x=0; x<image.getWidth(); x++)
      for (int y=0; y<image.getHeight(); y++) bPoint |= rgb(image, x, y) == 0x0000FF;
    assertTrue(bPoint);
  }

  @Test
  void appletInTheStandInHostHoldsTheStartPanel()
  { XPlot applet = XPlotAppletHost.show("3D");
    dataPlotStartAppPanel panel = find(applet, dataPlotStartAppPanel.class).get(0);
    assertEquals("Z", find(panel, JTabbedPane.class).get(0).getTitleAt(3));
  }
}
