/*
 * Shared singleton result for the pending state, reached through instance or MdxResult.pending.
 */
package unnamed;

public final class Pending extends MdxResult
{
  public static final Pending instance = new Pending();
  
  public Pending()
  {
    super(0);
  }
}
