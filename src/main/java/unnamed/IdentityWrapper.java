/*
 * Wraps a Function1 as a Keyed ValueTransform whose equality and hash depend on the wrapped
 * function's identity; the shown constructor always sets the flag to false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityWrapper extends ValueTransform implements Keyed {
    private final boolean flag;
    private final Function1 inner;

    public IdentityWrapper(Function1 inner) {
        super();
        this.flag = false;
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            if(!(obj instanceof IdentityWrapper)) {
                result = false;
            }
            else if(this.flag != ((IdentityWrapper)obj).flag || this.inner != ((IdentityWrapper)obj).inner) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.inner.hashCode() + 38347;
    }
}
