/*
 * Rejects every pair: accept throws NullPointerException for a null response through getClass, and
 * otherwise returns false.
 */
package unnamed;

public final class DefaultResponseComparator implements ResponseComparator {
   @Override
   public final boolean accept(final PlayerResponse playerResponse, final PlayerResponse playerResponse2) {
      playerResponse.getClass();
      playerResponse2.getClass();
      return false;
   }
}
