package parse.io;

/**
 * <p>Title: ReadParseFossilXMLFile.java</p>
 * <p>Description: reads the thesaurus of the fossils, named by their genera.</p>
 */

public class ReadParseFossilXMLFile extends ReadParseThesaurusXMLFile
{
  /**
   * Adds nothing to the thesaurus reader, so its <term> format applies.
   */
  public ReadParseFossilXMLFile(int iType)
  { super(iType);
  }
}
