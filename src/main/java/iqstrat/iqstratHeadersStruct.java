package iqstrat;

/**
 * <p>Title: iqstratHeadersStruct.java</p>
 * <p>Description: the header of a well or outcrop</p>
 */

public class iqstratHeadersStruct
{ public int    iType = 0;    // 0 well, 1 outcrop
  public String sName = "";
  public String sAPI  = "";

  /**
   * Only the strings are cleared; iType keeps its value.
   */
  public void delete()
  { sName = null;
    sAPI = null;
  }
};
