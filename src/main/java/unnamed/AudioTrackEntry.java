/*
 * Holds one audio track's id, display name, auto-dub flag and default flag as an immutable value,
 * and hands the id, name and default flag to ForceOriginalAudioPatch through its interface
 * methods. equals and hashCode use all four fields, while compareTo sorts by display name alone.
 */
package unnamed;

import app.landadex.extension.shared.patches.ForceOriginalAudioPatch;

import java.util.Objects;

public final class AudioTrackEntry extends AbstractValue implements Comparable, ForceOriginalAudioPatch.AudioTrackInterface {
    public final String trackId;
    public final String displayName;
    public final boolean isAutoDubbed;
    public final boolean isDefault;

    public AudioTrackEntry(String trackId, String displayName, boolean isAutoDubbed, boolean isDefault) {
        this.trackId = trackId;
        this.displayName = displayName;
        this.isAutoDubbed = isAutoDubbed;
        this.isDefault = isDefault;
    }

    @Override
    public final int compareTo(Object obj) {
        AudioTrackEntry audioTrackEntry = (AudioTrackEntry) obj;
        // Orders by display name only, so two entries with the same name but different ids compare
        // as 0 even though equals returns false; a null argument yields 1, placing null before
        // this entry.
        return audioTrackEntry == null ? 1 : this.displayName.compareTo(audioTrackEntry.displayName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AudioTrackEntry) {
            AudioTrackEntry audioTrackEntry = (AudioTrackEntry) obj;
            if (this.isAutoDubbed != audioTrackEntry.isAutoDubbed || this.isDefault != audioTrackEntry.isDefault || !Objects.equals(this.trackId, audioTrackEntry.trackId) || !Objects.equals(this.displayName, audioTrackEntry.displayName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashBoolean = SharedHelpers.hashBoolean(this.isAutoDubbed);
        String str = this.trackId;
        // Folds the fields in the order auto-dub, default, id, name with the usual multiply-by-31
        // step; Objects.hashCode turns a null id or name into 0, matching the null-tolerant
        // Objects.equals above.
        return (((((hashBoolean * 31) + SharedHelpers.hashBoolean(this.isDefault)) * 31) + Objects.hashCode(str)) * 31) + Objects.hashCode(this.displayName);
    }

    @Override
    public final String toString() {
        Object[] values = {this.trackId, this.displayName, Boolean.valueOf(this.isAutoDubbed), Boolean.valueOf(this.isDefault)};
        // Names and values are paired by index, so both arrays must keep the same order and
        // length; a result looks like wew[id=a, displayName=English, isAutoDubbed=false,
        // isDefault=true].
        String[] names = "id;displayName;isAutoDubbed;isDefault".split(";");
        StringBuilder builder = new StringBuilder("wew[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // Leaves out the separator after the last pair.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    @Override
    public final String patch_getDisplayName() {
        return this.displayName;
    }

    @Override
    public final String patch_getId() {
        return this.trackId;
    }

    @Override
    public final boolean patch_getIsDefault() {
        return this.isDefault;
    }
}
