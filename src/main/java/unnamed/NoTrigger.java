/*
 * Stateless singleton; the private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

public final class NoTrigger extends UiHelpers {

  public static final NoTrigger INSTANCE = new NoTrigger();

  private NoTrigger() {
    super((byte[]) null, (char[]) null);
  }
}
