package horizon.strat.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import org.xml.sax.Attributes;

/**
 * <p>Title: ReadStratUnitsXMLFile.java</p>
 * <p>Description: reads stratigraphic units: chart units (name, rank, age_top, age_base, r, g, b), Kansas units (name, age_top, age_base) or the formation tops of a well (name, top, base): one &lt;unit&gt; element each.</p>
 */

public class ReadStratUnitsXMLFile extends ReadXMLFile<stratStruct>
{
  public ReadStratUnitsXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public stratListStruct Process(String sPath)
  { List<stratStruct> vItems = read(sPath);
    // A missing or malformed file gives null, not an empty list.
    if (vItems == null) return null;

    stratListStruct st = new stratListStruct();
    st.stItem = vItems.toArray(new stratStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  protected stratStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("unit")) return null;

    stratStruct st = new stratStruct();
    st.sName = getString(attr, "name");
    st.sRank = getString(attr, "rank");
    // Every attribute is read for every unit. Each file kind carries only its own subset: ages for
    // chart and Kansas units, depths for tops.
    st.dAgeStart = getDouble(attr, "age_top");
    st.dAgeEnd = getDouble(attr, "age_base");
    st.depthStart = getDouble(attr, "top");
    st.depthEnd = getDouble(attr, "base");
    // Without r, iRGB stays null, and stratPlotTrack then draws the unit grey.
    if (attr.getValue("r") != null) st.iRGB = getRGB(attr);
    return st;
  }
}
