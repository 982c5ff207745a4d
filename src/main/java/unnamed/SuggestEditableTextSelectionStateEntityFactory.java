/*
 * Rebuilds a selection-state entity from its stored key and serialized bytes. createBuilder parses
 * the bytes as a SuggestEditableTextSelectionStateEntityProto and makes sure its key field c
 * agrees with the stored key. It then returns a SuggestEditableTextSelectionStateEntityProvider
 * over the builder, whose resolveSpec later yields the model.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class SuggestEditableTextSelectionStateEntityFactory extends BuilderTypeDescriptor {
  @Override
  public final EntityModelBuilder createBuilder(String key, byte[] value) {
    try {
      ExtensionRegistryLite extensionRegistry_ = ExtensionAccess.generatedRegistry();
      Builder protobuf = ((SuggestEditableTextSelectionStateEntityProto) MessageAccess.parseFrom(SuggestEditableTextSelectionStateEntityProto.DEFAULT_INSTANCE, value, extensionRegistry_)).toBuilder();
      SuggestEditableTextSelectionStateEntityProto storedEntity = (SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(protobuf);
      // Bit 0 of b marks that c holds a key. A present key must equal the stored one exactly, or
      // the entry is rejected.
      if ((storedEntity.b & 1) != 0) {
        if (!storedEntity.c.equals(key)) {
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(protobuf)).c + ")");
        }
      } else {
        // A missing key is not fatal: it is logged and filled in from the key the entry was stored
        // under.
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
        // Prepare the builder for writes before c and b are set directly.
        BuilderAccess.copyOnWrite(protobuf);
        SuggestEditableTextSelectionStateEntityProto updatedEntity = (SuggestEditableTextSelectionStateEntityProto) BuilderAccess.instance(protobuf);

        // Fails with NullPointerException on a null key before it is stored.
        key.getClass();
        updatedEntity.b |= 1;
        updatedEntity.c = key;
      }

      return new SuggestEditableTextSelectionStateEntityProvider(protobuf);
    } catch (InvalidProtocolBufferException exception) {
      // Unparseable bytes become IllegalArgumentException, with the parse error as cause.
      throw new IllegalArgumentException(exception);
    }
  }

  @Override
  public final int getTypeId() {
    return 1;
  }

  @Override
  public final Class getEntityClass() {
    // The model class whose TYPE is this factory.
    return SuggestEditableTextSelectionStateEntityModel.class;
  }

  public SuggestEditableTextSelectionStateEntityFactory() {
    super(0);
  }
}
