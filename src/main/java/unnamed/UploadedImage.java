/*
 * Value pair for one uploaded image: an encrypted blob id and a post id, which UploadAction
 * forwards as the reference for an edit request. Equality and hash use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UploadedImage {
    private final String encryptedBlobId;
    public final String postId;

    public UploadedImage(String encryptedBlobId, String postId) {
        this.encryptedBlobId = encryptedBlobId;
        this.postId = postId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            equals = (other instanceof UploadedImage)
                    && Intrinsics.areEqual(encryptedBlobId, ((UploadedImage) other).encryptedBlobId)
                    && Intrinsics.areEqual(postId, ((UploadedImage) other).postId) ? true : false;
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as first*31 + second to match equals; a null field throws
        // NullPointerException here.
        return (encryptedBlobId.hashCode() * 31) + postId.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadedImage(encryptedBlobId=" + encryptedBlobId + ", postId=" + postId + ")";
    }
}
