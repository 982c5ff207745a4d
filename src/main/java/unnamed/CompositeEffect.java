/*
 * Fans out calls on one composite effect to a list of child effects. At construction it gathers
 * the setting keys of the children into one immutable set, which getSegments returns.
 * propagateSetting forwards a setting only to children whose own key set contains the id. onLoad
 * reaches every child and onEvent reaches the children that handle events. copy, clone and
 * copyXenoEffect return this same instance, so every copy shares the child list.
 */
package unnamed;

import com.google.mediapipe.framework.Packet;
import com.google.research.xeno.effect.Effect;


import java.util.List;
import com.google.common.collect.ImmutableSet;

/** A {@link XenoEffect} that wraps a list of other effects. */
public final class CompositeEffect extends XenoEffect implements SegmentSource, ResultCallback17 {
  public static final int UNSET_ID = 0;

  private final List effects;
  private final ImmutableSet settingKeys;

  public CompositeEffect(Effect xenoEffect, List effects) {
    super(xenoEffect);
    this.effects = effects;
    // Collects the setting keys of all wrapped effects.
    settingKeys =
        (ImmutableSet)
            effects.stream()
                .flatMap(
                    new SegmentFlatMapper(17))
                .collect(SettingKeyCollectors.TO_SET);
  }

  @Override
  public final Effect2 copy() {
    // Returns this instance, not a new one; changes seen through the copy are seen through the
    // original.
    return this;
  }

  @Override
  public final void onEvent(EffectEvent event) {
    // Children that do not implement ResultCallback17 are skipped.
    for (XenoEffect effect : (List<XenoEffect>) effects) {
      if (effect instanceof ResultCallback17) {
        ((ResultCallback17) effect).onEvent(event);
      }
    }
  }

  @Override
  public final Object clone() {
    return this;
  }

  @Override
  public final XenoEffect copyXenoEffect() {
    return this;
  }

  @Override
  public final void onLoad() {
    // Every child gets onLoad, in list order.
    for (XenoEffect child : (List<XenoEffect>) effects) {
      child.onLoad();
    }
  }

  @Override
  public final ImmutableSet getSegments() {
    return settingKeys;
  }

  @Override
  public final void propagateSetting(Packet frame, String id, Object value) {
    // The value is cast to Effect first, so a value of another type throws ClassCastException even
    // when no child holds the id.
    Effect effect = (Effect) value;
    for (XenoEffect child : (List<XenoEffect>) effects) {
      if (child instanceof SegmentSource) {
        SegmentSource source = (SegmentSource) child;
        // Children whose key set lacks id are skipped; if several children hold the same id, each
        // receives the setting.
        if (source.getSegments().contains(id)) {
          source.propagateSetting(frame, id, effect);
        }
      }
    }
  }
}
