package lith.lithology.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.lithologySymbolsStruct;

import org.xml.sax.Attributes;

/**
 * <p>Title: ReadLithologySymbolsXMLFile.java</p>
 * <p>Description: reads the lithology symbols (id, name, r, g, b): one &lt;symbol&gt; element each.</p>
 */

public class ReadLithologySymbolsXMLFile extends ReadXMLFile<lithologySymbolsStruct>
{
  public ReadLithologySymbolsXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public lithologySymbolsListStruct Process(String sPath)
  { List<lithologySymbolsStruct> vItems = read(sPath);
    // Callers must handle null as a missing or unreadable file.
    if (vItems == null) return null;

    lithologySymbolsListStruct st = new lithologySymbolsListStruct();
    // An empty file gives a zero-length array with iCount 0, not null.
    st.stItem = vItems.toArray(new lithologySymbolsStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  protected lithologySymbolsStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("symbol")) return null;

    lithologySymbolsStruct st = new lithologySymbolsStruct();
    // The cast truncates toward zero, so 3.7 becomes 3.
    st.id = (int) getDouble(attr, "id");
    st.sName = getString(attr, "name");
    st.iRGB = getRGB(attr);
    return st;
  }
}
