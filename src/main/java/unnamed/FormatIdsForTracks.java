/*
 * An immutable value pairs a video format and an audio format, each with its format initialization
 * metadata message, and defines equality, hashing and a string form over all four fields. Any
 * field may be null; equality treats two nulls as equal, and a null field adds 0 to the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

public final class FormatIdsForTracks {
    public final AccountSource audioFormat;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFmtInit;
    public final AccountSource videoFormat;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFmtInit;

    /**
     * The argument order is video format, video init metadata, audio format, audio init metadata,
     * which differs from the order the fields are declared in.
     */
    public FormatIdsForTracks(AccountSource videoFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFmtInit, AccountSource audioFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFmtInit) {
        this.videoFormat = videoFormat;
        this.videoFmtInit = videoFmtInit;
        this.audioFormat = audioFormat;
        this.audioFmtInit = audioFmtInit;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once, without comparing fields.
        if (this != obj) {
            if (obj instanceof FormatIdsForTracks) {
                FormatIdsForTracks formatIdsForTracks = (FormatIdsForTracks) obj;
                // All four fields must match; Intrinsics.areEqual returns true for two nulls and
                // otherwise uses equals.
                if (Intrinsics.areEqual(this.videoFormat, formatIdsForTracks.videoFormat) && Intrinsics.areEqual(this.videoFmtInit, formatIdsForTracks.videoFmtInit) && Intrinsics.areEqual(this.audioFormat, formatIdsForTracks.audioFormat) && Intrinsics.areEqual(this.audioFmtInit, formatIdsForTracks.audioFmtInit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountSource accountSource = this.videoFormat;
        int accountsourceHash = accountSource == null ? 0 : accountSource.hashCode();
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadataOuterClass$FormatInitializationMetadata = this.videoFmtInit;
        // Hashes are combined in constructor order with multiplier 31: with field hashes 1, 2, 3,
        // 4 the result is ((1*31+2)*31+3)*31+4 = 31810, and all-null fields give 0.
        int formatInitializationMetadataOuterClass$FormatInitializationMetadataHash = (accountsourceHash * 31) + (formatInitializationMetadataOuterClass$FormatInitializationMetadata == null ? 0 : formatInitializationMetadataOuterClass$FormatInitializationMetadata.hashCode());
        AccountSource accountSource2 = this.audioFormat;
        int accountsourceHash2 = ((formatInitializationMetadataOuterClass$FormatInitializationMetadataHash * 31) + (accountSource2 == null ? 0 : accountSource2.hashCode())) * 31;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadataOuterClass$FormatInitializationMetadata2 = this.audioFmtInit;
        return accountsourceHash2 + (formatInitializationMetadataOuterClass$FormatInitializationMetadata2 != null ? formatInitializationMetadataOuterClass$FormatInitializationMetadata2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, each through its own toString, with "null" for
        // missing ones.
        return "FormatIdsForTracks(videoFormat=" + this.videoFormat + ", videoFmtInit=" + this.videoFmtInit + ", audioFormat=" + this.audioFormat + ", audioFmtInit=" + this.audioFmtInit + ")";
    }
}
