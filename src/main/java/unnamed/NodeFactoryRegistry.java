/*
 * Builds one shared static table from clip content classes to RendererFactory2 instances. The
 * number given to each factory selects its branch in RendererFactory2.apply: FilterEffect maps to
 * 2, which builds an EffectSession, and BasicEffect maps to 5, which builds a PreviewRenderer.
 * Instances only hold a host.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/** Maps clip content types to the factories that create their live renderers. */
public final class NodeFactoryRegistry implements LiveRenderHook {

  public static final ImmutableEntryMap factories;

  static {
    // ImageEffect's 6 has no case of its own and falls through to the default branch.
    Map.Entry[] entries = new Map.Entry[7];
    entries[0] = new AbstractMap.SimpleImmutableEntry<>(TextEffect.class, new RendererFactory2(0));
    entries[1] = new AbstractMap.SimpleImmutableEntry<>(FilterEffect.class, new RendererFactory2(2));
    entries[2] = new AbstractMap.SimpleImmutableEntry<>(ClipEffect.class, new RendererFactory2(3));
    entries[3] = new AbstractMap.SimpleImmutableEntry<>(PlainEffect.class, new RendererFactory2(4));
    entries[4] = new AbstractMap.SimpleImmutableEntry<>(ImageEffect.class, new RendererFactory2(6));
    entries[5] = new AbstractMap.SimpleImmutableEntry<>(LayerEffect.class, new RendererFactory2(1));
    entries[6] = new AbstractMap.SimpleImmutableEntry<>(BasicEffect.class, new RendererFactory2(5));
    factories = ImmutableEntryMap.ofEntries(entries);
  }


  public final PlaybackHost host;


  public NodeFactoryRegistry(PlaybackHost host)  {
    this.host = host;
  }
}
