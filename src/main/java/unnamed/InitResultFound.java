package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

/**
 * The init lookup result of PlaybackUtils.resolveFormatSource when the formats already hold the
 * initialization metadata of the format.
 */
public final class InitResultFound extends PlaybackUtils {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public InitResultFound(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        super();
        this.metadata = metadata;
    }
}
