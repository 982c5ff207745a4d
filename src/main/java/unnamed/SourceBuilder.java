/*
 * Collects a media source's uri, time bounds, offsets and ended flag, then build passes them into
 * a new MediaSource2.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import kotlin.collections.MapsKt;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SourceBuilder {
   public Uri uri;
   public int startMs;
   public int endMs;
   public long[] offsets;
   private final Map extras = new LinkedHashMap();
   private boolean ended;

   public final MediaSource2 build() {
      Map extras = this.extras;
      // Empty extras become Kotlin's shared empty map; otherwise ImmutableMap.copyOf takes an
      // ordered copy.
      return new MediaSource2(this.uri, this.ended, this.startMs, this.endMs, this.offsets, extras.isEmpty() ? MapsKt.emptyMap() : ImmutableMap.copyOf(extras));
   }

   public final void markEnded() {
      this.ended = true;
   }
}
