/*
 * Result of storing a snapshot: version, size in bytes and whether it was committed. The
 * two-argument constructor fixes the version at 2.
 */
package unnamed;

final class SnapshotResult {
  public final int version;
  public final int sizeBytes;
  public final boolean committed;

  public SnapshotResult(int sizeBytes, boolean committed) {
    this.version = 2;
    this.sizeBytes = sizeBytes;
    this.committed = committed;
  }

  public SnapshotResult(int version, int sizeBytes, boolean committed) {
    this.version = version;
    this.sizeBytes = sizeBytes;
    this.committed = committed;
  }
}
