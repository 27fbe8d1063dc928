/*
 * Forwards focus-lost events from the depth fields to the panel's focusLost, which validates the
 * value and updates the filter.
 */
package dataPlot.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dataPlotByTopsPanelFocusAdapter
          extends FocusAdapter {
  dataPlotByTopsPanel adaptee;

  dataPlotByTopsPanelFocusAdapter(dataPlotByTopsPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.focusLost(e);
  }
}
