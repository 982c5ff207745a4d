/*
 * Kinds of markers a time bar can carry, from ads to chapters and heatmaps.
 */
package unnamed;

public enum MarkerType {
    AD_MARKER,
    LIVE_AD_MARKER,
    UNKNOWN,
    CLIP_VIEWING,
    CLIP_CREATION,
    CHAPTER,
    TIMESTAMP_MARKER,
    HEATMAP_MARKER,
    KEY_MOMENT,
}
