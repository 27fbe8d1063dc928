/*
 * Builds the colour frame from the shipped colour table, clicks the button at index 7 of its
 * content pane, and expects observers to get exactly one "Data Plot Color Changed" notice and the
 * frame to report that entry's RGB as its colour.
 */
package dataPlot.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import parse.io.ReadParseColorXMLFile;
import parse.parseColorListStruct;

class dataPlotColorFrameTest
{
  @Test
  void clickedColourIsSentAndGiven()
  { parseColorListStruct stColors = new ReadParseColorXMLFile(1).Process(
        getClass().getClassLoader().getResource("data").toString() + "/colors.xml");
    Observable notifier = new dataPlotByTopsPanelObservable();
    List<Object> vNotices = new ArrayList<Object>();
    // Every notice argument is recorded, so a second notification from a single click would make
    // the list comparison fail.
    notifier.addObserver((o, arg) -> vNotices.add(arg));

    dataPlotColorFrame frame = new dataPlotColorFrame(notifier, stColors);
    ((JButton) frame.getContentPane().getComponent(7)).doClick();
    assertEquals(List.of("Data Plot Color Changed"), vNotices);
    assertArrayEquals(stColors.stItem[7].iRGB, frame.getColor());
    frame.close();
  }
}
