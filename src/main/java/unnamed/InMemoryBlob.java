package unnamed;

public final class InMemoryBlob implements Blob {
    private final byte[] data;

    public InMemoryBlob(byte[] data) {
        this.data = data;
    }

    @Override
    public int size() {
        return this.data.length;
    }

    // Nothing to release; the bytes are held on the heap.
    @Override
    public void release() {
    }

    @Override
    public byte[] getBytes() {
        // Returns the held array itself, so changes made by the caller show up in this blob.
        return this.data;
    }
}
