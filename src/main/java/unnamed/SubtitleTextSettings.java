/*
 * Immutable value holding an alignment code and an optional background color and opacity, compared
 * field by field with null-safe checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTextSettings {
    public final int alignment;
    public final Integer backgroundColor;
    public final Integer backgroundOpacity;

    public SubtitleTextSettings(int alignment, Integer backgroundColor, Integer backgroundOpacity) {
        this.alignment = alignment;
        this.backgroundColor = backgroundColor;
        this.backgroundOpacity = backgroundOpacity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtitleTextSettings)) {
            return false;
        } else {
            SubtitleTextSettings settings = (SubtitleTextSettings) other;
            if (this.alignment != settings.alignment) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, settings.backgroundColor)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.backgroundOpacity, settings.backgroundOpacity);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Alignment adds only 0 or 1 to the hash, so distinct non-zero codes collide. This stays
        // consistent with equals, since equal objects have the same code.
        int alignmentHash = this.alignment == 0 ? 0 : 1;
        Integer color = this.backgroundColor;
        int colorHash = color == null ? 0 : color.hashCode();
        Integer opacity = this.backgroundOpacity;
        return (alignmentHash * 31 + colorHash) * 31 + (opacity != null ? opacity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only alignment 1 prints as LEFT, and every other code prints as null.
        String alignmentName = this.alignment != 1 ? "null" : "LEFT";
        return "SubtitleTextSettings(alignment=" + alignmentName + ", backgroundColor=" + this.backgroundColor + ", backgroundOpacity=" + this.backgroundOpacity + ')';
    }
}
