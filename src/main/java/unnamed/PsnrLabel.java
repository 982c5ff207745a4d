/*
 * Constructs a NamedRecord3 named "psnr"; adds nothing else.
 */
package unnamed;

public final class PsnrLabel extends NamedRecord3 {
    public PsnrLabel() {
        setName("psnr");
    }
}
