/*
 * Holds a composition with its segment decorations and video asset sources, and builds three
 * lookup maps from the composition's lists once, in the constructor. Segments are indexed by
 * timestamp, tracks by id and named entries by key, and each map keeps list order. Equality,
 * hashing and the string form use only the three constructor arguments, not the derived maps.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompositionContext {
   public final CompositionData composition;
   public final Map segmentDecorations;
   public final Map videoIdAssetSources;
   /**
    * Keyed by segment timestamp. When two segments share a timestamp, the later one replaces the
    * earlier value, but the key keeps its first position.
    */
   public final Map itemsById;
   public final Map trackItemsById;
   public final Map itemsByName;

   public CompositionContext(CompositionData composition, Map segmentDecorations, Map videoIdAssetSources) {
      this.composition = composition;
      this.segmentDecorations = segmentDecorations;
      this.videoIdAssetSources = videoIdAssetSources;

      // Index the composition's segments, track items and named entries by their keys.
      Iterable segments = composition.segments;
      // collectionSizeOrDefault falls back to 10 when segments is not a Collection. The capacity
      // is then raised to at least 16, so a list of 3 segments still gets a 16-slot map.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(segments, 10));
      Map segmentsById = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
      for (Object segment : segments) {
         segmentsById.put(((InsetsAnimationState) segment).timestamp, segment);
      }
      this.itemsById = segmentsById;

      Iterable tracks = this.composition.tracks;
      int trackCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tracks, 10)), 16);
      Map tracksById = new LinkedHashMap(trackCapacity);
      for (Object track : tracks) {
         tracksById.put(((TrackItem) track).id, track);
      }
      this.trackItemsById = tracksById;

      Iterable named = this.composition.named;
      int namedCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(named, 10)), 16);
      Map entriesByName = new LinkedHashMap(namedCapacity);
      for (Object entry : named) {
         String key = ((KeyedEntry) entry).key;
         entriesByName.put(key, entry);
      }
      this.itemsByName = entriesByName;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompositionContext) {
            CompositionContext context = (CompositionContext) other;
            if (Intrinsics.areEqual(this.composition, context.composition) && Intrinsics.areEqual(this.segmentDecorations, context.segmentDecorations) && Intrinsics.areEqual(this.videoIdAssetSources, context.videoIdAssetSources)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the same three fields that equals compares, so equal contexts hash alike.
      return (this.composition.hashCode() * 31 + this.segmentDecorations.hashCode()) * 31 + this.videoIdAssetSources.hashCode();
   }

   @Override
   public String toString() {
      return "CompositionContext(composition=" + this.composition + ", segmentDecorations=" + this.segmentDecorations + ", videoIdAssetSources=" + this.videoIdAssetSources + ")";
   }
}
