/*
 * Drives the panel that turns stratigraphic tops into depth filters for the legend. Each test
 * starts from three tops: A, B, and C, which has no thickness. An observer records the argument of
 * each notice the panel sends. The static helpers find, button and window are also used by the
 * XPlot tests to reach components and windows.
 */
package dataPlot.gui;

import static org.junit.jupiter.api.Assertions.*;

import dataPlot.dataPlotConstants;
import dataPlot.dataPlotFilterListStruct;
import dataPlot.dataPlotFilterStruct;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class dataPlotByTopsPanelTest
{
  /**
   * Holds the notices in the order they arrive; a new list is made for each test.
   */
  private List<Object> vNotices = new ArrayList<Object>();
  private dataPlotByTopsPanel panel = null;

  /** The components of a type in a container, depth first. */
  public static <T> List<T> find(Container c, Class<T> type)
  { List<T> v = new ArrayList<T>();
    for (Component child : c.getComponents())
    { if (type.isInstance(child)) v.add(type.cast(child));
      if (child instanceof Container) v.addAll(find((Container) child, type));
    }
    return v;
  }

  /**
   * Returns the first button with exactly this text, or null. A missing button then fails at the
   * caller's doClick.
   */
  public static AbstractButton button(Container c, String sText)
  { for (AbstractButton b : find(c, AbstractButton.class))
      if (b.getText().equals(sText)) return b;
    return null;
  }

  /** The first showing window of a type, waiting up to five seconds for one. */
  public static <T extends Window> T window(Class<T> type) throws Exception
  { for (int i=0; i<100; i++)
    { for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing()) return type.cast(w);
      Thread.sleep(50);
    }
    return null;
  }

  static stratStruct top(String sName, double dTop, double dBase)
  { stratStruct st = new stratStruct();
    st.sName = sName;
    st.depthStart = dTop;
    st.depthEnd = dBase;
    return st;
  }

  @BeforeEach
  void open()
  { stratListStruct stTops = new stratListStruct();
    // C's top equals its base, so Add All leaves it out.
    stTops.stItem = new stratStruct[] { top("A", 3500, 3600), top("B", 3600, 3700), top("C", 3800, 3800) };
    stTops.iCount = 3;
    Observable notifier = new dataPlotByTopsPanelObservable();
    notifier.addObserver((o, arg) -> vNotices.add(arg));
    panel = new dataPlotByTopsPanel(notifier, stTops);
  }

  /**
   * Table 0 lists the tops. Select copies the chosen top into the edit fields.
   */
  private void selectTop(int iRow)
  { find(panel, JTable.class).get(0).setRowSelectionInterval(iRow, iRow);
    button(panel, "Select").doClick();
  }

  @Test
  void selectAndAddPutsTheTopInTheLegend()
  { selectTop(1);
    // Text field 0 holds the start depth of the selected top.
    assertEquals("3600.0", find(panel, JTextField.class).get(0).getText());
    button(panel, "Add").doClick();
    // Only the first add is checked here, and it gives a single notice.
    assertEquals(List.of("Add Tops Filter"), vNotices);
    selectTop(0);
    button(panel, "Add").doClick();

    dataPlotFilterListStruct stLegend = panel.getLegend();
    assertEquals(2, stLegend.iCount);
    dataPlotFilterStruct st = stLegend.stItem[0];
    assertEquals("B", st.symbol);
    assertEquals(dataPlotFilterStruct._BY_DEPTH, st.iBy);
    assertEquals(3600.0, st.depthStart);
    assertEquals(3700.0, st.depthEnd);
    // Entries take symbols and colours in turn: the first is a red oval and the second a rectangle
    // with red 165.
    assertEquals(dataPlotConstants.OVAL, st.iSymbol);
    assertEquals(255, st.iRed);
    assertEquals(dataPlotConstants.RECTANGLE, stLegend.stItem[1].iSymbol);
    assertEquals(165, stLegend.stItem[1].iRed);
    assertNotEquals(st.sKEY, stLegend.stItem[1].sKEY);
  }

  @Test
  void addAllModifyAndRemove()
  { button(panel, "Add All").doClick();
    // The Diamond button acts on the empty filter Add All leaves, so it adds no entry.
    button(panel, "Diamond").doClick();                    // on the empty filter Add All leaves
    dataPlotFilterListStruct stLegend = panel.getLegend();
    assertEquals(2, stLegend.iCount);                      // C has no thickness
    assertEquals("A", stLegend.stItem[0].symbol);
    assertEquals(dataPlotConstants.RECTANGLE, stLegend.stItem[1].iSymbol);
    String sKEY = stLegend.stItem[1].sKEY;

    // Table 1 is the legend. Choosing a row and pressing Modify relabels the Add button to Modify.
    find(panel, JTable.class).get(1).setRowSelectionInterval(1, 1);
    button(panel, "Modify").doClick();
    assertNotNull(button(panel, "Modify"));
    button(panel, "Diamond").doClick();
    button(panel, "Modify").doClick();                     // the Add button while modifying
    stLegend = panel.getLegend();
    assertEquals(2, stLegend.iCount);
    // Saving an edit keeps the entry's key and place while changing its symbol.
    assertEquals(sKEY, stLegend.stItem[1].sKEY);
    assertEquals(dataPlotConstants.DIAMOND, stLegend.stItem[1].iSymbol);
    assertNotNull(button(panel, "Add"));

    // Remove takes the selected first row, A, leaving B.
    button(panel, "Remove").doClick();                     // the first row is selected
    assertEquals(1, panel.getLegend().iCount);
    assertEquals("B", panel.getLegend().stItem[0].symbol);
    button(panel, "Remove All").doClick();
    // Remove All leaves a null legend and an empty table. The four notices come from Add All, the
    // modify, Remove and Remove All.
    assertNull(panel.getLegend());
    assertEquals(0, find(panel, JTable.class).get(1).getRowCount());
    assertEquals(4, vNotices.size());
  }

  @Test
  void selectWhileModifyingReplacesTheEditedEntry()
  { button(panel, "Add All").doClick();
    String sKEY = panel.getLegend().stItem[1].sKEY;
    find(panel, JTable.class).get(1).setRowSelectionInterval(1, 1);
    button(panel, "Modify").doClick();
    // Selecting a top while editing fills the edited entry with A's depths and name under its old
    // key.
    selectTop(0);
    button(panel, "Modify").doClick();                     // the Add button while modifying
    dataPlotFilterListStruct stLegend = panel.getLegend();
    assertEquals(2, stLegend.iCount);
    assertEquals("A", stLegend.stItem[1].symbol);
    assertEquals(sKEY, stLegend.stItem[1].sKEY);
  }

  @Test
  void textStartDepthIsRefused() throws Exception
  { selectTop(0);
    JTextField txtStart = find(panel, JTextField.class).get(0);
    txtStart.setText("abc");
    // focusLost runs on its own thread because bad text shows a modal dialog. Only the panel's own
    // focus adapter is called.
    Thread focus = new Thread(() ->
    { for (FocusListener l : txtStart.getFocusListeners())
        if (l instanceof dataPlotByTopsPanelFocusAdapter) l.focusLost(new FocusEvent(txtStart, FocusEvent.FOCUS_LOST));
    });
    focus.start();
    JDialog dialog = window(JDialog.class);
    SwingUtilities.invokeAndWait(dialog::dispose);
    focus.join(5000);

    button(panel, "Add").doClick();
    // The refused text does not stick: the start reverts to the selected top's 3500.
    assertEquals(3500.0, panel.getLegend().stItem[0].depthStart);
  }

  @Test
  void colourFrameChangesTheFiltersColour() throws Exception
  { selectTop(0);
    // The colour button is the only button with no text; clicking it opens the colour frame.
    for (JButton b : find(panel, JButton.class))
      if (b.getText().isEmpty()) b.doClick();
    dataPlotColorFrame frame = window(dataPlotColorFrame.class);
    ((JButton) frame.getContentPane().getComponent(31)).doClick();   // blue
    assertFalse(frame.isShowing());

    button(panel, "Add").doClick();
    dataPlotFilterStruct st = panel.getLegend().stItem[0];
    assertArrayEquals(new int[] {0, 0, 255}, new int[] {st.iRed, st.iGreen, st.iBlue});
  }
}
