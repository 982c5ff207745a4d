/*
 * Deprecated flag holder that keeps only its first constructor argument, as enabled.
 */
package unnamed;

@Deprecated
public class Flags3 {
  public final boolean enabled;

  public Flags3(boolean snippetPromiseInParseFailed, boolean extractFunction) {
    this.enabled = snippetPromiseInParseFailed;
  }

  public Flags3() {
    this(false, false);
  }
}
