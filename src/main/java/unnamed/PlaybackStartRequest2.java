/*
 * Value object carrying a playback start descriptor, its start parameters and a player response.
 * Equality compares all three with Objects.equals, hashCode passes the same three fields in the
 * same order to a.L, and toString prints them as name=value pairs.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackStartRequest2 {
    /**
     * Field names in the order of the values array built in toString; the two must stay aligned or
     * printed values get the wrong labels.
     */
    private static final String keySeparator = "playbackStartDescriptor;playbackStartParameters;playerResponse";

    public final PlaybackStartDescriptor playbackStartDescriptor;
    public final PlaybackStartParameters playbackStartParameters;
    public final PlayerResponse playerResponse;

    public PlaybackStartRequest2(PlaybackStartDescriptor playbackStartDescriptor,
                                 PlaybackStartParameters playbackStartParameters,
                                 PlayerResponse playerResponse) {
        this.playbackStartDescriptor = playbackStartDescriptor;
        this.playbackStartParameters = playbackStartParameters;
        this.playerResponse = playerResponse;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PlaybackStartRequest2)) {
            return false;
        }
        PlaybackStartRequest2 that = (PlaybackStartRequest2) o;
        return Objects.equals(this.playbackStartDescriptor, that.playbackStartDescriptor)
                && Objects.equals(this.playbackStartParameters, that.playbackStartParameters)
                && Objects.equals(this.playerResponse, that.playerResponse);
    }

    @Override
    public final int hashCode() {
        return a.L(playbackStartDescriptor, playbackStartParameters, playerResponse);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{
                this.playbackStartDescriptor,
                this.playbackStartParameters,
                this.playerResponse
        };
        // Gives exactly three names for the three-element values array; a name added here without
        // a matching value would index past the array.
        String[] keys = keySeparator.split(";");
        // Output reads acij[playbackStartDescriptor=…, playbackStartParameters=…,
        // playerResponse=…].
        StringBuilder builder = new StringBuilder("acij[");
        for (int i = 0; i < keys.length; i++) {
            builder.append(keys[i]);
            builder.append('=');
            builder.append(values[i]);
            // Separator goes only between pairs, never after the last.
            if (i != keys.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
