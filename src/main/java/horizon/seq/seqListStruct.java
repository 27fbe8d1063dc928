package horizon.seq;

/**
 * <p>Title: seqListStruct.java</p>
 * <p>Description: list of depositional sequences</p>
 */

public class seqListStruct
{ public int       iCount = 0;
  public seqStruct stItem[] = null;

  /**
   * iCount goes to 0 with the array, so loops bounded by iCount stop at once.
   */
  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
