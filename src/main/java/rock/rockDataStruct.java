package rock;

/**
 * <p>Title: rockDataStruct.java</p>
 * <p>Description: one core sample: its depths and a value per ROCK_TOOLS column</p>
 */

public class rockDataStruct
{ public double depthStart = 0.0;
  public double depthEnd = 0.0;
  /**
   * One slot per ROCK_TOOLS row, indexed by getRow; the reader fills every slot with the list's
   * null value first.
   */
  public double dValue[] = new double[rockStandardTools.TOTAL];

  public void delete()
  { dValue = null;
  }
};
