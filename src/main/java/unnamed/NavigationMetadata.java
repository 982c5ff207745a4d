/*
 * Describes one navigation: the source and destination Addresses and the in-progress
 * NavigatingAction; FragmentNavigator holds one. args is private and never assigned anything but
 * null, so in practice equals compares only the other three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationMetadata {

    public final Address source;

    public final Address destination;

    public final NavigatingAction action;

    private final NavigationArgs args;

    public NavigationMetadata(final Address source, final Address destination, final NavigatingAction action) {
        this.source = source;
        this.destination = destination;
        this.action = action;
        // No constructor takes args, so the field stays null for every instance.
        args = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NavigationMetadata) {
                NavigationMetadata metadata = (NavigationMetadata) o;
                return Intrinsics.areEqual(source, metadata.source)
                        && Intrinsics.areEqual(destination, metadata.destination)
                        && Intrinsics.areEqual(action, metadata.action)
                        && Intrinsics.areEqual(args, metadata.args);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes source, destination and action, all of which must be non-null; the final
        // multiplication by 31 leaves the args slot adding nothing.
        return ((source.hashCode() * 31 + destination.hashCode()) * 31 + action.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Metadata(source=" + source + ", destination=" + destination + ", action=" + action + ", args=" + args + ')';
    }
}
