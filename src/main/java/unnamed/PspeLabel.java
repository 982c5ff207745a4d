/*
 * Constructs a NamedRecord3 named "pspe"; adds nothing else.
 */
package unnamed;

public final class PspeLabel extends NamedRecord3 {
    public PspeLabel() {
        setName("pspe");
    }
}
