package lith.rock.plot;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import lith.rock.rockColumnListStruct;

import parse.parseRockColumnSymbolsListStruct;

/**
 * The legend of the rock column: a colour box and name for each rock symbol the column uses,
 * drawn only when the depth plot shows the rock column (track 76).
 */
public class rockColumnPlotLegend extends Canvas
{
  /**
   * Only this TRACK row gets a legend. draw returns at once for any other.
   */
  public static final int ROCK_COLUMN = 76;

  private rockColumnListStruct             stColumn = null;
  private parseRockColumnSymbolsListStruct stSymbols = null;

  public rockColumnPlotLegend(parseRockColumnSymbolsListStruct stSymbols)
  { this.stSymbols = stSymbols;
  }

  public void close()
  { stColumn = null;
    stSymbols = null;
  }

  public void setRockColumn(rockColumnListStruct stColumn)
  { this.stColumn = stColumn;
  }

  /** The row of the symbol with that id, -1 when the list has none. */
  static int getSymbol(parseRockColumnSymbolsListStruct stSymbols, int id)
  { for (int i=0; stSymbols != null && i<stSymbols.iCount; i++)
      if (stSymbols.stItem[i].id == id) return i;
    return -1;
  }

  /** The legend in the column (iX, iWidth) when iTrack is the rock column; nothing otherwise. */
  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { int iRow = 0;

    if (iTrack != ROCK_COLUMN) return;
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.BOLD, 12));
    g.drawString("Rock Column", iX + 10, 40);
    g.setFont(new Font("Serif", Font.PLAIN, 11));
    // Entries follow symbol-list order, and each appears once however many intervals use it.
    // Symbols unused by the column are left out.
    for (int i=0; stSymbols != null && i<stSymbols.iCount; i++)
    { boolean bUsed = false;
      for (int j=0; stColumn != null && j<stColumn.iCount; j++)
        if (stColumn.stItem[j].iSymbol == stSymbols.stItem[i].id) bUsed = true;
      if (!bUsed) continue;

      int iRGB[] = stSymbols.stItem[i].iRGB;
      g.setColor(new Color(iRGB[0], iRGB[1], iRGB[2]));
      // Entries are 16 pixels apart. The 12-pixel box spans 50 to 62 and the text baseline is 60,
      // which keeps the name level with the box.
      g.fillRect(iX + 10, 50 + 16*iRow, 20, 12);
      g.setColor(Color.black);
      g.drawRect(iX + 10, 50 + 16*iRow, 20, 12);
      g.drawString(stSymbols.stItem[i].sName, iX + 36, 60 + 16*iRow);
      // Counts only drawn entries, so skipped symbols leave no gaps.
      iRow++;
    }
  }
}
