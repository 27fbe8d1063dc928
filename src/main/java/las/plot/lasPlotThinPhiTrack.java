package las.plot;

/**
 * Draws the narrow porosity tracks (type "PHI") of the depth plot, the neutron and density
 * porosity curves of the track's row, as lasPlotTrack draws its curves.
 */
public class lasPlotThinPhiTrack extends lasPlotTrack
{
  public lasPlotThinPhiTrack(int iDataType, double depthStart, double depthEnd, int iScale)
  { super(iDataType, depthStart, depthEnd, iScale);
    // The inherited draw then accepts only TRACK rows of type PHI whose source is LAS.
    sType = "PHI";
  }
}
