/*
 * Wraps a ProtoKeySerialization as a Key. Its parameters come from the record's type URL and
 * output prefix type, and two wrappers are compared field by field.
 */
package unnamed;
import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;

public final class SerializedKey extends Key {

    public final ProtoKeySerialization key;

    public SerializedKey(ProtoKeySerialization key) {
        // The check runs before the field is set, so a null serialization throws
        // NullPointerException from getKeyMaterialType and no instance is created.
        validateKey(key);
        this.key = key;
    }

    private static void validateKey(ProtoKeySerialization key) {
        Object keyMaterialType = key.getKeyMaterialType();
        // The result of the second comparison is not used, so this check has no effect.
        if (!keyMaterialType.equals(KeyMaterialType.SYMMETRIC)) {
            keyMaterialType.equals(KeyMaterialType.ASYMMETRIC_PRIVATE);
        }
    }

    @Override
    public final Parameters getParameters() {
        ProtoKeySerialization key = this.key;
        // The parameters carry only the type URL and output prefix type, so the key bytes and id
        // do not affect them.
        return new TypeUrlParameters(key.getTypeUrl(), key.getOutputPrefixType());
    }

    public final ProtoKeySerialization getKey() {
        ProtoKeySerialization key = this.key;
        validateKey(key);
        return key;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        // Returns the serialization's own value unchanged, null included.
        return key.getIdRequirementOrNull();
    }

    /**
     * Equal when both wrap records with the same type URL, prefix, material type, id and bytes.
     */
    @Override
    public final boolean equalsKey(Key other) {
        if (!(other instanceof SerializedKey)) {
            return false;
        }
        ProtoKeySerialization mine = this.key;
        ProtoKeySerialization theirs = ((SerializedKey) other).key;
        // Id requirements are compared with Objects.equals, so two nulls match; the value bytes
        // are compared last.
        return mine.getTypeUrl().equals(theirs.getTypeUrl())
                && mine.getOutputPrefixType().equals(theirs.getOutputPrefixType())
                && mine.getKeyMaterialType().equals(theirs.getKeyMaterialType())
                && java.util.Objects.equals(mine.getIdRequirementOrNull(), theirs.getIdRequirementOrNull())
                && mine.getValue().equals(theirs.getValue());
    }
}
