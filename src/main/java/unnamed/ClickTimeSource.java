package unnamed;

/**
 * Gives the CLICK_MS macro value for an ad, keyed by the "ai" parameter of the ping URI (null when
 * the URI has none); ClickMacroResolver reads it.
 */
public interface ClickTimeSource {
    String getClickMs(String adId);
}
