/*
 * Value type pairing a required video id with an optional source playlist id. create is the
 * convenient entry point and turns a null or empty playlist id into an empty Optional.
 */
package unnamed;

import java.util.Optional;
import com.google.common.base.Strings;

public final class VideoEntry {
    public final String videoId;
    public final Optional<String> sourceContainerPlaylistId;

    /**
     * Only videoId is null-checked. The Optional is stored as given, and equals, hashCode and
     * toString call it directly, so it must not be null.
     */
    public VideoEntry(String str, Optional<String> optional) {
        if (str == null) {
            throw new NullPointerException("Null videoId");
        }
        this.videoId = str;
        sourceContainerPlaylistId = optional;
    }

    public static VideoEntry create(String videoId, String sourceContainerPlaylistId) {
        // create("v", null) and create("v", "") both give an empty Optional, so the two entries
        // compare equal.
        return Strings.isNullOrEmpty(sourceContainerPlaylistId) ? new VideoEntry(videoId, Optional.empty()) : new VideoEntry(videoId, Optional.of(sourceContainerPlaylistId));
    }

    public final boolean hasSourceContainerPlaylistId() {
        return sourceContainerPlaylistId.isPresent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof VideoEntry) {
                VideoEntry videoEntry = (VideoEntry) obj;
                return videoId.equals(videoEntry.videoId) && sourceContainerPlaylistId.equals(videoEntry.sourceContainerPlaylistId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((videoId.hashCode() ^ 1000003) * 1000003) ^ sourceContainerPlaylistId.hashCode();
    }

    @Override
    public final String toString() {
        String optional = sourceContainerPlaylistId.toString();
        return "VideoEntry{videoId=" + videoId + ", sourceContainerPlaylistId=" + optional + "}";
    }

    public VideoEntry() {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
