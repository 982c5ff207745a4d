/*
 * Completion callback whose onComplete does nothing, for animations whose caller needs no notice
 * that they have finished.
 */
package unnamed;

public final class NoOpCallback5 implements CompletionCallback3 {
   @Override
   public final void onComplete() {
   }
}
