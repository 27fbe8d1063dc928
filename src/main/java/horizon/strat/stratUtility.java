package horizon.strat;

/**
 * <p>Title: stratUtility.java</p>
 * <p>Description: static methods for stratigraphic unit lists</p>
 */

public class stratUtility
{
  /**
   * The Kansas units with the ICS chart units added after them; an ICS unit whose name the
   * Kansas list already holds is not added again.
   */
  static public stratListStruct addICSArray(stratListStruct stKGS, stratListStruct stICS)
  { stratListStruct stList = new stratListStruct();
    int iKGS = (stKGS == null) ? 0 : stKGS.iCount;
    int iICS = (stICS == null) ? 0 : stICS.iCount;

    // Sized for both lists. Names that repeat leave trailing slots null, so read by iCount, not
    // stItem.length.
    stList.stItem = new stratStruct[iKGS + iICS];
    // The unit objects are shared with the input lists, not copied.
    for (int i=0; i<iKGS; i++) stList.stItem[stList.iCount++] = stKGS.stItem[i];
    for (int i=0; i<iICS; i++)
    { boolean bFound = false;
      for (int j=0; j<iKGS; j++)
        if (stKGS.stItem[j].sName.equalsIgnoreCase(stICS.stItem[i].sName)) bFound = true;
      if (!bFound) stList.stItem[stList.iCount++] = stICS.stItem[i];
    }
    return stList;
  }
}
