/*
 * Callback given each sign-in state event as the state changes.
 */
package unnamed;

public interface SignInStateListener {
  void onStateChanged(SignInStateEvent event);
}
