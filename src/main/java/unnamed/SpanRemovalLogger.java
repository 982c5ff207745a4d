/*
 * Listens to the cache, ignoring span additions and updates. Each removed span that has a key is
 * reported as a media warning naming the video id, the format id and the number parsed from the
 * key.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheSpan;

public final class SpanRemovalLogger implements CacheListener
{
    @Override
    public final void onSpanAdded(final SimpleCache cache, final CacheSpan cacheSpan) {
    }

    @Override
    public final void onSpanUpdated(final SimpleCache cache, final CacheSpan cacheSpan, final CacheSpan cacheSpan2) {
    }

    @Override
    public final void onSpanRemoved(final CacheSpan cacheSpan) {
        final String cacheKey = cacheSpan.key;
        // Spans without a key are skipped and produce no report.
        if (cacheKey != null) {
            final String extractVideoId = StreamingUtils.extractVideoId(cacheKey);
            final String extractFormatIdFromKey = StreamingUtils.extractFormatIdFromKey(cacheKey);
            // The parsed number is logged under the label lastModifiedTime.
            final String string = Long.toString(StreamingUtils.parseSequenceNumber(cacheKey));
            final Severity warning = Severity.WARNING;
            final LogCategory2 media = LogCategory2.media;
            final StringBuilder sb = new StringBuilder("onSpanRemoved for video videoId=");
            sb.append(extractVideoId);
            sb.append("  formatId=");
            sb.append(extractFormatIdFromKey);
            sb.append(" lastModifiedTime=");
            sb.append(string);
            ErrorReportConfig.report(warning, media, sb.toString());
        }
    }
}
