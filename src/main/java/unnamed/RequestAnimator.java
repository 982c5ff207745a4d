/*
 * Serves several separate roles through five Object fields whose meaning depends on which
 * constructor filled them. Each method casts the fields back to the types its own constructor
 * stored. The ValueAnimator constructor backs startAnimation, cancelAnimation, endAnimation and
 * getSessionId. The delegate constructor backs the reflective init, close, lcs, token and touch
 * calls. The session constructor backs the session getters, and the CueRangeManager constructor
 * backs completeCallbacks. A method called on an instance built for another role fails with
 * ClassCastException, so each instance must be used only through its own group of methods.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestAnimator {

    /**
     * Holds a ValueAnimator, the reflective delegate, an ArtworkHolder, an observer set or a key
     * set, depending on the constructor.
     */
    public final Object animator;
    public final Object config;
    public final Object attestationParams;
    public final Object logger;
    public final boolean mainThreadOnly;

    public RequestAnimator(AnimatorConfig animatorConfig, Lazy contextSource, Lazy contextSource2, FlagSource flagSource) {
        this.logger = animatorConfig;
        this.attestationParams = contextSource;
        this.config = contextSource2;
        // Defaults to false when the source has no value. The flag later decides whether
        // startAnimation respects disabled system animations, whether cancelAnimation is allowed,
        // and how endAnimation stops the animator.
        this.mainThreadOnly = ((Boolean)flagSource.getOrDefault(Boolean.valueOf(false))).booleanValue();
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        float durationMs = animatorConfig.durationMs;
        // A positive duration plays once and is truncated to whole ms, so 250.7f becomes 250. Zero
        // or a negative value falls back to one second repeated forever, since a repeat count of
        // -1 is ValueAnimator.INFINITE.
        if (durationMs > 0.0f) {
            ValueAnimator va = (ValueAnimator) this.animator;
            va.setDuration((long)durationMs);
        } else {
            ValueAnimator va1 = (ValueAnimator) this.animator;
            va1.setDuration(1000L);
            ValueAnimator va2 = (ValueAnimator) this.animator;
            va2.setRepeatCount(-1);
        }
    }

    /**
     * node is the object whose lcs, xss, he, init and close methods are called by reflection;
     * recorder receives the timings and error codes.
     */
    public RequestAnimator(Object node, AttestationContext context, AttestationParams params, TimingRecorder recorder, boolean mainThreadOnly) {
        this.animator = node;
        this.attestationParams = context;
        this.config = params;
        this.logger = recorder;
        this.mainThreadOnly = mainThreadOnly;
    }

    public RequestAnimator(CharSequence text, Bundle extras, Set keys) {
        this.config = "com.google.android.libraries.notifications.REPLY_TEXT_KEY";
        this.attestationParams = text;
        this.logger = extras;
        this.mainThreadOnly = true;
        this.animator = keys;
    }

    /**
     * Substitutes the default proto instances for a null request or response, so neither helper is
     * handed null. The result is an instance built with registered set to false.
     */
    public static RequestAnimator fromSession(SessionRequest3 sessionRequest) {
        SessionRequest3 session = sessionRequest;

        // Build thumbnail holder
        ArtworkHolder artworkHolder = new ArtworkHolder(
                OfflineTransferUtils.filterSegmentsToKeep(
                        session.request == null ? ArtworkThumbnail.DEFAULT_INSTANCE : session.request,
                        ListFactory.listOf(240, 480)
                )
        );

        // Build session config
        AdSlotCoordinator config = AdSlotCoordinator.fromAdSlotProto(
                session.response == null ? AdSlotProto.DEFAULT_INSTANCE : session.response
        );

        return new RequestAnimator(session, false, artworkHolder, config);
    }

    public RequestAnimator(SessionRequest3 sessionRequest, boolean registered, ArtworkHolder artworkHolder, AdSlotCoordinator adSlotCoordinator) {
        if (sessionRequest == null) {
            throw new NullPointerException();
        }
        this.attestationParams = sessionRequest;
        this.mainThreadOnly = registered;
        this.animator = artworkHolder;
        this.logger = adSlotCoordinator;

        // Parse client version URI if present
        if (!sessionRequest.clientVersion.isEmpty()) {
            Uri.parse(sessionRequest.clientVersion);
        }

        // The start time is given in seconds
        long startTimeSeconds = sessionRequest.startTimeMs;
        // e.g. a value of 90 gives a Date 90_000 ms after the epoch.
        long millis = TimeUnit.SECONDS.toMillis(startTimeSeconds);
        this.config = new Date(millis);
    }

    private static void ensureMainThread() {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        // Passes the check whether the current looper is the main looper, together with the
        // message for the failing case.
        Checks.requireFlagWithMessage(isMainThread, "Must be called from the main thread");
    }

    public final long getLastPlayTime() {
        // Returns the session's expiresAt field, and works only on instances built from a session.
        return ((SessionRequest3)attestationParams).expiresAt;
    }

    public final ArtworkThumbnail getCurrentFormat() {
        Object holder = this.animator;
        // Null when no artwork holder was stored; otherwise the holder supplies the thumbnail.
        return holder == null ? null : ((ArtworkHolder)holder).m();
    }

    public final String getUrl() {
        return ((SessionRequest3)this.attestationParams).accountId;
    }

    public final String getSessionId() {
        // Reads sessionId from the AnimatorConfig stored by the animator constructor, so it works
        // only on instances built that way.
        return ((AnimatorConfig)this.logger).sessionId;
    }

    public final void cancelAnimation() {
        synchronized (this) {
            ensureMainThread();
            // Cancelling needs the mainThreadOnly flag as well as the main thread.
            Checks.requireFlag(mainThreadOnly);

            Object obj = this.animator;
            ValueAnimator animator = (ValueAnimator) obj;

            if (!animator.isRunning()) {
                return;
            }

            // Listeners are removed first so that cancel does not notify the
            // AnimationEndCommandListener added by startAnimation.
            animator.removeAllListeners();

            // Get duration from AnimatorConfig
            AnimatorConfig config = (AnimatorConfig) this.logger;
            long duration = (long) config.durationMs;

            // Clamp duration to minimum 0
            long clampedDuration = Math.max(duration, 0);

            // Seeks to the configured duration so the still-attached update listener sees the
            // final frame before cancel; e.g. a duration of -5f seeks to 0.
            animator.setCurrentPlayTime(clampedDuration);
            animator.cancel();
        }
    }

    public final void startAnimation(final CommandContext commandContext) {
        synchronized (this) {
            // Check thread
            ensureMainThread();

            // Get animator and check if already running
            Object obj = this.animator;
            ValueAnimator va = (ValueAnimator) obj;

            // A running animator is left as it is, so a repeated call neither resets listeners nor
            // restarts it.
            if (va.isRunning()) {
                return;
            }

            // Clear existing update listeners
            va.removeAllUpdateListeners();

            // Add main update listener
            MultiTargetUpdateListener updateListener = new MultiTargetUpdateListener(this, commandContext, 1);
            va.addUpdateListener(updateListener);

            // Check if completion callbacks needed (bit 3 of the config flags)
            Object configObj = this.logger;
            AnimatorConfig animConfig = (AnimatorConfig) configObj;
            int flags = animConfig.flags;

            // e.g. flags 0x0C include 8 and add the listener, while flags 0x04 do not.
            if ((flags & 8) != 0) {
                AnimationEndCommandListener endListener = new AnimationEndCommandListener(this, commandContext);
                va.addListener(endListener);
            }

            // Check if animation should run
            boolean mainThreadOnly = this.mainThreadOnly;
            // Without the flag the animator always starts; with it, the animator starts only when
            // system animations are enabled.
            if (!mainThreadOnly || ValueAnimator.areAnimatorsEnabled()) {
                va.start();
            } else {
                // Animations disabled - jump to end if duration > 0
                Object configObj2 = this.logger;
                AnimatorConfig animConfig2 = (AnimatorConfig) configObj2;
                float durationMs = animConfig2.durationMs;

                // end() jumps straight to the final value and lets the listeners run; a
                // non-positive duration leaves the animator untouched.
                if (durationMs > 0.0f) {
                    va.end();
                }
            }
        }
    }

    public final void endAnimation() {
        synchronized (this) {
            ensureMainThread();
            ValueAnimator va = (ValueAnimator) this.animator;
            va.removeAllUpdateListeners();
            // With the flag, listeners are dropped and cancel runs, so no end command fires;
            // without it, end() jumps to the last value and the end listener still runs.
            if (this.mainThreadOnly) {
                va.removeAllListeners();
                va.cancel();
            } else {
                va.end();
            }
        }
    }

    /**
     * getDeclaredMethod finds only methods declared on the delegate's own runtime class, not
     * inherited ones. Any lookup, invocation or unboxing failure, including a null result, becomes
     * AttestationException with code 2006.
     */
    public final synchronized int getLcs() throws AttestationException {
        try {
            Object node = this.animator;
            Class<?> clazz = node.getClass();
            Method method = clazz.getDeclaredMethod("lcs");
            Object result = method.invoke(node);
            return (Integer) result;
        } catch (Exception e) {
            throw new AttestationException(2006, e);
        }
    }

    /**
     * Calls the delegate's xss(Map, Map) with a null first map. On failure it records code 2007
     * with the elapsed ms and returns null instead of throwing, and encodeBytes then passes null
     * on as the token.
     */
    private synchronized byte[] invokeDelegate(Map params) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> delegateClass = this.animator.getClass();
            Method xss = delegateClass.getDeclaredMethod("xss", Map.class, Map.class);
            Object result = xss.invoke(this.animator, null, params);
            return (byte[]) result;
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            ((TimingRecorder) this.logger).recordError(2007, duration, e);
            return null;
        }
    }

    private static String encodeBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        // copyOnWrite makes the builder hold its own instance, so the direct writes to mode and b
        // change the builder's copy and not the shared default instance.
        GeneratedMessageLite.Builder builder = ProtoMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ProtoMessage msg = (ProtoMessage) BuilderAccess.instance(builder);
        msg.mode = 4;
        msg.b |= 4;
        builder.setPayload(ByteString.copyFrom(data));
        ProtoMessage protoMsg = (ProtoMessage) builder.build();
        byte[] protoBytes = protoMsg.toByteArray();
        // Flag 11 combines Base64.URL_SAFE, NO_WRAP and NO_PADDING, which gives a single-line,
        // URL-safe string without = padding.
        return Base64.encodeToString(protoBytes, 11);
    }

    public final synchronized String buildTokenWithView(Context context, String criteria, View view, Activity activity) {
        AttestationParams attestParamsObj = (AttestationParams) this.config;
        Map params = attestParamsObj.newParams();
        // The f entry picks the delegate operation: c here, v for view tokens and q for query
        // tokens. aid is always put as null.
        params.put("f", "c");
        params.put("ctx", context);
        params.put("cs", criteria);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        byte[] result = invokeDelegate(params);
        // With mainThreadOnly set, the map is emptied after the call so it holds no context, view
        // or activity afterwards.
        if (this.mainThreadOnly) {
            params.clear();
        }
        return encodeBytes(result);
    }

    public final synchronized String buildViewToken(Context context, View view, Activity activity) {
        AttestationParams attestParamsObj = (AttestationParams) this.config;
        Map params = attestParamsObj.newViewParams();
        params.put("f", "v");
        params.put("ctx", context);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        byte[] result = invokeDelegate(params);
        if (this.mainThreadOnly) {
            params.clear();
        }
        return encodeBytes(result);
    }

    public final synchronized String buildQueryToken(Context context) {
        AttestationParams attestParamsObj = (AttestationParams) this.config;
        Map params = attestParamsObj.newQueryParams();
        params.put("f", "q");
        params.put("ctx", context);
        params.put("aid", null);
        byte[] result = invokeDelegate(params);
        if (this.mainThreadOnly) {
            params.clear();
        }
        return encodeBytes(result);
    }

    /**
     * Passes the event to the delegate's he(Map) and records code 3003 with the elapsed ms only on
     * success. Unlike invokeDelegate, failures throw AttestationException 2005.
     */
    public final synchronized void recordTouch(MotionEvent event) throws AttestationException {
        try {
            long startTime = System.currentTimeMillis();
            AttestationParams attestParamsObj = (AttestationParams) this.config;
            Map params = attestParamsObj.newTouchParams();
            params.put("aid", null);
            params.put("evt", event);
            Class<?> nodeClass = this.animator.getClass();
            Method he = nodeClass.getDeclaredMethod("he", Map.class);
            he.invoke(this.animator, params);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            ((TimingRecorder) this.logger).recordDuration(3003, duration);
        } catch (Exception e) {
            throw new AttestationException(2005, e);
        }
    }

    /**
     * Records code 3001 with the elapsed ms on success; any failure throws AttestationException
     * 2003 and records nothing.
     */
    public final synchronized void closeDelegate() throws AttestationException {
        try {
            long startTime = System.currentTimeMillis();
            Class<?> nodeClass = this.animator.getClass();
            Method close = nodeClass.getDeclaredMethod("close");
            close.invoke(this.animator);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            ((TimingRecorder) this.logger).recordDuration(3001, duration);
        } catch (Exception e) {
            throw new AttestationException(2003, e);
        }
    }

    /**
     * Returns the delegate's Boolean result; any failure, including a null result, throws
     * AttestationException 2001.
     */
    public final synchronized boolean initDelegate() throws AttestationException {
        try {
            Class<?> nodeClass = this.animator.getClass();
            Method init = nodeClass.getDeclaredMethod("init");
            Object result = init.invoke(this.animator);
            return (Boolean) result;
        } catch (Exception e) {
            throw new AttestationException(2001, e);
        }
    }

    // Completes all callbacks, with the error if one is present
    public final void completeCallbacks(Optional error) {
        // isShortcutsEnabled is checked on each call. When it is true, observers and their cue
        // lists come from the map in config; otherwise they come from the set in animator.
        FeatureFlags flags = (FeatureFlags) logger;
        if (flags.isShortcutsEnabled()) {
            Map callbackMap = (Map) this.config;
            // Copying before clearing lets the loop run over a fixed list while the shared map is
            // already empty.
            List<Map.Entry> entries = new ArrayList<>(callbackMap.entrySet());
            callbackMap.clear();

            for (int i = 0, size = entries.size(); i < size; i++) {
                Map.Entry entry = entries.get(i);
                ResultObserver observer = (ResultObserver) entry.getKey();
                List cues = (List) entry.getValue();

                if (error.isPresent()) {
                    Throwable t = (Throwable) error.get();
                    observer.onError(t);
                } else {
                    observer.notifyDone();
                }

                // Each cue listed for the observer is removed from the CueRangeManager after that
                // observer is notified; a null list means there are no cues to remove.
                if (cues != null) {
                    Iterator cueIterator = cues.iterator();
                    while (cueIterator.hasNext()) {
                        CueEvent cue = (CueEvent) cueIterator.next();
                        ((CueRangeManager) attestationParams).removeCue(cue);
                    }
                }
            }
        } else {
            Set callbackSet = (Set) this.animator;
            Iterator iterator = callbackSet.iterator();
            while (iterator.hasNext()) {
                ResultObserver observer = (ResultObserver) iterator.next();
                if (error.isPresent()) {
                    Throwable t = (Throwable) error.get();
                    observer.onError(t);
                } else {
                    observer.notifyDone();
                }
            }
            // The set is cleared only after every observer has been notified.
            callbackSet.clear();
        }
    }

    public RequestAnimator(CueRangeManager cueRangeManager, FeatureFlags flags) {
        // Both collections start empty, and which one completeCallbacks uses depends on the
        // feature flag at the time of the call.
        this.animator = new HashSet<ResultObserver>();
        this.config = new ConcurrentHashMap<ResultObserver, List<CueEvent>>();

        if (cueRangeManager == null) {
            throw new NullPointerException();
        }
        this.attestationParams = cueRangeManager;

        if (flags == null) {
            throw new NullPointerException();
        }
        this.logger = flags;

        this.mainThreadOnly = flags.experiments.getBooleanFlag(92, 45617235L);
    }
}
