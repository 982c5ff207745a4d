/*
 * Base of the connection result states; the three shared state singletons are exposed here as
 * static fields.
 */
package unnamed;

public class MdxResult
{
  public static final Disconnected disconnected = Disconnected.instance;
  public static final Pending pending = Pending.instance;
  public static final Connected connected = Connected.instance;
  
  public MdxResult() {}
  
  public MdxResult(int i) {}
}
