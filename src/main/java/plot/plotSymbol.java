/*
 * Draws one symbol at a pixel point in the colour held by its struct. Rectangle, triangle, diamond
 * and downward delta are built as polygons. Any other shape code gets an oval. Each shape is
 * outlined when iEmpty is 1 and filled otherwise.
 */
package plot;

import dataPlot.dataPlotConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * <p>Title: plotSymbol.java</p>
 * <p>Description: draws a plot symbol, 8 pixels across, centred on a point</p>
 */

public class plotSymbol
{ private static final int SIZE = 4;   // half the symbol width

  public void drawSymbol(Graphics g, plotSymbolStruct st, int x, int y)
  { Polygon p = null;

    g.setColor(new Color(st.iRed, st.iGreen, st.iBlue));
    switch (st.iSymbol)
    { case dataPlotConstants.RECTANGLE:
        p = new Polygon(new int[] {x-SIZE, x+SIZE, x+SIZE, x-SIZE},
                        new int[] {y-SIZE, y-SIZE, y+SIZE, y+SIZE}, 4);
        break;
      case dataPlotConstants.TRIANGLE:
        p = new Polygon(new int[] {x, x+SIZE, x-SIZE}, new int[] {y-SIZE, y+SIZE, y+SIZE}, 3);
        break;
      case dataPlotConstants.DIAMOND:
        p = new Polygon(new int[] {x, x+SIZE, x, x-SIZE}, new int[] {y-SIZE, y, y+SIZE, y}, 4);
        break;
      case dataPlotConstants.DELTA:
        p = new Polygon(new int[] {x-SIZE, x+SIZE, x}, new int[] {y-SIZE, y-SIZE, y+SIZE}, 3);
        break;
      default:
        // Ovals return here because no polygon is built. The filled oval is one pixel wider, since
        // fillOval covers a pixel less than drawOval, so both forms end up the same size.
        if (st.iEmpty == 1) g.drawOval(x-SIZE, y-SIZE, 2*SIZE, 2*SIZE);
        else                g.fillOval(x-SIZE, y-SIZE, 2*SIZE+1, 2*SIZE+1);
        return;
    }

    if (st.iEmpty == 1) g.drawPolygon(p);
    else                g.fillPolygon(p);
  }

  public void close() { }
}
