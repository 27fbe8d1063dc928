package horizon.seq.plot;

import horizon.seq.seqListStruct;
import horizon.seq.seqStruct;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the sequence tracks of the depth plot: a transgressive sequence as a blue triangle
 * narrowing upward, a regressive one as a red triangle widening upward.
 */
public class seqPlotTrack extends iqstratPlotTrack
{
  private seqListStruct stSequence = null;

  public seqPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale)
  { super(iDataType, depthStart, depthEnd, iScale);
  }

  public void close()
  { stSequence = null;
  }

  public void setSequenceData(seqListStruct stSequence)
  { this.stSequence = stSequence;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "SEQUENCE")) return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    // With no sequence data, only the header is drawn.
    for (int i=0; stSequence != null && i<stSequence.iCount; i++)
    { seqStruct st = stSequence.stItem[i];
      boolean bTransgressive = (st.iKind == seqStruct._TRANSGRESSIVE);
      int iTop = getY(st.depthStart), iBase = getY(st.depthEnd);
      // For a well, transgressive gives a wide base and an apex at the top. For example, rows 300
      // and 400 put the base edge at 400 and the apex at 300.
      int iWide = bTransgressive ? iBase : iTop;    // the row where the triangle is widest
      int iApex = bTransgressive ? iTop : iBase;

      gc.setColor(bTransgressive ? Color.blue : Color.red);
      // The triangle spans the full column width, with its apex at the centre column.
      gc.fillPolygon(new int[] { iX, iX + iWidth, iX + iWidth/2 }, new int[] { iWide, iWide, iApex }, 3);
    }
    // gc is a clipped copy from getLogArea, so disposing it leaves g unchanged.
    gc.dispose();
  }
}
