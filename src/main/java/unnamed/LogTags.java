package unnamed;

import com.google.common.flogger.MetadataKey;

/**
 * Flogger metadata key that carries the Android log tag a log statement names, as in
 * {@code logger.atWarning().with(LogTags.TAG, "Tag")}.
 */
public final class LogTags {
    public static final MetadataKey<String> TAG = MetadataKey.single("tag", String.class);

    private LogTags() {}
}
