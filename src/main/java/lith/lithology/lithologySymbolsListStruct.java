package lith.lithology;

/**
 * <p>Title: lithologySymbolsListStruct.java</p>
 * <p>Description: the lithology symbols</p>
 */

public class lithologySymbolsListStruct
{ public int                    iCount = 0;
  /**
   * Searched by id, not position. With duplicate ids, each match paints, the last on top.
   */
  public lithologySymbolsStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
