package mask.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import org.xml.sax.Attributes;

/**
 * <p>Title: ReadMaskSymbolsXMLFile.java</p>
 * <p>Description: reads mask symbols (id, name, the group it belongs under): one &lt;symbol&gt; element each.</p>
 */

public class ReadMaskSymbolsXMLFile extends ReadXMLFile<maskSymbolsStruct>
{
  public ReadMaskSymbolsXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public maskSymbolsListStruct Process(String sPath)
  { List<maskSymbolsStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and a file with no symbols give different results.
    if (vItems == null) return null;

    maskSymbolsListStruct st = new maskSymbolsListStruct();
    st.stItem = vItems.toArray(new maskSymbolsStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  /**
   * Only <symbol> elements make an item; any other element gives null.
   */
  protected maskSymbolsStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("symbol")) return null;

    maskSymbolsStruct st = new maskSymbolsStruct();
    // The id is read as a double and cut to an int, so "3.7" gives 3.
    st.id = (int) getDouble(attr, "id");
    st.sName = getString(attr, "name");
    // iLevel stays 0 until maskSymbolsUtility.setHierarchy runs.
    st.sGroup = getString(attr, "group");
    return st;
  }
}
