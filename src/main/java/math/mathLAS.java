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

  /**
   * The smallest and largest values of the data that are not the null value, {0, 0} when none is.
   */
  public static double[] getRange(double dData[], double dNull)
  { double dRange[] = { Double.MAX_VALUE, -Double.MAX_VALUE };

    // A null array skips the loop and gives {0, 0}.
    for (int i=0; dData != null && i<dData.length; i++)
    { if (dData[i] != dNull)
      { dRange[0] = Math.min(dRange[0], dData[i]);
        dRange[1] = Math.max(dRange[1], dData[i]);
      }
    }
    // The start values remain only when no value was counted, for example {-999, -999} with dNull
    // -999.
    if (dRange[0] > dRange[1]) { dRange[0] = 0.0; dRange[1] = 0.0; }
    return dRange;
  }
}
