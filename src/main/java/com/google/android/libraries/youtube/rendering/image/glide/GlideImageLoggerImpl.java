/*
 * Collects image-load lifecycle callbacks and turns each finished request into one logged
 * ImageEvent. Every callback checks its input, reads the clock where needed and queues a small
 * task on a sequential executor built over the given executor, so queued tasks run one at a time
 * in submission order. sendImageEvent reads per-request state from three maps: pendingEvents keyed
 * by request id, pendingRequests keyed by URL, and startTimes keyed by request id. It fills the
 * event's sizes, host class, flags and up to three timing entries, then logs it either as a
 * THUMBNAIL_LOADED action or wrapped in a ClientErrorEvent. Finally it drops that request's map
 * entries.
 */
package com.google.android.libraries.youtube.rendering.image.glide;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.Size;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AdUtils;
import unnamed.AnimationConfig;
import unnamed.DelayedEventHandle;
import unnamed.ActionType;
import unnamed.AbstractEventLogger;
import unnamed.ClientErrorEvent;
import unnamed.ClientErrorEventBuilder;
import unnamed.Clock5;
import unnamed.DelayConstant;
import unnamed.ExperimentFlags;
import unnamed.FlagEntry;
import unnamed.FlagSupplier;
import unnamed.HideEndAction;
import unnamed.ImageCache;
import unnamed.ImageEntryUpdater;
import unnamed.ImageEvent;
import unnamed.ImageLoadRecord;
import unnamed.ImageLogger;
import unnamed.ImageMessageTask;
import unnamed.ImageReadyTask;
import unnamed.ImageRequestInfo;
import com.google.protobuf.Internal.IntList;
import unnamed.Item;
import unnamed.PendingAction;
import unnamed.ProgressTask;
import unnamed.Provider4;
import unnamed.ProtoLists;
import unnamed.RecordHitTask;
import unnamed.RecordRequestTask;
import unnamed.SectionList;
import unnamed.SharedUtils;
import unnamed.TimeUtil;
import unnamed.TimedEventTask;
import unnamed.TimingEvent;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;

public final class GlideImageLoggerImpl implements ImageLogger {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/image/glide/GlideImageLoggerImpl");
    /**
     * URL to ImageLoadRecord, as read back in sendImageEvent. The concrete ImageCache is handed
     * this logger when it is built. An entry is removed only after an event that found a record
     * for the URL.
     */
    public final java.util.LinkedHashMap pendingRequests;
    /**
     * Request id to ImageRequestInfo. Without an entry sendImageEvent logs nothing, and the entry
     * is removed once its event is logged.
     */
    public final java.util.Map pendingEvents;
    /**
     * Request id to a base time that sendImageEvent adds to the request's offset to get
     * lastUpdated. A missing entry just leaves that field unset.
     */
    public final java.util.Map startTimes;
    private final java.util.concurrent.Executor executor;
    private final Provider4 loggerProvider;
    public final Supplier lazyValue;
    private final Clock5 clock;
    /**
     * FlagEntry items taken by cast from debugConfig.source. Their numbers are appended to the
     * codes list of every event built.
     */
    private final List extraFlags;

    public GlideImageLoggerImpl(java.util.concurrent.Executor executor, Provider4 loggerProvider, Clock5 clock, ExperimentFlags experimentsFlags, AnimationConfig debugConfig) {
        this.loggerProvider = loggerProvider;
        this.clock = clock;
        // Wrapping makes queued tasks run one after another in the order they were submitted, even
        // when the underlying executor runs tasks in parallel.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
        this.lazyValue = unnamed.SharedUtils.memoize(new FlagSupplier(experimentsFlags, 19));
        this.extraFlags = (List) debugConfig.source;
        this.pendingEvents = new HashMap();
        this.startTimes = new HashMap();
        this.pendingRequests = new ImageCache(this);
    }

    private final java.lang.String getUrl(Item request) {
        // A null item gives null instead of throwing.
        return request == null ? null : request.getUrl();
    }

    @Override
    public final void onStart(int requestId) {
        // Start queues a HideEndAction with code 17 and reads no clock, unlike stop, pause and
        // resume.
        Runnable task = DelayConstant.wrap(new HideEndAction(this, requestId, 17));
        this.executor.execute(task);
    }

    @Override
    public final void onStop(int requestId) {
        java.util.concurrent.TimeUnit concurrentTimeunit = java.util.concurrent.TimeUnit.NANOSECONDS;
        // Nanoseconds divided by 1000 gives microseconds, for example 5_000_000 ns becomes 5000.
        long relativeTime = this.clock.getNanos() / 1000;
        // Stop, pause and resume share TimedEventTask and differ only in the last argument: 3
        // here, 4 for pause and 2 for resume.
        Runnable task = DelayConstant.wrap(new TimedEventTask(this, requestId, relativeTime, 3));
        this.executor.execute(task);
    }

    @Override
    public final void onPause(int requestId) {
        long relativeTime = this.clock.getNanos() / 1000;
        Runnable task = DelayConstant.wrap(new TimedEventTask(this, requestId, relativeTime, 4));
        this.executor.execute(task);
    }

    @Override
    public final void onResume(int requestId) {
        long relativeTime = this.clock.getNanos() / 1000;
        Runnable task = DelayConstant.wrap(new TimedEventTask(this, requestId, relativeTime, 2));
        this.executor.execute(task);
    }

    @Override
    public final void onMessage(int requestId, Item error, String message) {
        // A null error item queues nothing at all.
        if (error == null) {
            return;
        }
        String domId = error.getUrl();
        // With no URL, the message text is dropped and only a HideEndAction with code 16 is
        // queued.
        if (domId == null) {
            Runnable task = DelayConstant.wrap(new HideEndAction(this, requestId, 16));
            this.executor.execute(task);
            return;
        }
        Clock5 clock = this.clock;
        long nanos = clock.getNanos();
        long ms = nanos / 1000;
        // This is the gap between the clock's instant, converted by TimeUtil.toMicros, and the
        // monotonic microsecond reading. For example, 1_000_500 and 500 give 1_000_000, so the
        // task gets both time bases.
        long relativeTime = TimeUtil.toMicros(clock.getInstant()) - ms;
        Runnable task = DelayConstant.wrap(new ImageMessageTask(this, requestId, domId, relativeTime, ms, error, message));
        this.executor.execute(task);
    }

    @Override
    public final void onProgress(int requestId, int value) {
        long relativeTime = this.clock.getNanos() / 1000;
        // ProgressTask carries the reported value together with the microsecond stamp and type 1.
        Runnable task = DelayConstant.wrap(new ProgressTask(this, requestId, value, relativeTime, 1));
        this.executor.execute(task);
    }

    @Override
    public final void onImageReady(int requestId, SectionList work, Size dimension, String format) {
        long relativeTime = this.clock.getNanos() / 1000;
        // The task carries the decoded size, the format string and the SectionList along with the
        // stamp.
        Runnable task = DelayConstant.wrap(new ImageReadyTask(this, requestId, relativeTime, dimension, format, work));
        this.executor.execute(task);
    }

    /**
     * Builds and logs one ImageEvent for a request id, then clears that id's state. A second call
     * for the same id returns at once because the pendingEvents entry is gone. Each optional proto
     * field is written together with its own presence bit, so values that are unset or not
     * positive stay absent.
     */
    public final void sendImageEvent(int requestId) {
        ImageRequestInfo request = (ImageRequestInfo) this.pendingEvents.get(requestId);
        if (request == null) {
            return;
        }
        String url = request.key;
        // This may be null. In that case priority 2 falls through to levelCount 0, and
        // pendingRequests is not touched at the end.
        ImageLoadRecord stat = (ImageLoadRecord) this.pendingRequests.get(url);
        Builder event = ImageEvent.defaultInstance.newBuilderForType();
        List extraFlags = this.extraFlags;
        if (!extraFlags.isEmpty()) {
            // Each write goes through copyOnWrite, so the builder holds its own message instance
            // before it is changed.
            BuilderAccess.copyOnWrite(event);
            ImageEvent message = (ImageEvent) BuilderAccess.instance(event);
            IntList list = message.codes;
            // A protobuf lite list can be immutable, and adding to one would throw
            // UnsupportedOperationException, so a mutable copy replaces it first.
            if (!list.isModifiable()) {
                message.codes = MessageAccess.mutableCopy(list);
            }
            Iterator iterator = extraFlags.iterator();
            while (iterator.hasNext()) {
                FlagEntry entry = (FlagEntry) iterator.next();
                IntList list2 = message.codes;
                int value = entry.number;
                list2.add(value);
            }
        }
        int maxWidth = request.sourceWidth;
        // Widths and heights of zero or less are skipped. Bits 16, 32, 4096 and 8192 in sizeLimit
        // mark which of the four values were set.
        if (maxWidth > 0) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 16;
            ((ImageEvent) BuilderAccess.instance(event)).maxDepth = maxWidth;
        }
        int maxHeight = request.sourceHeight;
        if (maxHeight > 0) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 32;
            ((ImageEvent) BuilderAccess.instance(event)).batchSize = maxHeight;
        }
        int width = request.width;
        if (width > 0) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 4096;
            ((ImageEvent) BuilderAccess.instance(event)).priority = width;
        }
        int height = request.height;
        if (height > 0) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 8192;
            ((ImageEvent) BuilderAccess.instance(event)).windowSize = height;
        }
        String uri = request.url;
        String variant = null;
        if (uri != null) {
            // Resolve each '|'-separated token and join the present results
            StringBuilder urlBuilder = new StringBuilder();
            {
                // The string is split on '|'. For example, "a|b" gives the tokens "a" and then
                // "b"; the second pass finds no separator, takes the rest and breaks. Tokens that
                // resolveFlag leaves empty are dropped, and '|' is written only between kept
                // values.
                int start = 0;
                do {
                    int end = uri.indexOf('|', start);
                    String flag = null;
                    if (end == -1) {
                        // A trailing separator, as in "a|", ends the loop here instead of
                        // resolving an empty last token. An empty uri also breaks here, so
                        // labelText becomes "" with bit 64 set.
                        if (start >= uri.length()) {
                            break;
                        }
                        flag = uri.substring(start);
                    } else {
                        flag = uri.substring(start, end);
                    }
                    Optional flagValue = AdUtils.resolveFlag(flag, true);
                    if (flagValue.isPresent()) {
                        if (urlBuilder.length() > 0) {
                            urlBuilder.append('|');
                        }
                        urlBuilder.append((String) flagValue.get());
                    }
                    // When end is -1, start becomes 0, but the break just below stops the loop
                    // from starting over.
                    start = end + 1;
                    if (end == -1) {
                        break;
                    }
                } while (true);
                variant = urlBuilder.toString();
            }
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 64;
            ((ImageEvent) BuilderAccess.instance(event)).labelText = variant;
        }
        int hint = request.classificationHint;
        // Zero means no hint. Other values are stored minus one with bit 8, for example 3 becomes
        // threadCount 2.
        if (hint != 0) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).threadCount = hint - 1;
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 8;
        }
        // Classify the image host from its URL
        String imageExt = url;
        // This overwrites hint with a host class. Hosts containing googleusercontent or ggpht give
        // 2. img.youtube, ytimg and gstatic hosts give 4 when the URL contains "/eb/", 5 when it
        // contains "/es/" (checked second), and 3 otherwise. Any other host gives 1.
        if (!imageExt.contains(".googleusercontent.com/") && !imageExt.contains(".ggpht.com/")) {
            if (!imageExt.contains("img.youtube.com/") && !imageExt.contains(".ytimg.com/") && !imageExt.contains(".gstatic.com/")) {
                hint = 1;
            } else if (imageExt.contains("/eb/")) {
                hint = 4;
            } else if (imageExt.contains("/es/")) {
                hint = 5;
            } else {
                hint = 3;
            }
        } else {
            hint = 2;
        }
        // Class 1 is not written. Others are stored minus one with bit 1024, for example a ytimg
        // URL containing "/es/" gives pageSize 4.
        if (hint != 1) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).pageSize = hint - 1;
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 1024;
        }
        // These cases are checked in order. hasAlpha sets verbose and enabled false, complete sets
        // enabled false, and loaded sets enabled true. If none holds, bit 512 stays unset.
        if (request.hasAlpha) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 4194304;
            ((ImageEvent) BuilderAccess.instance(event)).verbose = true;
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 512;
            ((ImageEvent) BuilderAccess.instance(event)).enabled = false;
        } else {
            if (request.complete) {
                BuilderAccess.copyOnWrite(event);
                ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 512;
                ((ImageEvent) BuilderAccess.instance(event)).enabled = false;
            } else {
                if (request.loaded) {
                    BuilderAccess.copyOnWrite(event);
                    ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 512;
                    ((ImageEvent) BuilderAccess.instance(event)).enabled = true;
                }
            }
        }
        String tag = request.tag;
        if (tag != null) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 2048;
            ((ImageEvent) BuilderAccess.instance(event)).regionText = tag;
        }
        Long timestamp = (Long) this.startTimes.get(requestId);
        if (timestamp != null) {
            long currentTime = timestamp;
            long createdTime = request.offset;
            // For example, a base of 2000 and an offset of 300 give lastUpdated 2300.
            long createdTimeMs = currentTime + createdTime;
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 4096;
            ((ImageEvent) BuilderAccess.instance(event)).lastUpdated = createdTimeMs;
        }
        long requestTime = request.startTime;
        long requestDuration = request.length;
        // For img_e2e, both length and startTime minus length must be positive. For example,
        // length 200, startTime 950 and offset 10_000 give startMs 10_200 and durationMs 750.
        long responseDuration = requestTime - requestDuration;
        if (requestDuration > 0) {
            if (responseDuration > 0) {
                Builder durationBuilder = TimingEvent.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 1;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).name = "img_e2e";
                long delay = request.offset;
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 2;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).startMs = requestDuration + delay;
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 4;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).durationMs = responseDuration;
                event.addTiming((TimingEvent) durationBuilder.build());
            }
        }
        // Priority decides levelCount, always with bit 128. Priority 5 gives 3 and priority 1
        // gives 4. Priority 2 with a load record gives 2 when the record is visible and 1 when it
        // is not. Anything else, including priority 2 without a record, gives 0.
        int priority = request.priority;
        if (priority == 5) {
            BuilderAccess.copyOnWrite(event);
            ((ImageEvent) BuilderAccess.instance(event)).levelCount = 3;
            ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 128;
        } else {
            if (priority == 1) {
                BuilderAccess.copyOnWrite(event);
                ((ImageEvent) BuilderAccess.instance(event)).levelCount = 4;
                ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 128;
            } else {
                if (priority == 2 && stat != null) {
                    int visibilty = true != stat.visible ? 2 : 3;
                    BuilderAccess.copyOnWrite(event);
                    ((ImageEvent) BuilderAccess.instance(event)).levelCount = visibilty + -1;
                    ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 128;
                    int angle = stat.rotation;
                    if (angle > 0) {
                        BuilderAccess.copyOnWrite(event);
                        ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 512;
                        ((ImageEvent) BuilderAccess.instance(event)).rotation = angle;
                    }
                    int status = stat.status;
                    if (status > 0) {
                        BuilderAccess.copyOnWrite(event);
                        ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 128;
                        ((ImageEvent) BuilderAccess.instance(event)).timeoutMillis = status;
                    }
                    String imageUrl = stat.url;
                    if (imageUrl != null) {
                        BuilderAccess.copyOnWrite(event);
                        ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 256;
                        ((ImageEvent) BuilderAccess.instance(event)).sourceUrl = imageUrl;
                    }
                    // A cache hit sets verbose true and enabled false again. This overrides an
                    // enabled value of true written earlier by the loaded branch.
                    if (stat.fromCache) {
                        BuilderAccess.copyOnWrite(event);
                        ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 4194304;
                        ((ImageEvent) BuilderAccess.instance(event)).verbose = true;
                        BuilderAccess.copyOnWrite(event);
                        ((ImageEvent) BuilderAccess.instance(event)).sizeLimit |= 512;
                        ((ImageEvent) BuilderAccess.instance(event)).enabled = false;
                    }
                    long loadTime = stat.loadedAt;
                    long loadStart = stat.createdAt;
                    // For img_load, createdAt and the span from createdAt to loadedAt must both be
                    // positive. Its start is shifted by the same request offset as img_e2e.
                    long dur = loadTime - loadStart;
                    if (loadStart > 0) {
                        if (dur > 0) {
                            Builder durationBuilder = TimingEvent.defaultInstance.newBuilderForType();
                            BuilderAccess.copyOnWrite(durationBuilder);
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 1;
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).name = "img_load";
                            long delay = request.offset;
                            BuilderAccess.copyOnWrite(durationBuilder);
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 2;
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).startMs = loadStart + delay;
                            BuilderAccess.copyOnWrite(durationBuilder);
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 4;
                            ((TimingEvent) BuilderAccess.instance(durationBuilder)).durationMs = dur;
                            event.addTiming((TimingEvent) durationBuilder.build());
                        }
                    }
                } else {
                    BuilderAccess.copyOnWrite(event);
                    ((ImageEvent) BuilderAccess.instance(event)).levelCount = 0;
                    ((ImageEvent) BuilderAccess.instance(event)).retryCount |= 128;
                }
            }
        }
        long finishTime = request.loadTime;
        long finishDuration = request.endTime;
        // For img_present, the duration is loadTime minus endTime and the start is endTime plus
        // the offset. Both endTime and the duration must be positive.
        long displayDuration = finishTime - finishDuration;
        if (finishDuration > 0) {
            if (displayDuration > 0) {
                Builder durationBuilder = TimingEvent.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 1;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).name = "img_present";
                long delay = request.endTime;
                long delay2 = request.offset;
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 2;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).startMs = delay + delay2;
                BuilderAccess.copyOnWrite(durationBuilder);
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).bitField0 |= 4;
                ((TimingEvent) BuilderAccess.instance(durationBuilder)).durationMs = displayDuration;
                event.addTiming((TimingEvent) durationBuilder.build());
            }
        }
        // The logger is taken from the provider on each call, and its legacyEnabled flag picks
        // which of the two logging paths is used.
        AbstractEventLogger logger = (AbstractEventLogger) this.loggerProvider.get();
        if (logger.legacyEnabled) {
            PendingAction payload = logger.createEvent(event, ActionType.THUMBNAIL_LOADED);
            DelayedEventHandle action = payload.policy.dispatcher;
            // The payload's startTime is copied from the dispatcher's creation time before the
            // payload is registered as its listener.
            payload.startTime = action.getCreatedTime();
            action.addListener(payload);
        } else {
            // In the non-legacy path, the built ImageEvent is placed in field d of a
            // ClientErrorEvent whose c is set to 15.
            ClientErrorEventBuilder record = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(record);
            (((ClientErrorEvent) BuilderAccess.instance(record))).d = (ImageEvent) event.build();
            (((ClientErrorEvent) BuilderAccess.instance(record))).c = 15;
            logger.logEvent((ClientErrorEvent) record.build());
        }
        // These entries are cleared only after logging. If building or logging throws, the
        // request's state stays in all three maps.
        this.pendingEvents.remove(requestId);
        if (stat != null) {
            this.pendingRequests.remove(url);
        }
        this.startTimes.remove(requestId);
    }

    @Override
    public final void recordHit(String url, int bytes) {
        long relativeTime;
        // A null URL queues nothing. Otherwise RecordHitTask carries the byte count and code 0.
        if (url == null) {
            return;
        }
        relativeTime = this.clock.getNanos() / 1000;
        Runnable task = DelayConstant.wrap(new RecordHitTask(this, url, relativeTime, bytes, 0));
        this.executor.execute(task);
    }

    @Override
    public final void recordRequest(String url) {
        long relativeTime;
        if (url == null) {
            return;
        }
        relativeTime = this.clock.getNanos() / 1000;
        // RecordRequestTask gets code 1 along with the URL and the microsecond stamp.
        Runnable task = DelayConstant.wrap(new RecordRequestTask(this, url, relativeTime, 1));
        this.executor.execute(task);
    }

    @Override
    public final void recordResponse(String url, int status, boolean isImage, String imageUrl) {
        long relativeTime;
        if (url == null) {
            return;
        }
        relativeTime = this.clock.getNanos() / 1000;
        // ImageEntryUpdater carries the status, the isImage flag and the image URL.
        Runnable task = DelayConstant.wrap(new ImageEntryUpdater(this, url, relativeTime, status, isImage, imageUrl));
        this.executor.execute(task);
    }
}
