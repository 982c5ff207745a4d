/*
 * A checked exception whose message SharedHelpers.concatTwoInts assembles from length, index and
 * two fixed text pieces.
 */
package unnamed;

final class UnpairedSurrogateException extends Exception {
  public UnpairedSurrogateException(int index, int length) {
    super(SharedHelpers.concatTwoInts(length, index, "Unpaired surrogate at index ", " of "));
  }
}
