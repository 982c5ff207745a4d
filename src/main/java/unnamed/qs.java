package unnamed;

/**
 * Extends bes with a single accessor for the back-pressed dispatcher.
 */
public interface qs extends bes {
    qr getOnBackPressedDispatcher();
}
