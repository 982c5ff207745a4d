/*
 * Turns stored bytes into an editor for a boolean-choice entity. It parses the bytes as a
 * MusicFormChoiceEntityProto using the generated extension registry, then checks or fills in the
 * key. It hands the resulting builder to MusicFormBooleanChoiceEditor. It reports type id 1 and
 * SelectableView as the entity class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class MusicFormBooleanChoiceEntityFactory extends BuilderTypeDescriptor {

  @Override
  public final int getTypeId() {
    return 1;
  }

  @Override
  public final Class getEntityClass() {
    return SelectableView.class;
  }

  @Override
  public final EntityModelBuilder createBuilder(String key, byte[] data) {
    try {
      ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
      Builder musicEntityBuilder = ((MusicFormChoiceEntityProto) MessageAccess.parseFrom(
          MusicFormChoiceEntityProto.defaultInstance, data, generatedRegistry)).toBuilder();
      MusicFormChoiceEntityProto choiceProto = (MusicFormChoiceEntityProto) BuilderAccess.instance(musicEntityBuilder);
      // Bit 1 of b records that key field e is set. A stored key must match the lookup key, so
      // bytes holding "a" read under key "b" throw IllegalArgumentException.
      if ((choiceProto.b & 1) != 0) {
        if (!choiceProto.e.equals(key)) {
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
              + ", got: " + ((MusicFormChoiceEntityProto) BuilderAccess.instance(musicEntityBuilder)).e + ")");
        }
      } else {
        // A missing key is not an error: the factory logs a warning and then writes the lookup key
        // into the builder, so entities built from this branch still carry a key.
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities,
            SharedHelpers.prependString(key, "Stored id entity lacked key; using the key it was stored under: "));
        BuilderAccess.copyOnWrite(musicEntityBuilder);
        MusicFormChoiceEntityProto keyedProto = (MusicFormChoiceEntityProto) BuilderAccess.instance(musicEntityBuilder);
        // key.getClass() throws NullPointerException for a null key before anything is stored.
        key.getClass();
        keyedProto.b |= 1;
        keyedProto.e = key;
      }
      return new MusicFormBooleanChoiceEditor(musicEntityBuilder);
    } catch (InvalidProtocolBufferException e) {
      // Malformed bytes surface to callers as IllegalArgumentException wrapping the protobuf parse
      // exception.
      throw new IllegalArgumentException(e);
    }
  }

  public MusicFormBooleanChoiceEntityFactory() {
    super(0);
  }
}
