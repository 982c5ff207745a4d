/*
 * Navigation key with no data: its only field is always false, so all instances are equal and
 * print the same text.
 */
package unnamed;

public final class SignInRoute implements NavigationKey {
    private final boolean unused;

    public SignInRoute() {
        this.unused = false;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInRoute)) {
            return false;
        }
        boolean otherUnused = ((SignInRoute) other).unused;
        return otherUnused == this.unused;
    }

    @Override public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with the field
        // always false this returns 1237.
        int value = this.unused ? 1231 : 1237;
        return value;
    }

    @Override public final String toString() {
        return "SignInRoute(unused=" + this.unused + ")";
    }
}
