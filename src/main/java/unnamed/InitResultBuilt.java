package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

/**
 * The init lookup result of PlaybackUtils.resolveFormatSource when the initialization metadata
 * was built from a chunk index of the format.
 */
public final class InitResultBuilt extends PlaybackUtils {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public InitResultBuilt(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        super();
        this.metadata = metadata;
    }
}
