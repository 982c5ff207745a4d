/*
 * Single-valued Flogger metadata keys for an Android account name and for CEL metadata read by
 * LogEventBuilder.
 */
package unnamed;

import com.google.common.flogger.MetadataKey;

public final class LogKeys {
    public static final MetadataKey<String> ACCOUNT_KEY =
            MetadataKey.single("account_android", String.class);
    public static final MetadataKey<ExtensionHost> CEL_METADATA_KEY =
            MetadataKey.single("cel_metadata", ExtensionHost.class);
}
