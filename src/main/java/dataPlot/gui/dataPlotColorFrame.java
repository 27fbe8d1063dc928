/*
 * Shows a grid of color buttons in its own window and reports a click through the given Observable
 * as "Data Plot Color Changed". The listener then calls getColor for the RGB of the clicked
 * swatch. Colors come from dataPlotConstants.COLORS, or from a parseColorListStruct that also
 * resizes the grid. The frame shows itself on construction and is closed by its Close menu item or
 * by the caller.
 */
package dataPlot.gui;

import dataPlot.dataPlotConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import parse.parseColorListStruct;

public class dataPlotColorFrame
          extends JFrame
          implements ActionListener {
  //observer notification
  private Observable notifier = null;

  //class level variables
  private int iSelected = -1;
  private parseColorListStruct stColor = null;

  /**
   * Grid rows and columns; 7 by 7 gives 49 cells for the default colors, and buildColors replaces
   * both for a supplied list.
   */
  private int X = 7;
  private int Y = 7;
  /**
   * Number of real colors; grid cells at or beyond this index get empty panels instead of buttons.
   */
  private int TOTAL = dataPlotConstants.TOTAL;
  private int RGB[][] = dataPlotConstants.COLORS;
  private JButton btn[][] = null;
  private JMenuItem mExit = null;

  public dataPlotColorFrame(Observable o) {
    try {
      notifier = o;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * buildColors must run before jbInit, since jbInit sizes the grid and colors the buttons from X,
   * Y, RGB and TOTAL.
   */
  public dataPlotColorFrame(Observable o, parseColorListStruct st_color) {
    try {
      notifier = o;
      stColor = st_color;
      //overwrite data
      buildColors();
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    int i, j;

    //create the menu objects to display
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu fMenu = new JMenu("Close Dialog");
    //exit menu
    mExit = new JMenuItem("Close");
    mExit.addActionListener(this);
    fMenu.add(mExit);

    jMenuBar1.add(fMenu);
    this.setJMenuBar(jMenuBar1);

    //add color values
    this.getContentPane().setLayout(new GridLayout(X, Y));
    btn = new JButton[X][Y];
    int iIndex = 0;
    // Cells are filled row by row, so a cell's index is i * Y + j, which matches the index
    // actionPerformed counts.
    for(i = 0; i < X; i++) {
      for(j = 0; j < Y; j++) {
        btn[i][j] = new JButton();
        if(iIndex > TOTAL - 1) {
          JPanel jp = new JPanel();
          this.getContentPane().add(jp, null);
        }
        else {
          btn[i][j].setBackground(new Color(RGB[iIndex][0], RGB[iIndex][1],
              RGB[iIndex][2]));
          btn[i][j].addActionListener(this);
          getContentPane().add(btn[i][j], null);
        }
        iIndex++;
      }
    }
    //center on screen
    java.awt.Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
    // A supplied color list gets the larger window, which fits its possibly larger grid.
    if(stColor != null) {
      this.setSize(new Dimension(500, 500));
    }
    else {
      this.setSize(new Dimension(250, 250));
    }
    this.setLocation( (scrDim.width - this.getSize().width) / 2,
                     (scrDim.height - this.getSize().height) / 2);
    this.setVisible(true);
  }

  //build color lists from parseColorListStruct structure
  private void buildColors() {
    int square = 0;
    if(stColor != null) {
      // The grid side is floor(sqrt(count)) + 1; e.g. 30 colors give 5 + 1 = 6, a 6 by 6 grid of
      // 36 cells with 6 of them blank.
      square = (int) Math.sqrt( stColor.iCount);
      X = square + 1;
      Y = square + 1;

      RGB = null;
      RGB = new int[stColor.iCount][3];
      for(int i = 0; i < stColor.iCount; i++) {
        RGB[i][0] = stColor.stItem[i].iRGB[0];
        RGB[i][1] = stColor.stItem[i].iRGB[1];
        RGB[i][2] = stColor.stItem[i].iRGB[2];
      }
      TOTAL = stColor.iCount;
    }
  }

  /**
   * Returns the RGB of the last clicked cell and resets the selection to -1, so it must be called
   * only after a click and once per click.
   */
  public int[] getColor() {
    int[] iRGB = {
        255, 255, 255};
    for(int i = 0; i < 3; i++) {
      iRGB[i] = RGB[iSelected][i];
    }
    iSelected = -1;
    return iRGB;
  }

  public void close() {
    for(int i = 0; i < X; i++) {
      for(int j = 0; j < Y; j++) {
        if(btn[i][j] != null) {
          btn[i][j] = null;
        }
      }
    }
    stColor = null;
    mExit = null;
    dispose();
  }

  //action listener
  public void actionPerformed(ActionEvent e) {
    int i, j;
    //check button presses
    int iIndex = 0;
    // Walks the grid in the same row-major order as jbInit, so iIndex is the clicked color's
    // position in RGB; buttons never added to the window cannot be the event source.
    for(i = 0; i < X; i++) {
      for(j = 0; j < Y; j++) {
        if(e.getSource() == btn[i][j]) {
          iSelected = iIndex;
          if(notifier != null) {
            notifier.notifyObservers(new String("Data Plot Color Changed"));
          }
        }
        iIndex++;
      }
    }
    //check menu actions
    if(e.getSource() == mExit) {
      close();
    }
  }
}
