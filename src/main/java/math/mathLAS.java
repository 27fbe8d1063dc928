package math;

import lith.math.lithMath;

/**
 * <p>Title: mathLAS.java</p>
 * <p>Description: matrix and fluid values for porosity and apparent matrix computations.
 *    Columns are density (gm/cc), sonic transit time (usec/ft) and U (barns/cc).</p>
 */

public class mathLAS
{
  /** Rows quartz, calcite, dolomite. */
  public static final double MATRIX[][] =
  { { 2.65, 55.5,  4.78 },
    { 2.71, 47.6, 13.77 },
    { 2.87, 43.5,  9.00 } };

  /** Rows fresh water, salt water, oil, taken from lithMath. */
  public static final double FLUID[][] =
  { { lithMath.RHO_f[0], lithMath.DT_f[0], lithMath.U_f[0] },
    { lithMath.RHO_f[1], lithMath.DT_f[1], lithMath.U_f[1] },
    { lithMath.RHO_f[2], lithMath.DT_f[2], lithMath.U_f[2] } };
}
