package rock;

/**
 * <p>Title: rockDataListStruct.java</p>
 * <p>Description: the samples of a core data file</p>
 */

public class rockDataListStruct
{ public int            iCount = 0;
  public rockDataStruct stItem[] = null;
  /**
   * Compared with == everywhere, so only this exact value counts as empty.
   */
  public double         dNull = -999.95;    // a value the file leaves empty

  // ranges taken from the data
  public double dLIN_1Min = 0.0, dLIN_1Max = 0.0;
  public double dLIN_2Min = 0.0, dLIN_2Max = 0.0;
  public double dLIN_3Min = 0.0, dLIN_3Max = 0.0;
  public double dLIN_4Min = 0.0, dLIN_4Max = 0.0;
  public double dLOG_1Min = 0.0, dLOG_1Max = 0.0;
  public double dLOG_2Min = 0.0, dLOG_2Max = 0.0;
  public double dLOG_3Min = 0.0, dLOG_3Max = 0.0;
  public double dLOG_4Min = 0.0, dLOG_4Max = 0.0;

  /** The values of one column, sample by sample. */
  public double[] getColumn(int iTool)
  { double dData[] = new double[iCount];
    for (int i=0; i<iCount; i++) dData[i] = stItem[i].dValue[iTool];
    return dData;
  }

  /** True when the column has a value in some sample. */
  public boolean checkData(int iTool)
  { for (int i=0; i<iCount; i++)
      if (stItem[i].dValue[iTool] != dNull) return true;
    return false;
  }

  public void delete()
  { for (int i=0; stItem != null && i<iCount; i++) stItem[i].delete();
    stItem = null;
    iCount = 0;
  }
};
