/*
 * Stores metadata as key/value pairs in one flat array, with key i at slot 2i and value i at slot
 * 2i+1, and size counting pairs. put appends and grows the array, get scans from the newest pair
 * back, remove compacts the survivors in place, and merge appends another instance's raw slots.
 * toString prints keys as ASCII and values as ASCII text, or as unpadded base64 when the key ends
 * in "-bin".
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.logging.Logger;

import com.google.common.io.BaseEncoding;

public final class Metadata4 {
    public static final Logger LOGGER;
    public static final avfw marshaller;
    /**
     * Used only by toString, for values whose key ends in "-bin".
     */
    static final BaseEncoding base64 = BaseEncoding.base64().omitPadding();
    /**
     * May be null until the first put or merge; slots past keyValueLength() are unused.
     */
    public Object[] data;
    public int size;

    static {
        Logger logger = Logger.getLogger(Metadata4.class.getName());
        LOGGER = logger;
        marshaller = new BinaryMarshallerImpl(1);
    }

    public Metadata4(int size, Object[] data) {
        this.size = size;
        this.data = data;
    }

    /**
     * Counts slots, not pairs, and is 0 while data is still null.
     */
    private final int capacity() {
        Object[] objArr = this.data;
        return objArr != null ? objArr.length : 0;
    }

    private final Object getValue(int i) {
        return this.data[(i << 1) + 1];
    }

    /**
     * The new length must be at least keyValueLength(), or arraycopy fails; skipping the copy when
     * empty avoids reading a null data array.
     */
    private final void resize(int i) {
        boolean isEmpty = isEmpty();
        Object[] objArr = new Object[i];
        if (!isEmpty) {
            System.arraycopy(this.data, 0, objArr, 0, keyValueLength());
        }
        this.data = objArr;
    }

    private final void setKey(int index, byte[] value) {
        this.data[index << 1] = value;
    }

    private final boolean isEmpty() {
        return this.size == 0;
    }

    public final int keyValueLength() {
        return this.size << 1;
    }

    /**
     * Scanning from size-1 down means that when a key was put twice, the most recently added value
     * is the one decoded and returned.
     */
    public final Object get(MetadataKey metadataKey) {
        for (int i = this.size - 1; i >= 0; i--) {
            if (Arrays.equals(metadataKey.b, getKey(i))) {
                Object value = getValue(i);
                if (!(value instanceof byte[])) {
                    ErrorInfo2 lazyValue = (ErrorInfo2) value;
                    throw null;
                }
                return metadataKey.a((byte[]) value);
            }
        }
        return null;
    }

    /**
     * Compacts with two indexes: from visits every pair and to marks where the next kept pair
     * goes, so kept pairs keep their order. Example: keys [a,b,a] with a removed copies b to pair
     * 0, nulls slots 2 to 5, and leaves size 1.
     */
    public final void remove(MetadataKey metadataKey) {
        if (isEmpty()) {
            return;
        }
        int from = 0;
        int to = 0;
        while (true) {
            int count = this.size;
            if (from >= count) {
                break;
            }
            if (!Arrays.equals(metadataKey.b, getKey(from))) {
                setKey(to, getKey(from));
                Object value = getValue(from);
                // A key-only array cannot hold non-byte[] values, so reallocate it as Object[].
                if (this.data instanceof byte[][]) {
                    resize(capacity());
                }
                this.data[(to << 1) + 1] = value;
                to++;
            }
            from++;
        }
        // Clears the slots of removed pairs so the array does not keep references to their keys
        // and values.
        Arrays.fill(this.data, to << 1, keyValueLength(), (Object) null);
        this.size = to;
    }

    public final void merge(Metadata4 metadata4) {
        if (metadata4.isEmpty()) {
            return;
        }
        // Grows to exactly the combined length when free slots are too few or this instance is
        // empty. Example: 2 pairs in an 8-slot array leave 4 free slots, fewer than the 6 needed
        // for 3 incoming pairs, so the array becomes 10 slots.
        if (capacity() - keyValueLength() < metadata4.keyValueLength() || isEmpty()) {
            resize(keyValueLength() + metadata4.keyValueLength());
        }
        // Copies keys and values as stored, with no re-encoding, so the merged values stay in
        // their source's form.
        System.arraycopy(metadata4.data, 0, this.data, keyValueLength(), metadata4.keyValueLength());
        this.size += metadata4.size;
    }

    public final void put(MetadataKey metadataKey, Object obj) {
        // getClass on each argument throws a NullPointerException for a null key or value.
        metadataKey.getClass();
        obj.getClass();
        // Grows when empty or full, doubling with a floor of 8 slots. Example: 4 pairs filling 8
        // slots grow to 16; the first put on an empty instance allocates 8.
        if (keyValueLength() == 0 || keyValueLength() == capacity()) {
            resize(Math.max(keyValueLength() << 1, 8));
        }
        setKey(this.size, metadataKey.b);
        // The value is stored already encoded by the key's b method.
        this.data[(this.size << 1) + 1] = metadataKey.b(obj);
        this.size++;
    }

    public final byte[] getKey(int index) {
        return (byte[]) this.data[index << 1];
    }

    public final byte[] getValueBytes(int i) {
        Object value = getValue(i);
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        ErrorInfo2 lazyValue = (ErrorInfo2) value;
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Metadata(");
        int i = 0;
        while (true) {
            int count = this.size;
            if (i < count) {
                if (i != 0) {
                    append.append(',');
                }
                String str = new String(getKey(i), StandardCharsets.US_ASCII);
                append.append(str);
                append.append('=');
                if (str.endsWith("-bin")) {
                    append.append(base64.encode(getValueBytes(i)));
                } else {
                    append.append(new String(getValueBytes(i), StandardCharsets.US_ASCII));
                }
                i++;
            } else {
                return append.append(')').toString();
            }
        }
    }

    /**
     * Leaves data null and size 0; the first put allocates the array.
     */
    public Metadata4() {
    }

    public Metadata4(int i) {
    }
}
