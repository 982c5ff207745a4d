package unnamed;

/**
 * Constructs a NamedRecord3 named "wnpe"; adds nothing else.
 */
public final class WnpeLabel extends NamedRecord3 {
    public WnpeLabel() {
        setName("wnpe");
    }
}
