/*
 * Immutable value object carrying what one embed needs: the composition, target path, file type,
 * timestamp option, client descriptor and whether to embed into a temporary copy. The constructor
 * rejects a blank path. equals, hashCode and toString cover all six fields, so requests with equal
 * fields compare equal.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.libraries.youtube.composition.api.C2paEmbedFileType;
import com.google.android.libraries.youtube.composition.api.TimestampOption;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;
import com.google.protos.youtube.client.composition.runtime.api.ClientDescriptorProto$ClientDescriptor;

public final class SafeC2paEmbedRequest {
    public final CompositionProto$Composition composition;
    public final String filePath;
    /**
     * When true, C2paEmbedTask embeds into a temp copy of the target rather than into the target
     * itself.
     */
    public final boolean fileCopy;
    public final C2paEmbedFileType fileType;
    public final ClientDescriptorProto$ClientDescriptor clientDescriptor;
    public final TimestampOption timestampOption;

    public SafeC2paEmbedRequest(CompositionProto$Composition composition, String filePath, C2paEmbedFileType fileType, TimestampOption timestampOption, ClientDescriptorProto$ClientDescriptor clientDescriptor, boolean fileCopy) {
        // Only timestampOption gets an explicit null check. The blank check below runs after the
        // fields are assigned, but its exception aborts construction, so no object is returned.
        timestampOption.getClass();
        this.composition = composition;
        this.filePath = filePath;
        this.fileType = fileType;
        this.timestampOption = timestampOption;
        this.clientDescriptor = clientDescriptor;
        this.fileCopy = fileCopy;
        // Blank means empty or only whitespace, so a path of three spaces is rejected.
        if (StringsKt.isBlank(filePath)) {
            throw new IllegalArgumentException("filePath must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeC2paEmbedRequest)) {
            return false;
        }
        SafeC2paEmbedRequest safeC2paEmbedRequest = (SafeC2paEmbedRequest) obj;
        // Enum fields are compared by identity; the others use null-tolerant equality through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.composition, safeC2paEmbedRequest.composition) && Intrinsics.areEqual(this.filePath, safeC2paEmbedRequest.filePath) && this.fileType == safeC2paEmbedRequest.fileType && this.timestampOption == safeC2paEmbedRequest.timestampOption && Intrinsics.areEqual(this.clientDescriptor, safeC2paEmbedRequest.clientDescriptor) && this.fileCopy == safeC2paEmbedRequest.fileCopy;
    }

    public final int hashCode() {
        // Uses the usual combination with a multiplier of 31. hashCode is called directly on each
        // object field, so those fields must be non-null here.
        return (((((((((this.composition.hashCode() * 31) + this.filePath.hashCode()) * 31) + this.fileType.hashCode()) * 31) + this.timestampOption.hashCode()) * 31) + this.clientDescriptor.hashCode()) * 31) + SharedHelpers.hashBoolean(this.fileCopy);
    }

    public final String toString() {
        return "SafeC2paEmbedRequest(composition=" + this.composition + ", filePath=" + this.filePath + ", fileType=" + this.fileType + ", timestampOption=" + this.timestampOption + ", clientDescriptor=" + this.clientDescriptor + ", fileCopy=" + this.fileCopy + ")";
    }
}
