package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsException;

/** Elements exception carrying a message. */
public final class ElementsServicesException extends ElementsException {

    /**
     * The message is passed to ElementsException unchanged.
     */
    public ElementsServicesException(String message) {
        super(message);
    }
}
