/*
 * Holds a single int version, fixed at construction.
 */
package unnamed;

public final class VersionHolder {
  public final int version;

  public VersionHolder(int version) {
    this.version = version;
  }
}
