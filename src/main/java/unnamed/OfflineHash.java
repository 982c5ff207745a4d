/*
 * Value type describing one hashed block of stored media. It holds the video id, itag, storage id,
 * Merkle level and block index, the digest and hash-state bytes, and whether the block matches the
 * bytes on disk. All fields are final, and the getters return the stored array references without
 * copying. equals, hashCode and toString use every field, and arrays are compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class OfflineHash extends OfflineHashBase {
    private final String videoId;
    private final int itag;
    private final String storageId;
    private final int merkleLevel;
    private final int blockIndex;
    public final byte[] digest;
    private final byte[] hashState;
    private final boolean matchesBytesOnDisk;

    /**
     * Only videoId is checked for null. storageId and both arrays may be null, and equals,
     * hashCode and toString all handle those nulls.
     */
    public OfflineHash(String videoId, int itag, String storageId, int merkleLevel, int blockIndex, byte[] digest, byte[] hashState, boolean matchesBytesOnDisk) {
        if (videoId == null) {
            throw new NullPointerException("Null videoId");
        } else {
            this.videoId = videoId;
            this.itag = itag;
            this.storageId = storageId;
            this.merkleLevel = merkleLevel;
            this.blockIndex = blockIndex;
            this.digest = digest;
            this.hashState = hashState;
            this.matchesBytesOnDisk = matchesBytesOnDisk;
        }
    }

    @Override
    public final int getBlockIndex() {
        return this.blockIndex;
    }

    @Override
    public final int getItag() {
        return this.itag;
    }

    @Override
    public final int getMerkleLevel() {
        return this.merkleLevel;
    }

    @Override
    public final String getStorageId() {
        return this.storageId;
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof OfflineHashBase) {
                OfflineHashBase offlineHashBase = (OfflineHashBase) obj;
                // Compares against any OfflineHashBase through its getters, reading the arrays
                // directly when the other object is also an OfflineHash. Storage ids match when
                // both are null or when they are equal strings.
                if (!this.videoId.equals(offlineHashBase.getVideoId()) || this.itag != offlineHashBase.getItag() || ((this.storageId != null || offlineHashBase.getStorageId() != null) && (this.storageId == null || !this.storageId.equals(offlineHashBase.getStorageId())) || this.merkleLevel != offlineHashBase.getMerkleLevel() || this.blockIndex != offlineHashBase.getBlockIndex() || !Arrays.equals(this.digest, ((obj instanceof OfflineHash) ? ((OfflineHash) obj).digest : offlineHashBase.getDigest())) || !Arrays.equals(this.hashState, ((obj instanceof OfflineHash) ? ((OfflineHash) obj).hashState : offlineHashBase.getHashState())) || this.matchesBytesOnDisk != offlineHashBase.matchesBytesOnDisk())) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean matchesBytesOnDisk() {
        return this.matchesBytesOnDisk;
    }

    @Override
    public final byte[] getDigest() {
        return this.digest;
    }

    @Override
    public final byte[] getHashState() {
        return this.hashState;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.videoId.hashCode();
        int i = this.itag;
        int hashCode2 = this.storageId == null ? 0 : this.storageId.hashCode();
        int i2 = this.merkleLevel;
        int i3 = this.blockIndex;
        int hashCode3 = Arrays.hashCode(this.digest);
        // The videoId hash is XORed with 1000003. Then, for each further field, the running value
        // is multiplied by 1000003 and that field's hash is XORed in; int overflow simply wraps.
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ i) * 1000003) ^ hashCode2) * 1000003) ^ i2) * 1000003) ^ i3) * 1000003) ^ hashCode3) * 1000003 ^ Arrays.hashCode(this.hashState)) * 1000003 ^ (true != this.matchesBytesOnDisk ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.digest);
        String arrays2 = Arrays.toString(this.hashState);
        String str = this.videoId;
        int i = this.itag;
        String str2 = this.storageId;
        int i2 = this.merkleLevel;
        int i3 = this.blockIndex;
        boolean z = this.matchesBytesOnDisk;
        // The capacity hint adds fixed room for the labels to the lengths of the variable parts. A
        // null storageId or null array is counted and printed as "null".
        return new StringBuilder(str.length() + 318 + String.valueOf(str2).length() + String.valueOf(arrays).length() + String.valueOf(arrays2).length()).append("OfflineHash{videoId=").append(str).append(", itag=").append(i).append(", storageId=").append(str2).append(", merkleLevel=").append(i2).append(", blockIndex=").append(i3).append(", digest=").append(arrays).append(", hashState=").append(arrays2).append(", matchesBytesOnDisk=").append(z).append("}").toString();
    }
}
