/*
 * Builds a five-column table of mnemonic, description, units, minimum and maximum, listing each
 * curve that a LAS or core data set holds so the user can pick one. The constructor stores the
 * data kind and both data sets, then populateList makes two passes over the standard tool list.
 * The first pass counts the tools whose checkData is true so it can size the arrays. The second
 * pass fills one row per listed tool and records that tool's index in iOrder. The guiTable is then
 * built from those arrays, so getSelectedRow and getSelectedRange read the same rows by table
 * position.
 */
package dataPlot.gui;

import cmn.cmnString;

import gui.guiTable;

import javax.swing.JScrollPane;

import las.lasFileDataStruct;
import las.lasStandardTools;

import rock.rockDataListStruct;
import rock.rockStandardTools;

//*****************************************************************************
//* CLASSES
//*****************************************************************************
public class dataPlotToolsTable
{
	//* private data
	private int             iRows = 0;
	/**
	 * Must match the length of sColumn and the second dimension of oData, because every filled row
	 * writes cells 0 to 4.
	 */
	private int            iColumns = 5;
	private String[]        sColumn = { "Mnemonic", "Description", "Units",
				                       "Minimum", "Maximum" };
	/**
	 * iOrder[row] holds the standard tool index shown in that table row, which turns a table
	 * selection back into a tool id.
	 */
	private int[]           iOrder = null;
	/**
	 * Columns 0 to 2 hold Strings, and columns 3 and 4 hold Double boxes that getSelectedRange
	 * casts back.
	 */
	private Object[][]        oData = null;
	private guiTable         pTable = null;
	//*
	public static final int _LAS_TYPE = 0;  
	/**
	 * These values choose which data set populateList reads: _LAS_TYPE reads only stLAS and
	 * _CORE_TYPE reads only stCore, so the other one may be null. With any other value, both
	 * switches do nothing and the table is empty.
	 */
	public static final int _CORE_TYPE = 1;  
    //*  
    private int            iData = 0;         
	private lasFileDataStruct stLAS = null;
	private rockDataListStruct stCore = null;
	
    //*************************************************************************
	//* CONSTRUCTOR
	//*************************************************************************
	public dataPlotToolsTable( int iData, 
			                   lasFileDataStruct stLAS,
			                   rockDataListStruct stCore )
	{
		this.iData = iData;
		this.stLAS = stLAS;
		this.stCore = stCore;
		
		// populateList has to run before the guiTable is built, because it sets iRows and oData.
		// With zero rows, the header-only constructor is used and no row is selected.
		populateList();
		if( iRows > 0 )
		{
			pTable = new guiTable( 0, iRows, iColumns, sColumn, oData );
		}
		else
		{
			pTable = new guiTable( 0, iColumns, sColumn );
		}
		// Narrows columns 0, 2, 3 and 4, and leaves the description column at its default width.
		pTable.resizeColumn( 0, 8 );
		pTable.resizeColumn( 2, 8 );
		pTable.resizeColumn( 3, 8 );
		pTable.resizeColumn( 4, 8 );
		// Selecting the first row gives getSelectedRow and getSelectedRange a valid row from the
		// start.
		if( iRows > 0 ) pTable.setSelectedRow( 0 );
	}

	//*************************************************************************
	//* close
	//*************************************************************************
	public void close()
	{
		// Drops all references, so the object must not be used afterwards; its getters would
		// dereference null.
		sColumn = null;
		iOrder = null;
		oData = null;
		if (pTable != null) pTable = null;
		//*
		stLAS = null;
		stCore = null;
	}

	//*************************************************************************
	//* populate list
	//*************************************************************************
	private void populateList()
	{	
		int iTool=0,
		    iTools=0;
		//*
		String sMnem="",
			   sDesc="",
			   sUnits="";
		double dMin=0,
		       dMax=0;
		
		//* count tools
		switch( iData )
		{
		case _LAS_TYPE:
			// First pass: the count of tools with data sizes both iOrder and oData.
			for (iTool = 0; iTool < lasStandardTools.TOTAL; iTool++)
			{
				if( stLAS.checkData( iTool ) ) iTools++;
			}
			break;
		case _CORE_TYPE:
			for (iTool = 0; iTool < rockStandardTools.TOTAL; iTool++)
			{
				if( stCore.checkData( iTool ) ) iTools++;
			}
			break;
		}
		// iRows is the next free row during the second pass and ends as the number of rows filled.
		iRows = 0;
		//*
		iOrder = new int[iTools];
		// For core data, the first pass counts indices that the second pass skips, so only the
		// first iRows rows may be filled. iRows, not oData.length, is the row count handed to
		// guiTable.
		oData = new Object[iTools][iColumns]; 
		switch( iData )
		{
		case _LAS_TYPE:
			for (iTool = 0; iTool < lasStandardTools.TOTAL; iTool++)
			{
				if( stLAS.checkData( iTool ) )
				{
					// LAS_TOOLS columns 1 to 3 give mnemonic, description and units, and columns 4
					// and 5 give the default range text.
					sMnem = new String( lasStandardTools.LAS_TOOLS[iTool][1] );
					sDesc = new String( lasStandardTools.LAS_TOOLS[iTool][2] );
					sUnits = new String( lasStandardTools.LAS_TOOLS[iTool][3] );
					// SP, temperature, temperature difference, LIN_1, LOG_1, and indices 44 to 46
					// and 48 to 50 take their range from fields on stLAS. Every other tool uses
					// the fixed range text from the table.
					switch( iTool )
					{
					case lasStandardTools._SP:
						dMin = stLAS.dSPMin;
						dMax = stLAS.dSPMax;
						break;
					case lasStandardTools._LIN_1:
						dMin = stLAS.dLIN_1Min;
						dMax = stLAS.dLIN_1Max;
						break;
					case 44:
						dMin = stLAS.dLIN_2Min;
						dMax = stLAS.dLIN_2Max;
						break;
					case 45:
						dMin = stLAS.dLIN_3Min;
						dMax = stLAS.dLIN_3Max;
						break;
					case 46:
						dMin = stLAS.dLIN_4Min;
						dMax = stLAS.dLIN_4Max;
						break;
					case lasStandardTools._LOG_1:
						dMin = stLAS.dLOG_1Min;
						dMax = stLAS.dLOG_1Max;
						break;
					case 48:
						dMin = stLAS.dLOG_2Min;
						dMax = stLAS.dLOG_2Max;
						break;
					case 49:
						dMin = stLAS.dLOG_3Min;
						dMax = stLAS.dLOG_3Max;
						break;
					case 50:
						dMin = stLAS.dLOG_4Min;
						dMax = stLAS.dLOG_4Max;
						break;
					case lasStandardTools._TEMP:
						dMin = stLAS.dTEMPMin;
						dMax = stLAS.dTEMPMax;
						break;
					case lasStandardTools._TEMPDIFF:
						dMin = stLAS.dTEMPDIFFMin;
						dMax = stLAS.dTEMPDIFFMax;
						break;
					default :
						// Parses the range text in LAS_TOOLS columns 4 and 5.
						dMin = cmnString.stringToDouble( lasStandardTools.LAS_TOOLS[iTool][4] );
						dMax = cmnString.stringToDouble( lasStandardTools.LAS_TOOLS[iTool][5] );
					}

					//* Set values
					iOrder[iRows] = iTool;
					oData[iRows][0] = new String( sMnem );
					oData[iRows][1] = new String( sDesc );
					oData[iRows][2] = new String( sUnits );
					oData[iRows][3] = new Double( dMin );
					oData[iRows][4] = new Double( dMax );
					iRows++;
				}
			}
			break;
		case _CORE_TYPE:
			// The core pass starts at index 7 and skips index 30, so those indices never appear
			// even when checkData reports data.
			for (iTool = 7; iTool < rockStandardTools.TOTAL; iTool++)
			{
				if( (iTool!=2 &&
					 iTool!=3 &&
					 iTool!=4 &&
					 iTool!=5 &&
					 iTool!=6 &&
					 iTool!=30) && stCore.checkData( iTool ) )
				{
					// ROCK_TOOLS columns 0 to 2 give mnemonic, description and units, and the
					// range text sits in columns 4 and 5.
					sMnem = new String( rockStandardTools.ROCK_TOOLS[iTool][0] );
					sDesc = new String( rockStandardTools.ROCK_TOOLS[iTool][1] );
					sUnits = new String( rockStandardTools.ROCK_TOOLS[iTool][2] );
					// LIN_1, LOG_1, and indices 38 to 40 and 42 to 44 take their range from fields
					// on stCore; other tools parse the table text.
					switch( iTool )
					{
					case rockStandardTools._LIN_1:
						dMin = stCore.dLIN_1Min;
						dMax = stCore.dLIN_1Max;
						break;
					case 38:
						dMin = stCore.dLIN_2Min;
						dMax = stCore.dLIN_2Max;
						break;
					case 39:
						dMin = stCore.dLIN_3Min;
						dMax = stCore.dLIN_3Max;
						break;
					case 40:
						dMin = stCore.dLIN_4Min;
						dMax = stCore.dLIN_4Max;
						break;
					case rockStandardTools._LOG_1:
						dMin = stCore.dLOG_1Min;
						dMax = stCore.dLOG_1Max;
						break;
					case 42:
						dMin = stCore.dLOG_2Min;
						dMax = stCore.dLOG_2Max;
						break;
					case 43:
						dMin = stCore.dLOG_3Min;
						dMax = stCore.dLOG_3Max;
						break;
					case 44:
						dMin = stCore.dLOG_4Min;
						dMax = stCore.dLOG_4Max;
						break;
					default :
						dMin = cmnString.stringToDouble( rockStandardTools.ROCK_TOOLS[iTool][4] );
						dMax = cmnString.stringToDouble( rockStandardTools.ROCK_TOOLS[iTool][5] );
					}

					//* Set values
					iOrder[iRows] = iTool;
					oData[iRows][0] = new String( sMnem );
					oData[iRows][1] = new String( sDesc );
					oData[iRows][2] = new String( sUnits );
					oData[iRows][3] = new Double( dMin );
					oData[iRows][4] = new Double( dMax );
					iRows++;
				}
			}
			break;
		}
	}

	//*************************************************************************
	//* get selected row
	//*************************************************************************
	public int getSelectedRow()
	{
		// Maps the table's selected row to the standard tool index through iOrder. The selected
		// row must lie within 0 to iRows-1.
		return  iOrder[pTable.getSelectedRow()];
	}

	//*************************************************************************
	//* get the minimum and maximum shown on the selected row
	//*************************************************************************
	public double[] getSelectedRange()
	{
		// Reads back the Double cells shown in columns 3 and 4 and returns them as {minimum,
		// maximum}.
		int iRow = pTable.getSelectedRow();
		return new double[] { ((Double) oData[iRow][3]).doubleValue(),
		                      ((Double) oData[iRow][4]).doubleValue() };
	}

	//*************************************************************************
	//* get total number of rows
	//*************************************************************************
	public int getTotalRows()
	{
		// Number of rows actually filled by populateList.
		return  iRows;
	}

	//*************************************************************************
	//* get scroll pane
	//*************************************************************************
	public JScrollPane getScrollPane()
	{
		return pTable.getScrollPane();
	}

}
