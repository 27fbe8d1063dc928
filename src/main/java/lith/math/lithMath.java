package lith.math;

/**
 * <p>Title: lithMath.java</p>
 * <p>Description: pore fluid properties, each array in the order fresh water, salt water, oil</p>
 */

public class lithMath
{
  /** Fluid density (gm/cc). */
  public static final double RHO_f[] = { 1.0, 1.1, 0.85 };
  /** Fluid sonic transit time (usec/ft). */
  public static final double DT_f[]  = { 189.0, 185.0, 238.0 };
  /** Fluid volumetric photoelectric cross section (barns/cc). */
  public static final double U_f[]   = { 0.398, 1.36, 0.136 };
}
