package rock;

/**
 * <p>Title: rockFileDataStruct.java</p>
 * <p>Description: a core data file: its name and its samples</p>
 */

public class rockFileDataStruct
{ public String             sName = "";
  public rockDataListStruct stData = null;

  /**
   * Deletes the samples too, not only the reference.
   */
  public void delete()
  { sName = null;
    if (stData != null) stData.delete();
    stData = null;
  }
};
