package unnamed;

import com.google.common.flogger.MetadataKey;

/**
 * Flogger metadata key that carries the Android log tag a log statement names, as in
 * {@code logger.atWarning().with(LogTags.TAG, "Tag")}. The other fields are the same key under the
 * names that many callers read it by.
 */
public final class LogTags {
    public static final MetadataKey<String> TAG = MetadataKey.single("tag", String.class);
    public static final MetadataKey<String> DEFAULT = TAG;
    public static final MetadataKey<String> DEFAULT_TAG = TAG;
    public static final MetadataKey<String> defaultTag = TAG;
    public static final MetadataKey<String> tag = TAG;
    public static final MetadataKey<String> TAG_KEY = TAG;
    public static final MetadataKey<String> SITE = TAG;
    public static final MetadataKey<String> site = TAG;
    public static final MetadataKey<String> CATEGORY = TAG;

    private LogTags() {}
}
