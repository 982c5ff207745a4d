/*
 * An immutable result pairs a format stream with its format initialization metadata, and two
 * results are equal when both fields are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

public final class FormatInitMetadataFetchResult {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata;
    public final AccountSource formatStream;

    /**
     * The arguments are stored as given, with no null checks, so a result may lack either part.
     */
    public FormatInitMetadataFetchResult(AccountSource accountSource, FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadataOuterClass$FormatInitializationMetadata) {
        this.formatStream = accountSource;
        this.formatInitMetadata = formatInitializationMetadataOuterClass$FormatInitializationMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FormatInitMetadataFetchResult) {
                FormatInitMetadataFetchResult formatInitMetadataFetchResult = (FormatInitMetadataFetchResult) obj;
                // Both fields must match; Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.formatStream, formatInitMetadataFetchResult.formatStream) && Intrinsics.areEqual(this.formatInitMetadata, formatInitMetadataFetchResult.formatInitMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountSource accountSource = this.formatStream;
        int accountsourceHash = accountSource == null ? 0 : accountSource.hashCode();
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadataOuterClass$FormatInitializationMetadata = this.formatInitMetadata;
        // A null field adds 0: a stream hash of 5 with null metadata gives 5 * 31 + 0 = 155.
        return (accountsourceHash * 31) + (formatInitializationMetadataOuterClass$FormatInitializationMetadata != null ? formatInitializationMetadataOuterClass$FormatInitializationMetadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FormatInitMetadataFetchResult(formatStream=" + this.formatStream + ", formatInitMetadata=" + this.formatInitMetadata + ")";
    }
}
