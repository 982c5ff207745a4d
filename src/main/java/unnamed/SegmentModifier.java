/*
 * apply returns a new composition and leaves the given one untouched. Kind 0 appends value as a
 * segment through the builder. Any other kind reads value as a Boolean, sets bit 8 and stores the
 * value as initialized. With a null value it returns the composition unchanged.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

/** Adds a segment to a composition (kind 0) or sets its boolean flag (other kinds). */
public final class SegmentModifier implements Mutation {

  private final int kind;
  /**
   * An InsetsAnimationState for kind 0, a Boolean otherwise; any other type fails with
   * ClassCastException in apply.
   */
  private final Object value;

  public SegmentModifier(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public String describe() {
    return kind != 0 ? SpanUtils.describe(this) : SpanUtils.describe(this);
  }

  @Override
  public void inspect(CompositionStorage drf) {
  }


  @Override
  public Composition apply(Composition composition) {
    if (kind != 0) {
      Object value = this.value;
      if (value != null) {
        CompositionBuilder compBuilder = (CompositionBuilder) composition.toBuilder();
        boolean enabled = (Boolean) value;
        BuilderAccess.copyOnWrite(compBuilder);
        Composition instance = (Composition) BuilderAccess.instance(compBuilder);
        // Bit 8 records that the initialized field has been set.
        instance.flags |= 8;
        instance.initialized = enabled;
        composition = (Composition) compBuilder.build();
      }
    } else {
      CompositionBuilder compBuilder = (CompositionBuilder) composition.toBuilder();
      compBuilder.addItem((InsetsAnimationState) value);
      composition = (Composition) compBuilder.build();
    }

    return composition;
  }
}
