package unnamed;

import java.util.Optional;

/**
 * Wrapper around an optional {@link LoggingSessionProvider} to which {@link CommandProto commands} should be attached.
 */
public final class ElementRef {
    /**
     * Wraps null, so getElement on it is always empty.
     */
    public static final ElementRef EMPTY;
    private final LoggingSessionProvider element;

    public ElementRef(LoggingSessionProvider element) {
        this.element = element;
    }

    /**
     * A null element gives an empty Optional rather than null.
     */
    public final Optional getElement() {
        return Optional.ofNullable(element);
    }

    static {
        EMPTY = new ElementRef(null);
    }
}
