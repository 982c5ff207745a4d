/*
 * Turns a stored key and serialized bytes into a builder for a KeyedEntityModel. createBuilder
 * parses the bytes as a KeyedEntityProto, checks or fills in its key, and wraps the builder in a
 * KeyedEntityModelProvider, which builds the model later.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class KeyedEntityModelFactory extends BuilderTypeDescriptor {
  @Override
  public final EntityModelBuilder createBuilder(String key, byte[] value) {
    try {
      ExtensionRegistryLite extensionRegistry_ = ExtensionAccess.generatedRegistry();
      Builder protobuf = ((KeyedEntityProto) MessageAccess.parseFrom(KeyedEntityProto.DEFAULT_INSTANCE, value, extensionRegistry_)).toBuilder();
      KeyedEntityProto storedEntity = (KeyedEntityProto) BuilderAccess.instance(protobuf);
      // Bit 0 of c marks that f holds a key. If the key was stored under "a" but the bytes carry
      // "b", it is rejected.
      if ((storedEntity.c & 1) != 0) {
        if (!storedEntity.f.equals(key)) {
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((KeyedEntityProto) BuilderAccess.instance(protobuf)).f + ")");
        }
      } else {
        // With no embedded key, only a warning is logged, and the key the entry was stored under
        // is written in.
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
        // Prepare the builder for writes before its instance's fields are set directly below.
        BuilderAccess.copyOnWrite(protobuf);
        KeyedEntityProto updatedEntity = (KeyedEntityProto) BuilderAccess.instance(protobuf);

        // Throws NullPointerException for a null key before it is stored.
        key.getClass();
        updatedEntity.c |= 1;
        updatedEntity.f = key;
      }

      return new KeyedEntityModelProvider(protobuf);
    } catch (InvalidProtocolBufferException exception) {
      // Malformed bytes surface as IllegalArgumentException carrying the parse error.
      throw new IllegalArgumentException(exception);
    }
  }

  @Override
  public final int getTypeId() {
    return 1;
  }

  @Override
  public final Class getEntityClass() {
    return KeyedEntityModel.class;
  }

  public KeyedEntityModelFactory() {
    super(0);
  }
}
