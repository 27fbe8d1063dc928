/*
 * Builds a panel that turns formation tops into depth-range plot filters. The user picks a top in
 * the upper stratListTable. Select copies its depth range and name into the working filter
 * stFilter, with a symbol and color chosen by how many legend entries already exist. Add or Add
 * All then places filters into the legend list stLegend, shown in the lower dataPlotFilterByTable,
 * and sKEY decides whether Add creates a new entry or replaces the one loaded by Modify. Each
 * legend change notifies the outer observer with "Add Tops Filter", and a dataPlotColorFrame
 * reports picked colors back through an internal observable that this panel watches.
 */
package dataPlot.gui;

import cmn.cmnString;

import dataPlot.dataPlotConstants;
import dataPlot.dataPlotFilterListStruct;
import dataPlot.dataPlotFilterStruct;
import dataPlot.dataPlotFilterUtility;

import horizon.strat.gui.stratListTable;
import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import plot.plotSymbolStruct;

public class dataPlotByTopsPanel
          extends JPanel
          implements ActionListener,
                     Observer {
  //local variables
  private Observable pNotifier = null;
  private stratListStruct stStrat = null;
  /**
   * Edit key: "0" means the working filter is new, and Add gives it a fresh unique key and appends
   * it. Any other value is the key of the legend entry loaded by Modify, which Add then replaces.
   * clear() resets it to "0".
   */
  private String sKEY = new String("0");

  /**
   * Internal observable this panel listens to; it is handed to each color frame so a picked color
   * reaches update().
   */
  private Observable notifier = null;
  /**
   * Legend entries built so far; null until the first Add, Add All or setLegend, and again after
   * Remove All.
   */
  private dataPlotFilterListStruct stLegend = null;
  /**
   * Working filter edited by the depth fields, radio buttons and color button; Add passes it to
   * dataPlotFilterUtility. Its defaults fill the depth fields when the panel is built.
   */
  private dataPlotFilterStruct stFilter = new dataPlotFilterStruct();

  /**
   * Upper table listing the tops to pick from; its row count gates Select and Add All.
   */
  private stratListTable pTable = null;
  /**
   * Lower table showing the legend entries; its selected row feeds Modify and Remove.
   */
  private dataPlotFilterByTable pFilter = null;
  /**
   * At most one color frame is kept here, because displayColors closes any earlier one first.
   */
  private dataPlotColorFrame pColor = null;

  private JTextField txtStart = new JTextField();
  private JTextField txtEnd = new JTextField();
  private JTextField txtLabel = new JTextField();
  private JRadioButton[] rb = null;

  private JButton btnColor = new JButton();
  private JButton btnSelect = new JButton();
  private JButton btnClear = new JButton();
  private JButton btnAdd = new JButton();
  private JButton btnAddAll = new JButton();
  private JButton btnModify = new JButton();
  private JButton btnRemove = new JButton();
  private JButton btnRemoveAll = new JButton();

  /**
   * Stores the outer observer and the tops list before jbInit, since jbInit builds the tops table
   * from stStrat. Build errors are printed and leave the panel only partly built.
   */
  public dataPlotByTopsPanel(Observable o_notifier, stratListStruct st_strat) {
    try {
      pNotifier = o_notifier;
      stStrat = st_strat;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //build the panel layout
  private void jbInit() throws Exception {
    // Lays out the tops table at the center, the action buttons, depth, label, color and symbol
    // controls below it, and the legend table with Modify, Remove and Remove All at the bottom.
    int i = 0;
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    JPanel jPanel8 = new JPanel();
    JPanel jPanel9 = new JPanel();
    JPanel jPanel10 = new JPanel();
    JPanel jPanel11 = new JPanel();
    JPanel jPanel12 = new JPanel();
    JPanel jPanel13 = new JPanel();

    ButtonGroup bg = new ButtonGroup();
    TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.
        RAISED, Color.white, new Color(165, 163, 151)),
                                                 "Formation Tops:");
    titledBorder.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    TitledBorder titledBorder2 = new TitledBorder(new EtchedBorder(EtchedBorder.
        RAISED, Color.white, new Color(165, 163, 151)),
                                                  "Filter Data By Tops Data:");
    titledBorder2.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    TitledBorder titledBorder3 = new TitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.LOWERED, Color.white,
                           new Color(165, 163, 151)), "Start Depth:");
    titledBorder3.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    TitledBorder titledBorder4 = new TitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.LOWERED, Color.white,
                           new Color(165, 163, 151)), "End Depth:");
    titledBorder4.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    TitledBorder titledBorder6 = new TitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.LOWERED, Color.white,
                           new Color(165, 163, 151)), "Legend Label:");
    titledBorder6.setTitleFont(new java.awt.Font("Dialog", 1, 11));
    TitledBorder titledBorder7 = new TitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.LOWERED, Color.white,
                           new Color(165, 163, 151)), "Color & Symbol:");
    titledBorder7.setTitleFont(new java.awt.Font("Dialog", 1, 11));

    // Registering here, before any color frame can exist, lets update() receive the frame's color
    // notice.
    notifier = new dataPlotByTopsPanelObservable();
    notifier.addObserver(this);

    this.setLayout(new BorderLayout());
    jPanel1.setLayout(new BorderLayout());
    jPanel2.setLayout(new BorderLayout());
    jPanel2.setBorder(titledBorder);
    jPanel2.setPreferredSize(new Dimension(10, 180));
    pTable = new stratListTable(stStrat);
    JScrollPane jTableScrollPane = pTable.getScrollPane();

    jPanel3.setLayout(new BorderLayout());
    jPanel5.setLayout(new BorderLayout());
    jPanel6.setLayout(new GridLayout());
    jPanel7.setBorder(titledBorder3);
    jPanel7.setLayout(new BorderLayout());
    txtStart.setText("" + stFilter.depthStart);
    txtStart.setColumns(6);
    txtStart.setHorizontalAlignment(SwingConstants.TRAILING);
    // Both depth fields share this adapter so focusLost can validate the text and copy the number
    // into stFilter.
    txtStart.addFocusListener(new dataPlotByTopsPanelFocusAdapter(this));

    jPanel8.setBorder(titledBorder4);
    jPanel8.setLayout(new BorderLayout());
    txtEnd.setText("" + stFilter.depthEnd);
    txtEnd.setColumns(6);
    txtEnd.setHorizontalAlignment(SwingConstants.TRAILING);
    txtEnd.addFocusListener(new dataPlotByTopsPanelFocusAdapter(this));

    jPanel9.setBorder(titledBorder6);
    jPanel9.setLayout(new BorderLayout());
    txtLabel.setText("");
    txtLabel.setColumns(6);

    btnSelect.setFont(new java.awt.Font("Dialog", 1, 11));
    btnSelect.setText("Select");
    btnSelect.addActionListener(this);

    jPanel11.setLayout(new BorderLayout());
    jPanel11.setPreferredSize(new Dimension(10, 25));
    btnColor.setFont(new java.awt.Font("Dialog", 1, 11));
    btnColor.setPreferredSize(new Dimension(30, 20));
    btnColor.setBackground(Color.black);
    btnColor.addActionListener(this);
    //create default symbol data
    rb = new JRadioButton[dataPlotConstants.MAXIMUM];
    // One radio button per symbol, and the one matching the default stFilter.iSymbol starts
    // selected.
    for(i = 0; i < dataPlotConstants.MAXIMUM; i++) {
      rb[i] = new JRadioButton();
      if(i == stFilter.iSymbol) {
        rb[i].setSelected(true);
      }
      rb[i].setFont(new java.awt.Font("Dialog", 0, 11));
      // The radio index is the symbol index stored in stFilter.iSymbol. select() and modify()
      // select rb[iSymbol], so iSymbol must stay below MAXIMUM.
      rb[i].setText(plotSymbolStruct.SHAPE_EMPTY[i]);
      rb[i].addActionListener(this);
    }

    jPanel12.setLayout(new GridLayout());
    btnAdd.setFont(new java.awt.Font("Dialog", 1, 11));
    btnAdd.setPreferredSize(new Dimension(80, 20));
    btnAdd.setText("Add");
    btnAdd.addActionListener(this);

    btnAddAll.setFont(new java.awt.Font("Dialog", 1, 11));
    btnAddAll.setPreferredSize(new Dimension(80, 20));
    btnAddAll.setText("Add All");
    btnAddAll.addActionListener(this);

    btnClear.setFont(new java.awt.Font("Dialog", 1, 11));
    btnClear.setPreferredSize(new Dimension(80, 20));
    btnClear.setText("Clear");
    btnClear.addActionListener(this);

    jPanel4.setLayout(new BorderLayout());
    jPanel4.setBorder(titledBorder2);
    jPanel4.setPreferredSize(new Dimension(10, 180));
    pFilter = new dataPlotFilterByTable();
    JScrollPane jFilterTableTableScrollPane = pFilter.getScrollPane();

    jPanel10.setLayout(new GridLayout());
    btnModify.setFont(new java.awt.Font("Dialog", 1, 11));
    btnModify.setText("Modify");
    btnModify.addActionListener(this);

    btnRemove.setFont(new java.awt.Font("Dialog", 1, 11));
    btnRemove.setText("Remove");
    btnRemove.addActionListener(this);

    btnRemoveAll.setFont(new java.awt.Font("Dialog", 1, 11));
    btnRemoveAll.setText("Remove All");
    btnRemoveAll.addActionListener(this);

    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jTableScrollPane, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.SOUTH);
    jPanel3.add(jPanel5, BorderLayout.CENTER);
    jPanel5.add(jPanel6, BorderLayout.WEST);
    jPanel6.add(jPanel7, null);
    jPanel7.add(txtStart, BorderLayout.CENTER);
    jPanel6.add(jPanel8, null);
    jPanel8.add(txtEnd, BorderLayout.CENTER);
    jPanel5.add(jPanel9, BorderLayout.CENTER);
    jPanel9.add(txtLabel, BorderLayout.CENTER);
    jPanel3.add(jPanel11, BorderLayout.SOUTH);
    jPanel11.add(btnColor, BorderLayout.WEST);
    jPanel11.add(jPanel13, BorderLayout.CENTER);
    //add radio buttons
    for(i = 0; i < dataPlotConstants.MAXIMUM; i++) {
      jPanel13.add(rb[i], null);
      // The ButtonGroup keeps at most one symbol button selected.
      bg.add(rb[i]);
    }
    jPanel3.add(jPanel12, BorderLayout.NORTH);

    jPanel12.add(btnAddAll, null);
    jPanel12.add(btnSelect, null);
    jPanel12.add(btnAdd, null);
    jPanel12.add(btnClear, null);

    this.add(jPanel4, BorderLayout.SOUTH);
    jPanel4.add(jFilterTableTableScrollPane, BorderLayout.CENTER);
    jPanel4.add(jPanel10, BorderLayout.SOUTH);

    jPanel10.add(btnModify, null);
    jPanel10.add(btnRemove, null);
    jPanel10.add(btnRemoveAll, null);
  }

  // *** get the legend structure
  public dataPlotFilterListStruct getLegend() {
    // Returns the field itself, which is null when no entries have been set or added.
    return stLegend;
  }

  //get data from data table
  private void select() {
    // Starts a new working filter from the top selected in the upper table. The previous working
    // filter is deleted first, so any unsaved edits to it are lost.
    int iIndex = 0;
    int iRGB[] = {
        255, 255, 255};

    if(stFilter != null) {
      stFilter.delete();
    }
    stFilter = null;
    stFilter = new dataPlotFilterStruct();
    // The held edit key goes with the fresh filter, so Add still replaces the entry being edited.
    stFilter.sKEY = new String(sKEY);

    if(pTable != null) {
      stratStruct stSelStrat = pTable.getRowData();
      // The legend row count picks the next symbol and color, so entries added one at a time get
      // different combinations; e.g. with 2 legend rows the filter uses getSymbol(2) and
      // getRGB(2).
      iIndex = pFilter.getTotalRows();
      // With no selected top, the working filter keeps its defaults and the fields keep their old
      // text.
      if(stSelStrat != null) {
        stFilter.depthStart = stSelStrat.depthStart;
        stFilter.depthEnd = stSelStrat.depthEnd;
        stFilter.iEmpty = 1;
        stFilter.iSymbol = dataPlotConstants.getSymbol(iIndex);
        iRGB = dataPlotConstants.getRGB(iIndex);
        stFilter.iRed = iRGB[0];
        stFilter.iGreen = iRGB[1];
        stFilter.iBlue = iRGB[2];
        // The top's name becomes the legend label.
        stFilter.symbol = new String(stSelStrat.sName);

        txtStart.setText("" + stFilter.depthStart);
        txtEnd.setText("" + stFilter.depthEnd);
        txtLabel.setText(stFilter.symbol);
        btnColor.setBackground(new Color(iRGB[0], iRGB[1], iRGB[2]));
        rb[stFilter.iSymbol].setSelected(true);
      }
    }
  }

  //modify data from filter table
  private void modify() {
    // Loads the selected legend row into the working filter and the fields, and records its key in
    // sKEY. That switches Add into replace mode, with its label changed to Modify. While sKEY is
    // not "0", setButtons keeps Modify, Remove and Remove All disabled until Add or Clear runs.
    if(pFilter != null) {
      stFilter = pFilter.getRowData();
      sKEY = new String(stFilter.sKEY);

      //print data to fields
      txtStart.setText("" + stFilter.depthStart);
      txtEnd.setText("" + stFilter.depthEnd);
      txtLabel.setText(stFilter.symbol);
      btnColor.setBackground(new Color(stFilter.iRed, stFilter.iGreen,
                                       stFilter.iBlue));
      rb[stFilter.iSymbol].setSelected(true);
      btnAdd.setText("Modify");
    }
  }

  // *** set the JTable's legend structure
  public void setLegend(dataPlotFilterListStruct stData) {
    //set local legend data
    stLegend = dataPlotFilterUtility.copyList(stData);
    //set JTable data
    pFilter.setData(stData);
  }

  //set button enabled/disabled
  private void setButtons() {
    // Disables every edit button, then re-enables them by state. Select and Add All need at least
    // one top. Add needs a working filter whose end depth exceeds its start, e.g. 1200 to 1250
    // enables it but equal depths do not. Modify, Remove and Remove All need legend rows and no
    // entry under edit.
    btnSelect.setEnabled(false);
    btnAdd.setEnabled(false);
    btnAddAll.setEnabled(false);
    btnModify.setEnabled(false);
    btnRemove.setEnabled(false);
    btnRemoveAll.setEnabled(false);

    if(pTable.getTotalRows() > 0) {
      btnSelect.setEnabled(true);
      btnAddAll.setEnabled(true);
    }

    if(stFilter != null && stFilter.depthEnd > stFilter.depthStart) {
      btnAdd.setEnabled(true);
    }

    if(pFilter.getTotalRows() > 0) {
      if(sKEY.equals("0")) {
        btnModify.setEnabled(true);
        btnRemove.setEnabled(true);
        btnRemoveAll.setEnabled(true);
      }
    }
  }

  //clear filter structure
  private void clear() {
    // Leaves edit mode and swaps in a fresh default filter, resetting the depth and label fields,
    // the color button and the Add label. The selected symbol radio button is not reset.
    sKEY = new String("0");
    if(stFilter != null) {
      stFilter.delete();
    }
    stFilter = null;
    stFilter = new dataPlotFilterStruct();

    //reset fields
    txtStart.setText("" + stFilter.depthStart);
    txtEnd.setText("" + stFilter.depthEnd);
    txtLabel.setText(stFilter.symbol);
    btnColor.setBackground(new Color(0, 0, 0));
    btnAdd.setText("Add");
  }

  //add data to filter structure
  private void add() {
    // A new entry (sKEY "0") gets a unique key before it is appended. Otherwise the filter, which
    // carries the edited entry's key from Modify or Select, goes to dataPlotFilterUtility.modify.
    // The table is then refreshed and the form cleared, and the outer observer is notified even
    // when no working filter existed.
    if(stFilter != null) {
      if(sKEY.equals("0")) { //add
        stFilter.sKEY = new String(cmnString.UniqueName());
        stLegend = dataPlotFilterUtility.add(stFilter, stLegend);
      }
      else {
        stLegend = dataPlotFilterUtility.modify(stFilter, stLegend);
      }
      //display legend to JTable
      pFilter.setData(stLegend);
      clear();
    }
    if(pNotifier != null) {
      pNotifier.notifyObservers(new String("Add Tops Filter"));
    }
  }

  //add all data to filter structure
  private void addAll() {
    // Replaces the whole legend with one entry per top whose end depth exceeds its start. Tops
    // failing that test are skipped and do not advance iShape, so the accepted tops get
    // consecutive symbol and color combinations.
    int iShape = 0;
    int iRGB[] = {
        255, 255, 255};
    int i;

    if(pTable != null) {
      stratListStruct stHorizon = pTable.getAllData();
      int iTotal = pTable.getTotalRows();
      if(stHorizon != null && iTotal > 0) {
        if(stLegend != null) {
          stLegend.delete();
        }
        stLegend = null;
        for(i = 0; i < iTotal; i++) {
          if(stHorizon.stItem[i] != null &&
             stHorizon.stItem[i].depthEnd > stHorizon.stItem[i].depthStart) {
            stFilter = new dataPlotFilterStruct();

            stFilter.depthStart = stHorizon.stItem[i].depthStart;
            stFilter.depthEnd = stHorizon.stItem[i].depthEnd;
            stFilter.iEmpty = 1;
            stFilter.iSymbol = dataPlotConstants.getSymbol(iShape);
            iRGB = dataPlotConstants.getRGB(iShape);
            stFilter.iRed = iRGB[0];
            stFilter.iGreen = iRGB[1];
            stFilter.iBlue = iRGB[2];
            stFilter.symbol = new String(stHorizon.stItem[i].sName);
            // When entries share the UniqueName prefix, the loop index suffix still gives each one
            // a different key.
            stFilter.sKEY = new String(cmnString.UniqueName() + "_" + i);

            stLegend = dataPlotFilterUtility.add(stFilter, stLegend);
            // The legend table is refreshed after each accepted top.
            pFilter.setData(stLegend);

            //cycle through the TOTAL symbol/color combinations
            iShape++;
            // Wraps at TOTAL, the number of combinations, e.g. the 44th accepted top reuses
            // combination 0.
            if(iShape == dataPlotConstants.TOTAL) {
              iShape = 0;
            }
            // stFilter is left an empty filter after the loop, so setButtons() keeps Add disabled
            // until Select sets a depth range.
            if(stFilter != null) {
              stFilter.delete();
            }
            stFilter = new dataPlotFilterStruct();
          }
        }
        // Notification happens only when the tops table had rows; with none, the legend is left
        // untouched.
        if(pNotifier != null) {
          pNotifier.notifyObservers(new String("Add Tops Filter"));
        }
      }
    }
  }

  //remove data from filter structure
  private void removeData() {
    // Removes the legend entry whose key matches the selected legend row, then clears the form,
    // which also leaves edit mode, and notifies the outer observer.
    if(pFilter != null) {
      stFilter = pFilter.getRowData();
      stLegend = dataPlotFilterUtility.remove(stFilter.sKEY, stLegend);
      pFilter.setData(stLegend);
    }
    clear();
    if(pNotifier != null) {
      pNotifier.notifyObservers(new String("Add Tops Filter"));
    }
  }

  //remove all data from filter structure
  private void removeAllData() {
    // Deletes the legend, and passing null to the table shows it empty before the form is cleared.
    if(stLegend != null) {
      stLegend.delete();
    }
    stLegend = null;
    pFilter.setData(stLegend);
    clear();
    if(pNotifier != null) {
      pNotifier.notifyObservers(new String("Add Tops Filter"));
    }
  }

  // *** close color frame
  public void closeColors() {
    // With no frame open, only the field is reset.
    if(pColor != null) {
      pColor.close();
    }
    pColor = null;
  }

  // *** close color frame & display a new one
  private void displayColors() {
    // Closes any open color frame first, so one at most exists. The new frame gets the internal
    // notifier so its choice reaches update().
    closeColors();
    pColor = new dataPlotColorFrame(notifier);
  }

  // *** close the class
  public void close() {
    // Releases the tables, color frame and structures and nulls the controls. The panel must not
    // be used afterwards, since most methods dereference these fields.
    pNotifier = null;
    stStrat = null;
    sKEY = null;

    notifier = null;
    if(stLegend != null) {
      stLegend.delete();
    }
    stLegend = null;
    if(stFilter != null) {
      stFilter.delete();
    }
    stFilter = null;

    //delete the table
    if(pTable != null) {
      pTable.close();
    }
    pTable = null;

    if(pFilter != null) {
      pFilter.close();
    }
    pFilter = null;

    closeColors();

    txtStart = null;
    txtEnd = null;
    txtLabel = null;
    btnColor = null;
    btnSelect = null;

    btnAdd = null;
    btnAddAll = null;
    btnClear = null;
    for(int i = 0; i < rb.length; i++) {
      rb[i] = null;
    }
    rb = null;

    btnModify = null;
    btnRemove = null;
    btnRemoveAll = null;
  }

  //action listeners
  public void actionPerformed(ActionEvent e) {
    // Each source test is independent, and every event ends in setButtons so the enabled states
    // follow the new state.
    if(e.getSource() == btnColor) {
      displayColors();
    }
    // A symbol radio button only sets the working filter's iSymbol; its array index i is the
    // symbol number.
    for(int i = 0; i < rb.length; i++) {
      if(e.getSource() == rb[i]) {
        stFilter.iSymbol = i;
      }
    }
    if(e.getSource() == btnSelect) {
      select();
    }
    if(e.getSource() == btnAdd) {
      add();
    }
    if(e.getSource() == btnAddAll) {
      addAll();
    }
    if(e.getSource() == btnClear) {
      clear();
    }
    if(e.getSource() == btnModify) {
      modify();
    }
    if(e.getSource() == btnRemove) {
      removeData();
    }
    if(e.getSource() == btnRemoveAll) {
      removeAllData();
    }
    setButtons();
  }

  //focus listeners
  protected void focusLost(FocusEvent e) {
    // Checks only the two depth fields. A non-numeric entry shows an error and leaves both
    // stFilter and the field's text unchanged. A numeric one is parsed into stFilter's start or
    // end depth, which setButtons then uses to decide whether Add is enabled.
    boolean bNumericOnly = false;
    String sMessage = new String("");
    String sText = new String("");

    if(e.getSource() == txtStart) {
      bNumericOnly = true;
      sText = txtStart.getText();
      sMessage = new String("Start Depth Value is a Numeric Field");
    }
    if(e.getSource() == txtEnd) {
      bNumericOnly = true;
      sText = txtEnd.getText();
      sMessage = new String("End Depth Value is a Numeric Field");
    }
    //check for numeric only value
    if(bNumericOnly == true) {
      if(!cmnString.isNumeric(sText)) {
        JOptionPane.showMessageDialog(null, sMessage, "ERROR",
                                      JOptionPane.ERROR_MESSAGE);
      }
      else {
        if(e.getSource() == txtStart) {
          stFilter.depthStart = cmnString.stringToDouble(txtStart.getText());
        }
        if(e.getSource() == txtEnd) {
          stFilter.depthEnd = cmnString.stringToDouble(txtEnd.getText());
        }
      }
    }

    //set button state
    setButtons();
  }

  //observer updates
  public void update(Observable o, Object arg) {
    // arg must be a String. Only the color frame's notice is acted on: the RGB read through
    // getColor, which also resets the frame's selection, goes into the working filter and the
    // color button, and the frame is closed. Any other notice just refreshes the buttons.
    String sUpdate = new String( (String) arg);
    int[] iColor = null;

    if(sUpdate.equals("Data Plot Color Changed")) {
      //update the apply color with selected color
      iColor = pColor.getColor();
      stFilter.iRed = iColor[0];
      stFilter.iGreen = iColor[1];
      stFilter.iBlue = iColor[2];
      btnColor.setBackground(new Color(stFilter.iRed,
                                       stFilter.iGreen, stFilter.iBlue));
      pColor.close();
    }

    //set button state
    setButtons();
  }
}
