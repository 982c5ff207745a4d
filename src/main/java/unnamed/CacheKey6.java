/*
 * Map key used by AdCache. Protocol messages and CommandProto values compare by value, anything
 * else compares by identity, and the hash is computed once at construction. A CommandProto whose
 * metadata bit is set is first rebuilt with its metadata cleared, so commands that differ only in
 * metadata produce equal keys.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class CacheKey6 {
    private final boolean isMessage;
    private final Object value;
    private final int hash;

    public CacheKey6(Object value) {
        if (value instanceof CommandProto) {
            CommandProto command = (CommandProto) value;
            if ((command.bitField & 2) != 0) {
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) command.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                CommandProto builtCommand = (CommandProto) BuilderAccess.instance(builder);
                builtCommand.metadata = null;
                // Clears bit 2 (-3 is ~2), so the presence bit agrees with the nulled metadata
                // field.
                builtCommand.bitField &= -3;
                value = builder.build();
            }
        }
        this.value = value;
        this.isMessage = value instanceof ProtoMessage || value instanceof CommandProto;
        this.hash = this.isMessage ? value.hashCode() : System.identityHashCode(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey6) {
            CacheKey6 that = (CacheKey6) obj;
            if (this.isMessage == that.isMessage) {
                // A message key never equals an identity key. Two distinct non-message objects
                // with equal contents stay different keys.
                return this.isMessage ? this.value.equals(that.value) : AdCache.identityEquals(this.value, that.value);
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
