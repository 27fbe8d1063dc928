/*
 * Checks that the rock column legend draws boxes only for symbols the rock column uses, and only
 * when asked for track 76. Image helpers and colour constants come from curveTracksTest.
 */
package iqstrat.plot;

import static iqstrat.plot.curveTracksTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import lith.rock.plot.rockColumnPlotLegend;
import lith.rock.rockColumnListStruct;
import lith.rock.rockColumnStruct;

import org.junit.jupiter.api.Test;

import parse.parseRockColumnSymbolsListStruct;
import parse.parseRockColumnSymbolsStruct;

class columnTracksTest
{
  @Test
  void rockLegendListsTheUsedSymbolsOnlyWithTheRockColumn()
  { parseRockColumnSymbolsListStruct stSymbols = new parseRockColumnSymbolsListStruct();
    stSymbols.iCount = 2;
    stSymbols.stItem = new parseRockColumnSymbolsStruct[] { new parseRockColumnSymbolsStruct(), new parseRockColumnSymbolsStruct() };
    stSymbols.stItem[0].id = 1;
    stSymbols.stItem[0].iRGB = new int[] {0, 0, 255};
    stSymbols.stItem[1].id = 2;
    stSymbols.stItem[1].iRGB = new int[] {255, 0, 0};
    rockColumnListStruct stColumn = new rockColumnListStruct();
    stColumn.iCount = 1;
    stColumn.stItem = new rockColumnStruct[] { new rockColumnStruct() };
    // Only symbol id 2, the red one, is used; symbol 1 stays unused.
    stColumn.stItem[0].iSymbol = 2;

    rockColumnPlotLegend pLegend = new rockColumnPlotLegend(stSymbols);
    pLegend.setRockColumn(stColumn);
    BufferedImage image = image();
    pLegend.draw(image.createGraphics(), 0, 0, 200);
    // Track 0 is not the legend's track, so nothing is drawn.
    assertTrue(blank(image));
    pLegend.draw(image.createGraphics(), 76, 0, 200);
    assertEquals(0xFF0000, rgb(image, 20, 56));            // the first box is the used symbol
    // The used symbol takes the first box although it is the second table entry, and no box
    // follows for the unused blue symbol.
    assertEquals(WHITE, rgb(image, 20, 72));
  }
}
