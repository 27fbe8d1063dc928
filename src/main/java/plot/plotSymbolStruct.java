package plot;

/**
 * <p>Title: plotSymbolStruct.java</p>
 * <p>Description: one plot symbol: shape, fill, colour and legend text</p>
 */

public class plotSymbolStruct
{
  /** Names of the shapes in dataPlotConstants order OVAL, RECTANGLE, TRIANGLE, DIAMOND, DELTA. */
  static public final String SHAPE_EMPTY[] = { "Oval", "Rectangle", "Triangle", "Diamond", "Delta" };

  /**
   * The legend text drawn beside the symbol.
   */
  public String symbol = "";
  /**
   * A shape number from dataPlotConstants; any number plotSymbol does not match draws an oval.
   */
  public int    iSymbol = 0;
  public int    iEmpty = 0;   // 1 draws the outline only
  public int    iRed = 0;
  public int    iGreen = 0;
  public int    iBlue = 0;
};
