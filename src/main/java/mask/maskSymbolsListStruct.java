/*
 * Holds the mask symbols as an array plus its count; delete empties both.
 */
package mask;

/**
 * <p>Title: maskSymbolsListStruct.java</p>
 * <p>Description: mask symbols</p>
 */

public class maskSymbolsListStruct
{ public int               iCount = 0;
  public maskSymbolsStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
