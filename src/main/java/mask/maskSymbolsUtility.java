package mask;

/**
 * <p>Title: maskSymbolsUtility.java</p>
 * <p>Description: static methods for mask symbol lists</p>
 */

public class maskSymbolsUtility
{
  /**
   * Sets each symbol's level: iLevel for a symbol without a group (or whose group is not in the
   * list), one more than its group's level otherwise. Returns the list.
   */
  static public maskSymbolsListStruct setHierarchy(int iLevel, maskSymbolsListStruct stList)
  { for (int i=0; stList != null && i<stList.iCount; i++)
    { maskSymbolsStruct st = stList.stItem[i];
      // Start at the base level and add one for each group found above. With iLevel 0: A at the
      // top, B under A and C under B give 0, 1 and 2.
      st.iLevel = iLevel;
      // climb the groups; the count bounds a list whose groups form a loop
      for (int n=0; n<stList.iCount && (st = getGroup(stList, st.sGroup)) != null; n++)
        stList.stItem[i].iLevel++;
    }
    // This is the same list, changed in place. A null list gives null.
    return stList;
  }

  /**
   * Returns the first symbol whose name equals sGroup, case included, or null when none does.
   */
  private static maskSymbolsStruct getGroup(maskSymbolsListStruct stList, String sGroup)
  { for (int i=0; i<stList.iCount; i++)
      if (stList.stItem[i].sName.equals(sGroup)) return stList.stItem[i];
    return null;
  }
}
