/*
 * Holds species ranges in an array whose first iCount entries are used; delete drops both.
 */
package horizon.bio;

/**
 * <p>Title: bioStratListStruct.java</p>
 * <p>Description: species ranges</p>
 */

public class bioStratListStruct
{ public int            iCount = 0;
  public bioStratStruct stItem[] = null;

  public void delete()
  { stItem = null;
    iCount = 0;
  }
};
