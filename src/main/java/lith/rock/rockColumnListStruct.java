package lith.rock;

/**
 * <p>Title: rockColumnListStruct.java</p>
 * <p>Description: a rock column</p>
 */

public class rockColumnListStruct
{ public int              iCount = 0;
  /**
   * Only the first iCount entries of stItem are read.
   */
  public rockColumnStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
