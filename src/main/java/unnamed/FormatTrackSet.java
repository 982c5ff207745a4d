/*
 * Collects cache entries for one format. Every added entry goes into a sorted set. Entries with
 * bit 4 of contentLength set also go into a keyframe set, and when logging is on their range is
 * passed to StreamingUtils.addRange on trackLogId. Each entry's segmentOffset is added to
 * totalBytes, and the first non-empty encoding id seen is kept.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;


import java.util.TreeSet;

final class FormatTrackSet {
    public final TreeSet entries;
    public final TreeSet keyframeEntries;
    public final TreeSet trackLogId;
    public final boolean loggingEnabled;
    public String encodingId;
    public FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata;
    public long totalBytes;

    public FormatTrackSet(boolean loggingEnabled, boolean primaryOrder) {
        this.loggingEnabled = loggingEnabled;
        // The sets order entries by comparator, so an entry that compares equal to one already
        // present is not added. addSegment still adds its segmentOffset to totalBytes.
        this.entries = new TreeSet(primaryOrder ? CacheEntry8.ENTRY_ORDER : Comparator
                .comparing(new SwitchableFunction(0)));
        this.keyframeEntries = new TreeSet(primaryOrder ? CacheEntry8.KEYFRAME_ORDER : Comparator
                .comparing(new SwitchableFunction(2)));
        this.trackLogId = new TreeSet();
        this.encodingId = null;
        this.initMetadata = null;
    }

    /**
     * The range runs from lastAccessMs to lastAccessMs plus createdMs; for example, 100 and 40
     * give Span3(100, 140).
     */
    public static final Span3 toRange(CacheEntry7 e) {
        long j = e.lastAccessMs;
        return new Span3(j, e.createdMs + j);
    }

    public final void addSegment(CacheEntry7 e, String encodingId) {
        this.entries.add(e);
        if ((e.contentLength & 4) != 0) {
            this.keyframeEntries.add(e);
            if (this.loggingEnabled) {
                StreamingUtils.addRange(this.trackLogId, toRange(e));
            }
        }
        this.totalBytes += e.segmentOffset;
        // Only the first non-empty id is kept; later ones are ignored.
        if (TextUtils.isEmpty(this.encodingId) && !TextUtils.isEmpty(encodingId)) {
            this.encodingId = encodingId;
        }
    }
}
