/*
 * Holds one plot filter: a depth or data range chosen by iBy, a key that the list utilities match
 * on, and the symbol shape, fill flag, RGB color and legend text used to draw matching points.
 */
package dataPlot;

/**
 * <p>Title: dataPlotFilterStruct.java</p>
 * <p>Description: single filter item data structaure</p>
 */

public class dataPlotFilterStruct 
{ static public final int _BY_DEPTH = 0;
  static public final int _BY_DATA = 1;

  public int          iBy = dataPlotFilterStruct._BY_DEPTH;
  public String       sKEY = new String("0");

  public double       depthStart = 0.0;
  public double       depthEnd = 0.0;

  public double       dataStart = 0.0;
  public double       dataEnd = 0.0;

  public int          iEmpty = 0;
  public int          iSymbol = 0;

  public int          iRed = 0;
  public int          iGreen = 0;
  public int          iBlue = 0;

  public String       symbol = "";

  public void delete()
  { sKEY = null;
    symbol = null; 	  
  } 
};
