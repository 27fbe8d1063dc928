package rock.color.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import rock.color.rockColorListStruct;
import rock.color.rockColorStruct;

import org.xml.sax.Attributes;

/**
 * <p>Title: ReadColorChartXML.java</p>
 * <p>Description: reads a colour chart (Munsell code, name, r, g, b): one &lt;color&gt; element each.</p>
 */

public class ReadColorChartXML extends ReadXMLFile<rockColorStruct>
{
  public ReadColorChartXML(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public rockColorListStruct Process(String sPath)
  { List<rockColorStruct> vItems = read(sPath);
    // A missing or malformed file gives null, not an empty chart.
    if (vItems == null) return null;

    rockColorListStruct st = new rockColorListStruct();
    // iCount is taken from the array so the two always agree; an empty list gives a zero-length
    // array.
    st.stItem = vItems.toArray(new rockColorStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  /**
   * Any element other than color gives null.
   */
  protected rockColorStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("color")) return null;

    rockColorStruct st = new rockColorStruct();
    st.sMunsell = getString(attr, "munsell");
    st.sName = getString(attr, "name");
    st.iRGB = getRGB(attr);
    return st;
  }
}
