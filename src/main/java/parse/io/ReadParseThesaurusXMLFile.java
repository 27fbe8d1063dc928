package parse.io;

import cmn.io.ReadXMLFile;

import java.util.List;

import org.xml.sax.Attributes;

import parse.parseThesaurusStruct;
import parse.parseThesaurusListStruct;

/**
 * <p>Title: ReadParseThesaurusXMLFile.java</p>
 * <p>Description: reads a thesaurus (id, name, the words that name the term, comma separated): one &lt;term&gt; element each.</p>
 */

public class ReadParseThesaurusXMLFile extends ReadXMLFile<parseThesaurusStruct>
{
  public ReadParseThesaurusXMLFile(int iType)
  { super(iType);
  }

  /** The list of the file, or null when it is missing or malformed. */
  public parseThesaurusListStruct Process(String sPath)
  { List<parseThesaurusStruct> vItems = read(sPath);
    // A null list stays null, so a failed read and an empty file give different results.
    if (vItems == null) return null;

    parseThesaurusListStruct st = new parseThesaurusListStruct();
    st.stItem = vItems.toArray(new parseThesaurusStruct[0]);
    st.iCount = st.stItem.length;
    return st;
  }

  /**
   * Only <term> elements make an item; any other element gives null.
   */
  protected parseThesaurusStruct getItem(String sElement, Attributes attr)
  { if (!sElement.equals("term")) return null;

    parseThesaurusStruct st = new parseThesaurusStruct();
    st.sID = getString(attr, "id");
    st.sName = getString(attr, "name");
    // Splits on commas and any spaces around them, so "a , b,c" gives {"a", "b", "c"}. A trailing
    // comma adds no empty word, but a leading comma does.
    st.sWords = getString(attr, "words").split("\\s*,\\s*");
    return st;
  }
}
