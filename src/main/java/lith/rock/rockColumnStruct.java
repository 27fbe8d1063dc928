package lith.rock;

/**
 * <p>Title: rockColumnStruct.java</p>
 * <p>Description: one interval of a rock column</p>
 */

public class rockColumnStruct
{ public double depthStart = 0.0;
  public double depthEnd = 0.0;
  /**
   * Matched by id through rockColumnPlotLegend.getSymbol.
   */
  public int    iSymbol = 0;         // id of its rock column symbol
};
