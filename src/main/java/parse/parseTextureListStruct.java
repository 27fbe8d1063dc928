package parse;

/**
 * <p>Title: parseTextureListStruct.java</p>
 * <p>Description: the rock textures</p>
 */

public class parseTextureListStruct
{ public int                iCount = 0;
  /**
   * Holds iCount entries; delete() clears both together.
   */
  public parseTextureStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
