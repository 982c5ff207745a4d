/*
 * A do-nothing Transformer shared through INSTANCE; combine returns the other transformer
 * unchanged, so it leaves any chain as it was.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements Transformer {
    static final IdentityModifier INSTANCE;

    static {
        INSTANCE = new IdentityModifier();
    }

    @Override
    public final Transformer combine(Transformer other) {
        return other;
    }

    @Override
    public final Object apply(Object value, Function2 job) {
        return value;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
