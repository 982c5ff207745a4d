/*
 * Computes a digest fingerprint of key/value pairs. put digests "key:value" and stores that digest
 * per key in a key-sorted map, replacing any earlier entry for the key. serialize feeds each
 * stored digest's bytes, each followed by "/", into a fresh builder in key order and returns the
 * final digest as a string. debugMode chooses DebugDigestBuilder over DigestFunctions.DEFAULT for
 * every builder.
 */
package unnamed;

import java.util.Collection;
import java.util.SortedMap;
import java.util.TreeMap;

public final class PathBuilderSerializer implements PathSerializer {

    private final boolean debugMode;

    /**
     * The TreeMap orders keys, so serialize gives the same result whatever order put was called
     * in.
     */
    private final SortedMap entries = new TreeMap();

    public PathBuilderSerializer(final boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Creates a fresh builder; {@code debugMode} selects which implementation is used.
     */
    private final DigestBuilder newBuilder() {
        DigestBuilder builder;
        if (debugMode) {
            int supportInit = DigestSupport.INIT_MARKER;
            int debugInit = DebugDigestSupport.INIT_MARKER;
            builder = new DebugDigestBuilder();
        } else {
            int supportInit = DigestSupport.INIT_MARKER;
            builder = DigestFunctions.DEFAULT.newBuilder();
        }
        return builder;
    }

    @Override
    public final String serialize() {
        SortedMap abstractMap = entries;
        DigestBuilder builder = newBuilder();
        for (Digest entry : (Collection<Digest>) abstractMap.values()) {
            builder.putBytes(entry.toBytes());
            String _path = "/";
            builder.putString(_path);
        }
        return builder.finish().toString();
    }

    @Override
    public final void put(final String key, final String value) {
        DigestBuilder builder = newBuilder();
        builder.putString(key);
        String _path = ":";
        builder.putString(_path);
        // A null value is hashed as the text "null", so null and "null" produce the same digest.
        builder.putString(value == null ? "null" : value);
        Digest digest = builder.finish();
        entries.put(key, digest);
    }
}
