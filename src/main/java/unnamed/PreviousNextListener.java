/*
 * Click callbacks for next and previous that the presenter implements and registers on its view.
 */
package unnamed;

public interface PreviousNextListener {
  void onNextClicked();
  void onPreviousClicked();
}
