/*
 * Holds filter items in an array whose first iCount entries are used; delete releases each item
 * before emptying the list.
 */
package dataPlot;

/**
 * <p>Title: dataPlotFilterListStruct.java</p>
 * <p>Description: list of filter items</p>
 */

public class dataPlotFilterListStruct
{ public int                  iCount = 0;
  public dataPlotFilterStruct stItem[] = null;

  public void delete()
  { for (int i=0; stItem != null && i < iCount; i++)
    { if (stItem[i] != null) stItem[i].delete();
      stItem[i] = null;
    }
    stItem = null;
    iCount = 0;
  }
};
