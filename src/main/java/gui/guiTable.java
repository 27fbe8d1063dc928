package gui;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * <p>Title: guiTable.java</p>
 * <p>Description: a read-only Swing table in a scroll pane</p>
 */

public class guiTable
{ private DefaultTableModel model = null;
  private JTable            table = null;
  private JScrollPane       scroll = null;

  /**
   * iType is the table's selection mode (ListSelectionModel; 0 selects a single row). The first
   * iRows rows of oData are shown.
   */
  public guiTable(int iType, int iRows, int iColumns, String[] sColumn, Object[][] oData)
  { model = new DefaultTableModel(sColumn, 0)
    { public boolean isCellEditable(int iRow, int iColumn) { return false; }
    };
    // Cells are read only because isCellEditable always returns false.
    table = new JTable(model);
    table.setSelectionMode(iType);
    scroll = new JScrollPane(table);
    // With iRows 0, oData is never read, so the short constructor may pass null.
    reload(iRows, oData);
  }

  public guiTable(int iType, int iColumns, String[] sColumn)
  { this(iType, 0, iColumns, sColumn, null);
  }

  /** Replaces the rows with the first iRows rows of oData. */
  public void reload(int iRows, Object[][] oData)
  { model.setRowCount(0);
    // oData needs at least iRows rows. Extra rows are ignored.
    for (int i=0; i<iRows; i++)
      model.addRow(oData[i]);
  }

  /** Sets a column's preferred width to iWidth characters. */
  public void resizeColumn(int iColumn, int iWidth)
  { table.getColumnModel().getColumn(iColumn).setPreferredWidth(8 * iWidth);
  }

  /**
   * Throws IllegalArgumentException when iRow is outside the table's rows.
   */
  public void setSelectedRow(int iRow)
  { table.setRowSelectionInterval(iRow, iRow);
  }

  /** The selected row, -1 when none is. */
  public int getSelectedRow()
  { return table.getSelectedRow();
  }

  public JScrollPane getScrollPane()
  { return scroll;
  }
}
