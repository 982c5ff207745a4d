/*
 * Maps a case number to the constructor of one graph type. apply casts its first argument to that
 * case's effect class and its second to PlayerConfiguration, then returns the matching graph
 * object. Cases 0 to 6 build frame time, text, Skottie, LUT, segmenter, mask and visual adjustment
 * graphs, and any other number builds a chroma key graph. EffectRegistry pairs each effect class
 * with the case number whose cast matches it.
 */
package unnamed;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class EffectFactoryFunctionImpl implements EffectFactoryFunction {
  private final int case_id;

  public EffectFactoryFunctionImpl(int case_id) {
    this.case_id = case_id;
  }

  public final BiFunction andThen(Function function) {
    // Every branch delegates to the interface's default andThen, so the case number makes no
    // difference here.
    switch(this.case_id) {
      case 0:
        return EffectFactoryFunction.super.andThen(function);
      case 1:
        return EffectFactoryFunction.super.andThen(function);
      case 2:
        return EffectFactoryFunction.super.andThen(function);
      case 3:
        return EffectFactoryFunction.super.andThen(function);
      case 4:
        return EffectFactoryFunction.super.andThen(function);
      case 5:
        return EffectFactoryFunction.super.andThen(function);
      case 6:
        return EffectFactoryFunction.super.andThen(function);
      default:
        return EffectFactoryFunction.super.andThen(function);
    }
  }

  @Override
  public final Object apply(Object first, Object second) {
    // A mismatched pair fails at the cast with ClassCastException; for example, case 3 given a
    // TextEffect2 throws before any graph is built.
    switch(this.case_id) {
      case 0: {
        FrameTimeEffect effect = (FrameTimeEffect)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new FrameTimeGraph(effect, config);
      }
      case 1: {
        TextEffect2 effect = (TextEffect2)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new TextGraph(effect, config);
      }
      case 2: {
        SkottieEffect effect = (SkottieEffect)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new SkottieGraph(effect, config);
      }
      case 3: {
        LutEffect effect = (LutEffect)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new LutGraph(effect);
      }
      case 4: {
        SegmenterEffect effect = (SegmenterEffect)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new SegmenterGraph(effect, config);
      }
      case 5: {
        MaskEffect effect = (MaskEffect)first;
        PlayerConfiguration config = (PlayerConfiguration)second;
        return new MaskGraph(effect);
      }
      case 6: {
        VisualAdjustmentEffect effect = (VisualAdjustmentEffect)first;
        PlayerConfig4 flags = ((PlayerConfiguration)second).experimentalFlags;
        return new VisualAdjustmentGraph(effect);
      }
      // Reached for 7, which the registry uses, and also for any number above 6 or below 0.
      default: {
        ChromaKeyEffect effect = (ChromaKeyEffect)first;
        PlayerConfig4 flags = ((PlayerConfiguration)second).experimentalFlags;
        return new ChromaKeyEffect2(effect);
      }
    }
  }
}
