/*
 * Receives the four click events that ActionButtonsView.onClick forwards.
 */
package unnamed;

public interface PlaybackActionsListener {
    void onImageClicked();

    void onNextClicked();

    void onPrimaryClicked();

    void onSecondaryClicked();
}
