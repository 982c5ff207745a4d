/*
 * Wraps a HashMap, or a LinkedHashMap when insertion order is requested, mapping EntityKey to
 * ReelAdMetadata. The lookup and removal overrides check the argument's type first and answer
 * false or null for anything else. Once the map grows past twenty entries, buildTextSummary
 * reports texts from the oldest ones.
 */
package unnamed;
import com.google.common.collect.ForwardingMap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

/** Forwarding map from entity keys to reel ad metadata, insertion-ordered when requested. */
public final class ReelAdMetadataMap extends ForwardingMap {
  /**
   * Set from the constructor's flag; buildTextSummary checks it because only the LinkedHashMap
   * gives oldest-first iteration.
   */
  private final boolean getMapObject;
  private final Map<EntityKey, ReelAdMetadata> getMap;

  public ReelAdMetadataMap(boolean sortedKey) {
    this.getMapObject = sortedKey;
    this.getMap = sortedKey ? new LinkedHashMap<>() : new HashMap<>();
  }

  @Override
  protected Map<EntityKey, ReelAdMetadata> delegate() {
    return getMap;
  }

  public ReelAdMetadata getValueFor(EntityKey adsDataKey) {
    return (ReelAdMetadata) super.get(adsDataKey);
  }

  @Override
  public boolean containsKey(Object key) {
    return key instanceof EntityKey && super.containsKey((EntityKey) key);
  }

  @Override
  public boolean containsValue(Object value) {
    return value instanceof ReelAdMetadata && super.containsValue((ReelAdMetadata) value);
  }

  public ImmutableSet buildTextSummary() {
    if (!getMapObject || super.size() <= 20) {
      return ImmutableSet.of();
    } else {
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      // Collects the texts of the oldest entries beyond a limit of 20, skipping empty texts and
      // visible entries.
      int count = super.size() - 20;
      // Iterates in insertion order and stops after collecting count texts. With 25 entries, count
      // starts at 5, so the first five keys with non-empty text and a non-visible value are taken.
      // Duplicate texts still decrement count, but the set keeps one copy.
      for (Map.Entry<EntityKey, ReelAdMetadata> entry
          : (Set<Map.Entry<EntityKey, ReelAdMetadata>>) super.entrySet()) {
        EntityKey key = entry.getKey();
        ReelAdMetadata metadata = entry.getValue();
        if (count <= 0) {
          break;
        }
        CharSequence text = key.text;
        if (text.length() != 0 && !metadata.isVisible) {
          count -= 1;
          builder.add(text);
        }
      }
      return builder.build();
    }
  }

  public Set entries() {
    return super.entrySet();
  }

  public boolean hasKey(EntityKey key) {
    return super.containsKey(key);
  }

  @Override
  public ReelAdMetadata get(Object key) {
    // Null or non-EntityKey keys yield null without reaching the delegate.
    return key instanceof EntityKey ? getValueFor((EntityKey) key) : null;
  }

  @Override
  public ReelAdMetadata remove(Object key) {
    return key instanceof EntityKey ? (ReelAdMetadata) super.remove((EntityKey) key) : null;
  }
}
