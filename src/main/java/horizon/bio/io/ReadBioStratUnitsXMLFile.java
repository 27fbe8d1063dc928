package horizon.bio.io;

import cmn.io.ReadXMLFile;

import horizon.bio.bioStratListStruct;
import horizon.bio.bioStratStruct;
import horizon.strat.stratListStruct;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseThesaurusListStruct;

/**
 * <p>Title: ReadBioStratUnitsXMLFile.java</p>
 * <p>Description: reads species ranges: one &lt;species name from to&gt; element each, from and
 *    to naming the ICS units of its first and last appearance. Each species is matched by its
 *    genus to its fossil in the fossil thesaurus, and its range takes its ages from the ICS
 *    units.</p>
 */

public class ReadBioStratUnitsXMLFile extends ReadXMLFile<bioStratStruct>
{ private parseThesaurusListStruct stFossils = null;
  private stratListStruct          stICS = null;

  public ReadBioStratUnitsXMLFile(int iType)
  { super(iType);
  }

  /** The species of the file, or null when it is missing or malformed. */
  public bioStratListStruct Process(String sPath, parseThesaurusListStruct stFossils, stratListStruct stICS)
  { this.stFossils = stFossils;
    // getItem reads these fields, so they are set before read. They keep their values until the
    // next Process call.
    this.stICS = stICS;
    List<bioStratStruct> vItems = read(sPath);
    if (vItems == null) return null;

    bioStratListStruct st = new bioStratListStruct();
    st.stItem = vItems.toArray(new bioStratStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  protected bioStratStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("species")) return null;

    bioStratStruct st = new bioStratStruct();
    st.sSpecies = getString(attr, "name");
    st.sFrom = getString(attr, "from");
    st.sTo = getString(attr, "to");

    // The genus is the first word of the name; a name without a space is taken whole as the genus.
    String sGenus = st.sSpecies.split(" ")[0];
    // There is no break, so when several thesaurus entries hold the genus, the last one sets
    // sFossilID. No match leaves the default.
    for (int i=0; stFossils != null && i<stFossils.iCount; i++)
      for (String sWord : stFossils.stItem[i].sWords)
        if (sWord.equalsIgnoreCase(sGenus)) st.sFossilID = stFossils.stItem[i].sID;

    for (int i=0; stICS != null && i<stICS.iCount; i++)
    { if (stICS.stItem[i].sName.equalsIgnoreCase(st.sTo))   st.dAgeStart = stICS.stItem[i].dAgeStart;
      if (stICS.stItem[i].sName.equalsIgnoreCase(st.sFrom)) st.dAgeEnd = stICS.stItem[i].dAgeEnd;
    }
    return st;
  }
}
