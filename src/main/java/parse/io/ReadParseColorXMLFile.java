package parse.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseColorStruct;
import parse.parseColorListStruct;

/**
 * <p>Title: ReadParseColorXMLFile.java</p>
 * <p>Description: reads the colour words (name, r, g, b): one &lt;color&gt; element each.</p>
 */

public class ReadParseColorXMLFile extends ReadXMLFile<parseColorStruct>
{
  public ReadParseColorXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public parseColorListStruct Process(String sPath)
  { List<parseColorStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and an empty file give different results.
    if (vItems == null) return null;

    parseColorListStruct st = new parseColorListStruct();
    st.stItem = vItems.toArray(new parseColorStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  /**
   * Only <color> elements make an item; any other element gives null.
   */
  protected parseColorStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("color")) return null;

    parseColorStruct st = new parseColorStruct();
    st.sName = getString(attr, "name");
    st.iRGB = getRGB(attr);
    return st;
  }
}
