package lith.lithology;

/**
 * <p>Title: lithologyListStruct.java</p>
 * <p>Description: a lithology column</p>
 */

public class lithologyListStruct
{ public int             iCount = 0;
  /**
   * Only the first iCount entries of stItem are read.
   */
  public lithologyStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
