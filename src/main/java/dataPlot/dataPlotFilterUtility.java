/*
 * Static operations on dataPlotFilterListStruct that build and return new lists instead of editing
 * one in place. copy and copyList make deep copies; add, modify and remove copy the surviving
 * items into a working list, call delete on the list they were given, then copy again into an
 * exactly sized result. Callers must keep the returned list and stop using the one they passed.
 * Items are matched only by sKEY.
 */
package dataPlot;

import plot.plotSymbolStruct;

/**
 * <p>Title: dataPlotFilterUtility.java</p>
 * <p>Description: static methods for operating on dataPlotFilterList data structure</p>
 */

public class dataPlotFilterUtility 
{ 
  //********************************* CopyList *****************************************
  static public dataPlotFilterListStruct copyList(dataPlotFilterListStruct stList)
  { dataPlotFilterListStruct stListCopy = null;

    // A null list gives null; otherwise every item is copied with copy.
    if (stList != null)	
    { stListCopy = new dataPlotFilterListStruct();
      stListCopy.iCount = stList.iCount;
      stListCopy.stItem = new dataPlotFilterStruct[stList.iCount];
 
      for (int ii=0; ii < stList.iCount; ii++)
	  { stListCopy.stItem[ii] = dataPlotFilterUtility.copy(stList.stItem[ii]);	
	  }
	} 
    return stListCopy; 
  } 

  //********************************* Copy *****************************************
  static public dataPlotFilterStruct copy(dataPlotFilterStruct item)
  { 
    // A null item gives a default struct rather than null.
    dataPlotFilterStruct itemCopy = new dataPlotFilterStruct();

    if (item != null)	
    { itemCopy.iBy = item.iBy;  
      // new String on a null key or legend throws, so an item whose delete has already run cannot
      // be copied.
      itemCopy.sKEY = new String(item.sKEY);

      itemCopy.depthStart = item.depthStart;
      itemCopy.depthEnd = item.depthEnd;
  
      itemCopy.dataStart = item.dataStart;
      itemCopy.dataEnd = item.dataEnd;

      itemCopy.iEmpty = item.iEmpty;
      itemCopy.iSymbol = item.iSymbol;

      itemCopy.iRed = item.iRed;
      itemCopy.iGreen = item.iGreen;
      itemCopy.iBlue = item.iBlue;

      itemCopy.symbol = new String(item.symbol);
	} 

    return itemCopy; 
  } 

  //********************************* add *****************************************
  static public dataPlotFilterListStruct add(dataPlotFilterStruct item,
                                             dataPlotFilterListStruct stBase)
  { int                       ii = 0;
    int                       iCount = 0;

    dataPlotFilterListStruct  stNew = new dataPlotFilterListStruct();
    dataPlotFilterListStruct  stList = null;

    // Without a base list the new item lands in slot 0. With a base of 2 items the array gets 3
    // slots, items 0 and 1 are copied over, and the new item goes to slot 2.
    stNew.iCount = 1;
    stNew.stItem = new dataPlotFilterStruct[1];
        
    if (stBase != null)
    { stNew.stItem = new dataPlotFilterStruct[stBase.iCount+1];
	  
      for (ii=0; ii < stBase.iCount; ii++)
      { stNew.stItem[iCount] = dataPlotFilterUtility.copy(stBase.stItem[ii]);
        iCount++;   
	  }
      stBase.delete();
      stBase = null;
    } 
 
    stNew.stItem[iCount] = dataPlotFilterUtility.copy(item);
    iCount++;

    stList = new dataPlotFilterListStruct();
    stList.stItem = new dataPlotFilterStruct[iCount];
    stList.iCount = iCount;

    for (ii=0; ii < iCount; ii++)
    { stList.stItem[ii] = dataPlotFilterUtility.copy(stNew.stItem[ii]);
	}
    stNew.delete();
    stNew = null;

    return stList;
  }

  //********************************* modify *****************************************
  static public dataPlotFilterListStruct modify(dataPlotFilterStruct item,
                                                dataPlotFilterListStruct stList)
  { int                       ii = 0;
    int                       iCount = 0;

    dataPlotFilterListStruct  stNew = new dataPlotFilterListStruct();

    // A null list is returned as null. Every item whose sKEY equals item.sKEY is replaced by a
    // copy of item, so duplicate keys are all replaced, and an unknown key yields a plain copy of
    // the list; item itself must not be null.
    if (stList != null)
    { stNew.stItem = new dataPlotFilterStruct[stList.iCount];

      for (ii=0; ii < stList.iCount; ii++)
	  { if (stList.stItem[ii].sKEY.equals(item.sKEY) == false)
	    { stNew.stItem[iCount] = dataPlotFilterUtility.copy(stList.stItem[ii]);
        } 
        else
        { stNew.stItem[iCount] = dataPlotFilterUtility.copy(item);
        }

        iCount++;     
      } 
 
      stList.delete();
      stList = null;

      stList = new dataPlotFilterListStruct();
      stList.stItem = new dataPlotFilterStruct[iCount];
      stList.iCount = iCount;

      for (ii=0; ii < iCount; ii++)
      { stList.stItem[ii] = dataPlotFilterUtility.copy(stNew.stItem[ii]);
	  }
      stNew.delete();
      stNew = null;
	}  
    
    return stList; 
  }
  
  //********************************* remove *****************************************
  static public dataPlotFilterListStruct remove(String sKEY,
                                                dataPlotFilterListStruct stList)
  { int                       ii = 0;
    int                       iCount = 0;

    dataPlotFilterListStruct  stNew = null;    
    
    if (stList != null)	   
    { if ((stList.iCount > 1) || ((stList.iCount == 1) && !sKEY.equals(stList.stItem[0].sKEY)))
      { stNew = new dataPlotFilterListStruct();
        // Sized to the full count because the number of matches is only known after the loop.
        stNew.stItem = new dataPlotFilterStruct[stList.iCount];
      
        for (ii=0; ii < stList.iCount; ii++)
	    { if (sKEY.equals(stList.stItem[ii].sKEY) == false)
	      { stNew.stItem[iCount] = dataPlotFilterUtility.copy(stList.stItem[ii]);
		    iCount++;
	      }
	    } 
 
        stList.delete();
        stList = null;

        stList = new dataPlotFilterListStruct();
        stList.stItem = new dataPlotFilterStruct[iCount];
        stList.iCount = iCount;

        for (ii=0; ii < iCount; ii++)
        { stList.stItem[ii] = dataPlotFilterUtility.copy(stNew.stItem[ii]);
	    }
        stNew.delete();
        stNew = null;
	  }
      else
      { stList.delete();
        stList = null;	  
	  }
	}  
    
    return stList; 
  } 
  
  //********************************* print *****************************************
  static public void print(dataPlotFilterListStruct stList)
  { 
    // Prints one line per item; iSymbol indexes plotSymbolStruct.SHAPE_EMPTY, so it must be a
    // valid shape code there.
    if (stList != null)	
    { for (int ii=0; ii < stList.iCount; ii++)
	  { System.out.println(stList.stItem[ii].iBy + "KEY=" + stList.stItem[ii].sKEY + " " +
                           "Depth: " + stList.stItem[ii].depthStart + "-" + stList.stItem[ii].depthEnd + " " +
			               "Data: " + stList.stItem[ii].dataStart + "-" + stList.stItem[ii].dataEnd + " " +
                           "Symbol=" + plotSymbolStruct.SHAPE_EMPTY[stList.stItem[ii].iSymbol] + " " +
                           "RGB=" + stList.stItem[ii].iRed + " " + stList.stItem[ii].iGreen + " " + stList.stItem[ii].iBlue + " " +  
                           "Legend=" + stList.stItem[ii].symbol);   
      }	  	
	}
  
    return;		  	 
  }  
};
