/*
 * Long-valued flag that keeps a fixed default, parses text with Long.parseLong (which throws
 * NumberFormatException on non-numeric input), and holds a cached value exposed through getCached
 * and setCached.
 */
package unnamed;

public final class LongConfigFlag
  extends FlagBase
{
  public final long defaultValue;
  /**
   * Volatile, so a write from one thread is seen by readers on others; it stays 0 until setCached
   * runs.
   */
  public volatile long cachedValue;
  
  public LongConfigFlag(String name, FlagSource source, long defaultValue)
  {
    super(name, source);
    this.defaultValue = defaultValue;
  }
  
  @Override
  public final Object getDefault()
  {
    return Long.valueOf(defaultValue);
  }
  
  @Override
  public final Object parseValue(String value)
  {
    return Long.valueOf(Long.parseLong(value));
  }
  
  @Override
  public final Object castValue(Object value)
  {
    return (Long)value;
  }
  
  @Override
  public final Object getCached()
  {
    return Long.valueOf(cachedValue);
  }
  
  @Override
  public final void setCached(Object value)
  {
    cachedValue = ((Long)value).longValue();
  }
}
