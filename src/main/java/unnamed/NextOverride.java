package unnamed;

/**
 * An override of the player's next button, handed to PlayerUi.setChromeState and kept by the
 * presenters; ChromePresenter reads its enabled state from the StaticNextOverride form.
 */
public interface NextOverride {
}
