/*
 * Supplies the wrapped Integer as an int; the listed kind and the default both unbox the same
 * source, so a null source throws NullPointerException on every call.
 */
package unnamed;

import java.util.function.IntSupplier;

public final class SwitchIntSupplier implements IntSupplier {
    private final int kind;
    public final Integer source;

    public SwitchIntSupplier(Integer source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getAsInt() {
        switch (this.kind) {
            case 0:
                return this.source.intValue();
            default:
                return this.source.intValue();
        }
    }
}
