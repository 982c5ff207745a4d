/*
 * Dispatches media load, format and DRM events to a CopyOnWriteArrayList of listener holders. Each
 * event goes through Util.postOrRun, which runs it at once on the handler's own thread, posts it
 * from any other thread, and drops it if that thread has ended. The methods ending in At convert
 * microsecond times to milliseconds, pack them into a MediaLoadData, and call the matching notify
 * method, which wraps the data in a consumer for notifyListeners. withEventId and withMediaPeriod
 * return a new notifier that shares the same listeners. Other constructors put a popup window, a
 * Format or a car icon into the same three fields, so each method works only on an instance built
 * with the types it casts to.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource;
import android.os.Handler;
import android.widget.ListView;

import androidx.car.app.model.CarIconStyle;
import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import androidx.media3.common.Format;

public final class MediaEventNotifier {
    /**
     * Set to 1 by the car icon constructor and to 0 by the default constructor; otherwise the
     * caller passes it in.
     */
    public final int eventType;
    /**
     * Holds a MediaPeriodId for event notifiers, but a popup, a Format or an IconCompat under
     * other constructors. getListView and notifyDownstreamFormatChanged cast it.
     */
    public final Object target;
    /**
     * Holds the CopyOnWriteArrayList of holders in event mode, but a label string, a CarIconStyle
     * or another object under other constructors.
     */
    public final Object listeners;

    public MediaEventNotifier(Object listeners, int eventType, Object target) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.target = target;
    }

    public MediaEventNotifier(Object listeners, Object target, int eventType) {
        this.listeners = listeners;
        this.target = target;
        this.eventType = eventType;
    }

    public MediaEventNotifier(my popup, iq listStore, int eventType) {
        this.target = popup;
        this.listeners = listStore;
        this.eventType = eventType;
    }

    /**
     * Starts with an empty listener list, event type 0 and a null target, so
     * notifyDownstreamFormatChanged fails on this instance until withEventId supplies a target.
     */
    public MediaEventNotifier() {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public MediaEventNotifier(Format format, int eventType, String label) {
        this.target = format;
        this.eventType = eventType;
        this.listeners = label;
    }

    /**
     * The icon is passed to constraints.b before it is stored, and eventType is fixed at 1. The
     * getClass() calls reject a null icon or style with NullPointerException.
     */
    public MediaEventNotifier(IconCompat icon, CarIconStyle style) {
        add constraints = add.a_2;
        icon.getClass();
        constraints.b(icon);
        eventType = 1;
        this.target = icon;
        style.getClass();
        this.listeners = style;
    }

    /**
     * The CopyOnWriteArrayList iterator reads a snapshot, so holders added or removed during
     * dispatch do not affect this pass. Field b of each holder goes to the consumer, and field a
     * is cast to Handler.
     */
    public final void notifyListeners(final Consumer event) {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            // Copied to a final local so that the lambda passes this holder's value to event even
            // if it runs later on another thread.
            final Object listener = mediaEventListenerHolder.b;
            Object handler = mediaEventListenerHolder.a;
            Util.postOrRun((Handler) handler, () -> {
                event.accept(listener);
            });
        }
    }

    public final ListView getListView() {
        return ((ListPopupWindow) target).getListView();
    }

    /**
     * withEventId and withMediaPeriod build the same notifier: the shared listeners, eventId as
     * eventType and mediaPeriod as target.
     */
    public final MediaEventNotifier withEventId(int eventId, MediaSource.MediaPeriodId mediaPeriod) {
        return new MediaEventNotifier(this.listeners, eventId, mediaPeriod);
    }

    public final MediaEventNotifier withMediaPeriod(int eventId, MediaSource.MediaPeriodId mediaPeriod) {
        return new MediaEventNotifier(this.listeners, eventId, mediaPeriod);
    }

    public final void notifyMediaEvent(MediaLoadData event) {
        notifyListeners((Consumer) (new DispatchConsumer2(this, event, 1, null)));
    }

    /**
     * eventTime is in microseconds, so 2,500,000 becomes 2500 ms in the sixth MediaLoadData
     * argument. The first argument is fixed at 1 and the last is a constant.
     */
    public final void notifyMediaEventAt(int windowIndex, Format pto, int windowSequenceNumber, Object windowStartTimeMs, long eventTime) {
        notifyMediaEvent(new MediaLoadData(1, windowIndex, pto, windowSequenceNumber, windowStartTimeMs,
        Util.usToMs(eventTime), -9223372036854775807L));
    }

    /**
     * LoadEventConsumer code 0 marks a load start; notifyLoadCompleted uses 1 and
     * notifyDownstreamFormatChanged uses 2.
     */
    public final void notifyLoadStarted(LoadEventInfo data, MediaLoadData mediaLoadData) {
        notifyListeners((Consumer) (new LoadEventConsumer((Object) this, (Object) data, (Object) mediaLoadData, 0, (char[]) null)));
    }

    /**
     * Both long times are in microseconds; a start of 1,000,000 and an end of 3,000,000 become
     * 1000 and 3000 ms.
     */
    public final void notifyLoadStartedAt(LoadEventInfo loadEventInfo, int windowIndex, int trackType, Format trackFormat, int trackSelectionData,
                                          Object eventTime, long mediaNotifier, long loadEventInfo2) {
        // Both times go through bne.I before being packed into the MediaLoadData.
        long startTimeMs = Util.usToMs(mediaNotifier);
        long endTimeMs = Util.usToMs(loadEventInfo2);
        this.notifyLoadStarted(loadEventInfo, new MediaLoadData(windowIndex, trackType, trackFormat,
                trackSelectionData, eventTime, startTimeMs, endTimeMs));
    }

    public final void notifyLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        notifyListeners((Consumer) (new LoadEventConsumer((Object) this, (Object) loadEventInfo, (Object) mediaLoadData, 1, (char[]) null)));
    }

    /**
     * Uses the same conversion and packing as notifyLoadStartedAt, then reports completion instead
     * of start.
     */
    public final void notifyLoadCompletedAt(LoadEventInfo loadEventInfo, int windowIndex, int trackType, Format trackFormat, int trackSelectionData, Object eventTime, long mediaTimes, long windowIndex4) {
        long startTimeMs = Util.usToMs(mediaTimes);
        long endTimeMs = Util.usToMs(windowIndex4);
        this.notifyLoadCompleted(loadEventInfo, new MediaLoadData(windowIndex, trackType, trackFormat, trackSelectionData, eventTime, startTimeMs, endTimeMs));
    }

    public final void notifyLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean bl) {
        this.notifyListeners(new LoadErrorConsumer(this, loadEventInfo, mediaLoadData, error, bl));
    }

    /**
     * error and bl pass unchanged to LoadErrorConsumer along with the rebuilt MediaLoadData.
     */
    public final void notifyLoadErrorAt(LoadEventInfo loadEventInfo, int windowIndex, int trackType, Format trackFormat, int trackSelectionData, Object eventTime, long mediaTimes, long windowIndex5, IOException error, boolean bl) {
        long startTimeMs = Util.usToMs(mediaTimes);
        long endTimeMs = Util.usToMs(windowIndex5);
        this.notifyLoadError(loadEventInfo, new MediaLoadData(windowIndex, trackType, trackFormat, trackSelectionData, eventTime, startTimeMs, endTimeMs), error, bl);
    }

    public final void notifyUpstreamDiscarded(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int n) {
        this.notifyListeners(new LoadStateConsumer(this, loadEventInfo, mediaLoadData, n));
    }

    /**
     * The final int is passed through to LoadStateConsumer without change.
     */
    public final void notifyUpstreamDiscardedAt(LoadEventInfo loadEventInfo, int windowIndex, int trackType, Format trackFormat, int trackSelectionData, Object eventTime, long mediaTimes, long windowIndex5, int eventTimes) {
        long startTimeMs = Util.usToMs(mediaTimes);
        long endTimeMs = Util.usToMs(windowIndex5);
        this.notifyUpstreamDiscarded(loadEventInfo, new MediaLoadData(windowIndex, trackType, trackFormat, trackSelectionData, eventTime, startTimeMs, endTimeMs), eventTimes);
    }

    /**
     * target must be the MediaPeriodId given to withEventId or withMediaPeriod. getClass() throws
     * NullPointerException when it is null.
     */
    public final void notifyDownstreamFormatChanged(MediaLoadData mediaEventNotifier) {
        Object target = this.target;
        target.getClass();
        this.notifyListeners((Consumer)(new LoadEventConsumer(this, (MediaSource.MediaPeriodId) target, mediaEventNotifier, 2)));
    }

    public final void notifyDownstreamFormatChangedAt(int trackType, long trackSelectionData, long notifier2) {
        // The first argument is fixed at 1 and the fourth at 3, with a null format and a null
        // object; both times convert from microseconds as in the other At methods.
        this.notifyDownstreamFormatChanged(new MediaLoadData(1, trackType, null, 3, null, Util.usToMs(trackSelectionData), Util.usToMs(notifier2)));
    }

    /**
     * In this and the other DRM loops, holder field a becomes the runnable's listener and field b
     * is cast to Handler. DispatchRunnable3 code 5 is used here, and code 6 in
     * notifyDrmKeysRestored.
     */
    public final void notifyDrmKeysLoaded() {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            Object listener = mediaEventListenerHolder.a;
            Object handler = mediaEventListenerHolder.b;
            DispatchRunnable3 runnable = new DispatchRunnable3(this, listener, 5, null);
            Util.postOrRun((Handler) handler, runnable);
        }
    }

    /**
     * n is passed to DispatchTask3 with code 6 for every holder.
     */
    public final void notifyDrmSessionAcquired(final int n) {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            Object listener = mediaEventListenerHolder.a;
            Object handler = mediaEventListenerHolder.b;
            DispatchTask3 task = new DispatchTask3(this, listener, n, 6, null);
            Util.postOrRun((Handler) handler, task);
        }
    }

    /**
     * The same exception object is handed to every holder's runnable, with code 11.
     */
    public final void notifyDrmSessionError(Exception exception) {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            Object listener = mediaEventListenerHolder.a;
            Object handler = mediaEventListenerHolder.b;
            EventDispatchRunnable runnable = new EventDispatchRunnable((Object) this, listener, (Object) exception, 11,
                    (byte[]) null);
            Util.postOrRun((Handler) handler, runnable);
        }
    }

    public final void notifyDrmKeysRestored() {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            Object listener = mediaEventListenerHolder.a;
            Object handler = mediaEventListenerHolder.b;
            DispatchRunnable3 runnable = new DispatchRunnable3(this, listener, 6, null);
            Util.postOrRun((Handler) handler, runnable);
        }
    }

    /**
     * Uses EventDispatchRunnable like notifyDrmSessionError, but with code 12 and the given
     * argument.
     */
    public final void notifyDrmSessionReleased(anw remainingDurations) {
        for (ekf mediaEventListenerHolder : (CopyOnWriteArrayList<ekf>) listeners) {
            Object listener = mediaEventListenerHolder.a;
            Object handler = mediaEventListenerHolder.b;
            EventDispatchRunnable runnable = new EventDispatchRunnable((Object) this, listener, (Object) remainingDurations, 12,
                    (byte[]) null);
            Util.postOrRun((Handler) handler, runnable);
        }
    }
}
