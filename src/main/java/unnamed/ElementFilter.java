/*
 * Implements an RxJava predicate whose test is chosen by an int kind fixed at construction. Each
 * case casts the value to the type it expects, so a mismatched value throws ClassCastException. A
 * kind outside 0 to 7 accepts every value.
 */
package unnamed;
import io.reactivex.functions.Predicate;

public final class ElementFilter implements Predicate {
    private final int kind;

    public ElementFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0: {
                FilterMessage message = (FilterMessage) value;
                // Both flag bits must be set. A null details message is replaced by the default
                // instance, so its flags are read instead of throwing.
                if ((message.bitField0_ & 0x400000) != 0) {
                    ElementDetails p = message.details;
                    if (((p == null ? ElementDetails.DEFAULT_INSTANCE : p).bitField0_ & 0x40) != 0) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                return (((ElementMetrics) value).bitField0_ & 1) != 0;
            }
            case 2: {
                return SharedHelpers.isOptionalPresent(value);
            }
            case 3: {
                return !((ItemSpec) value).equals(ItemSpec.DEFAULT_INSTANCE);
            }
            // Kinds 4, 5 and 6 share the same test: keep any VideoSpec not equal to EMPTY.
            case 4: {
                return !((VideoSpec) value).equals(VideoSpec.EMPTY);
            }
            case 5: {
                return !((VideoSpec) value).equals(VideoSpec.EMPTY);
            }
            case 6: {
                return !((VideoSpec) value).equals(VideoSpec.EMPTY);
            }
            case 7: {
                // Kind 7 accepts exactly two context types and rejects every other value,
                // including null.
                RuntimeContextType runtimeContextType = (RuntimeContextType) value;
                return runtimeContextType == RuntimeContextType.CREATION_CONTEXT || runtimeContextType == RuntimeContextType.COMPOSITION_RUNTIME_CONTEXT;
            }
        }
        return true;
    }
}
