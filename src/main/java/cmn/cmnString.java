package cmn;

/**
 * <p>Title: cmnString.java</p>
 * <p>Description: static string helpers: unique keys and number parsing</p>
 */

public class cmnString
{
  /**
   * Shared by every caller. UniqueName is synchronized so that two threads never read the same
   * count.
   */
  static private long lCount = 0;

  /**
   * A key from the clock and a running count, so two calls never give the same key.
   */
  static public synchronized String UniqueName()
  { lCount++;
    // The count keeps two calls in the same millisecond apart. For example, clock 1000 and count 3
    // give "1000_3".
    return new String(System.currentTimeMillis() + "_" + lCount);
  }

  /**
   * True for a plain decimal number such as "-0.80" or "48.10"; null, empty and text give false.
   */
  static public boolean isNumeric(String str)
  { if (str == null) return false;
    // Accepts a sign, "5.", ".5" and an exponent such as "1e5", with spaces trimmed. "NaN",
    // "Infinity" and hex give false.
    return str.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
  }

  /**
   * The value of the text, or 0.0 when it is not a number.
   */
  static public double stringToDouble(String str)
  { if (!isNumeric(str)) return 0.0;
    // "1e400" passes the pattern and parses to Infinity, not 0.0.
    return Double.parseDouble(str.trim());
  }

  /**
   * The value of the text truncated to an int, or 0 when it is not a number.
   */
  static public int stringToInt(String str)
  { return (int) stringToDouble(str);
  }
}
