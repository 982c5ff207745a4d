/*
 * Event carrying the new mute flag; equality compares only that flag after a same-reference
 * shortcut, and the hash comes from the flag alone.
 */
package unnamed;

public final class MuteChanged extends CaptionEvent {
    public final boolean isMuted;

    public MuteChanged(boolean isMuted) {
        super(null);
        this.isMuted = isMuted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isEqual = false;
            if (obj instanceof MuteChanged) {
                MuteChanged that = (MuteChanged) obj;
                Boolean muted = this.isMuted;
                if (muted == that.isMuted) {
                    isEqual = true;
                }
            }
            return isEqual;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mutedHash = SharedHelpers.hashBoolean(this.isMuted);
        // Only two hash values are possible, one per flag value, which stays consistent with
        // equals.
        return mutedHash;
    }

    @Override
    public final String toString() {
        // Prints as MuteChanged(isMuted=true) or MuteChanged(isMuted=false).
        return "MuteChanged(isMuted=" + this.isMuted + ")";
    }
}
