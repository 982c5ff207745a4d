/*
 * Gives keyed events value equality based on the wrapped entity's identifier: video id for tracks,
 * playlist id for albums and audio playlist id for audio playlists. Subclasses supply only
 * getEntity; equals and hashCode are final, so every subclass compares the same way.
 */
package unnamed;

import java.util.Objects;

public abstract class ItemKey2 implements Keyed {
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof ItemKey2) {
            ItemKey2 other = (ItemKey2) obj;
            // Both entities must have exactly the given class, so subclasses of these types, or
            // any other entity type, end up unequal unless the two keys are the same object.
            if (sameEntityType(this, other, EligibilityInfo.class)) {
                EligibilityInfo trackA = (EligibilityInfo) getEntity();
                EligibilityInfo trackB = (EligibilityInfo) other.getEntity();
                result = Objects.equals(trackA.getVideoId(), trackB.getVideoId());
            } else if (sameEntityType(this, other, AlbumEntry.class)) {
                AlbumEntry albumA = (AlbumEntry) getEntity();
                AlbumEntry albumB = (AlbumEntry) other.getEntity();
                result = Objects.equals(albumA.getPlaylistId(), albumB.getPlaylistId());
            } else if (sameEntityType(this, other, AudioPlaylistEntry.class)) {
                AudioPlaylistEntry playlistA = (AudioPlaylistEntry) getEntity();
                AudioPlaylistEntry playlistB = (AudioPlaylistEntry) other.getEntity();
                result = Objects.equals(playlistA.getAudioPlaylistId(), playlistB.getAudioPlaylistId());
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        // hashCode uses instanceof while equals needs the exact class. This stays consistent
        // because equal keys share an exact class and id, so they get the same hash; other entity
        // types hash to 0.
        if (getEntity() instanceof EligibilityInfo) {
            result = Objects.hashCode(((EligibilityInfo) getEntity()).getVideoId());
        } else if (getEntity() instanceof AlbumEntry) {
            result = Objects.hashCode(((AlbumEntry) getEntity()).getPlaylistId());
        } else if (getEntity() instanceof AudioPlaylistEntry) {
            result = Objects.hashCode(((AudioPlaylistEntry) getEntity()).getAudioPlaylistId());
        } else {
            result = 0;
        }
        return result;
    }

    public abstract Object getEntity();

    private static final boolean sameEntityType(ItemKey2 a, ItemKey2 b, Class clazz) {
        b.getEntity();
        // Calls getEntity on both keys each time, so a key holding a null entity throws
        // NullPointerException here.
        return a.getEntity().getClass() == clazz && b.getEntity().getClass() == clazz;
    }
}
