/*
 * Builds a one-entry map from a key and a value by wrapping them in a single entry passed to
 * Map.ofEntries.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import java.util.AbstractMap;
import java.util.Map;

public abstract class KuwoProvider$$ExternalSyntheticBackport0 {
  public static Map m(Object key, Object value) {
    return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
  }
}
