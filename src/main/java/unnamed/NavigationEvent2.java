/*
 * Immutable event that pairs the current Address with the NavigationAction and optional args
 * behind it; listeners receive it through NavigationEventListener.onEvent. Equality compares all
 * three fields.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEvent2 {

    public final Address current;

    public final NavigationAction action;

    public final NavigationArgs args;

    public NavigationEvent2(final Address current, final NavigationAction action, final NavigationArgs args) {
        this.current = current;
        this.action = action;
        this.args = args;
    }

    /**
     * Kotlin default-argument form: the args, int and marker arguments are ignored, and args is
     * always stored as null.
     */
    public NavigationEvent2(final Address current, final NavigationAction action, final NavigationArgs args, int i, final DefaultConstructorMarker collectionUtils) {
        this(current, action, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NavigationEvent2) {
                NavigationEvent2 event = (NavigationEvent2) o;
                return Intrinsics.areEqual(current, event.current)
                        && Intrinsics.areEqual(action, event.action)
                        && Intrinsics.areEqual(args, event.args);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers current and action only; the last multiplication by 31 leaves the args
        // slot adding nothing. Events that differ only in args therefore share a hash, which stays
        // consistent with equals.
        return (current.hashCode() * 31 + action.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(current=" + current + ", action=" + action + ", args=" + args + ')';
    }
}
