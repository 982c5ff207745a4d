/*
 * Value type whose one boolean field is always false, so every instance equals every other,
 * hashCode is the constant 1237 (Boolean.FALSE's hash) and toString yields
 * "unw[shouldHandleGesturesOnPrimaryContent=false]".
 */
package unnamed;

public final class GesturePolicy extends AbstractValue {
    private final boolean shouldHandleGesturesOnPrimaryContent;

    public GesturePolicy() {
        shouldHandleGesturesOnPrimaryContent = false;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GesturePolicy;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        Object[] values = {Boolean.FALSE};
        // The string holds no semicolon, so split gives a single name that pairs by index with the
        // one entry in values.
        String[] names = "shouldHandleGesturesOnPrimaryContent".split(";");
        StringBuilder sb = new StringBuilder("unw[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append('=');
            sb.append(values[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
