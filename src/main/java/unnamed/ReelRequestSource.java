/*
 * Extends ReelComponent with a call that yields a new ReelViewModel and one that cancels the
 * request.
 */
package unnamed;

public interface ReelRequestSource extends ReelComponent {
   ReelViewModel newRequest();

   void cancelRequest();
}
