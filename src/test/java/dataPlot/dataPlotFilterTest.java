/*
 * Checks the built-in filter lists, the colour and symbol lookups at the edges of their ranges,
 * and the add, modify, remove and copy functions on filter lists keyed by sKEY.
 */
package dataPlot;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class dataPlotFilterTest
{
  @Test
  void shaleAndThKFiltersAreDataRanges()
  { dataPlotFilterListStruct stShale = dataPlotConstants.getFilter(dataPlotConstants._LAS_SHALE);
    // The Shale list has five entries; its second is a gamma-ray range from 60 to 70 drawn as a
    // diamond. Every entry has its own key.
    assertEquals(5, stShale.iCount);
    assertEquals(dataPlotFilterStruct._BY_DATA, stShale.stItem[1].iBy);
    assertEquals(60.0, stShale.stItem[1].dataStart);
    assertEquals(70.0, stShale.stItem[1].dataEnd);
    assertEquals("Shaly Formation", stShale.stItem[1].symbol);
    assertEquals(dataPlotConstants.DIAMOND, stShale.stItem[1].iSymbol);
    assertNotEquals(stShale.stItem[0].sKEY, stShale.stItem[1].sKEY);

    dataPlotFilterListStruct stThK = dataPlotConstants.getFilter(dataPlotConstants._LAS_TH_K);
    assertEquals(8, stThK.iCount);
    assertEquals("Heavy Thorium Bearing Minerals", stThK.stItem[7].symbol);
    assertEquals(34, stThK.stItem[7].iRed);

    // An unknown filter number gives an empty list, not null.
    assertEquals(0, dataPlotConstants.getFilter(7).iCount);
  }

  @Test
  void colourAndSymbolEdges()
  { assertArrayEquals(new int[] {255, 255, 255}, dataPlotConstants.getRGB(-1));
    assertArrayEquals(new int[] {255, 0, 0}, dataPlotConstants.getRGB(0));
    assertArrayEquals(new int[] {0, 0, 0}, dataPlotConstants.getRGB(99));
    assertEquals(dataPlotConstants.TRIANGLE, dataPlotConstants.getSymbol(12));
    assertEquals(dataPlotConstants.DELTA, dataPlotConstants.getSymbol(4));
    assertEquals(dataPlotConstants.OVAL, dataPlotConstants.getSymbol(-3));
  }

  private static dataPlotFilterStruct item(String sKEY, String symbol)
  { dataPlotFilterStruct st = new dataPlotFilterStruct();
    st.sKEY = sKEY;
    st.symbol = symbol;
    return st;
  }

  @Test
  void listAddModifyRemoveAndCopy()
  { dataPlotFilterListStruct stList = dataPlotFilterUtility.add(item("a", "A"), null);
    stList = dataPlotFilterUtility.add(item("b", "B"), stList);
    assertEquals(2, stList.iCount);

    // modify replaces the entry with the same key and keeps its place in the list.
    stList = dataPlotFilterUtility.modify(item("a", "A2"), stList);
    assertEquals("A2", stList.stItem[0].symbol);
    assertEquals("B", stList.stItem[1].symbol);

    stList = dataPlotFilterUtility.remove("x", stList);       // a key no item holds
    assertEquals(2, stList.iCount);
    // The copy is separate, so later removals from stList leave it with both entries.
    dataPlotFilterListStruct stCopy = dataPlotFilterUtility.copyList(stList);
    stList = dataPlotFilterUtility.remove("a", stList);
    assertEquals(1, stList.iCount);
    assertEquals("b", stList.stItem[0].sKEY);
    assertEquals(2, stCopy.iCount);
    assertEquals("A2", stCopy.stItem[0].symbol);

    stList = dataPlotFilterUtility.remove("x", stList);
    assertEquals("b", stList.stItem[0].sKEY);
    // Removing the last entry gives null, not an empty list.
    assertNull(dataPlotFilterUtility.remove("b", stList));
  }
}
