package lith.texture;

/**
 * <p>Title: textureStruct.java</p>
 * <p>Description: the texture of one interval</p>
 */

public class textureStruct
{ public static final String TEXTURE[] =
  { "Clay", "Silt", "Very Fine Sand", "Fine Sand", "Medium Sand", "Coarse Sand" };

  /**
   * A new interval has texture 0, which is Clay.
   */
  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  public int    iTexture = 0;        // index into TEXTURE, finest first
};
