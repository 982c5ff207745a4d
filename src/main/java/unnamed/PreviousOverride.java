package unnamed;

/**
 * An override of the player's previous button, handed to PlayerUi.setPlaybackMode and kept by the
 * presenters; ChromePresenter reads its enabled state from the StaticPreviousOverride form.
 */
public interface PreviousOverride {
}
