package horizon.bio;

/**
 * <p>Title: bioStratStruct.java</p>
 * <p>Description: the range of one species</p>
 */

public class bioStratStruct
{ public String sSpecies = "";
  public String sFossilID = "";      // id of its fossil in the fossil thesaurus, "" when unknown
  public String sFrom = "";          // the ICS unit of its first appearance
  public String sTo = "";            // the ICS unit of its last appearance
  /**
   * Ages are in millions of years, so a known range has dAgeStart no more than dAgeEnd. Test for
   * -1 before comparing.
   */
  public double dAgeStart = -1.0;    // the top of sTo (Ma), -1 when the unit is unknown
  public double dAgeEnd = -1.0;      // the base of sFrom (Ma), -1 when the unit is unknown
};
