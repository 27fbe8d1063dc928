package lith.texture;

/**
 * <p>Title: textureListStruct.java</p>
 * <p>Description: a texture column</p>
 */

public class textureListStruct
{ public int           iCount = 0;
  /**
   * stItem holds iCount entries; delete() clears both together.
   */
  public textureStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
