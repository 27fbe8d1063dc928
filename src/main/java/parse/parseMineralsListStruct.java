/*
 * Holds the minerals as an array plus its count; delete empties both.
 */
package parse;

/**
 * <p>Title: parseMineralsListStruct.java</p>
 * <p>Description: the minerals</p>
 */

public class parseMineralsListStruct
{ public int                 iCount = 0;
  public parseMineralsStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
