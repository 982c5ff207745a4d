package unnamed;

/**
 * Constructs a NamedRecord3 named "wnps"; adds nothing else.
 */
public final class WnpsLabel extends NamedRecord3 {
    public WnpsLabel() {
        setName("wnps");
    }
}
