package unnamed;
import androidx.lifecycle.LifecycleOwner;

/**
 * Extends bes with a single accessor for the back-pressed dispatcher.
 */
public interface qs extends LifecycleOwner {
    qr getOnBackPressedDispatcher();
}
