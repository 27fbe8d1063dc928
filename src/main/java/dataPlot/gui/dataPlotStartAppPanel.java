/*
 * Builds a tabbed control panel: a Data tab with the file buttons, the labels and the Data, Fluid
 * and Filter choices, and one tab per axis, each holding a dataPlotToolsTable of curves for the
 * chosen data type. Loading a LAS file fills derived curves in stLAS and rebuilds the axis tables,
 * and loading a tops file discards any tops filter window. Plot and Histogram both go through
 * getPlotData, which reads the current tables and choices, keeps the rows the filter accepts and
 * gives the cross plot, depth plot and histogram their data. The windows report back through the
 * shared notifier to update, which forgets closed windows and replots when the tops filter
 * changes.
 */
package dataPlot.gui;

import dataPlot.Minerals;
import dataPlot.dataPlotConstants;
import dataPlot.dataPlotFilterListStruct;
import dataPlot.dataPlotFilterStruct;

import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import las.io.ReadLASFile;
import las.lasFileDataStruct;
import las.lasStandardTools;

import plot.plotSymbolStruct;
import plot.plotXYFrame;
import plot.plotXYHistogramFrame;
import plot.plotXYStruct;
import plot.plotXYZFrame;

import rock.io.ReadRockDataFile;
import rock.rockFileDataStruct;
import rock.rockStandardTools;

/**
 * The program's control. It loads a well's LAS file, tops file and core file, lets the user pick
 * the curves of the X, Y (and, in 3D, Z) axes, the pore fluid and a filter, and opens the cross
 * plot, the depth plot and the histogram of the chosen data.
 */
public class dataPlotStartAppPanel
          extends JPanel
          implements ActionListener,
                     Observer {
  /**
   * The order matters: cbFilter's selected index is compared with the constants below and picks
   * the legend title from this array.
   */
  public static final String FILTER[] = { "None", "Tops", "Shale", "Th-K" };
  public static final int _NONE = 0;
  public static final int _TOPS = 1;
  public static final int _SHALE = 2;
  public static final int _TH_K = 3;

  /** The minerals at the corners of the lithology triangle of the overlays. */
  private static final String TRIANGLE[] = { "Quartz", "Calcite", "Dolomite" };

  /**
   * parent owns the depth plot frame; stStruct gives sPLOT and the bLAS track switches, and it
   * receives the depth range of the depth plot.
   */
  private JFrame parent = null;
  private iqstratStruct stStruct = null;
  /** The cross plots, histogram and tops panel report their notices here. */
  private Observable notifier = new dataPlotByTopsPanelObservable();

  //data
  private lasFileDataStruct stLAS = null;
  /**
   * Each is replaced only by a successful read, so a failed or cancelled load keeps the previous
   * data.
   */
  private stratListStruct stTops = null;
  private rockFileDataStruct stCore = null;
  /**
   * The folder of the last chosen file; null lets the chooser open in its default folder.
   */
  private File fDirectory = null;

  //windows
  private plotXYFrame pXY = null;
  /**
   * The overlay type the open pXY was built with, -1 before any; plot compares it with the new
   * type because the type only reaches the frame's constructor.
   */
  private int iXYPlot = -1;
  private plotXYZFrame pXYZ = null;
  private plotXYHistogramFrame pHistogram = null;
  private dataPlot_PlotFrame pDepth = null;
  /**
   * The tracks the open depth plot was built with, compared on each plot to decide whether the
   * frame can be reused.
   */
  private int iDepthTracks[] = null;
  private JFrame pTopsFrame = null;
  private dataPlotByTopsPanel pTopsPanel = null;

  //widgets
  private JButton btnLAS = new JButton("LAS File");
  private JButton btnTops = new JButton("Tops File");
  private JButton btnCore = new JButton("Core File");
  private JButton btnTopsFilter = new JButton("Tops Filter");
  private JButton btnPlot = new JButton("Plot");
  private JButton btnHistogram = new JButton("Histogram");
  private JLabel lblLAS = new JLabel("LAS: none");
  private JLabel lblTops = new JLabel("Tops: none");
  private JLabel lblCore = new JLabel("Core: none");
  /**
   * cbData's index is compared with dataPlotToolsTable._LAS_TYPE, any other index meaning core
   * data; cbFluid's index is the fluid row used by Minerals and by pXY.setFluid.
   */
  private JComboBox<String> cbData = new JComboBox<String>(new String[] { "LAS", "Core" });
  private JComboBox<String> cbFluid = new JComboBox<String>(new String[] { "Fresh", "Salt", "Oil" });
  private JComboBox<String> cbFilter = new JComboBox<String>(FILTER);
  /**
   * Both have one entry per axis, two or three, and pAxis.length is what the rest of the class
   * reads to tell 2D from 3D.
   */
  private JPanel pAxis[] = null;
  private dataPlotToolsTable pTable[] = null;

  public dataPlotStartAppPanel(JFrame parent, iqstratStruct stStruct) {
    this.parent = parent;
    this.stStruct = stStruct;
    // Without this the notices of the plot windows and the tops panel would not reach update.
    notifier.addObserver(this);

    JTabbedPane tabs = new JTabbedPane();
    JPanel pData = new JPanel(new GridLayout(8, 1));
    JPanel pFiles = new JPanel(new GridLayout(1, 3));
    JPanel pButtons = new JPanel(new GridLayout(1, 2));

    for (JButton btn : new JButton[] { btnLAS, btnTops, btnCore, btnTopsFilter, btnPlot, btnHistogram }) {
      btn.setFont(new java.awt.Font("Dialog", 1, 11));
      btn.addActionListener(this);
    }
    // Combo boxes fire actionPerformed on each change of selection, including changes made in
    // code.
    for (JComboBox<String> cb : List.of(cbData, cbFluid, cbFilter)) {
      cb.addActionListener(this);
    }
    pFiles.add(btnLAS);
    pFiles.add(btnTops);
    pFiles.add(btnCore);
    pData.add(pFiles);
    pData.add(lblLAS);
    pData.add(lblTops);
    pData.add(lblCore);
    pData.add(row("Data:", cbData));
    pData.add(row("Fluid:", cbFluid));
    pData.add(row("Filter:", cbFilter));
    pData.add(btnTopsFilter);
    tabs.add("Data", pData);

    // sPLOT must not be null; "3D" gives X, Y and Z tabs, and anything else gives X and Y only.
    int iAxes = stStruct.sPLOT.equals("3D") ? 3 : 2;
    pAxis = new JPanel[iAxes];
    pTable = new dataPlotToolsTable[iAxes];
    for (int i = 0; i < iAxes; i++) {
      pAxis[i] = new JPanel(new BorderLayout());
      tabs.add("XYZ".substring(i, i + 1), pAxis[i]);
    }
    // No data is loaded yet, so each axis tab starts with a prompt label.
    setTables();

    pButtons.add(btnPlot);
    pButtons.add(btnHistogram);
    setLayout(new BorderLayout());
    add(tabs, BorderLayout.CENTER);
    add(pButtons, BorderLayout.SOUTH);
  }

  private static JPanel row(String sLabel, JComponent c) {
    JPanel p = new JPanel(new BorderLayout());
    JLabel lbl = new JLabel(sLabel);
    // A fixed 50-pixel label keeps the three choices aligned, and the component takes the rest of
    // the row.
    lbl.setPreferredSize(new java.awt.Dimension(50, 20));
    p.add(lbl, BorderLayout.WEST);
    p.add(c, BorderLayout.CENTER);
    return p;
  }

  private void message(String sMessage) {
    JOptionPane.showMessageDialog(this, sMessage, "XPlot", JOptionPane.WARNING_MESSAGE);
  }

  /** The path of a file the user chooses, null when none is chosen. */
  private String choose(String sTitle) {
    JFileChooser chooser = new JFileChooser(fDirectory);
    chooser.setDialogTitle(sTitle);
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    // Remembered so the next chooser opens where the user last looked.
    fDirectory = chooser.getCurrentDirectory();
    return chooser.getSelectedFile().getPath();
  }

  //load data
  private void loadLAS() {
    String sPath = choose("LAS File");
    // A cancel gives a null path, no read and no message.
    lasFileDataStruct st = (sPath == null) ? null : new ReadLASFile().Process(sPath);
    if (sPath != null && st == null) {
      message("Could not read the LAS file " + sPath);
    }
    if (st != null) {
      stLAS = st;
      // The derived curves are filled before the tables are rebuilt, so any table or plot built
      // afterwards reads values for the current fluid.
      computeLAS();
      lblLAS.setText("LAS: " + stLAS.sName + " (" + stLAS.iRows + " rows)");
      setTables();
    }
  }

  private void loadTops() {
    String sPath = choose("Tops File");
    stratListStruct st = (sPath == null) ? null : new ReadStratUnitsXMLFile(0).Process(sPath);
    if (sPath != null && st == null) {
      message("Could not read the tops file " + sPath);
    }
    if (st != null) {
      stTops = st;
      lblTops.setText("Tops: " + stTops.iCount + " tops");
      // The open tops panel was built on the previous list, so it is closed; the next Tops Filter
      // press builds one on the new list.
      closeTopsFilter();
    }
  }

  private void loadCore() {
    String sPath = choose("Core File");
    rockFileDataStruct st = (sPath == null) ? null : new ReadRockDataFile().Process(sPath);
    if (sPath != null && st == null) {
      message("Could not read the core file " + sPath);
    }
    if (st != null) {
      stCore = st;
      lblCore.setText("Core: " + stCore.sName + " (" + stCore.stData.iCount + " samples)");
      setTables();
    }
  }

  /** A LAS value, NaN when it is the null value or the file has no such curve. */
  private double getLAS(int iTool, int i) {
    // d is null when the file has no such curve; i must be below stLAS.iRows.
    double d[] = stLAS.dData[iTool];
    return (d == null || d[i] == stLAS.dNull) ? Double.NaN : d[i];
  }

  /**
   * Fills the derived LAS curves for the chosen fluid: Rhomaa, Umaa and DTmaa from the average
   * of the neutron and density porosity (the density porosity against calcite where the file
   * has none), M, N, NPHI-DPHI and Th/K. A row without the curves a value needs gets the null
   * value.
   */
  private void computeLAS() {
    // The fluid's row of Minerals.FLUID gives the sonic and density values that M and N use.
    int iFluid = cbFluid.getSelectedIndex();
    double dFluid[] = Minerals.FLUID[iFluid];
    int iTools[] = { lasStandardTools._RHOMAA, lasStandardTools._UMAA, lasStandardTools._DTMAA,
                     lasStandardTools._M, lasStandardTools._N, lasStandardTools._PHIDIFF,
                     lasStandardTools._TH_K };

    for (int iTool : iTools) {
      // Fresh arrays on each call, so a change of fluid overwrites every derived value rather than
      // mixing old and new.
      stLAS.dData[iTool] = new double[stLAS.iRows];
    }
    for (int i = 0; i < stLAS.iRows; i++) {
      double dNPHI = getLAS(lasStandardTools._NPHI, i);
      double dRHOB = getLAS(lasStandardTools._RHOB, i);
      double dDT = getLAS(lasStandardTools._DT, i);
      // Without a DPHI curve, the density porosity is computed from RHOB against calcite for the
      // chosen fluid.
      double dDPHI = (stLAS.dData[lasStandardTools._DPHI] != null) ? getLAS(lasStandardTools._DPHI, i)
          : Minerals.computePHI(Minerals._DENSITY, Minerals._CALCITE, iFluid, dRHOB);
      double dPHI = Minerals.computeAvgPHI(dNPHI, dDPHI);
      // Any NaN input, from a null reading or a missing curve, makes the value NaN, and a zero
      // divisor gives an infinity, as POTA 0 with THOR above 0 does for Th/K. NPHI 0.20 and DPHI
      // 0.15 give NPHI-DPHI 0.05; THOR 12 and POTA 2 give Th/K 6.
      double dValue[] = {
          Minerals.computeRhomaa(iFluid, dRHOB, dPHI),
          Minerals.computeUmaa(iFluid, dRHOB, getLAS(lasStandardTools._PE, i), dPHI),
          Minerals.computeDTMAA(iFluid, dDT, dPHI),
          0.01 * (dFluid[Minerals._SONIC] - dDT) / (dRHOB - dFluid[Minerals._DENSITY]),
          (1.0 - dNPHI) / (dRHOB - dFluid[Minerals._DENSITY]),
          dNPHI - dDPHI,
          getLAS(lasStandardTools._THOR, i) / getLAS(lasStandardTools._POTA, i) };
      for (int k = 0; k < iTools.length; k++) {
        // isFinite rejects NaN and both infinities, so each such value is stored as the file's
        // null value, which getLAS later reads back as NaN.
        stLAS.dData[iTools[k]][i] = Double.isFinite(dValue[k]) ? dValue[k] : stLAS.dNull;
      }
    }
  }

  /** Builds the axis tables of the chosen data type; axis i starts on its i-th curve. */
  private void setTables() {
    int iData = cbData.getSelectedIndex();
    // Only the file of the chosen data type counts; with core chosen, a loaded LAS file alone
    // still shows the prompt.
    boolean bLoaded = (iData == dataPlotToolsTable._LAS_TYPE) ? (stLAS != null) : (stCore != null);

    for (int i = 0; i < pAxis.length; i++) {
      pAxis[i].removeAll();
      pTable[i] = null;
      if (bLoaded) {
        // Both data sets go to the table, which picks by iData; stLAS may be null when core is
        // chosen.
        pTable[i] = new dataPlotToolsTable(iData, stLAS, (stCore == null) ? null : stCore.stData);
        pAxis[i].add(pTable[i].getScrollPane(), BorderLayout.CENTER);
        // Axis i starts on row i, so the axes begin on different curves (X on row 0, Y on row 1, Z
        // on row 2) when the table has that many rows.
        if (pTable[i].getTotalRows() > i) {
          getJTable(i).setRowSelectionInterval(i, i);
        }
      }
      else {
        // For example "Load a Core file" when core is chosen and no core file is loaded.
        pAxis[i].add(new JLabel("Load a " + cbData.getSelectedItem() + " file"), BorderLayout.NORTH);
      }
      // The tab's contents change after it is shown, so it must be laid out and drawn again.
      pAxis[i].revalidate();
      pAxis[i].repaint();
    }
  }

  private JTable getJTable(int iAxis) {
    // Relies on the scroll pane of each tools table having a JTable as its view.
    return (JTable) pTable[iAxis].getScrollPane().getViewport().getView();
  }

  //tops filter
  private void displayTopsFilter() {
    if (stTops == null) {
      message("Load a tops file first.");
      return;
    }
    // The frame is built once per tops list and then only shown again; closeTopsFilter drops it so
    // that a new list gets a new panel.
    if (pTopsFrame == null) {
      pTopsPanel = new dataPlotByTopsPanel(notifier, stTops);
      pTopsFrame = new JFrame("Tops Filter");
      pTopsFrame.getContentPane().add(pTopsPanel, BorderLayout.CENTER);
      pTopsFrame.setSize(450, 550);
    }
    pTopsFrame.setVisible(true);
  }

  private void closeTopsFilter() {
    if (pTopsPanel != null) {
      // The panel is closed before its frame is disposed, and both references are cleared so that
      // displayTopsFilter builds anew.
      pTopsPanel.close();
    }
    if (pTopsFrame != null) {
      pTopsFrame.dispose();
    }
    pTopsPanel = null;
    pTopsFrame = null;
  }

  //plot data
  private boolean isLAS() {
    return cbData.getSelectedIndex() == dataPlotToolsTable._LAS_TYPE;
  }

  private int getRows() {
    // These helpers read whichever data cbData selects, so the caller must first check that it is
    // loaded, as getPlotData does through pTable[0].
    return isLAS() ? stLAS.iRows : stCore.stData.iCount;
  }

  private double getDepth(int i) {
    // A core sample is placed at its start depth.
    return isLAS() ? stLAS.depths[i] : stCore.stData.stItem[i].depthStart;
  }

  /** A value of the chosen data, NaN when it is missing. */
  private double getValue(int iTool, int i) {
    if (isLAS()) {
      return getLAS(iTool, i);
    }
    double d = stCore.stData.stItem[i].dValue[iTool];
    // Core values are checked against the core data's own null value.
    return (d == stCore.stData.dNull) ? Double.NaN : d;
  }

  /** The value the Shale (gamma ray) or Th-K (thorium to potassium) filter reads. */
  private double getFilterValue(int i) {
    // Shale reads gamma ray. The other case is Th-K, read from the derived LAS curve or, for core,
    // divided here, so a missing or null THOR or POTA gives NaN.
    if (cbFilter.getSelectedIndex() == _SHALE) {
      return getValue(isLAS() ? lasStandardTools._GR : rockStandardTools.getRow("GR"), i);
    }
    if (isLAS()) {
      return getValue(lasStandardTools._TH_K, i);
    }
    return getValue(rockStandardTools.getRow("THOR"), i) / getValue(rockStandardTools.getRow("POTA"), i);
  }

  /** {mnemonic, units, LIN or LOG} of a tool of the chosen data type. */
  private String[] getTool(int iTool) {
    String s[] = isLAS() ? lasStandardTools.LAS_TOOLS[iTool] : rockStandardTools.ROCK_TOOLS[iTool];
    // Columns 1, 3 and 6 of a LAS tool row and columns 0, 2 and 3 of a rock tool row give the
    // mnemonic, units and scale.
    return isLAS() ? new String[] { s[1], s[3], s[6] } : new String[] { s[0], s[2], s[3] };
  }

  private static plotSymbolStruct getSymbol(dataPlotFilterStruct st) {
    plotSymbolStruct stSymbol = new plotSymbolStruct();
    // The plot gets its own copy of the filter item's symbol fields.
    stSymbol.symbol = new String(st.symbol);
    stSymbol.iSymbol = st.iSymbol;
    stSymbol.iEmpty = st.iEmpty;
    stSymbol.iRed = st.iRed;
    stSymbol.iGreen = st.iGreen;
    stSymbol.iBlue = st.iBlue;
    return stSymbol;
  }

  /**
   * The plot of the chosen curves: the rows where every curve has a value and the filter keeps
   * the row, each with its filter item's symbol. Null, after a message, when there is nothing to
   * plot.
   */
  private plotXYStruct getPlotData() {
    int iAxes = pAxis.length;
    int iFilter = cbFilter.getSelectedIndex();
    dataPlotFilterListStruct stFilter = null;

    // pTable[0] is null when setTables found the chosen data type unloaded.
    if (pTable[0] == null) {
      message("Load a " + cbData.getSelectedItem() + " file first.");
      return null;
    }
    for (int i = 0; i < iAxes; i++) {
      // The JTable's selection is checked here; the tools table's own selected row is then taken
      // as the curve index.
      if (getJTable(i).getSelectedRow() < 0) {
        message("Choose a curve on the " + "XYZ".charAt(i) + " tab.");
        return null;
      }
    }
    if (iFilter == _TOPS) {
      // The tops filter's items come from the tops panel's legend; the value is null when the
      // panel was never built.
      stFilter = (pTopsPanel == null) ? null : pTopsPanel.getLegend();
      if (stFilter == null) {
        message("Add tops to the Tops Filter first.");
        return null;
      }
    }
    if (iFilter == _SHALE || iFilter == _TH_K) {
      // Shale and Th-K use fixed item lists from dataPlotConstants, ranged by gamma ray and by
      // Th/K.
      stFilter = dataPlotConstants.getFilter((iFilter == _SHALE) ? dataPlotConstants._LAS_SHALE : dataPlotConstants._LAS_TH_K);
    }

    int iTool[] = new int[iAxes];
    for (int i = 0; i < iAxes; i++) {
      // The selected row of each tools table is the tool index that getValue and getTool read.
      iTool[i] = pTable[i].getSelectedRow();
    }
    List<double[]> vRows = new ArrayList<double[]>();
    List<plotSymbolStruct> vSymbols = new ArrayList<plotSymbolStruct>();
    for (int r = 0; r < getRows(); r++) {
      // x, y, z and depth; in 2D z is 0, so it never makes the sum below NaN.
      double dRow[] = { getValue(iTool[0], r), getValue(iTool[1], r),
                        (iAxes == 3) ? getValue(iTool[2], r) : 0.0, getDepth(r) };
      plotSymbolStruct stSymbol = null;
      // The sum is NaN when any one term is, so a single test drops rows that miss an axis value.
      if (Double.isNaN(dRow[0] + dRow[1] + dRow[2])) {
        continue;
      }
      // With no filter, every complete row is kept with a default symbol whose blue is 255.
      if (stFilter == null) {
        stSymbol = new plotSymbolStruct();
        stSymbol.iBlue = 255;
      }
      // The first item whose range holds the value wins, with the start inclusive and the end
      // exclusive: with items of 0 to 60 and 60 to 150 API, a gamma ray of 60 takes the second
      // item's symbol, and a row that no item holds is dropped.
      for (int k = 0; stFilter != null && stSymbol == null && k < stFilter.iCount; k++) {
        dataPlotFilterStruct st = stFilter.stItem[k];
        boolean bDepth = (st.iBy == dataPlotFilterStruct._BY_DEPTH);
        // A NaN filter value fails both comparisons, so that row is dropped.
        double dValue = bDepth ? dRow[3] : getFilterValue(r);
        if (dValue >= (bDepth ? st.depthStart : st.dataStart) && dValue < (bDepth ? st.depthEnd : st.dataEnd)) {
          stSymbol = getSymbol(st);
        }
      }
      if (stSymbol != null) {
        vRows.add(dRow);
        vSymbols.add(stSymbol);
      }
    }

    // The kept rows are copied into parallel arrays, where index r of dX, dY, dZ, depths and
    // stSymbols is one row.
    plotXYStruct stPlot = new plotXYStruct();
    stPlot.iRows = vRows.size();
    stPlot.dX = new double[stPlot.iRows];
    stPlot.dY = new double[stPlot.iRows];
    stPlot.dZ = new double[stPlot.iRows];
    stPlot.depths = new double[stPlot.iRows];
    for (int r = 0; r < stPlot.iRows; r++) {
      stPlot.dX[r] = vRows.get(r)[0];
      stPlot.dY[r] = vRows.get(r)[1];
      stPlot.dZ[r] = vRows.get(r)[2];
      stPlot.depths[r] = vRows.get(r)[3];
    }
    stPlot.stSymbols = vSymbols.toArray(new plotSymbolStruct[0]);

    if (stFilter != null) {
      stPlot.bLegend = true;
      // The legend lists every filter item, including items that matched no row.
      stPlot.iLegend = stFilter.iCount;
      stPlot.stLegend = new plotSymbolStruct[stFilter.iCount];
      for (int k = 0; k < stFilter.iCount; k++) {
        stPlot.stLegend[k] = getSymbol(stFilter.stItem[k]);
      }
      stPlot.sLegTitle = FILTER[iFilter] + " Filter";
      stPlot.sLegRange = (iFilter == _SHALE) ? "Gamma Ray (API)" : (iFilter == _TH_K) ? "Th/K" : "Depth";
    }

    String sName[] = new String[iAxes];
    for (int i = 0; i < iAxes; i++) {
      String sTool[] = getTool(iTool[i]);
      double dRange[] = pTable[i].getSelectedRange();
      int iLog = sTool[2].equals("LOG") ? 1 : 0;
      // The cycle count is log10 of maximum over minimum, rounded and at least 1: 0.2 to 2000
      // gives 4 cycles, and 1 to 2 gives 1.
      int iCycles = (int) Math.max(1, Math.round(Math.log10(dRange[1] / dRange[0])));
      sName[i] = sTool[0] + (sTool[1].length() > 0 ? " (" + sTool[1] + ")" : "");
      if (i == 0) {
        stPlot.sXAxis = sName[i]; stPlot.iXLog = iLog; stPlot.iXCycles = iCycles;
        // Ten grid steps over the range, so 0 to 150 gives an increment of 15.
        stPlot.dXMinimum = dRange[0]; stPlot.dXMaximum = dRange[1]; stPlot.dXIncrement = (dRange[1] - dRange[0]) / 10;
      }
      if (i == 1) {
        stPlot.sYAxis = sName[i]; stPlot.iYLog = iLog; stPlot.iYCycles = iCycles;
        stPlot.dYMinimum = dRange[0]; stPlot.dYMaximum = dRange[1]; stPlot.dYIncrement = (dRange[1] - dRange[0]) / 10;
      }
      if (i == 2) {
        stPlot.sZAxis = sName[i]; stPlot.iZLog = iLog; stPlot.iZCycles = iCycles;
        stPlot.dZMinimum = dRange[0]; stPlot.dZMaximum = dRange[1]; stPlot.dZIncrement = (dRange[1] - dRange[0]) / 10;
      }
    }
    stPlot.sTitle1 = isLAS() ? stLAS.sName : stCore.sName;
    // Y is named before X, and Z follows in 3D.
    stPlot.sTitle2 = sName[1] + " vs " + sName[0] + ((iAxes == 3) ? " vs " + sName[2] : "");
    stPlot.sTitle3 = "Filter: " + FILTER[iFilter];
    return stPlot;
  }

  /** The overlay of the chosen pair of LAS curves, dataPlotConstants._NO_PLOT for other pairs. */
  private int getPlotType() {
    // Overlays are only for LAS curves; core data always gets _NO_PLOT.
    if (!isLAS()) {
      return dataPlotConstants._NO_PLOT;
    }
    int iX = pTable[0].getSelectedRow();
    int iY = pTable[1].getSelectedRow();
    // The tests use the tool indices of the X and Y selections; Th/K on X gives the spectral gamma
    // ray overlay whatever Y holds.
    if (iY == lasStandardTools._RHOMAA && iX == lasStandardTools._UMAA)  return dataPlotConstants._RHOMAA_UMAA;
    if (iY == lasStandardTools._RHOMAA && iX == lasStandardTools._DTMAA) return dataPlotConstants._RHOMAA_DTMAA;
    if (iY == lasStandardTools._RHOMAA && iX == lasStandardTools._NPHI)  return dataPlotConstants._RHOMAA_NPHI;
    if (iY == lasStandardTools._M && iX == lasStandardTools._N)          return dataPlotConstants._M_N;
    if (iY == lasStandardTools._PHIDIFF && iX == lasStandardTools._NPHI) return dataPlotConstants._NPHI_DPHI;
    if (iX == lasStandardTools._TH_K)                                    return dataPlotConstants._SPECTRAL_GR;
    return dataPlotConstants._NO_PLOT;
  }

  /** The depth plot's tracks: the XY colorlith, the LAS tracks switched on, the tops. */
  private int[] getTracks() {
    // The colorlith track comes first, the index of each switched-on entry of bLAS serves as its
    // track number, and the tops track is added only when tops are loaded.
    List<Integer> vTracks = new ArrayList<Integer>(List.of(iqstratTracksStruct._XY_COLORLITH));
    for (int i = 0; stStruct.bLAS != null && i < stStruct.bLAS.length; i++) {
      if (stStruct.bLAS[i]) {
        vTracks.add(i);
      }
    }
    if (stTops != null) {
      vTracks.add(iqstratTracksStruct._TOPS);
    }
    return vTracks.stream().mapToInt(Integer::intValue).toArray();
  }

  /** Opens or refreshes the cross plot and the depth plot of the chosen data. */
  private void plot() {
    // getPlotData has already shown its message when it returns null.
    plotXYStruct stPlot = getPlotData();
    if (stPlot == null) {
      return;
    }
    int iPlot = getPlotType();

    if (pAxis.length == 3) {
      // The XYZ frame is built once, and later presses only pass new data, so the overlay type it
      // got first stays.
      if (pXYZ == null) {
        pXYZ = new plotXYZFrame(notifier, iPlot, stPlot);
      }
      else {
        pXYZ.setData(stPlot);
      }
    }
    else {
      // A change of overlay closes the XY frame and builds a new one, since the type reaches only
      // the constructor.
      if (pXY != null && iPlot != iXYPlot) {
        pXY.close();
        pXY = null;
      }
      if (pXY == null) {
        pXY = new plotXYFrame(notifier, iPlot, stPlot);
        iXYPlot = iPlot;
      }
      else {
        pXY.setData(stPlot);
      }
      // The fluid and the lithology triangle are set after every build or refresh.
      pXY.setFluid(cbFluid.getSelectedIndex());
      pXY.setTriangle(TRIANGLE.length, TRIANGLE);
    }

    int iTracks[] = getTracks();
    // The range covers every row of the chosen data, plotted or not, seeded from the first plotted
    // depth.
    double dStart = stPlot.depths[0], dEnd = stPlot.depths[0];
    for (int i = 0; i < getRows(); i++) {
      dStart = Math.min(dStart, getDepth(i));
      dEnd = Math.max(dEnd, getDepth(i));
    }
    // The depth plot is rebuilt when the user has closed it, when the track list has changed, or
    // when the depth range differs from the one it was built with, which stStruct holds.
    if (pDepth != null && (!pDepth.isDisplayable() || !Arrays.equals(iTracks, iDepthTracks) || dStart != stStruct.depthStart || dEnd != stStruct.depthEnd)) {
      pDepth.close();
      pDepth = null;
    }
    if (pDepth == null) {
      // The new range goes into stStruct before the frame is built from it.
      stStruct.depthStart = dStart;
      stStruct.depthEnd = dEnd;
      pDepth = new dataPlot_PlotFrame(parent, stStruct, iTracks, 250, -1, -1, -1, -1);
      iDepthTracks = iTracks;
    }
    // Core data has no API number, so the header gets an empty one.
    iqstratHeadersStruct stHeader = new iqstratHeadersStruct();
    stHeader.sName = isLAS() ? stLAS.sName : stCore.sName;
    stHeader.sAPI = isLAS() ? stLAS.sAPI : "";
    pDepth.setHeaders(stHeader);
    pDepth.setLASFileData(stLAS);
    pDepth.setRockData((stCore == null) ? null : stCore.stData);
    // The depth plot and the histogram each get a struct of their own from a fresh getPlotData
    // call on the same selections.
    pDepth.setPlotXYData(getPlotData());
    if (stTops != null) {
      pDepth.setTops(stTops);
    }
    // An open histogram is refreshed; a closed one waits for the Histogram button.
    if (pHistogram != null) {
      pHistogram.setData(getPlotData());
    }
  }

  /** Opens or refreshes the histogram of the chosen data, the overlay's minerals marked. */
  private void histogram() {
    plotXYStruct stPlot = getPlotData();
    double dMinerals[][] = null;
    if (stPlot == null) {
      return;
    }
    int iPlot = getPlotType();
    if (pHistogram == null) {
      // Built once; later presses pass new data and a new triangle, but not a new overlay type.
      pHistogram = new plotXYHistogramFrame(notifier, iPlot, stPlot, stStruct.sPLOT);
    }
    else {
      pHistogram.setData(stPlot);
    }

    int iFluid = cbFluid.getSelectedIndex();
    // Only the five mineral overlays have a mineral table; spectral gamma ray and no overlay leave
    // dMinerals null.
    switch (iPlot) {
      case dataPlotConstants._RHOMAA_UMAA:  dMinerals = Minerals.computeRhomaaUmaa(iFluid); break;
      case dataPlotConstants._RHOMAA_DTMAA: dMinerals = Minerals.computeRhomaaTmaa(iFluid); break;
      case dataPlotConstants._RHOMAA_NPHI:  dMinerals = Minerals.computeRhomaaNPHI(iFluid); break;
      case dataPlotConstants._M_N:          dMinerals = Minerals.computeMN(iFluid);         break;
      case dataPlotConstants._NPHI_DPHI:    dMinerals = Minerals.computePHIDiff(iFluid);    break;
      default: break;
    }
    double dVals[][] = new double[TRIANGLE.length][];
    // Each mineral named in TRIANGLE goes to its corner's slot, such as Calcite to slot 1; a
    // corner with no matching mineral stays null.
    for (int i = 0; i < Minerals.MINERAL_TOTAL; i++) {
      int j = Arrays.asList(TRIANGLE).indexOf(Minerals.getMineral(i));
      if (j >= 0 && dMinerals != null) {
        dVals[j] = dMinerals[i];
      }
    }
    // Without a mineral table, the triangle gets no names.
    pHistogram.setTriangle(iPlot, (dMinerals == null) ? null : TRIANGLE, dVals);
  }

  //action listeners
  public void actionPerformed(ActionEvent e) {
    // The tests are independent ifs on the event source, each source matching one of them.
    if (e.getSource() == btnLAS) {
      loadLAS();
    }
    if (e.getSource() == btnTops) {
      loadTops();
    }
    if (e.getSource() == btnCore) {
      loadCore();
    }
    if (e.getSource() == cbData) {
      setTables();
    }
    // A new fluid recomputes the derived LAS curves in place; open plots change only on the next
    // Plot.
    if (e.getSource() == cbFluid && stLAS != null) {
      computeLAS();
    }
    // Choosing Tops with no tops file loaded falls back to None; setSelectedIndex fires another
    // event, which passes this test because the index is then None.
    if (e.getSource() == cbFilter && cbFilter.getSelectedIndex() == _TOPS && stTops == null) {
      message("Load a tops file first.");
      cbFilter.setSelectedIndex(_NONE);
    }
    if (e.getSource() == btnTopsFilter) {
      displayTopsFilter();
    }
    if (e.getSource() == btnPlot) {
      plot();
    }
    if (e.getSource() == btnHistogram) {
      histogram();
    }
  }

  //observer updates
  public void update(Observable o, Object arg) {
    // The windows send this text when they close; references to windows that are no longer
    // displayable are dropped so that the next press builds new ones.
    if ("Close Plot Control".equals(arg)) {
      if (pXY != null && !pXY.isDisplayable()) pXY = null;
      if (pXYZ != null && !pXYZ.isDisplayable()) pXYZ = null;
      if (pHistogram != null && !pHistogram.isDisplayable()) pHistogram = null;
    }
    // A change in the tops filter replots only when Tops is the chosen filter, its legend has
    // items and a cross plot is open; the legend is read only after the first test passes.
    if ("Add Tops Filter".equals(arg) && cbFilter.getSelectedIndex() == _TOPS
        && pTopsPanel.getLegend() != null && (pXY != null || pXYZ != null)) {
      plot();
    }
  }
}
