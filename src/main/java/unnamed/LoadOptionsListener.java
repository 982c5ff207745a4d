package unnamed;

/** Listener that LoadOptions carries; no preset sets one. */
public interface LoadOptionsListener {
}
