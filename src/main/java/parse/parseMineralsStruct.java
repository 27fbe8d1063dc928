package parse;

/**
 * <p>Title: parseMineralsStruct.java</p>
 * <p>Description: one mineral and its apparent matrix values</p>
 */

public class parseMineralsStruct
{ public String sName = "";
  /**
   * setRhomaaUmaa copies these two values into each texture that names this mineral.
   */
  public double dRhomaa = 0.0;       // apparent matrix grain density (gm/cc)
  public double dUmaa = 0.0;         // apparent matrix volumetric cross section (barns/cc)
};
