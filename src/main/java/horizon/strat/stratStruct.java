package horizon.strat;

/**
 * <p>Title: stratStruct.java</p>
 * <p>Description: one stratigraphic unit or formation top</p>
 */

public class stratStruct
{ public String sKEY = "0";
  public String sName = "";
  public String sRank = "";          // chart units: Eon, Era, Period, Epoch, Stage
  public double depthStart = 0.0;    // tops: top depth
  public double depthEnd = 0.0;      // tops: base depth
  public double dAgeStart = 0.0;     // age of the top of the unit (Ma)
  public double dAgeEnd = 0.0;       // age of the base of the unit (Ma)
  /**
   * Read as {r, g, b}. java.awt.Color rejects any value outside 0..255.
   */
  public int    iRGB[] = null;       // chart colour, null without one

  /**
   * The strings are null afterwards. A list still holding this unit fails in the name lookups of
   * stratUtility and stratPlotTrack.
   */
  public void delete()
  { sKEY = null;
    sName = null;
    sRank = null;
    iRGB = null;
  }
};
