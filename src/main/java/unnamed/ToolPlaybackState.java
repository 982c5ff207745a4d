/*
 * Value pairing a tool handle with whether playback was running before, with equality, hash and a
 * bracketed text form over both fields.
 */
package unnamed;

import java.util.Objects;

public final class ToolPlaybackState extends AbstractValue {
    public final SessionHandle tool;
    public final boolean wasPreviouslyPlaying;

    public ToolPlaybackState(SessionHandle tool, boolean wasPreviouslyPlaying) {
        this.tool = tool;
        this.wasPreviouslyPlaying = wasPreviouslyPlaying;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ToolPlaybackState)) {
            return false;
        }
        ToolPlaybackState other = (ToolPlaybackState) obj;
        // Compares the boolean first; tool may be null, because Objects.equals is used.
        return this.wasPreviouslyPlaying == other.wasPreviouslyPlaying && Objects.equals(this.tool, other.tool);
    }

    public final int hashCode() {
        // A null tool contributes 0.
        return (SharedHelpers.hashBoolean(this.wasPreviouslyPlaying) * 31) + Objects.hashCode(this.tool);
    }

    public final String toString() {
        // Produces text such as uhp[tool=..., wasPreviouslyPlaying=true].
        Object[] values = {this.tool, this.wasPreviouslyPlaying};
        String[] names = "tool;wasPreviouslyPlaying".split(";");
        StringBuilder builder = new StringBuilder("uhp[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                // Skips the separator after the last pair.
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
