package lith.lithology;

/**
 * <p>Title: lithologyStruct.java</p>
 * <p>Description: one interval of a lithology column</p>
 */

public class lithologyStruct
{ public double depthStart = 0.0;
  public double depthEnd = 0.0;
  /**
   * Matched to lithologySymbolsStruct.id. An id with no symbol is left blank.
   */
  public int    iSymbol = 0;         // id of its lithology symbol
};
