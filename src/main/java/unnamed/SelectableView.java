/*
 * Immutable entity view over a MusicFormChoiceEntityProto. fromKey starts a new editor with only
 * the key set, toBuilder reopens the current proto for editing, and the shared factory rebuilds
 * editors from stored bytes. Accessors expose the key, the serialized bytes, the selected and
 * default flags, and a token string.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class SelectableView
    implements
    Entity2 {

  /**
   * The factory and typeDescriptor refer to the same object, so getTypeDescriptor and byte-based
   * reconstruction go through one descriptor.
   */
  static final MusicFormBooleanChoiceEntityFactory factory = new MusicFormBooleanChoiceEntityFactory();
  private final MusicFormChoiceEntityProto proto;

  public static final BuilderTypeDescriptor typeDescriptor = factory;

  public SelectableView(MusicFormChoiceEntityProto proto) {
    this.proto = proto;
  }

  public static MusicFormBooleanChoiceEditor fromKey(String key) {
    // A null key fails here with NullPointerException, and an empty key fails on the next line
    // with IllegalArgumentException.
    key.getClass();
    Preconditions.checkArgument(!key.isEmpty(), "key cannot be empty");
    Builder musicEntityBuilder = MusicFormChoiceEntityProto.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(musicEntityBuilder);
    MusicFormChoiceEntityProto choiceProto = (MusicFormChoiceEntityProto) BuilderAccess.instance(musicEntityBuilder);
    // The presence bit is set together with e, so a later factory parse of these bytes sees the
    // key as present and compares it.
    choiceProto.b |= 1;
    choiceProto.e = key;
    return new MusicFormBooleanChoiceEditor(musicEntityBuilder);
  }

  @Override
  public final ImmutableSet getSchema() {
    // The result holds at most one string: with c = 2 and d = "x" it is {"x"}, and for any other
    // case it is empty.
    ImmutableSet.Builder builder = new ImmutableSet.Builder();
    String a = "";
    // Oneof cases 2 and 5 both carry a string value.
    if (proto.c == 2) {
      builder.add(proto.c == 2 ? (String) proto.d : "");
    }
    if (proto.c == 5) {
      builder.add(proto.c == 5 ? (String) proto.d : a);
    }
    return builder.build();
  }

  @Override
  public final String getKey() {
    return proto.e;
  }

  @Override
  public final byte[] getValue3() {
    return proto.toByteArray();
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof SelectableView) && proto.equals(((SelectableView) obj).proto);
  }

  @Override
  public final MusicFormBooleanChoiceEditor toBuilder() {
    return new MusicFormBooleanChoiceEditor(proto.toBuilder());
  }

  public Boolean getDefaultValue() {
    return Boolean.valueOf(proto.h);
  }

  public String getOpaqueToken() {
    return proto.g;
  }

  public Boolean getSelected() {
    return Boolean.valueOf(proto.f);
  }

  public TypeDescriptor getType() {
    return getTypeDescriptor();
  }

  @Override
  public final int hashCode() {
    // Equal protos give equal hashes, which keeps hashCode consistent with equals; the XOR only
    // changes the hash values, not that consistency.
    return proto.hashCode() ^ 0xf6181;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(proto);
    // The extra capacity is only a pre-size hint; the output is the proto's string wrapped in
    // MusicFormBooleanChoiceEntityModel{...}.
    return new StringBuilder(valueOf.length() + 37).append("MusicFormBooleanChoiceEntityModel{").append(valueOf).append("}").toString();
  }

  public BuilderTypeDescriptor getTypeDescriptor() {
    return typeDescriptor;
  }
}
