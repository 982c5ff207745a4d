/*
 * Runs one cache read on an executor thread, in an online or an offline mode chosen by caseId.
 * Each constructor packs its arguments into the same shared fields, the offline one in a different
 * arrangement, and run() casts each field back to the type its mode stored there. Both modes check
 * the closed flag of their context, build a CipherDataSource from the read context's key over the
 * caches, and pass it to SegmentPusher.readTimeRange. When no source can be built they call
 * failWithCacheError instead.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;

import java.security.Key;
import java.util.Collection;
import java.util.List;
import com.google.common.collect.ImmutableSet;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;

public final class CacheReadRunnable implements Runnable {
    public final Object cache;
    public final Object readContext;
    public final Object owner;
    public final boolean isLastRead;
    public final boolean hasPriority;
    public final Object interval;
    public final Object receiver;
    public final FormatIdOuterClass$FormatId formatId;
    /**
     * Selects the branch in run(): 0 takes the offline path and any other value the online path;
     * OnlineMediaCache passes 1.
     */
    private final int caseId;

    /**
     * Online layout: owner is the OnlineMediaCache, readContext the pusher, cache the SimpleCache
     * that forms the read set, interval the TimeInterval and receiver the MediaPushReceiver.
     */
    public CacheReadRunnable(OnlineMediaCache owner, SegmentPusher reader, MediaPushReceiver receiver,
                             SimpleCache cache, FormatIdOuterClass$FormatId formatId, TimeInterval interval,
                             boolean hasPriority, boolean isLastRead, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.readContext = reader;
        this.receiver = receiver;
        this.cache = cache;
        this.formatId = formatId;
        this.interval = interval;
        this.hasPriority = hasPriority;
        this.isLastRead = isLastRead;
    }

    // The offline variant keeps its values in other fields; run() reads them accordingly.
    public CacheReadRunnable(OfflineReadContext offlineContext, SegmentPusher pusher,
                             MediaPushReceiver receiver, List sources, FormatIdOuterClass$FormatId formatId,
                             TimeInterval interval, boolean hasPriority, boolean isLastRead, int caseId) {
        this.caseId = caseId;
        // Offline layout: readContext holds the OfflineReadContext, owner the receiver, cache the
        // pusher, interval the source list and receiver the TimeInterval; moving any of these
        // breaks the casts in the offline branch of run().
        this.readContext = offlineContext;
        this.owner = receiver;
        this.cache = pusher;
        this.interval = sources;
        this.formatId = formatId;
        this.receiver = interval;
        this.hasPriority = hasPriority;
        this.isLastRead = isLastRead;
    }

    @Override
    public final void run() {
        Object taggedResource;
        // The return at the end of this block keeps the online read from falling through to the
        // offline block.
        if (this.caseId != 0) {
            try (agcw trace = AndroidUtils.beginSpan(TraceEvent2.PLATYPUS_CACHE_READ_ONLINE)) {
                OnlineMediaCache cache = (OnlineMediaCache)this.owner;
                // The task runs after startRead has returned, so the cache may have closed in
                // between; a closed cache ends the task without any call to the receiver.
                if (!cache.closed.get()) {
                    // Precondition: the owner's readContext must be a ReadContextImpl, or this
                    // cast throws ClassCastException.
                    ReadContextImpl ctx = (ReadContextImpl)cache.readContext;
                    Object cacheProvider = ctx.cacheProvider;
                    ClientConfig3 config = ctx.config;
                    Key key = ctx.key;
                    TransferListener transform = ctx.cipherTransform;
                    // The cache is resolved again here for the data source, separately from
                    // this.cache, which only forms the set passed to readTimeRange.
                    SimpleCache provided = ((CacheSupplier)cacheProvider).resolveValue();
                    if (provided == null) {
                        taggedResource = null;
                    } else {
                        ycw reader = new ycw(ImmutableSet.of(provided), config.getReadOptions(), "PlatypusCacheRead");
                        taggedResource = new CipherDataSource(key.getEncoded(), reader);
                        ((CipherDataSource)taggedResource).e(transform);
                    }
                    SegmentPusher pusher = (SegmentPusher)this.readContext;
                    MediaPushReceiver dataSource = (MediaPushReceiver)this.receiver;
                    if (taggedResource == null) {
                        SegmentPusher.failWithCacheError(dataSource, cache.errorReporter);
                    } else {
                        ImmutableSet cacheSource = ImmutableSet.of(this.cache);
                        String cacheKey = cache.cacheKey;
                        TimeRangeOuterClass$TimeRange timeRange = ((TimeInterval)this.interval).a();
                        AnalyticsLogger errorReporter = cache.errorReporter;
                        pusher.readTimeRange(cacheSource, (DataSource)taggedResource, cacheKey, this.formatId, timeRange,
                                dataSource, errorReporter, this.hasPriority, this.isLastRead);
                    }
                }
                return;
            }
        }
        // Reached only when caseId is 0.
        try (agcw trace = AndroidUtils.beginSpan(TraceEvent2.PLATYPUS_CACHE_READ_OFFLINE)) {
            OfflineReadContext offlineContext = (OfflineReadContext)this.readContext;
            if (!offlineContext.closed.get()) {
                ReadContextImpl ctx = (ReadContextImpl)offlineContext.readContext;
                Object cacheProvider = ctx.cacheProvider;
                ClientConfig3 config = ctx.config;
                Key key = ctx.key;
                TransferListener transform = ctx.cipherTransform;
                List caches = (List)((SpanListProvider)cacheProvider).getCaches();
                taggedResource = null;
                // An empty cache list, or a key whose getEncoded returns null, leaves
                // taggedResource null and ends in failWithCacheError below.
                if (!caches.isEmpty()) {
                    ycw reader = new ycw(ImmutableSet.copyOf((Collection)caches), config.getReadOptions(), "PlatypusOfflineCacheRead");
                    byte[] encoded = key.getEncoded();
                    if (encoded != null) {
                        taggedResource = new CipherDataSource(encoded, reader);
                        ((CipherDataSource)taggedResource).e(transform);
                    }
                }
                SegmentPusher pusher = (SegmentPusher)this.cache;
                MediaPushReceiver receiver = (MediaPushReceiver)this.owner;
                if (taggedResource == null) {
                    SegmentPusher.failWithCacheError(receiver, offlineContext.errorReporter);
                } else {
                    // The set passed here is the constructor's source list copied into an
                    // ImmutableSet, so duplicates collapse; it is not the cache list used to build
                    // the data source.
                    pusher.readTimeRange(ImmutableSet.copyOf((Collection)this.interval), (DataSource)taggedResource,
                            offlineContext.cacheKey, this.formatId, ((TimeInterval)this.receiver).a(), receiver,
                            offlineContext.errorReporter, this.hasPriority, this.isLastRead);
                }
            }
        }
    }
}
