/*
 * Holds the shared constants of the data plot: symbol shapes, a 43 entry color palette, plot type
 * codes and two color banded filter tables. getRGB and getSymbol map a running series index to a
 * palette color and a shape, and getFilter turns one filter table and its legend array into a
 * dataPlotFilterListStruct built through dataPlotFilterUtility.add.
 */
package dataPlot;

import cmn.cmnString;

/**
 * <p>Title: dataPlotConstants.java</p>
 * <p>Description: list of constants used by the data plot application </p>
 */

public class dataPlotConstants 
{ static public final int OVAL = 0;
  static public final int RECTANGLE = 1;
  static public final int TRIANGLE = 2;
  static public final int DIAMOND = 3;
  static public final int DELTA = 4;
  /**
   * Number of shape codes, OVAL through DELTA; getSymbol wraps indexes by it.
   */
  static public final int MAXIMUM = 5;

  /**
   * Number of rows in COLORS; getRGB relies on the two matching.
   */
  static public final int TOTAL = 43;

  static public final int[][] COLORS = 
  { {255,0,0},
    {165,42,42},
	{160,82,45},
	{222,184,135},
    {210,180,140},
    {250,128,114},
	{255,69,0},
    {255,140,0},
	{255,165,0},
	{255,255,128},
	{255,225,25},
	{255,255,0},
    {173,255,47},
	{154,205,50},
	{154,255,154},
	{128,255,128},
    {0,255,0},
	{124,252,0},
	{34,139,34},
	{107,142,35},
	{64,224,208},
	{127,255,212},
	{102,205,170},
    {69,139,116},
	{128,255,255},
	{0,255,255},
	{135,206,235},
	{0,191,255},
	{0,178,238},
    {128,128,255},
    {65,105,225},
	{0,0,255},
    {255,182,193},
    {255,105,180},
	{255,20,147},
	{255,128,255},
	{255,0,255},
	{238,130,238},
	{140,0,211},
	{229,229,229},
    {190,190,190},
    {127,127,127},
	{0,0,0},
  };
    
  /**
   * Indexes 0 to 42 get that COLORS row, indexes of 43 or more get the last row, and negative
   * indexes keep the white 255,255,255 start value. For example getRGB(2) gives 160,82,45.
   */
  static public int[] getRGB(int iIndex)
  { int[] iRGB = new int[3];
 
    iRGB[0] = 255;
    iRGB[1] = 255;
    iRGB[2] = 255;
    
    for (int ii=0; ii < dataPlotConstants.TOTAL; ii++)
	{ if (ii == iIndex)
      { iRGB[0] = dataPlotConstants.COLORS[ii][0];
        iRGB[1] = dataPlotConstants.COLORS[ii][1];
        iRGB[2] = dataPlotConstants.COLORS[ii][2];
	  }
	}

    if (iIndex >= dataPlotConstants.TOTAL)
	{ iRGB[0] = dataPlotConstants.COLORS[dataPlotConstants.TOTAL-1][0];
      iRGB[1] = dataPlotConstants.COLORS[dataPlotConstants.TOTAL-1][1];
      iRGB[2] = dataPlotConstants.COLORS[dataPlotConstants.TOTAL-1][2];
	}
    
    return iRGB;
  }

  /**
   * Subtracts MAXIMUM until the index is at most 4, so shapes repeat every five series: 12 becomes
   * 7, then 2, which is TRIANGLE. Negative input returns 0, OVAL.
   */
  static public int getSymbol(int iIndex)
  { int iSymbol = iIndex;

    while (iIndex > dataPlotConstants.MAXIMUM-1)
    { iIndex = iIndex - dataPlotConstants.MAXIMUM;	  
      iSymbol = iIndex;
    }
    
    if (iSymbol < 0) iSymbol = 0;
    return iSymbol;
  }
  
  //******************************* PLOT TYPES *********************************
  /**
   * The iPlot codes of the cross plot frames: which mineral overlay is drawn on the axes.
   */
  public static final int _NO_PLOT = 0;
  public static final int _RHOMAA_UMAA = 1;
  public static final int _RHOMAA_DTMAA = 2;
  public static final int _RHOMAA_NPHI = 3;
  public static final int _M_N = 4;
  public static final int _NPHI_DPHI = 5;
  public static final int _SPECTRAL_GR = 6;

  //********************************** LAS *************************************  
  public static final int _LAS_SHALE = 0;
  /**
   * Keys accepted by getFilter.
   */
  public static final int _LAS_TH_K = 1;
 
  
  //************************************* SHALE *************************************  
  static public final int _TOTAL_SHALE = 5; 
  /**
   * Each row is data start, data end, red, green, blue; _TOTAL_SHALE gives the row count and must
   * match the length of the SHALE legend. The row from 60 to 70 draws in 255,165,0.
   */
  static public final double[][] _SHALE = 
  { {	0.0,   60.0, 0.0,   255.0, 0.0},
    {	60.0,  70.0, 255.0, 165.0, 0.0},
    {	70.0, 100.0, 255.0, 	 0.0, 0.0},
	{100.0, 150.0, 150.0, 	 0.0, 0.0},
	{150.0, 500.0, 50.0, 	 0.0, 0.0}
  };
  
  static public final String[] SHALE = 
  { 
    "Clean Formation",
    "Shaly Formation",
    "Shale Formation",
    "Hot Formation",
    "Beyond Maximum",
  };  
  
  //************************************* Th_K ***********************************  
  static public final int _TOTAL_TH_K = 8; 
  /**
   * Same five column layout as _SHALE, with eight rows matching the eight TH_K legend names.
   */
  static public final double[][] _TH_K = 
  { { 0.0,  0.5,  222.0, 184.0, 135.0},
    { 0.5,  0.8,  140.0, 0.0,   211.0},
    { 0.8,  1.33, 0.0,   178.0, 238.0},
    { 1.33, 2.0,  102.0, 205.0, 170.0},
	{ 2.0,  3.5,  255.0, 225.0, 25.0},
	{ 3.5,  12.0, 255.0, 182.0, 193.0},
	{12.0,  28.0,   0.0,   0.0, 255.0},
	{28.0, 100.0,  34.0, 139.0,  34.0}	
  };
  
  static public final String[] TH_K = 
  { 
    "Potassium Evaporites",
    "Feldspar",
    "Glauconite",
    "Micas",
    "Illite",
	"Smectite",
	"Kaolinite",
	"Heavy Thorium Bearing Minerals",	
  };  
  
  //***************************** FILTER LIST ******************************************
  static public dataPlotFilterListStruct getFilter(int iIndex)
  { int                       ii = 0;
    int                       iTotal = 0;
    double[][]                filter = null;
    String[]                  sLegend = null;
    dataPlotFilterStruct      item = null;
    dataPlotFilterListStruct  stList = new dataPlotFilterListStruct();
      
    // Any key other than _LAS_SHALE or _LAS_TH_K leaves filter null, so the new list is returned
    // with nothing added.
    switch (iIndex)
	{ 
      case dataPlotConstants._LAS_SHALE:
      { iTotal = dataPlotConstants._TOTAL_SHALE; 
        filter = dataPlotConstants._SHALE;
        sLegend = dataPlotConstants.SHALE;
        break;
	  }

      case dataPlotConstants._LAS_TH_K:
      { iTotal = dataPlotConstants._TOTAL_TH_K; 
        filter = dataPlotConstants._TH_K;
        sLegend = dataPlotConstants.TH_K;
        break;
	  }
      
      default:
      { 
       break;
	  } 
	} 

    if ((filter != null) && (sLegend != null))
    { for (ii=0; ii < iTotal; ii++)
	  { item = new dataPlotFilterStruct();

        // A unique key per item lets dataPlotFilterUtility.modify and remove find it later; the
        // index suffix keeps keys distinct within one call.
        item.sKEY = new String(cmnString.UniqueName() + "_" + ii); 

        // Data range filters: only dataStart and dataEnd are set, and the depth range keeps its 0
        // defaults.
        item.iBy = dataPlotFilterStruct._BY_DATA;
      
        item.dataStart = filter[ii][0];
        item.dataEnd = filter[ii][1];

        item.iEmpty = 1;
        item.iSymbol = dataPlotConstants.DIAMOND;

        // Color columns are stored as doubles and truncated to int.
        item.iRed = (int)filter[ii][2];
        item.iGreen = (int)filter[ii][3];
        item.iBlue = (int)filter[ii][4];

        item.symbol = new String(sLegend[ii]);
      
        // add returns a new list each time, so stList must be reassigned.
        stList = dataPlotFilterUtility.add(item,stList);
	  }
	}
    
    return stList;	  
  } 
};
