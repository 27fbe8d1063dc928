package dataPlot.gui;

import dataPlot.dataPlotFilterListStruct;
import dataPlot.dataPlotFilterStruct;
import dataPlot.dataPlotFilterUtility;

import gui.guiTable;

import javax.swing.JScrollPane;

import plot.plotSymbolStruct;

/**
 * <p>Title: dataPlotFilterByTable.java</p>
 * <p>Description: a table of the filter items of a legend: label, depth or data range, symbol
 *    and colour. It holds a copy of the list it shows.</p>
 */

public class dataPlotFilterByTable
{ private String                   sColumn[] = { "Label", "Start", "End", "Symbol", "Color" };
  /**
   * A copy, so edits to the caller's list do not change the rows shown.
   */
  private dataPlotFilterListStruct stList = null;
  private guiTable                 pTable = null;

  public dataPlotFilterByTable()
  { pTable = new guiTable(0, sColumn.length, sColumn);
    // Six characters wide, which is 48 pixels in guiTable.
    pTable.resizeColumn(1, 6);
    pTable.resizeColumn(2, 6);
  }

  public void close()
  { stList = null;
    pTable = null;
  }

  /** Shows the items of the list, the first one selected; null empties the table. */
  public void setData(dataPlotFilterListStruct stData)
  { stList = dataPlotFilterUtility.copyList(stData);
    // A null list gives no rows and an empty table.
    int iRows = (stList == null) ? 0 : stList.iCount;
    Object oData[][] = new Object[iRows][];

    for (int i=0; i<iRows; i++)
    { dataPlotFilterStruct st = stList.stItem[i];
      // Depth items show their depth range. All other items show their data range.
      boolean bDepth = (st.iBy == dataPlotFilterStruct._BY_DEPTH);
      oData[i] = new Object[] { st.symbol,
                                bDepth ? st.depthStart : st.dataStart,
                                bDepth ? st.depthEnd : st.dataEnd,
                                plotSymbolStruct.SHAPE_EMPTY[st.iSymbol],
                                st.iRed + " " + st.iGreen + " " + st.iBlue };
    }
    pTable.reload(iRows, oData);
    // Selects the first row so getRowData returns an item straight after loading.
    if (iRows > 0) pTable.setSelectedRow(0);
  }

  /** A copy of the selected item, null when none is selected. */
  public dataPlotFilterStruct getRowData()
  { int iRow = pTable.getSelectedRow();
    // The rows are not sorted, so the row number indexes stList directly. A copy is returned so
    // the caller's edits stay out of the list.
    return (iRow < 0) ? null : dataPlotFilterUtility.copy(stList.stItem[iRow]);
  }

  public int getTotalRows()
  { return (stList == null) ? 0 : stList.iCount;
  }

  public JScrollPane getScrollPane()
  { return pTable.getScrollPane();
  }
}
