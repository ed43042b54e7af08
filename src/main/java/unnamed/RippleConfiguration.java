/*
 * Holds one color built from four zero components in the default color space. Equality compares
 * that color with ColorEquality.same, the hash multiplies Long.hashCode of the color by 31 twice,
 * and toString prints focus and rippleAlpha as fixed null text.
 */
package unnamed;

public final class RippleConfiguration
{
  public final long color;
  
  public RippleConfiguration()
  {
    long l = RippleColorHelper.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.defaultSpace);
    color = l;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other instanceof RippleConfiguration))
    {
      long l = ((RippleConfiguration)other).color;
      if (!ColorEquality.same(color, l)) {
        return false;
      }
    }
    else
    {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    long l = color;
    return Long.hashCode(l) * 31 * 31;
  }
  
  @Override
  public final String toString()
  {
    String str1 = ColorFormatter.format(color);
    String str2 = "RippleConfiguration(color=";
    str1 = BrikCompat.concat(str2, str1, ", focus=null, rippleAlpha=null)");
    return str1;
  }
}
