/*
 * Guava predicate that returns true for every input that passes its cast: EntityModel for kind 0,
 * RendererModel otherwise. null passes either cast.
 */
package unnamed;
import com.google.common.base.Predicate;

final class TruePredicate implements Predicate {
    private final int kind;

    public TruePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        // The casts reject inputs of the wrong type.
        if (kind != 0) {
            RendererModel rendererModel = (RendererModel) obj;
        } else {
            EntityModel entityModel = (EntityModel) obj;
        }
        return true;
    }
}
