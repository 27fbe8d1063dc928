package parse.io;

/**
 * <p>Title: ReadParsePHIXMLFile.java</p>
 * <p>Description: reads the thesaurus of the porosity terms.</p>
 */

public class ReadParsePHIXMLFile extends ReadParseThesaurusXMLFile
{
  /**
   * Adds nothing to the thesaurus reader, so its <term> format applies.
   */
  public ReadParsePHIXMLFile(int iType)
  { super(iType);
  }
}
