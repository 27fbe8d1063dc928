package parse.io;

/**
 * <p>Title: ReadParseSedStructXMLFile.java</p>
 * <p>Description: reads the thesaurus of the sedimentary structures.</p>
 */

public class ReadParseSedStructXMLFile extends ReadParseThesaurusXMLFile
{
  /**
   * Adds nothing to the thesaurus reader, so its <term> format applies.
   */
  public ReadParseSedStructXMLFile(int iType)
  { super(iType);
  }
}
