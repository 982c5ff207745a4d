/*
 * Turns a subclass's map into text by Java-serializing it and Base64-encoding the bytes, and
 * parseMap reverses that so subclasses can read their fields back.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializableMap {
    protected abstract HashMap toMap();

    /**
     * Returns null for a null or empty string, and also when Base64 decoding or deserialization
     * throws IOException or ClassNotFoundException.
     */
    protected static HashMap parseMap(String serialized) {
        try {
            if (!TextUtils.isEmpty(serialized)) {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(serialized.getBytes(), Base64.DEFAULT));
                ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
                return (HashMap)((HashMap)objectInputStream.readObject());
            }
        } catch (IOException | ClassNotFoundException ignored) {
            // Unreadable serialized data yields null
        }
        return null;
    }

    @Override
    public final String toString() {
        // Stays null if writing fails, so callers of toString must handle a null result.
        String string = null;

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this.toMap());
            objectOutputStream.close();
            // Base64.DEFAULT is used on both sides, so the line breaks this encoding adds are
            // accepted again by parseMap.
            string = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException ignored) {
            // A failed serialization yields null
        }

        return string;
    }

}
