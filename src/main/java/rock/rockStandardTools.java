/*
 * Defines the column table of core data: 45 rows of seven strings, each row's index also being its
 * slot in a sample's dValue array. The reader and the depth track both find rows by mnemonic
 * through getRow and then read the type and range columns. The named constants hold fixed row and
 * column indexes, so any change to the row order must be matched in them.
 */
package rock;

/**
 * <p>Title: rockStandardTools.java</p>
 * <p>Description: the columns of a core data file:
 *    {mnemonic, description, units, type (DEPTH, TEXT, LIN or LOG), minimum, maximum, label}</p>
 */

public class rockStandardTools
{ public static final int TOTAL = 45;

  /**
   * TOP and BASE are the first two rows. The reader keeps only samples with a TOP value and sets a
   * missing BASE to the top.
   */
  public static final int _TOP   = 0;
  public static final int _BASE  = 1;
  /**
   * LIN_1 is row 37 and LOG_1 is row 41. The reader uses these plus 1 to 3 for LIN_2 to LIN_4 and
   * LOG_2 to LOG_4. Adding a row before them, or between them, would shift every such lookup.
   */
  public static final int _LIN_1 = 37;
  public static final int _LOG_1 = 41;

  /**
   * These constants cover only columns 0 and 3. The track reads the minimum and maximum as plain
   * columns 4 and 5.
   */
  public static final int _MNEMONIC = 0;
  public static final int _TYPE     = 3;

  /**
   * The type column decides use: TEXT rows are dropped by the reader and have empty ranges, LOG
   * rows are drawn on a log scale, and DEPTH and LIN rows are drawn linearly. Ranges are numbers
   * stored as text.
   */
  public static final String ROCK_TOOLS[][] =
  { { "TOP",    "Top Depth",                         "FT",       "DEPTH", "0",    "10000", "Top" },
    { "BASE",   "Base Depth",                        "FT",       "DEPTH", "0",    "10000", "Base" },
    { "ID",     "Sample Identifier",                 "",         "TEXT",  "",     "",      "Sample" },
    { "LITH",   "Lithology",                         "",         "TEXT",  "",     "",      "Lithology" },
    { "FORM",   "Formation",                         "",         "TEXT",  "",     "",      "Formation" },
    { "DESC",   "Description",                       "",         "TEXT",  "",     "",      "Description" },
    { "COLOR",  "Rock Color",                        "",         "TEXT",  "",     "",      "Color" },
    { "PHI",    "Porosity",                          "%",        "LIN",   "0",    "40",    "Porosity (%)" },
    { "KMAX",   "Maximum Permeability",              "MD",       "LOG",   "0.01", "10000", "Kmax (md)" },
    { "K90",    "Permeability 90 Degrees",           "MD",       "LOG",   "0.01", "10000", "K90 (md)" },
    { "KV",     "Vertical Permeability",             "MD",       "LOG",   "0.01", "10000", "Kv (md)" },
    { "GMDEN",  "Grain Density",                     "GM/CC",    "LIN",   "2.5",  "3.0",   "Grain Density" },
    { "RHOB",   "Bulk Density",                      "GM/CC",    "LIN",   "1.95", "2.95",  "Bulk Density" },
    { "SO",     "Oil Saturation",                    "%",        "LIN",   "0",    "100",   "So (%)" },
    { "SW",     "Water Saturation",                  "%",        "LIN",   "0",    "100",   "Sw (%)" },
    { "SG",     "Gas Saturation",                    "%",        "LIN",   "0",    "100",   "Sg (%)" },
    { "GR",     "Core Gamma Ray",                    "API",      "LIN",   "0",    "150",   "Gamma Ray" },
    { "THOR",   "Thorium",                           "PPM",      "LIN",   "0",    "40",    "Th (ppm)" },
    { "URAN",   "Uranium",                           "PPM",      "LIN",   "0",    "20",    "U (ppm)" },
    { "POTA",   "Potassium",                         "%",        "LIN",   "0",    "5",     "K (%)" },
    { "PE",     "Photoelectric Factor",              "B/E",      "LIN",   "0",    "10",    "PE" },
    { "MEXP",   "Archie Cementation Exponent",       "",         "LIN",   "1",    "3",     "m" },
    { "NEXP",   "Archie Saturation Exponent",        "",         "LIN",   "1",    "3",     "n" },
    { "FF",     "Formation Factor",                  "",         "LOG",   "1",    "1000",  "F" },
    { "TOC",    "Total Organic Carbon",              "%",        "LIN",   "0",    "20",    "TOC (%)" },
    { "CALC",   "Calcite",                           "%",        "LIN",   "0",    "100",   "Calcite (%)" },
    { "DOLO",   "Dolomite",                          "%",        "LIN",   "0",    "100",   "Dolomite (%)" },
    { "QUARTZ", "Quartz",                            "%",        "LIN",   "0",    "100",   "Quartz (%)" },
    { "CLAY",   "Clay",                              "%",        "LIN",   "0",    "100",   "Clay (%)" },
    { "KKL",    "Klinkenberg Permeability",          "MD",       "LOG",   "0.01", "10000", "Kkl (md)" },
    { "FOSSIL", "Fossils",                           "",         "TEXT",  "",     "",      "Fossils" },
    { "PCT",    "Capillary Threshold Pressure",      "PSI",      "LIN",   "0",    "1000",  "Pct (psi)" },
    { "VP",     "Compressional Velocity",            "FT/S",     "LIN",   "5000", "25000", "Vp (ft/s)" },
    { "VS",     "Shear Velocity",                    "FT/S",     "LIN",   "3000", "15000", "Vs (ft/s)" },
    { "DT",     "Acoustic Transit Time",             "USEC/FT",  "LIN",   "40",   "140",   "DT (usec/ft)" },
    { "RO",     "Brine Saturated Resistivity",       "OHM-M",    "LOG",   "0.1",  "1000",  "Ro (ohm-m)" },
    { "CEC",    "Cation Exchange Capacity",          "MEQ/100G", "LIN",   "0",    "50",    "CEC" },
    { "LIN_1",  "Linear Curve 1",                    "",         "LIN",   "0",    "100",   "Linear 1" },
    { "LIN_2",  "Linear Curve 2",                    "",         "LIN",   "0",    "100",   "Linear 2" },
    { "LIN_3",  "Linear Curve 3",                    "",         "LIN",   "0",    "100",   "Linear 3" },
    { "LIN_4",  "Linear Curve 4",                    "",         "LIN",   "0",    "100",   "Linear 4" },
    { "LOG_1",  "Log Curve 1",                       "",         "LOG",   "0.1",  "1000",  "Log 1" },
    { "LOG_2",  "Log Curve 2",                       "",         "LOG",   "0.1",  "1000",  "Log 2" },
    { "LOG_3",  "Log Curve 3",                       "",         "LOG",   "0.1",  "1000",  "Log 3" },
    { "LOG_4",  "Log Curve 4",                       "",         "LOG",   "0.1",  "1000",  "Log 4" } };

  /**
   * The row of a mnemonic (upper or lower case), -1 when the table has none.
   */
  public static int getRow(String sMnemonic)
  { for (int i=0; i<TOTAL; i++)
      if (ROCK_TOOLS[i][_MNEMONIC].equalsIgnoreCase(sMnemonic)) return i;
    // Mnemonics are compared with equalsIgnoreCase, and the first match wins. A null or empty
    // name, such as a blank header cell, matches no row.
    return -1;
  }
}
