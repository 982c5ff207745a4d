/*
 * Sequence item holding a start descriptor and start parameters for a seedless playlist, with no
 * sub-items. equals and hashCode are based on both fields. getKey comes from
 * AppSearchUtil.identityString rather than from those fields.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class SeedlessPlaylistPlaybackItem implements SequenceItem {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartParameters startParameters;

    public SeedlessPlaylistPlaybackItem(PlaybackStartDescriptor descriptor, PlaybackStartParameters startParameters) {
        this.descriptor = descriptor;
        this.startParameters = startParameters;
    }

    @Override
    public final ImmutableList getItems() {
        // No sub-items, so PrefetchScheduler.setItems maps only this item's own key.
        return ImmutableList.of();
    }

    @Override
    public final Class getItemType() {
        return SeedlessPlaylistPlaybackItem.class;
    }

    @Override
    public final String getKey() {
        return AppSearchUtil.identityString(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof SeedlessPlaylistPlaybackItem) {
                SeedlessPlaylistPlaybackItem other = (SeedlessPlaylistPlaybackItem) o;
                // Equal only when both the descriptor and the parameters are equal; any other
                // type, including null, is unequal.
                if (this.descriptor.equals(other.descriptor) && this.startParameters.equals(other.startParameters)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes, so items that are equal by equals get the same hash.
        return ((this.descriptor.hashCode() ^ 0xf4243) * 1000003) ^ this.startParameters.hashCode();
    }

    @Override
    public final String toString() {
        PlaybackStartParameters startParameters = this.startParameters;
        // Both fields are turned into text by string conversion, so a null field prints as null.
        return "SeedlessPlaylistPlaybackItem{playbackStartDescriptor=" + this.descriptor + ", playbackStartParameters=" + String.valueOf(startParameters) + "}";
    }

    public SeedlessPlaylistPlaybackItem() {
        throw null;
    }
}
