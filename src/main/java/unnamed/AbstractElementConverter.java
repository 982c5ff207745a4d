/*
 * Converts a TextEffect into a TextFormat message by running a fixed sequence of apply hooks
 * against one shared builder and then building it. Subclasses fill in the abstract hooks. Every
 * hook receives the same effect and builder, so a later hook can overwrite a field set by an
 * earlier one. Five hooks run only when a matching effect field is non-null (text, fontStyle,
 * stroke, matrix, box), and the rest run on every call.
 */
package unnamed;


import com.google.protobuf.GeneratedMessageLite;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

abstract class AbstractElementConverter implements Function {
  public AbstractElementConverter() {}

  @Override
  public final Object apply(Object o) {
    // The input must be a TextEffect; any other object fails here with ClassCastException before
    // any hook runs.
    TextEffect effect = (TextEffect) o;
    // A fresh builder is made on each call, so the converter keeps no per-call state between
    // conversions.
    Builder result = TextFormat.DEFAULT_INSTANCE.newBuilderForType();
    if (effect.text != null) applyName(effect, result);
    applyType(effect, result);
    applyText(effect, result);

    applyBounds(effect, result);
    applyColor(effect, result);
    applyOpacity(effect, result);
    applyFlags(effect, result);
    applyLayers(effect, result);
    applyFrames(effect, result);

    // The hook order matters: applyTransform sees whatever the bounds, color, layer and frame
    // hooks already wrote.
    if (effect.fontStyle != null) applyTransform(effect, result);

    applyEffects(effect, result);
    applyMargins(effect, result);
    applyTiming(effect, result);
    applyOrientation(effect, result);
    applyScale(effect, result);
    applyAnchor(effect, result);
    if (effect.stroke != null) applyBorder(effect, result);
    applyVisibility(effect, result);
    if (effect.matrix != null) applyCues(effect, result);

    if (effect.box != null) applyMetadata(effect, result);

    // The raw Function signature hands the caller an Object, but it is always the TextFormat built
    // from this call's builder.
    return (TextFormat) result.build();
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public abstract void applyAnchor(TextEffect effect, Builder builder);

  public abstract void applyBorder(TextEffect effect, Builder builder);

  public void applyBounds(TextEffect effect, Builder builder) {
    throw null;
  }

  public void applyColor(TextEffect effect, Builder builder) {
    throw null;
  }

  public abstract void applyCues(TextEffect effect, Builder builder);

  public void applyEffects(TextEffect effect, Builder builder) {
    throw null;
  }

  public abstract void applyFlags(TextEffect effect, Builder builder);

  public abstract void applyFrames(TextEffect effect, Builder builder);

  public abstract void applyLayers(TextEffect effect, Builder builder);

  public abstract void applyMargins(TextEffect effect, Builder builder);

  public abstract void applyMetadata(TextEffect effect, Builder builder);

  public abstract void applyOpacity(TextEffect effect, Builder builder);

  public abstract void applyOrientation(TextEffect effect, Builder builder);

  public void applyName(TextEffect effect, Builder builder) {
    throw null;
  }

  public abstract void applyScale(TextEffect effect, Builder builder);

  public abstract void applyText(TextEffect effect, Builder builder);

  public abstract void applyTiming(TextEffect effect, Builder builder);

  public abstract void applyTransform(TextEffect effect, Builder builder);

  public abstract void applyType(TextEffect effect, Builder builder);

  public void applyVisibility(TextEffect effect, Builder builder) {
    throw null;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
