/*
 * Starts the cross plot tool either as an applet in a page or, through main, as a standalone
 * program. init picks the plot type, then jbInit fills a cmnStruct with the code base, icons and
 * resource paths, loads the XML reference tables into an iqstratStruct, and hands that struct to a
 * dataPlotStartAppPanel placed on the applet or in a centered JFrame. The read methods share
 * stStruct and must keep the order jbInit calls them in, because some of them consume tables read
 * earlier.
 */
import cmn.cmnStruct;

import dataPlot.gui.dataPlotStartAppPanel;

import horizon.bio.io.ReadBioStratUnitsXMLFile;
import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratUtility;

import iqstrat.iqstratStruct;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import lith.lithology.io.ReadLithologySymbolsXMLFile;

import mask.io.ReadMaskSymbolsXMLFile;
import mask.maskSymbolsUtility;

import parse.io.ReadParseColorXMLFile;
import parse.io.ReadParseFossilXMLFile;
import parse.io.ReadParseMineralsXMLFile;
import parse.io.ReadParsePHIXMLFile;
import parse.io.ReadParseSedStructXMLFile;
import parse.io.ReadParseTextureXMLFile;
import parse.io.ReadRockColumnSymbolsXMLFile;
import parse.parseTextureUtility;

import rock.color.io.ReadColorChartXML;

/**
 * <p>Title: XPlot.java</p>
 */

public class XPlot extends Applet 
{ private Runtime runtime = Runtime.getRuntime();
  /**
   * Only main sets this to true; it switches getParameter to system properties, icon lookup to the
   * class loader, and the panel host from the applet to a JFrame.
   */
  private boolean isStandalone = false;
  private String sPLOT = new String("2D");
  /**
   * Default for sPLOT in standalone runs; main fills it from the first command line argument.
   */
  private String sPLOT_Standalone = new String("2D");
  private iqstratStruct stStruct = new iqstratStruct();
  private cmnStruct stCMN = new cmnStruct();
  private String sPath = new String(".");  
  private String sGEMINI = new String("");
  /**
   * Twenty one flags handed to stStruct.bLAS by reference in jbInit, so changes made through that
   * field also change this array.
   */
  private boolean[] bLAS = new boolean[]{true,true,true,true,false,false,true,false,false,true,true,true,false,false,false,true,false,false,false,false,false};

  //Get a parameter value
  public String getParameter(String key, String def) 
  { return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def); }

  //Construct the applet
  public XPlot() { }

  //Initialize the applet
  public void init() { 
    // In standalone mode getParameter reads the system property sPLOT first, so a value set that
    // way wins over the command line argument stored in sPLOT_Standalone.
    try 
    { sPLOT = getParameter("sPLOT", sPLOT_Standalone);  
      // A page may pass the literal text undefined; it is treated like a missing value and falls
      // back to 2D.
      if (sPLOT.equals("undefined")) sPLOT = new String("2D"); 
    }
	catch(Exception e) { e.printStackTrace(); } 
    // An exception from any step of jbInit, such as a missing resource, is only printed, so the
    // remaining tables are not read and no panel is shown.
    try  { jbInit(); }
	catch(Exception e) { e.printStackTrace(); }
  }

  //Component initialization
  private void jbInit() throws Exception 
  { dataPlotStartAppPanel dpPanel = null;
    
    stStruct.sPLOT = new String(sPLOT);
    
    stCMN.bStandalone = isStandalone;
    stStruct.depthStart = 0.0;
    stStruct.depthEnd = 2000.0;
     
	if (isStandalone == false)
	{ stCMN.urlDirCodeBase = getCodeBase();
      stCMN.appletContext = getAppletContext();
      stCMN.pIcon = getImage(getCodeBase(), "images/kgsSm.png");
      stCMN.pIcon2 = getImage(getCodeBase(), "images/kgsSm2.png");
	}
	else
    { 
      URL urlIcon = null;
      
      // ClassLoader.getResource returns null when the entry is not on the class path; toString on
      // that null then throws, and the exception ends jbInit.
      stCMN.urlDirCodeBase = getClass().getClassLoader().getResource(".");
      
      sPath = getClass().getClassLoader().getResource("images").toString();    
      stCMN.sImagePath = new String(sPath);
   
      try
      { urlIcon = new URL(sPath + "/kgsSm.png");
        stCMN.pIcon = Toolkit.getDefaultToolkit().getImage(urlIcon);
        urlIcon = new URL(sPath + "/kgsSm2.png");
        stCMN.pIcon2 = Toolkit.getDefaultToolkit().getImage(urlIcon);
      }
      catch (MalformedURLException mEx) 
      { mEx.printStackTrace(); 
        String sError = new String("XPlot(): \n" + mEx.getMessage() + "\nCouldn't create image: " + sPath + "\\kgsSm.gif");
        // The dialog only reports the problem; setup goes on without the icons.
        JOptionPane.showMessageDialog(null,sError,"ERROR",JOptionPane.ERROR_MESSAGE);
	  }
    }
    // Both modes take the data and images locations from the class loader, so these entries must
    // be on the class path even as an applet; the readers below append names like /ISC.xml to
    // stCMN.sPath.
    ClassLoader cl = getClass().getClassLoader();
    
    sPath = cl.getResource("data").toString();    	
    stCMN.sPath = new String(sPath);
     
    sPath = cl.getResource("images").toString();    	
    stCMN.sImagePath = new String(sPath);
     
     
	stCMN.sGEMINI = new String(sGEMINI);
  
	stStruct.bLAS = bLAS;	
	
	stCMN.cl = cl;
	      
    // stCMN must be attached before the reads, because every read method builds its file path from
    // stStruct.stCMN.sPath.
    stStruct.stCMN = stCMN;    
      
    
    // ICS units come first: readKGSUnits merges them into the Kansas units and both
    // biostratigraphic readers take them as input.
    this.readICSUnits();      
    this.readKGSUnits();    
    
    this.readLithologySymbols();
    // Minerals must be loaded before readParseTextureSymbols, which derives texture values from
    // stMinerals.
    this.readParseMinerals();
    this.readPorositySymbols();
    this.readFossilSymbols();
    this.readSedStructureSymbols();
    
    this.readParseTextureSymbols();
    this.readParsePorosityThesaurus();        
    // The fossil thesaurus must exist before the two biostratigraphic readers, which receive it.
    this.readParseFossilsThesaurus();        
    this.readParseSedStructSymbols();
    this.readParseColors();
    this.readRockColumn();
    this.readBioStratigraphicUnits();
    this.readKSBioStratigraphicUnits();
    
    this.readRockColorChart(); 
    this.readSoilColorChart(); 
    
    if (isStandalone == false)
	{ dpPanel = new dataPlotStartAppPanel(null,stStruct);

      this.setLayout(new BorderLayout());
      this.add(dpPanel, BorderLayout.CENTER);
	}
    else
	{ JFrame fDMG = new JFrame();
      fDMG.setTitle("SELECT");
   
      // Standalone, the panel receives the frame it lives in; as an applet it got null and fills
      // the applet area.
      dpPanel = new dataPlotStartAppPanel(fDMG,stStruct);
       
      fDMG.getContentPane().add(dpPanel, null);
      fDMG.setSize(300,350);
      Dimension dScreen = Toolkit.getDefaultToolkit().getScreenSize();
      // Centers the window: on a 1920 by 1080 screen a 300 by 350 frame goes to (810, 365).
      fDMG.setLocation((dScreen.width-fDMG.getSize().width)/2, (dScreen.height-fDMG.getSize().height)/2);
      fDMG.setResizable(false);
      // Closing this window ends the whole program.
      fDMG.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      fDMG.setVisible(true);
	}
    
      
  }
  
  private void readICSUnits() 
  { ReadStratUnitsXMLFile fICS = new ReadStratUnitsXMLFile(1);
    
    stStruct.stICS = fICS.Process(stStruct.stCMN.sPath + "/ISC.xml");
  }
  
 private void readKGSUnits() 
  { ReadStratUnitsXMLFile fKGS = new ReadStratUnitsXMLFile(1);
    
	stStruct.stKGS = fKGS.Process(stStruct.stCMN.sPath + "/kansas.xml");
 	// Adds the ICS units to the Kansas list, so stICS must already hold the table read by
 	// readICSUnits.
 	stStruct.stKGS = stratUtility.addICSArray(stStruct.stKGS,stStruct.stICS);	
  }
  
  private void readLithologySymbols() 
  { ReadLithologySymbolsXMLFile fData = new ReadLithologySymbolsXMLFile(1);

    stStruct.stSymbols = fData.Process(stStruct.stCMN.sPath + "/lithology.xml");
  }    
    
  private void readParseMinerals() 
  { ReadParseMineralsXMLFile fData = new ReadParseMineralsXMLFile(1);

    stStruct.stMinerals = fData.Process(stStruct.stCMN.sPath + "/minerals.xml");
  }    
  
  private void readParseTextureSymbols() 
  { ReadParseTextureXMLFile fData = new ReadParseTextureXMLFile(1);

    stStruct.stParseTexture = fData.Process(stStruct.stCMN.sPath + "/textures.xml");
    // Sets texture values from stMinerals, which readParseMinerals must have filled first.
    stStruct.stParseTexture = parseTextureUtility.setRhomaaUmaa(stStruct.stMinerals,stStruct.stParseTexture);
	
  }    
    
  private void readPorositySymbols() 
  { ReadMaskSymbolsXMLFile fData = new ReadMaskSymbolsXMLFile(1);

    stStruct.stPorosity = fData.Process(stStruct.stCMN.sPath + "/porosity_types.xml");
  }    
    
  private void readParsePorosityThesaurus() 
  { ReadParsePHIXMLFile fData = new ReadParsePHIXMLFile(1);

    stStruct.stParsePorosity = fData.Process(stStruct.stCMN.sPath + "/porosity.xml");
  }    
  
  private void readFossilSymbols() 
  { ReadMaskSymbolsXMLFile fData = new ReadMaskSymbolsXMLFile(1);

    stStruct.stFossils = fData.Process(stStruct.stCMN.sPath + "/fossils.xml");
  }    
  
  private void readParseFossilsThesaurus() 
  { ReadParseFossilXMLFile fData = new ReadParseFossilXMLFile(1);
    
    stStruct.stParseFossils = fData.Process(stStruct.stCMN.sPath + "/fossils_th.xml");
  }    

  private void readSedStructureSymbols() 
  { ReadMaskSymbolsXMLFile fData = new ReadMaskSymbolsXMLFile(1);

    stStruct.stSedStruct = fData.Process(stStruct.stCMN.sPath + "/sed_structure.xml");
    stStruct.stSedStruct = maskSymbolsUtility.setHierarchy(0,stStruct.stSedStruct);
  }    

  private void readParseSedStructSymbols() 
  { ReadParseSedStructXMLFile fData = new ReadParseSedStructXMLFile(1);

    stStruct.stParseSedStruct = fData.Process(stStruct.stCMN.sPath + "/sed_structures.xml");
  }    

  private void readBioStratigraphicUnits() 
  { ReadBioStratUnitsXMLFile fData = new ReadBioStratUnitsXMLFile(1);

    // Bio units are read together with the fossil thesaurus and the ICS units loaded earlier.
    stStruct.stBio = fData.Process(stStruct.stCMN.sPath + "/fossils_bio.xml",stStruct.stParseFossils,stStruct.stICS);
  }    

  private void readKSBioStratigraphicUnits() 
  { ReadBioStratUnitsXMLFile fData = new ReadBioStratUnitsXMLFile(1);

    stStruct.stKSBio = fData.Process(stStruct.stCMN.sPath + "/kansas_bio.xml",stStruct.stParseFossils,stStruct.stICS);
  }    

  private void readParseColors() 
  { ReadParseColorXMLFile fData = new ReadParseColorXMLFile(1);

    stStruct.stParseColors = fData.Process(stStruct.stCMN.sPath + "/colors.xml");
  }    

  private void readRockColorChart() 
  { ReadColorChartXML fROCK = new ReadColorChartXML(1);
    
    stStruct.stRockColor = fROCK.Process(stStruct.stCMN.sPath + "/rock_color_catalog.xml");
  }   

  private void readSoilColorChart() 
  { ReadColorChartXML fSOIL = new ReadColorChartXML(1);
    
    stStruct.stSoilColor = fSOIL.Process(stStruct.stCMN.sPath + "/soil_color_catalog.xml");  
  }   

  private void readRockColumn() 
  { ReadRockColumnSymbolsXMLFile fData = new ReadRockColumnSymbolsXMLFile(1);

    stStruct.stParseRock = fData.Process(stStruct.stCMN.sPath + "/rock_lithology.xml");
  }    

  //Start the applet
  public void start() { }

  //Stop the applet
  public void stop() { }

  //Destroy the applet
  public void destroy() { }

  //Get Applet information
  public String getAppletInfo()
  { return "LAS IO Applet"; }

  //Get parameter info
  public String[][] getParameterInfo()
  { String pinfo[][] =
    { {"sPLOT", "String", "Plot Type, i.e. 2D or 3D"}
    };
    return pinfo;
  }

  //Main method
  public static void main(String[] args) 
  { XPlot applet = new XPlot();
    
    // The flag must be set before init so jbInit takes the standalone branches.
    applet.isStandalone = true;
    
    applet.sPLOT_Standalone = new String("2D");
    // The first argument, such as 3D, becomes the default plot type; later arguments are ignored.
    if (args.length > 0)
	{ applet.sPLOT_Standalone = new String(args[0]);	  
	}
    applet.init();
    // start is empty; after init the program keeps running because the JFrame is visible.
    applet.start();	
  }
}
