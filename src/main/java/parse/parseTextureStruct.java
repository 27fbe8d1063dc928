package parse;

/**
 * <p>Title: parseTextureStruct.java</p>
 * <p>Description: one rock texture and the mineral it is made of</p>
 */

public class parseTextureStruct
{ public String sName = "";
  public String sMineral = "";
  public double dRhomaa = 0.0;       // the mineral's values, set by parseTextureUtility
  /**
   * Both stay 0 when no mineral of that name is in the list.
   */
  public double dUmaa = 0.0;
};
