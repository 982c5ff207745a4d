/*
 * Pairs each MarkerType with the ProtoMarkerType it is expressed as: UNKNOWN with
 * MARKER_TYPE_UNSPECIFIED, CHAPTER with MARKER_TYPE_CHAPTERS, HEATMAP_MARKER with
 * MARKER_TYPE_HEATMAP, and the ad, live ad, clip, timestamp and key moment types with
 * MARKER_TYPE_TIMESTAMPS.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class MarkerTypes
{
  public static final int MARKER_TYPE_COUNT;

  static {
    MARKER_TYPE_COUNT = 0;
    MarkerType unknown = MarkerType.UNKNOWN;
    ProtoMarkerType unspecified = ProtoMarkerType.MARKER_TYPE_UNSPECIFIED;
    MarkerType adMarker = MarkerType.AD_MARKER;
    ProtoMarkerType videoAds = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    MarkerType liveAdMarker = MarkerType.LIVE_AD_MARKER;
    ProtoMarkerType liveAds = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    MarkerType clipMarker = MarkerType.CLIP_VIEWING;
    ProtoMarkerType clipMarkers = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    MarkerType clipEdit = MarkerType.CLIP_CREATION;
    ProtoMarkerType clipEdits = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    MarkerType chapter = MarkerType.CHAPTER;
    ProtoMarkerType chapters = ProtoMarkerType.MARKER_TYPE_CHAPTERS;
    MarkerType timestampMarker = MarkerType.TIMESTAMP_MARKER;
    ProtoMarkerType timestampMarkers = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    MarkerType heatmapMarker = MarkerType.HEATMAP_MARKER;
    ProtoMarkerType heatmap = ProtoMarkerType.MARKER_TYPE_HEATMAP;
    MarkerType keyMoment = MarkerType.KEY_MOMENT;
    ProtoMarkerType keyMomentType = ProtoMarkerType.MARKER_TYPE_TIMESTAMPS;
    // Keys must stay distinct because ImmutableMap.of rejects duplicate keys, while values may
    // repeat as they do here.
    ImmutableMap.of(unknown, unspecified, adMarker, videoAds, liveAdMarker, liveAds, clipMarker, clipMarkers, clipEdit, clipEdits, chapter, chapters, timestampMarker, timestampMarkers, heatmapMarker, heatmap, keyMoment, keyMomentType);
  }
}
