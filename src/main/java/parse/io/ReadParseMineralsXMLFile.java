package parse.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseMineralsStruct;
import parse.parseMineralsListStruct;

/**
 * <p>Title: ReadParseMineralsXMLFile.java</p>
 * <p>Description: reads the minerals (name, rhomaa, umaa): one &lt;mineral&gt; element each.</p>
 */

public class ReadParseMineralsXMLFile extends ReadXMLFile<parseMineralsStruct>
{
  public ReadParseMineralsXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public parseMineralsListStruct Process(String sPath)
  { List<parseMineralsStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and an empty file give different results.
    if (vItems == null) return null;

    parseMineralsListStruct st = new parseMineralsListStruct();
    st.stItem = vItems.toArray(new parseMineralsStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  protected parseMineralsStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("mineral")) return null;

    parseMineralsStruct st = new parseMineralsStruct();
    // parseTextureUtility matches this name to a texture's mineral, ignoring case.
    st.sName = getString(attr, "name");
    st.dRhomaa = getDouble(attr, "rhomaa");
    st.dUmaa = getDouble(attr, "umaa");
    return st;
  }
}
