/*
 * Computes a long once by registering ResourceLayout's layout with the shared extension pool.
 */
package unnamed;

final class FingerprintHolder {
  public static final long fingerprint = createFingerprint();

  private static long createFingerprint() {
    return ExtensionPoolHolder.pool.register("#ui}mzd3", ResourceLayout.layout);
  }
}
