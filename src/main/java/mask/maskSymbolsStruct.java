package mask;

/**
 * <p>Title: maskSymbolsStruct.java</p>
 * <p>Description: one mask symbol: porosity type, fossil or sedimentary structure</p>
 */

public class maskSymbolsStruct
{ public int    id = 0;
  /**
   * setHierarchy matches sGroup against this name exactly, case included.
   */
  public String sName = "";
  public String sGroup = "";         // the name of the symbol it belongs under, "" at the top
  public int    iLevel = 0;          // its depth in the hierarchy of groups
};
