/*
 * Builds opaque, encrypted, Base64 tokens from device, view or full information, and keeps running
 * touch statistics that subclasses can read when they build that information. computeToken picks
 * one of three subclass builders by mode, serializes the protobuf result, encrypts it through
 * PayloadCipher and reports timing to an optional EventReporter. onTouchEvent and simulateTouch
 * update shared counters and cached MotionEvents under the object lock. A full build (mode 3) sets
 * needsReset, so the next touch clears all counters and recycles cached events before it is
 * counted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedList;
import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractTokenProvider implements TokenProvider {
    /**
     * Copy of the latest up event, or the synthetic event made by simulateTouch; resetState
     * recycles it and sets it to null.
     */
    protected MotionEvent lastEvent;
    /**
     * Raw-pixel path length of the current gesture, restarted at zero on each down event.
     */
    protected double totalDistance;
    protected float downX;
    protected float downY;
    protected float rawDownX;
    protected float rawDownY;
    private double lastRawX;
    private double lastRawY;
    protected DisplayMetrics displayMetrics;
    protected SelectionState sampleBuffer;
    protected static volatile AppEnvironment sharedEnv;
    /**
     * Set by a full build and consumed by the next onTouchEvent, so statistics restart after each
     * full token.
     */
    private boolean needsReset = false;
    /**
     * True after a real touch has been recorded, false after a simulated one.
     */
    protected boolean touchActive = false;
    /**
     * Holds at most six copied up events, oldest first; each one removed from it is recycled.
     */
    protected final LinkedList recentEvents = new LinkedList();
    /**
     * These counters keep growing across gestures until resetState zeroes them.
     */
    protected long eventCount = 0;
    protected long moveCount = 0;
    protected long upCount = 0;
    protected long cancelCount = 0;
    protected long lastTraceSignal = 0;
    protected long downTimeSum = 0;
    protected long totalLatency = 0;

    protected abstract GeneratedMessageLite.Builder buildFullInfo(Context context, View view, Activity activity);

    protected abstract GeneratedMessageLite.Builder buildDeviceInfo(Context context);

    protected abstract GeneratedMessageLite.Builder buildViewInfo(Context context, View view, Activity activity);

    protected abstract SampleData extractSample(MotionEvent event) throws SamplingException;

    protected abstract long computeTraceHash(StackTraceElement[] stackTraceElementArr) throws SamplingException;

    /**
     * Any failure is swallowed, which can leave displayMetrics or sampleBuffer null; later code
     * checks displayMetrics before using it.
     */
    protected AbstractTokenProvider(Context context) {
        try {
            PayloadCipher.startDigestThread();
            this.displayMetrics = context.getResources().getDisplayMetrics();
            if (((Boolean) Flags.selectionEnabled.get()).booleanValue()) {
                this.sampleBuffer = new SelectionState((short[]) null);
            }
        } catch (Throwable th) {
        }
    }

    private final void resetState() {
        this.lastTraceSignal = 0;
        this.eventCount = 0;
        this.moveCount = 0;
        this.upCount = 0;
        this.cancelCount = 0;
        this.downTimeSum = 0;
        this.totalLatency = 0;
        // When the list is non-empty, lastEvent from onTouchEvent is already in it, so recycling
        // only the list avoids recycling that event twice.
        if (this.recentEvents.isEmpty()) {
            MotionEvent motionEvent = this.lastEvent;
            if (motionEvent != null) {
                motionEvent.recycle();
            }
        } else {
            Iterator it = this.recentEvents.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }
            this.recentEvents.clear();
        }
        this.lastEvent = null;
    }

    /**
     * Mode 3 builds full info, mode 2 view info, and any other mode device info. A failing builder
     * leaves deviceInfo null, which then yields the "5" token, so the caller always gets a string
     * back.
     */
    private final String computeToken(Context context, String keysHint, int buildMode, View view, Activity activity) {
        long buildStartTime = System.currentTimeMillis();
        Exception exception;
        String token;
        GeneratedMessageLite.Builder deviceInfo = null;
        boolean telemetryEnabled = ((Boolean) Flags.telemetryEnabled.get()).booleanValue();
        // Reporting needs both the telemetry flag and a shared environment; otherwise
        // eventReporter stays null and every report call below is skipped.
        EventReporter eventReporter = (!telemetryEnabled || sharedEnv == null) ? null : sharedEnv.reporter;
        String tag = telemetryEnabled ? "be" : null;
        boolean fullBuild = false;
        try {
            if (buildMode == 3) {
                deviceInfo = buildFullInfo(context, view, activity);
                fullBuild = true;
                // Taken under the same lock as onTouchEvent, so the reset request cannot race with
                // a touch that is being counted.
                synchronized (this) {
                    this.needsReset = true;
                }
            } else if (buildMode == 2) {
                deviceInfo = buildViewInfo(context, view, activity);
            } else {
                deviceInfo = buildDeviceInfo(context);
            }
            if (telemetryEnabled && eventReporter != null) {
                // Success codes are 1002 for mode 3, 1008 for mode 2 and 1000 otherwise; the
                // failure codes below follow the same pattern one higher.
                eventReporter.report(fullBuild ? 1002 : buildMode == 2 ? 1008 : 1000, -1, System.currentTimeMillis() - buildStartTime, tag, (Exception) null);
            }
        } catch (Exception e) {
            exception = e;
            if (telemetryEnabled && eventReporter != null) {
                eventReporter.report(buildMode == 3 ? 1003 : buildMode == 2 ? 1009 : 1001, -1, System.currentTimeMillis() - buildStartTime, tag, exception);
            }
        }
        long encodeStartTime = System.currentTimeMillis();
        try {
            if (deviceInfo == null || ((TokenPayload) deviceInfo.build()).getSerializedSize() == 0) {
                // Nothing collected
                token = "5";
            } else {
                TokenPayload payload = (TokenPayload) deviceInfo.build();
                MessageDigest digest = PayloadCipher.digest;
                // When the cipher returns no builder, a fallback payload is encrypted directly
                // instead.
                GeneratedMessageLite.Builder encrypted = PayloadCipher.buildEncryptedToken(payload.toByteArray(), keysHint);
                // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, so the token is a single line
                // with no padding characters.
                token = Base64.encodeToString(encrypted == null
                        ? PayloadCipher.encrypt(PayloadCipher.fallbackPayload().toByteArray(), keysHint, true)
                        : ((EncryptedToken) encrypted.build()).toByteArray(), 11);
                if (telemetryEnabled && eventReporter != null) {
                    long encodeElapsed = System.currentTimeMillis() - encodeStartTime;
                    // Encode codes are 1006 for mode 3, 1010 for mode 2 and 1004 otherwise;
                    // failures use 1007, 1011 and 1005.
                    int encodeEvent = 1004;
                    if (buildMode == 3) {
                        encodeEvent = 1006;
                    } else if (buildMode == 2) {
                        encodeEvent = 1010;
                    }
                    eventReporter.report(encodeEvent, -1, encodeElapsed, tag, (Exception) null);
                }
            }
        } catch (Exception e2) {
            exception = e2;
            // Encoding failed
            token = "7";
            if (telemetryEnabled && eventReporter != null) {
                long encodeElapsed2 = System.currentTimeMillis() - encodeStartTime;
                int encodeEvent2 = 1005;
                if (buildMode == 3) {
                    encodeEvent2 = 1007;
                } else if (buildMode == 2) {
                    encodeEvent2 = 1011;
                }
                eventReporter.report(encodeEvent2, -1, encodeElapsed2, tag, exception);
                return token;
            }
        }
        return token;
    }

    @Override
    public final String generateToken(Context context, String keysHint, View view, Activity activity) {
        return computeToken(context, keysHint, 3, view, activity);
    }

    @Override
    public final String collectDeviceToken(Context context) {
        char[] chars = CharTable.chars;
        // Device collection can block, so calls from the main thread are rejected with an
        // exception.
        if (SharedHelpers.isOnMainThread()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return computeToken(context, null, 1, null, null);
    }

    @Override
    public final String collectViewToken(Context context, View view, Activity activity) {
        return computeToken(context, null, 2, view, activity);
    }

    @Override
    public final synchronized void onTouchEvent(MotionEvent event) {
        // A reset requested by a full build takes effect here, before this event is counted.
        if (this.needsReset) {
            resetState();
            this.needsReset = false;
        }
        switch (event.getAction()) {
            case 0:
                // For a down event the distance restarts and the raw start point is stored; the up
                // and move cases add to it.
                this.totalDistance = 0.0d;
                this.lastRawX = (double) event.getRawX();
                this.lastRawY = (double) event.getRawY();
                break;
            case 1:
            case 2:
                double rawX = (double) event.getRawX();
                double rawY = (double) event.getRawY();
                double dx = rawX - this.lastRawX;
                double dy = rawY - this.lastRawY;
                // Each step adds the straight-line distance, for example from (10, 10) to (13, 14)
                // adds 5.
                this.totalDistance += Math.sqrt((dx * dx) + (dy * dy));
                this.lastRawX = rawX;
                this.lastRawY = rawY;
                break;
        }
        switch (event.getAction()) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                this.rawDownX = event.getRawX();
                this.rawDownY = event.getRawY();
                this.eventCount++;
                break;
            case 1:
                // A copy is kept because the system can reuse the event it passes in after
                // dispatch returns.
                this.lastEvent = MotionEvent.obtain(event);
                this.recentEvents.add(this.lastEvent);
                // Adding a seventh event removes and recycles the oldest, so the list keeps the
                // last six.
                if (this.recentEvents.size() > 6) {
                    ((MotionEvent) this.recentEvents.remove()).recycle();
                }
                this.upCount++;
                try {
                    // Hashes the current call stack at the moment of the up event; a failure
                    // leaves the previous value.
                    this.lastTraceSignal = computeTraceHash(new Throwable().getStackTrace());
                } catch (SamplingException e) {
                }
                break;
            case 2:
                // A batched move event carries historical samples, so one event with 3 history
                // entries adds 4.
                this.moveCount += 1 + ((long) event.getHistorySize());
                try {
                    SampleData sample = extractSample(event);
                    // Sums are only updated when both parts of a pair are present; a failing
                    // extraction changes nothing.
                    if (!(sample.downTime == null || sample.downTimeDelta == null)) {
                        this.downTimeSum += sample.downTime.longValue() + sample.downTimeDelta.longValue();
                    }
                    if (this.displayMetrics != null && sample.latency != null && sample.latencyDelta != null) {
                        this.totalLatency += sample.latency.longValue() + sample.latencyDelta.longValue();
                    }
                } catch (SamplingException e2) {
                }
                break;
            case 3:
                this.cancelCount++;
                break;
        }
        this.touchActive = true;
    }

    @Override
    public final synchronized void simulateTouch(int x, int y, int eventTime) {
        // The old event is recycled either by a full reset or directly, but only when recentEvents
        // does not still hold it.
        if (this.lastEvent != null) {
            if (((Boolean) Flags.recycleOnReset.get()).booleanValue()) {
                resetState();
            } else if (!this.recentEvents.contains(this.lastEvent)) {
                this.lastEvent.recycle();
            }
        }
        if (this.displayMetrics != null) {
            // Builds an up event from density-independent coordinates, for example x = 100 at
            // density 2.0 becomes 200 pixels, with a down time of 0.
            this.lastEvent = MotionEvent.obtain(0, (long) eventTime, 1, ((float) x) * this.displayMetrics.density, ((float) y) * this.displayMetrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastEvent = null;
        }
        this.touchActive = false;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public final boolean isTrackingEnabled() {
        return true;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
