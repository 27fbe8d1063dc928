package parse.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseTextureStruct;
import parse.parseTextureListStruct;

/**
 * <p>Title: ReadParseTextureXMLFile.java</p>
 * <p>Description: reads the rock textures (name, mineral): one &lt;texture&gt; element each.</p>
 */

public class ReadParseTextureXMLFile extends ReadXMLFile<parseTextureStruct>
{
  public ReadParseTextureXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public parseTextureListStruct Process(String sPath)
  { List<parseTextureStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and an empty file give different results.
    if (vItems == null) return null;

    parseTextureListStruct st = new parseTextureListStruct();
    st.stItem = vItems.toArray(new parseTextureStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  protected parseTextureStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("texture")) return null;

    parseTextureStruct st = new parseTextureStruct();
    st.sName = getString(attr, "name");
    // dRhomaa and dUmaa stay 0 until parseTextureUtility.setRhomaaUmaa copies them from this
    // mineral.
    st.sMineral = getString(attr, "mineral");
    return st;
  }
}
