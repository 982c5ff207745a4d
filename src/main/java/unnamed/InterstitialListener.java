/*
 * Callback interface with one method for dismissal and one for errors carrying a message.
 */
package unnamed;

public interface InterstitialListener {
  void onDismissed();

  void onError(String message);
}
