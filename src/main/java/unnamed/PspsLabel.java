/*
 * Constructs a NamedRecord3 named "psps"; adds nothing else.
 */
package unnamed;

public final class PspsLabel extends NamedRecord3 {
    public PspsLabel() {
        setName("psps");
    }
}
