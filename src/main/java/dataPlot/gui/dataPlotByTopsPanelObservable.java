/*
 * Marks itself changed before each notify, so every notifyObservers call reaches the registered
 * observers.
 */
package dataPlot.gui;

import java.util.Observable;

class dataPlotByTopsPanelObservable
          extends Observable {
  public void notifyObservers(Object arg) {
    setChanged();
    super.notifyObservers(arg);
  }
}
