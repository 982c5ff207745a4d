/*
 * Records playback event infos and turns each logged one into one or two client events for the
 * event logger. The constructor subscribes to the upstream stream on the given scheduler, drops
 * consecutive duplicates, and hands values to an adapter bound to this tracker. The subscription
 * is kept in the disposables list. A single ReentrantLock guards both the events list and
 * defaultKey, which logEvent falls back to when called without a key. logEvent always logs a media
 * format event, and also logs a labelled-entry event when the byte range is not final and a
 * non-empty key is available.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.protobuf.GeneratedMessageLite.Builder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EventTracker {
    private final Lazy cacheProvider;

    private final Lazy eventLoggerProvider;

    private final Observable upstream;

    private final SchedulerHandle scheduler;

    private final DisposableList disposables;

    /**
     * Guards events and defaultKey; in this class it is held only for the append or the read,
     * never while building or logging events.
     */
    public final ReentrantLock lock;

    public final List events;

    /**
     * Fallback key for logEvent when the caller passes null or an empty string; it may itself be
     * null, which the later checks allow for.
     */
    public String defaultKey;

    public EventTracker(Lazy cache, Lazy eventLogger, Observable upstream, SchedulerHandle scheduler) {
        this.cacheProvider = cache;
        this.eventLoggerProvider = eventLogger;
        this.upstream = upstream;
        this.scheduler = scheduler;
        this.disposables = new DisposableList(0);
        this.lock = new ReentrantLock();
        this.events = new ArrayList();
        this.disposables.clear();
        // observeOn moves delivery to the given scheduler, and distinctUntilChanged skips a value
        // equal to the one just before it, so repeats never reach the adapter; errors go to the
        // separate error reporter.
        this.disposables.add(upstream.observeOn(scheduler).distinctUntilChanged().subscribe(new MultiSwitchConsumer(new EventTargetAdapter(this, 16), 20), new ActionDispatcher4((ErrorReporter) new ErrorReporter(9), 1)));
    }

    public final void addEvent(MediaPlaybackEventInfo info) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.events.add(info);
        } finally {
            lock.unlock();
        }
    }

    public final void logEvent(MediaPlaybackEventInfo info, String key) {
        // A null or empty key is replaced by defaultKey, read under the lock; if that is also
        // empty, only the format event below is logged.
        if (key == null || key.length() == 0) {
            Lock lock = this.lock;
            lock.lock();
            try {
                key = this.defaultKey;
            } finally {
                lock.unlock();
            }
        }
        if (key != null && key.length() != 0) {
            // The nonce callback is told which key was used, but only when there is a key and the
            // info carries a callback.
            Callback callback = info.clientPlaybackNonceCallback;
            if (callback != null) {
                callback.invoke(key);
            }
        }
        Builder createBuilder = MediaFormatEvent.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.getClass();
        int i = info.playbackType;
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        // Each field write also sets its presence bit in formatId (32, 64, 1, 2, 4, 8, 16); the
        // stored value is playbackType minus one, so a playbackType of 1 is written as 0.
        mediaFormatEvent.totalSegments = i - 1;
        mediaFormatEvent.formatId |= 32;
        ByteRange byteRange = info.mediaSessionResult;
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent2 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        mediaFormatEvent2.initRange = byteRange;
        mediaFormatEvent2.formatId |= 64;
        MediaClientInfo mediaClientInfo = info.mediaClientInfo;
        String str = mediaClientInfo.appPackage.packageName;
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent3 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        mediaFormatEvent3.formatId |= 1;
        mediaFormatEvent3.label = str;
        MediaBrowserPackageNameSource mediaBrowserPackageNameSource = mediaClientInfo.packageNameSource;
        int i2 = mediaBrowserPackageNameSource.number;
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent4 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        mediaFormatEvent4.frameRate = i2;
        mediaFormatEvent4.formatId |= 2;
        // hasAudio records whether the caller's package name is currently a key in the
        // controller's connected sessions.
        boolean contains = ((ConnectedClientController) this.cacheProvider.get()).connectedSessions.keySet().contains(str);
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent5 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        mediaFormatEvent5.formatId |= 4;
        mediaFormatEvent5.hasAudio = contains;
        MediaClientName mediaClientName = mediaClientInfo.mediaClientName;
        int clientRank = mediaClientName.getClientRank();
        BuilderAccess.copyOnWrite(createBuilder);
        MediaFormatEvent mediaFormatEvent6 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
        // Client rank is stored shifted down by one, as with playbackType: a rank of 3 is written
        // as 2.
        mediaFormatEvent6.bitrateBps = clientRank - 1;
        mediaFormatEvent6.formatId |= 8;
        // The key goes into the format event only for a non-final range, the same condition that
        // gates the second event below.
        if (!byteRange.isFinal && key != null && key.length() != 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            MediaFormatEvent mediaFormatEvent7 = (MediaFormatEvent) BuilderAccess.instance(createBuilder);
            mediaFormatEvent7.formatId |= 16;
            mediaFormatEvent7.languageCode = key;
        }
        GeneratedMessageLite build = createBuilder.build();
        build.getClass();
        MediaFormatEvent mediaFormatEvent8 = (MediaFormatEvent) build;
        Lazy eventLogger = this.eventLoggerProvider;
        GeneratedMessageLite defaultInstance = ClientErrorEvent.DEFAULT_INSTANCE;
        ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder) defaultInstance.newBuilderForType();
        clientErrorEventBuilder.getClass();
        BuilderAccess.copyOnWrite(clientErrorEventBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder);
        clientErrorEvent.d = mediaFormatEvent8;
        // The format event becomes payload d of a ClientErrorEvent with type tag 139 and is sent
        // through the lazily obtained logger.
        clientErrorEvent.b = 139;
        ClientErrorEvent clientErrorEvent2 = ProtoHelpers.buildEvent(clientErrorEventBuilder);
        ((AbstractEventLogger) eventLogger.get()).log(clientErrorEvent2);
        // A final range or a missing key ends here, so a labelled entry is only ever logged after
        // a format event that carries the same key.
        if (byteRange.isFinal || key == null || key.length() == 0) {
            return;
        }
        Builder createBuilder2 = LabelledEntry.DEFAULT_INSTANCE.newBuilderForType();
        Builder createBuilder3 = Coordinates.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder3.getClass();
        BuilderAccess.copyOnWrite(createBuilder3);
        Coordinates coordinates = (Coordinates) BuilderAccess.instance(createBuilder3);
        coordinates.bitField0 |= 1;
        coordinates.packageName = str;
        BuilderAccess.copyOnWrite(createBuilder3);
        Coordinates coordinates2 = (Coordinates) BuilderAccess.instance(createBuilder3);
        coordinates2.frameRate = i2;
        coordinates2.bitField0 |= 2;
        // The coordinates repeat the package name and source number used above, plus a client type
        // taken from the same rank.
        KeyRegistry.setClientType(mediaClientName.getClientRank(), createBuilder3);
        Coordinates builtCoordinates = KeyRegistry.buildCoordinates(createBuilder3);
        BuilderAccess.copyOnWrite(createBuilder2);
        LabelledEntry labelledEntry = (LabelledEntry) BuilderAccess.instance(createBuilder2);
        labelledEntry.coordinates = builtCoordinates;
        labelledEntry.bitField0 |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        LabelledEntry labelledEntry2 = (LabelledEntry) BuilderAccess.instance(createBuilder2);
        labelledEntry2.bitField0 |= 2;
        labelledEntry2.label = key;
        GeneratedMessageLite build2 = createBuilder2.build();
        build2.getClass();
        LabelledEntry labelledEntry3 = (LabelledEntry) build2;
        Lazy eventLogger2 = this.eventLoggerProvider;
        ClientErrorEventBuilder clientErrorEventBuilder2 = (ClientErrorEventBuilder) defaultInstance.newBuilderForType();
        clientErrorEventBuilder2.getClass();
        BuilderAccess.copyOnWrite(clientErrorEventBuilder2);
        ClientErrorEvent clientErrorEvent3 = (ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder2);
        clientErrorEvent3.d = labelledEntry3;
        // The second event reuses the ClientErrorEvent default builder, with type tag 556 and the
        // labelled entry as payload.
        clientErrorEvent3.b = 556;
        ClientErrorEvent clientErrorEvent4 = ProtoHelpers.buildEvent(clientErrorEventBuilder2);
        ((AbstractEventLogger) eventLogger2.get()).log(clientErrorEvent4);
    }
}
