package rock.color;

/**
 * <p>Title: rockColorListStruct.java</p>
 * <p>Description: a rock or soil colour chart</p>
 */

public class rockColorListStruct
{ public int             iCount = 0;
  public rockColorStruct stItem[] = null;

  /**
   * Drops the items and zeroes the count so they stay in step.
   */
  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
