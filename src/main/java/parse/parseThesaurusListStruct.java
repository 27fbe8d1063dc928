package parse;

/**
 * <p>Title: parseThesaurusListStruct.java</p>
 * <p>Description: a thesaurus: porosity terms, fossils or sedimentary structures</p>
 */

public class parseThesaurusListStruct
{ public int                  iCount = 0;
  /**
   * Holds iCount entries; delete() clears both together.
   */
  public parseThesaurusStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
