/*
 * Value object pairing a PlayerError with a flag that says whether the error can be skipped, read
 * back through getBuffer and isEnabled.
 */
package unnamed;

final class MedialibErrorEvent extends SegmentSource3 {
    public final PlayerError medialibErrorEvent;
    public final boolean canSkip;

    public MedialibErrorEvent(PlayerError medialibErrorEvent, boolean canSkip) {
        this.medialibErrorEvent = medialibErrorEvent;
        this.canSkip = canSkip;
    }

    @Override
    public final PlayerError getBuffer() {
        return this.medialibErrorEvent;
    }

    @Override
    public final boolean isEnabled() {
        return this.canSkip;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SegmentSource3) {
            SegmentSource3 other = (SegmentSource3) object;
            // Compares through the SegmentSource3 accessors, so it can equal another subclass that
            // holds the same error and flag.
            if (this.medialibErrorEvent.equals(other.getBuffer()) && this.canSkip == other.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int n2 = this.medialibErrorEvent.hashCode();
        // The error's hash is XORed with 1000003, multiplied by 1000003, then XORed with 1231 for
        // true or 1237 for false, the same values Boolean.hashCode uses.
        return (n2 ^ 1000003) * 1000003 ^ (this.canSkip ? 1231 : 1237);
    }

    /**
     * Produces, for example, SkippableMedialibErrorEvent{medialibErrorEvent=E, canSkip=true}.
     */
    public final String toString() {
        Object object = this.medialibErrorEvent;
        String string = String.valueOf(object.toString());
        {
            object = string;
            boolean bl = this.canSkip;
            StringBuilder stringBuilder = new StringBuilder();
            String string2 = "SkippableMedialibErrorEvent{medialibErrorEvent=";
            stringBuilder.append(string2);
            stringBuilder.append((String)object);
            object = ", canSkip=";
            stringBuilder.append((String)object);
            stringBuilder.append(bl);
            object = "}";
            stringBuilder.append((String)object);
            return stringBuilder.toString();
        }
    }
}
