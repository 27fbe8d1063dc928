package horizon.regions;

/**
 * <p>Title: regionsListStruct.java</p>
 * <p>Description: list of depth regions</p>
 */

public class regionsListStruct
{ public int           iCount = 0;
  public regionsStruct stItem[] = null;

  /**
   * iCount goes to 0 with the array, so loops bounded by iCount stop at once.
   */
  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
