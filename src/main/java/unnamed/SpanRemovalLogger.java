package unnamed;

/**
 * Only span removals are reported; added and updated spans are ignored.
 */
public final class SpanRemovalLogger implements CacheListener
{
    @Override
    public final void onSpanAdded(final jrn cache, final jrs cacheSpan) {
    }

    @Override
    public final void onSpanUpdated(final jrn cache, final jrs cacheSpan, final jrs cacheSpan2) {
    }

    @Override
    public final void onSpanRemoved(final jrs cacheSpan) {
        final String cacheKey = cacheSpan.a_2;
        // Spans without a key are not reported.
        if (cacheKey != null) {
            final String extractVideoId = StreamingUtils.extractVideoId(cacheKey);
            final String extractFormatIdFromKey = StreamingUtils.extractFormatIdFromKey(cacheKey);
            // The parsed sequence number is reported under the lastModifiedTime label.
            final String string = Long.toString(StreamingUtils.parseSequenceNumber(cacheKey));
            final Severity warning = Severity.WARNING;
            final LogCategory2 media = LogCategory2.media;
            final StringBuilder sb = new StringBuilder("onSpanRemoved for video videoId=");
            sb.append(extractVideoId);
            sb.append("  formatId=");
            sb.append(extractFormatIdFromKey);
            sb.append(" lastModifiedTime=");
            sb.append(string);
            // Reported at WARNING severity under the media category.
            ErrorReportConfig.report(warning, media, sb.toString());
        }
    }
}
