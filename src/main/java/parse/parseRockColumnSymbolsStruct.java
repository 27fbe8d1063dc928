package parse;

/**
 * <p>Title: parseRockColumnSymbolsStruct.java</p>
 * <p>Description: one rock column symbol</p>
 */

public class parseRockColumnSymbolsStruct
{ public int    id = 0;
  public String sName = "";
  /**
   * Red, green and blue in that order. The colour is white until it is set.
   */
  public int    iRGB[] = { 255, 255, 255 };
};
