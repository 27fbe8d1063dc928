/*
 * One depositional sequence: a depth interval and a kind, transgressive by default, which
 * seqPlotTrack draws as a coloured triangle.
 */
package horizon.seq;

/**
 * <p>Title: seqStruct.java</p>
 * <p>Description: one depositional sequence</p>
 */

public class seqStruct
{ public static final int _TRANSGRESSIVE = 0;
  public static final int _REGRESSIVE    = 1;

  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  public int    iKind = _TRANSGRESSIVE;
};
