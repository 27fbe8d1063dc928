package parse;

/**
 * <p>Title: parseRockColumnSymbolsListStruct.java</p>
 * <p>Description: the rock column symbols</p>
 */

public class parseRockColumnSymbolsListStruct
{ public int                          iCount = 0;
  /**
   * Holds iCount entries; delete() clears both together.
   */
  public parseRockColumnSymbolsStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
