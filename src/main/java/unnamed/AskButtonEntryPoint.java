/*
 * Entry point that exposes the ask-button dependency holder; the placement resolver looks it up
 * per account.
 */
package unnamed;

public interface AskButtonEntryPoint {
  DisposableValueHolder getAskButtonDependencies();
}
