/*
 * Fills the log area of a LITHOLOGY track with the intervals of a lithology column, colouring each
 * interval by the lithology symbol whose id equals its iSymbol. The symbol list comes with the
 * constructor and the column through setLASRockColumn. setMethod changes only the header label.
 */
package lith.lithology.plot;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import lith.lithology.lithologyListStruct;
import lith.lithology.lithologySymbolsListStruct;

/**
 * Draws the lithology tracks of the depth plot: the lithology column interpreted from the LAS
 * data, each interval in its symbol's colour. The header shows the method: 0 with the PE curve,
 * 1 without it.
 */
public class lithologyPlotTrack extends iqstratPlotTrack
{
  private int                        iMethod = 0;
  private lithologyListStruct        stColumn = null;
  private lithologySymbolsListStruct stSymbols = null;

  public lithologyPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale,
                            int iUnit, lithologySymbolsListStruct stSymbols)
  { super(iDataType, depthStart, depthEnd, iScale);
    this.stSymbols = stSymbols;
  }

  public void close()
  { stColumn = null;
    stSymbols = null;
  }

  public void setLASRockColumn(lithologyListStruct stColumn) { this.stColumn = stColumn; }
  public void setMethod(int iMethod) { this.iMethod = iMethod; }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "LITHOLOGY")) return;

    drawHeader(g, iTrack, iX, iWidth);
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.PLAIN, 10));
    // Method 0 gives the label PE and any other value gives No PE; the label sits 3 pixels above
    // the PLOT_TITLES line.
    g.drawString((iMethod == 0) ? "PE" : "No PE", iX + 2, PLOT_TITLES - 3);

    Graphics gc = getLogArea(g, iX, iWidth);
    // Each interval is checked against every symbol. An id held by two symbols is filled twice,
    // with the later one on top, and an id with no symbol is left unfilled. A null column or
    // symbol list draws only the header.
    for (int i=0; stColumn != null && i<stColumn.iCount; i++)
    { for (int j=0; stSymbols != null && j<stSymbols.iCount; j++)
      { if (stSymbols.stItem[j].id == stColumn.stItem[i].iSymbol)
          fillInterval(gc, stColumn.stItem[i].depthStart, stColumn.stItem[i].depthEnd,
                       stSymbols.stItem[j].iRGB, iX, iWidth);
      }
    }
    gc.dispose();
  }
}
