/*
 * Holds three references in public final fields and defines equality, hashing and printing over
 * all three. Equality uses Objects.equals per field, so two null fields compare equal. hashCode
 * passes the same three fields to Objects.hash, which keeps equal instances at equal hashes.
 */
package unnamed;

import java.util.Objects;

public final class MediaSessionComponents {
    public final PlayerControlsModel playerControlsModel;
    public final MediaSessionAdapterCallback mediaSessionAdapterCallback;
    public final ez mediaSessionCallback;

    public MediaSessionComponents(PlayerControlsModel playerControlsModel, MediaSessionAdapterCallback mediaSessionAdapterCallback, ez mediaSessionCallback) {
        this.playerControlsModel = playerControlsModel;
        this.mediaSessionAdapterCallback = mediaSessionAdapterCallback;
        this.mediaSessionCallback = mediaSessionCallback;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(other instanceof MediaSessionComponents)) {
            return false;
        }
        MediaSessionComponents that = (MediaSessionComponents) other;
        return Objects.equals(this.playerControlsModel, that.playerControlsModel) && Objects.equals(this.mediaSessionAdapterCallback, that.mediaSessionAdapterCallback) && Objects.equals(this.mediaSessionCallback, that.mediaSessionCallback);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(playerControlsModel, mediaSessionAdapterCallback, mediaSessionCallback);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{playerControlsModel, mediaSessionAdapterCallback, mediaSessionCallback};
        // Splitting gives three names, and index i pairs keys[i] with values[i], so the name order
        // here must match the values array; the output reads acid[playerControlsModel=…,
        // mediaSessionAdapterCallback=…, mediaSessionCallback=…].
        String[] keys = keySeparator.split(";");
        StringBuilder builder = new StringBuilder("acid[");
        for (int i = 0; i < keys.length; i++) {
            builder.append(keys[i]);
            builder.append('=');
            builder.append(values[i]);
            // No separator follows the last pair: three pairs give two ", " separators.
            if (i != keys.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    /**
     * Names in the order of the values array in toString; reordering only one side mislabels the
     * printed values.
     */
    private static final String keySeparator = "playerControlsModel;mediaSessionAdapterCallback;mediaSessionCallback";
}
