package horizon.strat.plot;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws the formation tops tracks of the depth plot: each top a band from its top to its base
 * with its name, in the colour of the ICS chart unit of the same name, grey otherwise.
 */
public class stratPlotTrack extends iqstratPlotTrack
{
  /**
   * Colour of tops with no coloured ICS unit of the same name.
   */
  private static final int iGREY[] = { 200, 200, 200 };

  private stratListStruct stICS = null;
  private stratListStruct stTops = null;

  public stratPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale,
                        stratListStruct stICS)
  { super(iDataType, depthStart, depthEnd, iScale);
    this.stICS = stICS;
  }

  public void close()
  { stICS = null;
    stTops = null;
  }

  public void setData(stratListStruct stTops)
  { this.stTops = stTops;
  }

  /** The chart colour of the ICS unit of that name, grey without one. */
  private int[] getColor(String sName)
  { for (int i=0; stICS != null && i<stICS.iCount; i++)
    { if (stICS.stItem[i].sName.equalsIgnoreCase(sName) && stICS.stItem[i].iRGB != null)
        return stICS.stItem[i].iRGB;
    }
    // The shared arrays are returned, not copies, so callers must not write into them.
    return iGREY;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "TOPS")) return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    gc.setFont(new Font("Serif", Font.PLAIN, 10));
    for (int i=0; stTops != null && i<stTops.iCount; i++)
    { stratStruct st = stTops.stItem[i];
      // The band is filled first so the top line and name are drawn over it.
      fillInterval(gc, st.depthStart, st.depthEnd, getColor(st.sName), iX, iWidth);
      gc.setColor(Color.black);
      gc.drawLine(iX, getY(st.depthStart), iX + iWidth, getY(st.depthStart));
      // An offset of 11 puts the 10-point name just below its top line.
      gc.drawString(st.sName, iX + 2, getY(st.depthStart) + 11);
    }
    gc.dispose();
  }
}
