package unnamed;

/**
 * A stored hash block of an offline stream (OfflineHash is the value class): the video, format and
 * storage it belongs to, its place in the Merkle tree, its digest and hash state, and whether it
 * matches the bytes on disk.
 */
public abstract class OfflineHashBase {
    public abstract String getVideoId();

    public abstract int getItag();

    public abstract String getStorageId();

    public abstract int getMerkleLevel();

    public abstract int getBlockIndex();

    public abstract byte[] getDigest();

    public abstract byte[] getHashState();

    public abstract boolean matchesBytesOnDisk();
}
