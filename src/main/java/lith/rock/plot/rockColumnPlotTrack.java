/*
 * Fills the log area of a ROCK track with the intervals of a rock column, colouring each interval
 * by the rock symbol whose id equals its iSymbol. The symbols come with the constructor and the
 * column through setRockColumn. The symbol lookup is shared with rockColumnPlotLegend.
 */
package lith.rock.plot;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Graphics;

import lith.rock.rockColumnListStruct;

import parse.parseRockColumnSymbolsListStruct;

/**
 * Draws the rock column tracks of the depth plot, each interval in its rock symbol's colour.
 */
public class rockColumnPlotTrack extends iqstratPlotTrack
{
  private rockColumnListStruct             stColumn = null;
  private parseRockColumnSymbolsListStruct stSymbols = null;

  public rockColumnPlotTrack(int iDataType, double depthStart, double depthEnd, int iScale,
                             parseRockColumnSymbolsListStruct stSymbols)
  { super(iDataType, depthStart, depthEnd, iScale);
    this.stSymbols = stSymbols;
  }

  public void close()
  { stColumn = null;
    stSymbols = null;
  }

  public void setRockColumn(rockColumnListStruct stColumn)
  { this.stColumn = stColumn;
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "ROCK")) return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    for (int i=0; stColumn != null && i<stColumn.iCount; i++)
    { int iSymbol = rockColumnPlotLegend.getSymbol(stSymbols, stColumn.stItem[i].iSymbol);
      if (iSymbol >= 0)
        fillInterval(gc, stColumn.stItem[i].depthStart, stColumn.stItem[i].depthEnd,
                     stSymbols.stItem[iSymbol].iRGB, iX, iWidth);
    }
    gc.dispose();
  }
}
