/*
 * Pairs a snapshot blob, which may be null, with its result, which must not be null. equals,
 * hashCode and toString use both fields and handle the null blob.
 */
package unnamed;

final class SnapshotBlobAndResult {
  public final SnapshotBlob snapshotBlob;
  public final SnapshotResult snapshotResult;

  public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
    this.snapshotBlob = snapshotBlob;
    this.snapshotResult = snapshotResult;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnapshotBlobAndResult) {
      SnapshotBlobAndResult other = (SnapshotBlobAndResult) o;
      // A null blob equals only another null blob. The result is compared directly, so it must be
      // non-null.
      return (this.snapshotBlob == null
              ? other.snapshotBlob == null
              : this.snapshotBlob.equals(other.snapshotBlob))
          && this.snapshotResult.equals(other.snapshotResult);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null blob hashes as 0 and is then mixed with the result's hash using the 1000003
    // multiplier.
    return ((1000003 ^ (snapshotBlob == null ? 0 : snapshotBlob.hashCode()))
            * 1000003)
        ^ snapshotResult.hashCode();
  }

  @Override
  public String toString() {
    return "SnapshotBlobAndResult{"
        + "snapshotBlob="
        + snapshotBlob
        + ", "
        + "snapshotResult="
        + snapshotResult.toString()
        + "}";
  }

  public SnapshotBlobAndResult() {
    // Always throws a NullPointerException, so any instance comes from the two-argument
    // constructor.
    throw null;
  }
}
