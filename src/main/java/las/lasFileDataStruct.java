package las;

/**
 * <p>Title: lasFileDataStruct.java</p>
 * <p>Description: the data of a LAS file: depths and one array per LAS_TOOLS row</p>
 */

public class lasFileDataStruct
{ public String sName = "";               // well name
  public String sAPI  = "";               // API number or UWI
  public double dNull = -999.25;          // the file's null value
  public int    iRows = 0;
  /**
   * depths and every non-null dData column hold at least iRows values, and index i is the same row
   * in all of them.
   */
  public double depths[] = null;
  public double dData[][] = new double[lasStandardTools.TOTAL][];   // null for a curve not in the file
  public int    iPE = -1;                 // the file column of the PE curve, -1 without one

  // ranges taken from the data
  public double dSPMin = 0.0,       dSPMax = 0.0;
  public double dTEMPMin = 0.0,     dTEMPMax = 0.0;
  public double dTEMPDIFFMin = 0.0, dTEMPDIFFMax = 0.0;
  public double dLIN_1Min = 0.0,    dLIN_1Max = 0.0;
  public double dLIN_2Min = 0.0,    dLIN_2Max = 0.0;
  public double dLIN_3Min = 0.0,    dLIN_3Max = 0.0;
  public double dLIN_4Min = 0.0,    dLIN_4Max = 0.0;
  public double dLOG_1Min = 0.0,    dLOG_1Max = 0.0;
  public double dLOG_2Min = 0.0,    dLOG_2Max = 0.0;
  public double dLOG_3Min = 0.0,    dLOG_3Max = 0.0;
  public double dLOG_4Min = 0.0,    dLOG_4Max = 0.0;

  /** True when the tool has a value that is not the null value. */
  public boolean checkData(int iTool)
  { for (int i=0; dData[iTool] != null && i<iRows; i++)
      if (dData[iTool][i] != dNull) return true;
    // Also false when the curve is absent or iRows is 0. Values are compared exactly with dNull.
    return false;
  }

  /**
   * After this, dData is null, so the struct must not be drawn or checked.
   */
  public void delete()
  { sName = null;
    sAPI = null;
    depths = null;
    dData = null;
    iRows = 0;
  }
};
