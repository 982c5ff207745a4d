package unnamed;

/** A pair of mutable boolean flags, both initially false. */
public final class StateFlags {
  /**
   * These are plain non-volatile fields, so writes give no visibility guarantee across threads.
   */
  public boolean enabled = false;
  public boolean visible = false;
}
