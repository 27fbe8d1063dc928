package plot;

/**
 * <p>Title: plotXYStruct.java</p>
 * <p>Description: the data, symbols, legend, titles and axes of one cross plot</p>
 */

public class plotXYStruct
{ // canvas sizes; 0 keeps the canvas default
  /**
   * Canvas width and height in pixels; 0 keeps the canvas default.
   */
  public int    iWidth = 0;
  public int    iHeight = 0;
  public int    iWo = 0;
  public int    iHo = 0;

  // data rows
  public int    iRows = 0;
  /**
   * The data arrays are read up to iRows; delete() drops them and zeroes the count together.
   */
  public double dX[] = null;
  public double dY[] = null;
  public double dZ[] = null;
  public double depths[] = null;
  public plotSymbolStruct stSymbols[] = null;

  // legend
  public int     iLegend = 0;
  public plotSymbolStruct stLegend[] = null;
  public boolean bLegend = false;
  public String  sLegTitle = "";
  public String  sLegRange = "";

  // titles
  public String sTitle1 = null;
  public String sTitle2 = null;
  public String sTitle3 = null;

  // axes: name, 1 for a log axis, range, grid increment, log cycles
  public String sXAxis = null;
  public int    iXLog = 0;
  public double dXMinimum = 0.0;
  public double dXMaximum = 0.0;
  public double dXIncrement = 0.0;
  public int    iXCycles = 1;

  public String sYAxis = null;
  public int    iYLog = 0;
  public double dYMinimum = 0.0;
  public double dYMaximum = 0.0;
  public double dYIncrement = 0.0;
  public int    iYCycles = 1;

  public String sZAxis = null;
  public int    iZLog = 0;
  public double dZMinimum = 0.0;
  public double dZMaximum = 0.0;
  public double dZIncrement = 0.0;
  public int    iZCycles = 1;

  /**
   * Drops the data and legend arrays and zeroes iRows and iLegend with them, so no count is left
   * pointing past a null array. Titles, axes and canvas sizes are kept.
   */
  public void delete()
  { dX = null;
    dY = null;
    dZ = null;
    depths = null;
    stSymbols = null;
    stLegend = null;
    iRows = 0;
    iLegend = 0;
  }
};
