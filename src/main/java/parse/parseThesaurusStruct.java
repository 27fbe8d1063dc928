package parse;

/**
 * <p>Title: parseThesaurusStruct.java</p>
 * <p>Description: one term of a thesaurus and the words that name it</p>
 */

public class parseThesaurusStruct
{ public String sID = "";
  public String sName = "";
  /**
   * Null until the reader fills it from the comma-separated "words" attribute.
   */
  public String sWords[] = null;
};
