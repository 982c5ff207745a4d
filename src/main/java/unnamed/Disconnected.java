/*
 * Shared singleton result for the disconnected state, reached through instance or
 * MdxResult.disconnected.
 */
package unnamed;

public final class Disconnected extends MdxResult
{
  public static final Disconnected instance = new Disconnected();
  
  public Disconnected()
  {
    super(0);
  }
}
