/*
 * Shows a list of formation tops as a three-column table of name, top depth and base depth. It
 * keeps the list so that a selected row leads back to its stratStruct. A null list gives an empty
 * table.
 */
package horizon.strat.gui;

import gui.guiTable;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import javax.swing.JScrollPane;

/**
 * <p>Title: stratListTable.java</p>
 * <p>Description: a table of formation tops: name, top and base depth</p>
 */

public class stratListTable
{ private String          sColumn[] = { "Name", "Top", "Base" };
  private stratListStruct stList = null;
  private guiTable        pTable = null;

  public stratListTable(stratListStruct stList)
  { int iRows = (stList == null) ? 0 : stList.iCount;
    Object oData[][] = new Object[iRows][];

    this.stList = stList;
    for (int i=0; i<iRows; i++)
      oData[i] = new Object[] { stList.stItem[i].sName, stList.stItem[i].depthStart, stList.stItem[i].depthEnd };
    // The table gets exactly iRows rows, so its row count matches getTotalRows.
    pTable = new guiTable(0, iRows, sColumn.length, sColumn, oData);
    pTable.resizeColumn(1, 6);
    pTable.resizeColumn(2, 6);
  }

  public void close()
  { stList = null;
    pTable = null;
  }

  /** The selected top, null when none is selected. */
  public stratStruct getRowData()
  { int iRow = pTable.getSelectedRow();
    // The selected row index goes straight into stItem, so the table rows must stay in list order;
    // -1 means nothing is selected.
    return (iRow < 0) ? null : stList.stItem[iRow];
  }

  public int getTotalRows()
  { return (stList == null) ? 0 : stList.iCount;
  }

  public stratListStruct getAllData()
  { return stList;
  }

  public JScrollPane getScrollPane()
  { return pTable.getScrollPane();
  }
}
