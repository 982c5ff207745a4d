/*
 * Converts a SourceAudioMimeType value into an AudioMimeType by the source constant's ordinal
 * position rather than by its name.
 */
package unnamed;

final class AudioMimeTypeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        AudioMimeType result;
        // Input of another type fails this cast with ClassCastException. A null input fails on
        // ordinal() with NullPointerException.
        int ordinal = ((SourceAudioMimeType) obj).ordinal();
        if (ordinal == 0) {
            result = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_UNKNOWN;
        } else if (ordinal == 1) {
            result = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_NONE;
        } else if (ordinal == 2) {
            result = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_MP4;
        } else if (ordinal == 3) {
            result = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_AAC;
        } else {
            // Any ordinal of 4 or more ends here, with the constant's toString in the message.
            throw new IllegalArgumentException("unknown enum value: ".concat(((SourceAudioMimeType) obj).toString()));
        }
        return result;
    }

    public AudioMimeTypeConverter() {
        super(0);
    }
}
