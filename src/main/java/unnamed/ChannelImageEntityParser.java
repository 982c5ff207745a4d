/*
 * Turns stored bytes, plus the key they were stored under, into a ChannelImageEntityModelFactory,
 * reconciling the parsed key with the storage key. Protobuf parse errors are rethrown as
 * IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;

final class ChannelImageEntityParser extends BuilderTypeDescriptor {
  @Override
  public final EntityModelBuilder createBuilder(String s, byte[] bytes) {
    try {
      GeneratedMessageLite.Builder builder = ((ChannelImageEntityProto) MessageAccess.parseFrom(ChannelImageEntityProto.DEFAULT_INSTANCE, bytes, ExtensionAccess.generatedRegistry())).toBuilder();
      // The low bit of b marks key c as set; the else branch sets both together.
      if ((((ChannelImageEntityProto) BuilderAccess.instance(builder)).b & 1) != 0) {
        // For example, bytes stored under "a" whose proto key is "b" are rejected.
        if (!((ChannelImageEntityProto)BuilderAccess.instance(builder)).c.equals(s)) {
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((ChannelImageEntityProto) BuilderAccess.instance(builder)).c + ")");
        }
      } else {
        // A missing key is not fatal: it is logged and filled in from s.
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored key entity lacked key; using the key it was stored under: "));

        // Makes the builder own its instance before it is mutated directly below.
        BuilderAccess.copyOnWrite(builder);
        ChannelImageEntityProto proto = (ChannelImageEntityProto) BuilderAccess.instance(builder);
        // Throws NullPointerException on a null key before anything is written.
        s.getClass();
        // Setting the presence bit makes the filled-in key serialize and pass the check on the
        // next load.
        proto.b |= 1;
        proto.c = s;
      }

      return new ChannelImageEntityModelFactory(builder);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final int getTypeId() {
    return 1;
  }

  @Override
  public final Class getEntityClass() {
    return ChannelImageEntityModel.class;
  }

  public ChannelImageEntityParser() {
    super(0);
  }
}
