/*
 * Shared singleton result for the connected state, reached through instance or
 * MdxResult.connected.
 */
package unnamed;

public final class Connected extends MdxResult
{
  public static final Connected instance = new Connected();
  
  public Connected()
  {
    super(0);
  }
}
