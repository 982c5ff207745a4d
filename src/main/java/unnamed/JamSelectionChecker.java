/*
 * Decides whether a playback session counts as selected. It prefers the selection flag from
 * JamMirror and otherwise compares against the session held since construction.
 */
package unnamed;

import app.landadex.extension.music.patches.jam.JamMirror;

import java.util.Optional;

public class JamSelectionChecker {
    private final PlaybackSession2 item;

    public JamSelectionChecker(PlaybackSession2 item) {
        this.item = item;
    }

    private static PlaybackStartDescriptor getItemKey(PlaybackSession2 item) {
        return item != null ? item.getMediaItem() : null;
    }

    public final Optional getItem() {
        return Optional.ofNullable(this.item);
    }

    /**
     * Equal durations match at once. Otherwise, with byIdentity set, the two media items are
     * compared by MusicVideoUtils.isSameIdentity; with no local session the local key is null.
     * item must be non-null whenever a local session exists.
     */
    public final boolean patch_jamLocalSelection(PlaybackSession2 item, boolean byIdentity) {
        PlaybackSession2 local = this.item;
        if (local != null && item.getDuration() == local.getDuration()) {
            return true;
        } else if (byIdentity) {
            PlaybackStartDescriptor remoteKey = getItemKey(item);
            PlaybackStartDescriptor localKey = getItemKey(local);
            return MusicVideoUtils.isSameIdentity(remoteKey, localKey);
        } else {
            return false;
        }
    }

    public final boolean isSelected(PlaybackSession2 item, boolean byIdentity) {
        // A negative value means JamMirror has no answer, so the local check decides. Otherwise
        // bit 0 is the answer: for example 3 gives true and 2 gives false.
        int remote = JamMirror.selection(item);
        if (remote < 0) {
            return this.patch_jamLocalSelection(item, byIdentity);
        } else {
            return (remote & 1) != 0;
        }
    }
}
