package lith.lithology;

/**
 * <p>Title: lithologySymbolsStruct.java</p>
 * <p>Description: one lithology symbol</p>
 */

public class lithologySymbolsStruct
{ public int    id = 0;
  public String sName = "";
  /**
   * Red, green and blue, each 0 to 255. White until set.
   */
  public int    iRGB[] = { 255, 255, 255 };
};
