/*
 * A callback that takes one int, plus a shared instance that ignores it.
 */
package unnamed;

public interface IntCallback {
  public static final IntCallback NO_OP_CALLBACK = new NoOpIntCallback();
  void accept(int i);
}
