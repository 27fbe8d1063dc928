package parse;

/**
 * <p>Title: parseTextureUtility.java</p>
 * <p>Description: static methods for the rock textures list</p>
 */

public class parseTextureUtility
{
  /**
   * Gives each texture the Rhomaa and Umaa of the mineral it names; a texture whose mineral is
   * not in the list keeps its values.
   */
  static public parseTextureListStruct setRhomaaUmaa(parseMineralsListStruct stMinerals,
                                                     parseTextureListStruct stTexture)
  { for (int i=0; stTexture != null && i<stTexture.iCount; i++)
    { for (int j=0; stMinerals != null && j<stMinerals.iCount; j++)
      { if (stMinerals.stItem[j].sName.equalsIgnoreCase(stTexture.stItem[i].sMineral))
        { stTexture.stItem[i].dRhomaa = stMinerals.stItem[j].dRhomaa;
          // There is no break, so when two minerals share a name the last one wins.
          stTexture.stItem[i].dUmaa = stMinerals.stItem[j].dUmaa;
        }
      }
    }
    // This is the same list, changed in place. A null list gives null.
    return stTexture;
  }
}
