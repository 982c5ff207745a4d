/*
 * Constructs a NamedRecord3 named "psns"; adds nothing else.
 */
package unnamed;

public final class PsnsLabel extends NamedRecord3 {
    public PsnsLabel() {
        setName("psns");
    }
}
