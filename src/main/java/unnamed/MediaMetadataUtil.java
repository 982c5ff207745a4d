/*
 * Static helpers that read optional values from a metadata retriever or a media format, turning
 * absent keys into empty optionals or caller defaults. The int and long readers build on
 * getStringMetadata, which can log a warning when a key is missing.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.util.Optional;

/**
 * Utilities for extracting metadata from a media source.
 */
public final class MediaMetadataUtil
{
    private static final ClassLogger logger = new ClassLogger("qrj");

    /**
     * Not instantiable, since every member is static.
     */
    private MediaMetadataUtil()
    {
    }

    /**
     * A missing key yields defaultValue. Present text goes through Integer.parseInt, so
     * non-numeric text throws NumberFormatException. Example: key absent with defaultValue 0
     * returns 0.
     */
    public static int getIntMetadata(MediaMetadataRetriever retriever, int key, int defaultValue, boolean warn)
    {
        Optional metadata = getStringMetadata(retriever, key, warn);
        Optional parsed;
        if (true == metadata.isPresent()) {
            String text = (String)metadata.get();
            parsed = Optional.ofNullable(Integer.valueOf(Integer.parseInt(text)));
        } else {
            parsed = metadata;
        }
        Object value = parsed.orElse(defaultValue);
        return ((Integer)value).intValue();
    }

    /**
     * Returns empty when extractMetadata gives null, and logs a warning through a new logger
     * statement only when warn is true.
     */
    public static Optional getStringMetadata(MediaMetadataRetriever retriever, int key, boolean warn)
    {
        Optional optional;
        String metadata = retriever.extractMetadata(key);
        if (metadata == null) {
            if (warn) {
                MediaEngineLogger statement = new MediaEngineLogger(logger, LogLevel.WARNING);
                statement.attach();
                statement.log("The source did not have key %d present, using default value.", key);
            }

            optional = Optional.empty();
        } else {
            optional = Optional.of(metadata);
        }
        return optional;
    }

    /**
     * Gets the int from the given key in the given media format, or returns an empty optional if no
     * such key exists.
     */
    public static Optional getOptionalInt(MediaFormat mediaFormat, String key)
    {
        Optional result;
        if (mediaFormat.containsKey(key)) {
            result = Optional.of(mediaFormat.getInteger(key));
        } else {
            result = Optional.empty();
        }

        return result;
    }

    /**
     * Always reads key 9 with warnings on and parses it with Long.parseLong. A missing key returns
     * defaultValue, and non-numeric text throws NumberFormatException.
     */
    public static long getLongMetadata(MediaMetadataRetriever retriever, long defaultValue) {

        Optional metadata = getStringMetadata(retriever, 9, true);
        if (true == metadata.isPresent()) {
            String text = (String) metadata.get();
            metadata = Optional.ofNullable(Long.valueOf(Long.parseLong(text)));
        }

        Object value = metadata.orElse(defaultValue);
        return ((Long) value).longValue();
    }
}
