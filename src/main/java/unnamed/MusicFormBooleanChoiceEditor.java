/*
 * Wraps a builder of a MusicFormChoiceEntityProto so callers can change the selected flag and then
 * freeze it into a SelectableView. resolveSpec ignores the store and simply builds.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class MusicFormBooleanChoiceEditor
    extends EntityModelBuilder {

  private final Builder builder;

  public MusicFormBooleanChoiceEditor(Builder builder) {
    super(null);
    this.builder = builder;
  }

  @Override
  public final Entity2 resolveSpec(EntityStore5 store) {
    return build();
  }

  public final void setEnabled(Boolean enabled) {
    Builder builder2 = builder;
    // A null argument throws NullPointerException here on unboxing, before the builder is touched.
    boolean enabled2 = enabled.booleanValue();
    // copyOnWrite must run before the instance is fetched, so the write lands on a copy the
    // builder owns and not on a message already handed out.
    BuilderAccess.copyOnWrite(builder2);
    MusicFormChoiceEntityProto choiceProto = (MusicFormChoiceEntityProto) BuilderAccess.instance(builder2);
    // Bit 2 of b marks field f as present alongside its value.
    choiceProto.b |= 2;
    choiceProto.f = enabled2;
  }

  public final SelectableView build() {
    return new SelectableView((MusicFormChoiceEntityProto) builder.build());
  }
}
