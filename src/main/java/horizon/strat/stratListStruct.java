package horizon.strat;

/**
 * <p>Title: stratListStruct.java</p>
 * <p>Description: list of stratigraphic units or formation tops</p>
 */

public class stratListStruct
{ public int         iCount = 0;
  public stratStruct stItem[] = null;

  /**
   * iCount goes to 0 with the array, so loops bounded by iCount stop at once.
   */
  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
