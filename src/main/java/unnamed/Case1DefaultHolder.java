/*
 * Holds the shared IntListMessage12 that getCase1Value returns when case 1 is inactive.
 */
package unnamed;

final class Case1DefaultHolder {
  public static final IntListMessage12 DEFAULT_INSTANCE = new IntListMessage12();
}
