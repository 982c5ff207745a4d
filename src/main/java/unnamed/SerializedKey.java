package unnamed;
import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;

/**
 * Key that wraps a serialized key record. Its parameters are rebuilt from the record's type URL
 * and output prefix type on each call.
 */
public final class SerializedKey extends Key2 {

    public final CacheStats2 key;

    public SerializedKey(CacheStats2 key) {
        validateKey(key);
        this.key = key;
    }

    private static void validateKey(CacheStats2 key) {
        Object keyMaterialType = key.keyMaterialType;
        // The result of the second comparison is not used, so this check has no effect.
        if (!keyMaterialType.equals(KeyMaterialType.SYMMETRIC)) {
            keyMaterialType.equals(KeyMaterialType.ASYMMETRIC_PRIVATE);
        }
    }

    @Override
    public final ParametersBase getParameters() {
        CacheStats2 key = this.key;
        return new TypeUrlParameters((String) key.typeUrl, (PrefixVariant) key.outputPrefixType);
    }

    /**
     * Runs validateKey again on every read, as the constructor does.
     */
    public final CacheStats2 getKey() {
        CacheStats2 key = this.key;
        validateKey(key);
        return key;
    }
}
