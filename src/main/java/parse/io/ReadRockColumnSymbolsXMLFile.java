package parse.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseRockColumnSymbolsStruct;
import parse.parseRockColumnSymbolsListStruct;

/**
 * <p>Title: ReadRockColumnSymbolsXMLFile.java</p>
 * <p>Description: reads the rock column symbols (id, name, r, g, b): one &lt;rock&gt; element each.</p>
 */

public class ReadRockColumnSymbolsXMLFile extends ReadXMLFile<parseRockColumnSymbolsStruct>
{
  public ReadRockColumnSymbolsXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public parseRockColumnSymbolsListStruct Process(String sPath)
  { List<parseRockColumnSymbolsStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and an empty file give different results.
    if (vItems == null) return null;

    parseRockColumnSymbolsListStruct st = new parseRockColumnSymbolsListStruct();
    st.stItem = vItems.toArray(new parseRockColumnSymbolsStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  /**
   * Only <rock> elements make an item; any other element gives null.
   */
  protected parseRockColumnSymbolsStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("rock")) return null;

    parseRockColumnSymbolsStruct st = new parseRockColumnSymbolsStruct();
    // The id is read as a double and cut to an int, so "3.7" gives 3.
    st.id = (int) getDouble(attr, "id");
    st.sName = getString(attr, "name");
    st.iRGB = getRGB(attr);
    return st;
  }
}
