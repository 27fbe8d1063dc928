/*
 * Holds the table of LAS curves the program knows, one row per curve giving key, mnemonic,
 * description, units, plot minimum and maximum as strings, and a LIN or LOG scale. Named row and
 * column indexes go with the table. The row constants let callers index LAS_TOOLS, and per-curve
 * arrays sized TOTAL such as lasFileDataStruct.dData, directly. getRow maps a mnemonic from a file
 * or a track definition to the same row index. The plot tracks parse the minimum and maximum
 * strings with cmnString.stringToDouble and compare the scale column with "LOG" to choose a log
 * axis.
 */
package las;

/**
 * <p>Title: lasStandardTools.java</p>
 * <p>Description: the LAS curves the program knows:
 *    {key, mnemonic, description, units, minimum, maximum, LIN or LOG scale}</p>
 */

public class lasStandardTools
{ public static final int TOTAL = 81;

  /**
   * Row indexes: each value is the position of its curve's row in LAS_TOOLS, so _GR is row 0 and
   * _SP row 2, with CGR at row 1 between them. lasFileDataStruct.dData is indexed the same way, so
   * reordering the table means changing these values too.
   */
  public static final int _GR       = 0;
  public static final int _SP       = 2;
  /**
   * NPHI and DPHI sit in adjacent rows 4 and 5 with the same -0.15 to 0.45 FRAC range, followed by
   * RHOB at row 6.
   */
  public static final int _NPHI     = 4;
  public static final int _DPHI     = 5;
  public static final int _RHOB     = 6;
  /**
   * DRHO at row 7 separates RHOB from PE, which is row 8 with a 0 to 10 B/E range.
   */
  public static final int _PE       = 8;
  /**
   * DT is row 9 with a 40 to 140 USEC/FT range; SPHI at row 10 has no constant.
   */
  public static final int _DT       = 9;
  /**
   * THOR at row 20 and POTA at row 22 bracket URAN at row 21, which has no constant.
   */
  public static final int _THOR     = 20;
  public static final int _POTA     = 22;
  // curves the start panel derives from the others
  public static final int _RHOMAA   = 30;
  /**
   * The derived curves fill the consecutive rows 30 to 36, from RHOMAA through TH/K, so UMAA is
   * row 31.
   */
  public static final int _UMAA     = 31;
  public static final int _DTMAA    = 32;
  public static final int _M        = 33;
  public static final int _N        = 34;
  /**
   * Row 35 has the mnemonic NPHI-DPHI, so getRow finds it by that string and not by PHIDIFF. Its
   * range of -0.3 to 0.7 is wider than the -0.15 to 0.45 of the porosity curves it is built from.
   */
  public static final int _PHIDIFF  = 35;
  /**
   * Row 36 has the mnemonic TH/K and is the only derived curve on a LOG scale, 0.1 to 100.
   */
  public static final int _TH_K     = 36;
  // curves whose range comes from the file
  public static final int _TEMP     = 42;
  /**
   * LIN_1 heads the four linear curves at rows 43 to 46, each 0 to 100 with empty units. LIN_2 to
   * LIN_4 have no constant and sit at _LIN_1 + 1 to _LIN_1 + 3.
   */
  public static final int _LIN_1    = 43;
  /**
   * LOG_1 likewise heads rows 47 to 50 for LOG_1 to LOG_4, each 0.1 to 1000 on a LOG scale.
   * lasFileDataStruct keeps a data range for each of the four as well.
   */
  public static final int _LOG_1    = 47;
  /**
   * TEMPDIFF is row 77, far from TEMP at row 42. Its table range is -1 to 1 DEGF, while
   * lasFileDataStruct also holds dTEMPDIFFMin and dTEMPDIFFMax for the range found in the data.
   */
  public static final int _TEMPDIFF = 77;

  /**
   * Column indexes within a LAS_TOOLS row. Column 0 is the key, 2 the description and 3 the units,
   * and these have no constant. lasPlotTrack reads columns 4 and 5 as literals, the same columns
   * as _MINIMUM and _MAXIMUM.
   */
  public static final int _MNEMONIC = 1;
  /**
   * The minimum and maximum are the plot range, stored as strings. Every LOG row has a positive
   * minimum, for example 0.2 for ILD and 0.01 for RWA and KLOG.
   */
  public static final int _MINIMUM  = 4;
  public static final int _MAXIMUM  = 5;
  /**
   * The scale column holds LIN or LOG. The plot tracks test it with equals("LOG"), which is
   * case-sensitive, so a lower-case "log" would plot as linear.
   */
  public static final int _SCALE    = 6;

  /**
   * Each row has seven strings in the column order given by the constants above. The row count
   * must equal TOTAL because getRow scans i < TOTAL: a row added without raising TOTAL is never
   * found, and raising TOTAL without adding a row throws ArrayIndexOutOfBoundsException. Units are
   * empty for the ratio and parameter curves such as M, N and TH/K. Each mnemonic appears once, so
   * the first match getRow returns is the only one.
   */
  public static final String LAS_TOOLS[][] =
  { { "_GR",      "GR",        "Gamma Ray",                           "API",      "0",     "150",   "LIN" },
    { "_CGR",     "CGR",       "Gamma Ray minus Uranium",             "API",      "0",     "150",   "LIN" },
    { "_SP",      "SP",        "Spontaneous Potential",               "MV",       "-100",  "100",   "LIN" },
    { "_CAL",     "CAL",       "Caliper",                             "IN",       "6",     "16",    "LIN" },
    { "_NPHI",    "NPHI",      "Neutron Porosity",                    "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_DPHI",    "DPHI",      "Density Porosity",                    "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_RHOB",    "RHOB",      "Bulk Density",                        "GM/CC",    "1.95",  "2.95",  "LIN" },
    { "_DRHO",    "DRHO",      "Density Correction",                  "GM/CC",    "-0.25", "0.25",  "LIN" },
    { "_PE",      "PE",        "Photoelectric Factor",                "B/E",      "0",     "10",    "LIN" },
    { "_DT",      "DT",        "Acoustic Transit Time",               "USEC/FT",  "40",    "140",   "LIN" },
    { "_SPHI",    "SPHI",      "Sonic Porosity",                      "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_ILD",     "ILD",       "Deep Induction Resistivity",          "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_ILM",     "ILM",       "Medium Induction Resistivity",        "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_SFLU",    "SFLU",      "Spherically Focused Resistivity",     "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_LLD",     "LLD",       "Deep Laterolog Resistivity",          "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_LLS",     "LLS",       "Shallow Laterolog Resistivity",       "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_MSFL",    "MSFL",      "Micro-Spherically Focused Resistivity", "OHM-M",  "0.2",   "2000",  "LOG" },
    { "_MNOR",    "MNOR",      "Micro Normal Resistivity",            "OHM-M",    "0",     "20",    "LIN" },
    { "_MINV",    "MINV",      "Micro Inverse Resistivity",           "OHM-M",    "0",     "20",    "LIN" },
    { "_CILD",    "CILD",      "Deep Induction Conductivity",         "MMHO/M",   "0",     "2000",  "LIN" },
    { "_THOR",    "THOR",      "Thorium",                             "PPM",      "0",     "40",    "LIN" },
    { "_URAN",    "URAN",      "Uranium",                             "PPM",      "0",     "20",    "LIN" },
    { "_POTA",    "POTA",      "Potassium",                           "%",        "0",     "5",     "LIN" },
    { "_DTS",     "DTS",       "Shear Transit Time",                  "USEC/FT",  "80",    "240",   "LIN" },
    { "_RT",      "RT",        "True Resistivity",                    "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_RXO",     "RXO",       "Flushed Zone Resistivity",            "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_AT10",    "AT10",      "Array Induction 10 in Resistivity",   "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_AT30",    "AT30",      "Array Induction 30 in Resistivity",   "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_AT90",    "AT90",      "Array Induction 90 in Resistivity",   "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_SGR",     "SGR",       "Spectral Gamma Ray",                  "API",      "0",     "150",   "LIN" },
    { "_RHOMAA",  "RHOMAA",    "Apparent Matrix Grain Density",       "GM/CC",    "2.0",   "3.2",   "LIN" },
    { "_UMAA",    "UMAA",      "Apparent Matrix Volumetric Cross Section", "B/CC", "0",    "20",    "LIN" },
    { "_DTMAA",   "DTMAA",     "Apparent Matrix Transit Time",        "USEC/FT",  "30",    "80",    "LIN" },
    { "_M",       "M",         "M Lithology Parameter",               "",         "0.4",   "1.2",   "LIN" },
    { "_N",       "N",         "N Lithology Parameter",               "",         "0.3",   "0.8",   "LIN" },
    { "_PHIDIFF", "NPHI-DPHI", "Neutron minus Density Porosity",      "FRAC",     "-0.3",  "0.7",   "LIN" },
    { "_TH_K",    "TH/K",      "Thorium Potassium Ratio",             "",         "0.1",   "100",   "LOG" },
    { "_LL8",     "LL8",       "Shallow Focused Laterolog",           "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_SN",      "SN",        "Short Normal Resistivity",            "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_LN",      "LN",        "Long Normal Resistivity",             "OHM-M",    "0.2",   "2000",  "LOG" },
    { "_NEUT",    "NEUT",      "Neutron Counts",                      "API",      "0",     "2000",  "LIN" },
    { "_ENPH",    "ENPH",      "Epithermal Neutron Porosity",         "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_TEMP",    "TEMP",      "Temperature",                         "DEGF",     "50",    "250",   "LIN" },
    { "_LIN_1",   "LIN_1",     "Linear Curve 1",                      "",         "0",     "100",   "LIN" },
    { "_LIN_2",   "LIN_2",     "Linear Curve 2",                      "",         "0",     "100",   "LIN" },
    { "_LIN_3",   "LIN_3",     "Linear Curve 3",                      "",         "0",     "100",   "LIN" },
    { "_LIN_4",   "LIN_4",     "Linear Curve 4",                      "",         "0",     "100",   "LIN" },
    { "_LOG_1",   "LOG_1",     "Log Curve 1",                         "",         "0.1",   "1000",  "LOG" },
    { "_LOG_2",   "LOG_2",     "Log Curve 2",                         "",         "0.1",   "1000",  "LOG" },
    { "_LOG_3",   "LOG_3",     "Log Curve 3",                         "",         "0.1",   "1000",  "LOG" },
    { "_LOG_4",   "LOG_4",     "Log Curve 4",                         "",         "0.1",   "1000",  "LOG" },
    { "_TH_U",    "TH/U",      "Thorium Uranium Ratio",               "",         "0.1",   "100",   "LOG" },
    { "_U_K",     "U/K",       "Uranium Potassium Ratio",             "",         "0.1",   "100",   "LOG" },
    { "_VSH",     "VSH",       "Shale Volume",                        "FRAC",     "0",     "1",     "LIN" },
    { "_PHIT",    "PHIT",      "Total Porosity",                      "FRAC",     "0",     "0.5",   "LIN" },
    { "_PHIE",    "PHIE",      "Effective Porosity",                  "FRAC",     "0",     "0.5",   "LIN" },
    { "_SW",      "SW",        "Water Saturation",                    "FRAC",     "0",     "1",     "LIN" },
    { "_SXO",     "SXO",       "Flushed Zone Water Saturation",       "FRAC",     "0",     "1",     "LIN" },
    { "_BVW",     "BVW",       "Bulk Volume Water",                   "FRAC",     "0",     "0.3",   "LIN" },
    { "_RWA",     "RWA",       "Apparent Water Resistivity",          "OHM-M",    "0.01",  "10",    "LOG" },
    { "_KLOG",    "KLOG",      "Permeability",                        "MD",       "0.01",  "10000", "LOG" },
    { "_TCMR",    "TCMR",      "NMR Total Porosity",                  "FRAC",     "0",     "0.5",   "LIN" },
    { "_CMFF",    "CMFF",      "NMR Free Fluid Porosity",             "FRAC",     "0",     "0.5",   "LIN" },
    { "_BFV",     "BFV",       "NMR Bound Fluid Volume",              "FRAC",     "0",     "0.5",   "LIN" },
    { "_T2LM",    "T2LM",      "NMR T2 Logarithmic Mean",             "MS",       "0.3",   "3000",  "LOG" },
    { "_DCAL",    "DCAL",      "Differential Caliper",                "IN",       "-2",    "2",     "LIN" },
    { "_BS",      "BS",        "Bit Size",                            "IN",       "6",     "16",    "LIN" },
    { "_TENS",    "TENS",      "Cable Tension",                       "LBS",      "0",     "10000", "LIN" },
    { "_MRES",    "MRES",      "Mud Resistivity",                     "OHM-M",    "0",     "5",     "LIN" },
    { "_MTEM",    "MTEM",      "Mud Temperature",                     "DEGF",     "50",    "250",   "LIN" },
    { "_DEVI",    "DEVI",      "Hole Deviation",                      "DEG",      "0",     "90",    "LIN" },
    { "_HAZI",    "HAZI",      "Hole Azimuth",                        "DEG",      "0",     "360",   "LIN" },
    { "_DTL",     "DTL",       "Long Spaced Transit Time",            "USEC/FT",  "40",    "140",   "LIN" },
    { "_ITT",     "ITT",       "Integrated Transit Time",             "MS",       "0",     "10",    "LIN" },
    { "_TNPH",    "TNPH",      "Thermal Neutron Porosity",            "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_PHND",    "PHND",      "Neutron-Density Porosity",            "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_U",       "U",         "Volumetric Photoelectric Absorption", "B/CC",     "0",     "20",    "LIN" },
    { "_TEMPDIFF","TEMPDIFF",  "Temperature Difference",              "DEGF",     "-1",    "1",     "LIN" },
    { "_DPHZ",    "DPHZ",      "Density Porosity (Zero Corrected)",   "FRAC",     "-0.15", "0.45",  "LIN" },
    { "_RHOZ",    "RHOZ",      "Bulk Density (Zero Corrected)",       "GM/CC",    "1.95",  "2.95",  "LIN" },
    { "_ROP",     "ROP",       "Rate of Penetration",                 "FT/HR",    "0",     "200",   "LIN" } };

  /**
   * The row of a mnemonic (upper or lower case), -1 when the table has none.
   */
  public static int getRow(String sMnemonic)
  { for (int i=0; i<TOTAL; i++)
      if (LAS_TOOLS[i][_MNEMONIC].equalsIgnoreCase(sMnemonic)) return i;
    // Reached when no row matches, including a null argument, since equalsIgnoreCase returns false
    // for null. Callers must check for -1 before indexing, as lasPlotTrack does with iTool < 0.
    return -1;
  }
}
