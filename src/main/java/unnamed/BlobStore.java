package unnamed;

/** Turns a stored blob back into the object it was written from. */
public interface BlobStore {
    Object parseBlob(byte[] blob);
}
