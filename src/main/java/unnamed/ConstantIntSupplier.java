/*
 * Wraps a fixed int as an IntSupplier; every getAsInt call returns the value given at
 * construction.
 */
package unnamed;

import java.util.function.IntSupplier;

public final class ConstantIntSupplier implements IntSupplier {
    public final int value;

    public ConstantIntSupplier(int value) {
        this.value = value;
    }

    @Override
    public final int getAsInt() {
        return this.value;
    }
}
