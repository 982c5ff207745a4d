/*
 * Holds the shared IntListMessage10 that getCase3Value returns when case 3 is inactive.
 */
package unnamed;

final class EmptyCase3Holder {
  public static final IntListMessage10 DEFAULT_INSTANCE = new IntListMessage10();
}
