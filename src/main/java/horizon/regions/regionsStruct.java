package horizon.regions;

/**
 * <p>Title: regionsStruct.java</p>
 * <p>Description: one depth region of a well; id 1 is a perforated interval</p>
 */

public class regionsStruct
{ public int    id = 0;
  /**
   * Top and base of the region. Nothing here orders them.
   */
  public double depth_top = 0.0;
  public double depth_base = 0.0;
};
