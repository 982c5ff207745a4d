/*
 * Immutable value holding what a route selection hands to a new session: an initial playback
 * descriptor, an Optional transfer-session state and an MDX session source. StreamTransferClient
 * caches one of these per selection, and consumeSelectedRoute builds a new one from the cached
 * fields. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import java.util.Optional;

public final class SelectedRouteProperties {
    public final PlaybackState3 initialPlaybackDescriptor;
    public final Optional optionalTransferSessionState;
    public final MdxSessionSource mdxSessionSource;

    public SelectedRouteProperties(PlaybackState3 initialPlaybackDescriptor,
            Optional optionalTransferSessionState, MdxSessionSource mdxSessionSource) {
        this.initialPlaybackDescriptor = initialPlaybackDescriptor;
        this.optionalTransferSessionState = optionalTransferSessionState;
        this.mdxSessionSource = mdxSessionSource;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectedRouteProperties) {
            SelectedRouteProperties other = (SelectedRouteProperties) o;
            // The descriptor and session source may be null, and two nulls compare equal; the
            // Optional field is dereferenced, so a null there throws NullPointerException.
            if ((this.initialPlaybackDescriptor == null ? other.initialPlaybackDescriptor
                                                        == null
                                                        : this.initialPlaybackDescriptor.equals(other.initialPlaybackDescriptor))
                    && this.optionalTransferSessionState.equals(other.optionalTransferSessionState)
                    && (this.mdxSessionSource == null
                            ? other.mdxSessionSource == null
                            : this.mdxSessionSource.equals(other.mdxSessionSource))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are mixed in declaration order with the multiplier 1000003, and a null field adds
        // 0; with a null descriptor, for example, (0 ^ 1000003) * 1000003 = 1000006000009 wraps in
        // int arithmetic to -721379959 before the Optional's hash is mixed in.
        int hash = this.initialPlaybackDescriptor == null ? 0 : this.initialPlaybackDescriptor.hashCode();
        hash = (hash ^ 1000003) * 1000003;
        hash = hash ^ this.optionalTransferSessionState.hashCode();
        int tmp2 = (hash * 1000003) ^ (this.mdxSessionSource == null ? 0 : this.mdxSessionSource.hashCode());
        return tmp2;
    }

    public final String toString() {
        // The buffer is presized to the exact output length; String.valueOf counts a null field as
        // the four characters of "null".
        StringBuilder builder = new StringBuilder("SelectedRouteProperties{initialPlaybackDescriptor=".length()
                +String.valueOf(this.initialPlaybackDescriptor).length()
                + ", optionalTransferSessionState=".length()
                + String.valueOf(this.optionalTransferSessionState).length()
                + ", mdxSessionSource=".length()
                + String.valueOf(this.mdxSessionSource).length()
                + "}".length());
        builder.append("SelectedRouteProperties{initialPlaybackDescriptor=");
        builder.append(this.initialPlaybackDescriptor);
        builder.append(", optionalTransferSessionState=");
        builder.append(this.optionalTransferSessionState);
        builder.append(", mdxSessionSource=");
        builder.append(this.mdxSessionSource);
        builder.append("}");
        return builder.toString();
    }

    public SelectedRouteProperties() {
        // The no-argument constructor always throws NullPointerException, so instances come only
        // from the three-field constructor.
        throw null;
    }
}
