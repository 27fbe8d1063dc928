package parse;

/**
 * <p>Title: parseColorListStruct.java</p>
 * <p>Description: the colour words</p>
 */

public class parseColorListStruct
{ public int              iCount = 0;
  /**
   * Holds iCount entries; delete() clears both together.
   */
  public parseColorStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
