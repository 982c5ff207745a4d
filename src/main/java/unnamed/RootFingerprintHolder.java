/*
 * Computes a long once from RootLayout's layout; RootMessageFactory returns it as its type id.
 */
package unnamed;

final class RootFingerprintHolder {
  public static final long fingerprint = createFingerprint();

  private static long createFingerprint() {
    return DescriptorMiniTableHolder.miniTable.a("#_{zpvd3", RootLayout.layout);
  }
}
