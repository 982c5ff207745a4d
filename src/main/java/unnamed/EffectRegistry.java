/*
 * Provides one shared, immutable map from effect classes to the factories that turn an effect and
 * a player configuration into its graph. Keys are Class objects, so FrameTimeEffect has its own
 * entry apart from its superclass SkottieEffect.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

/** Map from effect classes to the factories that build their graphs. */
public final class EffectRegistry {
  public static final EffectRegistry INSTANCE = new EffectRegistry();

  public final ImmutableMap factories;

  private EffectRegistry() {
    // Each case number must match the cast in EffectFactoryFunctionImpl.apply for its class; for
    // example, TextEffect2 pairs with case 1 and ChromaKeyEffect with 7.
    Map.Entry[] entries = new Map.Entry[8];
    entries[0] = new AbstractMap.SimpleImmutableEntry<>(TextEffect2.class, new EffectFactoryFunctionImpl(1));
    entries[1] = new AbstractMap.SimpleImmutableEntry<>(FrameTimeEffect.class, new EffectFactoryFunctionImpl(0));
    entries[2] = new AbstractMap.SimpleImmutableEntry<>(SkottieEffect.class, new EffectFactoryFunctionImpl(2));
    entries[3] = new AbstractMap.SimpleImmutableEntry<>(LutEffect.class, new EffectFactoryFunctionImpl(3));
    entries[4] = new AbstractMap.SimpleImmutableEntry<>(SegmenterEffect.class, new EffectFactoryFunctionImpl(4));
    entries[5] = new AbstractMap.SimpleImmutableEntry<>(MaskEffect.class, new EffectFactoryFunctionImpl(5));
    entries[6] = new AbstractMap.SimpleImmutableEntry<>(VisualAdjustmentEffect.class, new EffectFactoryFunctionImpl(6));
    entries[7] = new AbstractMap.SimpleImmutableEntry<>(ChromaKeyEffect.class, new EffectFactoryFunctionImpl(7));
    // ImmutableMap.ofEntries throws IllegalArgumentException on a duplicate key, so listing a
    // class twice fails when INSTANCE is initialized.
    factories = ImmutableMap.ofEntries(entries);
  }
}
