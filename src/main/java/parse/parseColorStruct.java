package parse;

/**
 * <p>Title: parseColorStruct.java</p>
 * <p>Description: one colour word and its colour</p>
 */

public class parseColorStruct
{ public String sName = "";
  /**
   * Red, green and blue in that order. The colour is white until it is set.
   */
  public int    iRGB[] = { 255, 255, 255 };
};
