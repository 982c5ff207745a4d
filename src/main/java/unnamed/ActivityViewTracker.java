/*
 * Keeps per-key view sessions in step with activity lifecycle callbacks and forwards tracking
 * events for a keyed session to a shared SessionMonitor. Active sessions are attached to the
 * monitor; when their activity pauses they move to pausedSessions and are detached, and when it
 * resumes they move back and are attached again. Sessions that report they are no longer attached
 * are dropped on any pause, resume or destroy callback. trackEvent works on the separate sessions
 * map: it updates session flags by event ordinal, builds the report, records the event and
 * advances the next milestone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActivityViewTracker implements Application.ActivityLifecycleCallbacks {

    public final FeatureRegistry listener;
    public final SectionRenderer timer;
    /**
     * Key to ViewSession for sessions currently attached to the monitor; the pause and resume
     * handlers move an entry between this map and pausedSessions rather than copying it.
     */
    private final Map activeSessions;
    /**
     * Key to TrackedViewSession, looked up by trackEvent; this class only reads entries and flips
     * their paused flag, it never adds or removes them.
     */
    public final Map sessions;
    private final SessionMonitor sessionManager;
    private final Map pausedSessions;
    /**
     * Every key passed to removeSession is added here, whether or not a session existed for it;
     * this class never reads or clears the set.
     */
    private final Set finishedKeys;

    /**
     * The monitor is built from the same FlagRegistry; callbacks are registered only when an
     * Application is available, so without one no session is ever paused, resumed or dropped by
     * lifecycle events.
     */
    public ActivityViewTracker(FlagRegistry flagRegistry, FeatureRegistry logger) {
        this.listener = logger;
        this.timer = new SectionRenderer();
        this.activeSessions = new HashMap();
        this.sessions = new HashMap();
        this.pausedSessions = new HashMap();
        this.finishedKeys = new HashSet();
        this.sessionManager = new SessionMonitor(flagRegistry);
        Application application = flagRegistry.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The key is recorded as finished first, then removed from both maps; only an active session
     * is detached, because a paused one was already detached when it was moved to pausedSessions.
     */
    private final void removeSession(String key) {
        this.finishedKeys.add(key);
        ViewSession session = (ViewSession)this.activeSessions.remove(key);
        if (session != null) {
            this.sessionManager.detach(session);
        }
        this.pausedSessions.remove(key);
    }

    /**
     * Returns null when no session exists for the key; otherwise the monitor always sees the
     * event, and the ordinal decides which session flag or milestone changes alongside it.
     */
    public final StringPair2 trackEvent(String sessionKey, TrackedEvent eventType) {
        int ordinal;
        boolean z;
        TrackedViewSession session = (TrackedViewSession)this.sessions.get(sessionKey);
        if (session == null) {
            return null;
        }
        // Ordinals 10 and 11 end the session, 17 and 18 set and clear toggled, 6 to 8 set halted,
        // 5 clears it, 1 to 4 mark milestones and 0 starts playback tracking.
        ordinal = eventType.ordinal();
        if (ordinal != 10) {
            if (ordinal != 11) {
                if (ordinal != 17) {
                    if (ordinal != 18) {
                        switch (ordinal) {
                            case 8: 
                            case 7: 
                            case 6: {
                                this.sessionManager.handleEvent(session, eventType);
                                session.halted = true;
                                break;
                            }
                            case 5: {
                                this.sessionManager.handleEvent(session, eventType);
                                session.halted = false;
                                break;
                            }
                            case 4: {
                                this.sessionManager.handleEvent(session, eventType);
                                session.markMilestone(TrackedEvent.COMPLETE);
                                break;
                            }
                            case 3: 
                            case 2: 
                            case 1: {
                                this.sessionManager.handleEvent(session, eventType);
                                session.markMilestone(eventType);
                                break;
                            }
                            // Volume is sampled before the monitor handles the start event, so
                            // audibleAtStart reflects the level at that moment, e.g. a volume of
                            // 0.0 gives false and 0.4 gives true.
                            case 0: {
                                session.halted = false;
                                SessionMonitor monitor = this.sessionManager;
                                double volume = monitor.getVolume();
                                boolean volume1 = volume > 0;
                                session.audibleAtStart = volume1;
                                // The start event also resets accumulatedTime to the current
                                // wall-clock time in milliseconds.
                                session.accumulatedTime = System.currentTimeMillis();
                                monitor.handleEvent(session, eventType);
                                session.markMilestone(TrackedEvent.START);
                                break;
                            }
                            default: {
                                this.sessionManager.handleEvent(session, eventType);
                                break;
                            }
                        }
                    } else {
                        this.sessionManager.handleEvent(session, eventType);
                        session.toggled = false;
                    }
                } else {
                    this.sessionManager.handleEvent(session, eventType);
                    session.toggled = true;
                }
            } else {
                this.sessionManager.handleEvent(session, eventType);
                session.markEnded();
            }
        } else {
            this.sessionManager.handleEvent(session, eventType);
            session.markEnded();
        }
        // The report is built after the flag changes above but before recordEvent, so the current
        // event is not yet among the recorded ones when it is built.
        StringPair2 stringPair = session.buildReport(eventType);
        if (!eventType.skipsRecording) {
            session.recordEvent(eventType);
        }
        z = eventType.isMilestone();
        // A milestone other than COMPLETE advances the next expected milestone by one, e.g.
        // milestoneIndex 2 sets it to 3; COMPLETE sets no successor.
        if (z && !eventType.equals(TrackedEvent.COMPLETE)) {
            int v = eventType.milestoneIndex + 1;
            session.setNextMilestone(v);
        }
        return stringPair;
    }

    /**
     * Looks in activeSessions when the key is there, otherwise in pausedSessions; every caller
     * here runs it right after removeSession, when neither map holds the key, so it returns
     * normally.
     */
    public final void ensureNotTracked(String sessionKey) {
        Map activeSessions = this.activeSessions;
        boolean containsKey = activeSessions.containsKey(sessionKey);
        Object obj = containsKey ? (ViewSession) activeSessions.get(sessionKey) : (ViewSession) this.pausedSessions.get(sessionKey);
        // A key that still maps to a session fails here
        if (obj != null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Keys are gathered first and removed afterwards, because removing from a HashMap while
        // iterating its keySet would throw ConcurrentModificationException.
        List list = new ArrayList();
        Map activeSessions = this.activeSessions;
        Iterator iterator = activeSessions.keySet().iterator();
        while (iterator.hasNext()) {
            String next = (String)iterator.next();
            ViewSession session = (ViewSession) activeSessions.get(next);
            boolean callbacks = session.isAttached();
            // A session is dropped when it reports it is no longer attached, or when it belongs to
            // the activity being destroyed.
            if (!callbacks || session.isInActivity(activity)) {
                list.add(next);
            }
        }
        Map pausedSessions = this.pausedSessions;
        Iterator iterator2 = pausedSessions.keySet().iterator();
        while (iterator2.hasNext()) {
            String next2 = (String)iterator2.next();
            ViewSession session2 = (ViewSession) pausedSessions.get(next2);
            boolean callbacks2 = session2.isAttached();
            if (!callbacks2 || session2.isInActivity(activity)) {
                list.add(next2);
            }
        }
        int i = list.size();
        for (int i2 = 0; i2 < i; i2++) {
            String s = (String) list.get(i2);
            removeSession(s);
            ensureNotTracked(s);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The first list collects sessions to drop because they are no longer attached; the second
        // collects attached sessions in the pausing activity, which are moved rather than dropped.
        List list = new ArrayList();
        List list2 = new ArrayList();
        Map activeSessions = this.activeSessions;
        Iterator iterator = activeSessions.keySet().iterator();
        while (iterator.hasNext()) {
            String sessionKey = (String)iterator.next();
            ViewSession session = (ViewSession) activeSessions.get(sessionKey);
            boolean appInBackground = session.isAttached();
            if (!appInBackground) {
                list.add(sessionKey);
            } else if (session.isInActivity(activity)) {
                session.paused = true;
                list2.add(sessionKey);
            }
        }
        int listSize = list.size();
        for (int index = 0; index < listSize; index++) {
            String s = (String) list.get(index);
            removeSession(s);
            ensureNotTracked(s);
        }
        int i2 = list2.size();
        // Each moved session goes into pausedSessions before leaving activeSessions and is then
        // detached from the monitor, so resume can find it again by key.
        for (int index = 0; index < i2; index++) {
            String key = (String) list2.get(index);
            ViewSession session2 = (ViewSession) activeSessions.get(key);
            if (session2 != null) {
                this.pausedSessions.put(key, session2);
                activeSessions.remove(key);
                this.sessionManager.detach(session2);
            }
        }
        // Sessions in the separate sessions map are only flagged paused; they are never moved or
        // detached.
        Iterator viewIter = this.sessions.values().iterator();
        while (viewIter.hasNext()) {
            TrackedViewSession view = (TrackedViewSession) viewIter.next();
            boolean appInBg = view.isAttached();
            if (appInBg) {
                boolean hasActivity = view.isInActivity(activity);
                if (hasActivity) {
                    view.paused = true;
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Mirrors the pause handler: unattached paused sessions are dropped, and paused sessions
        // in the resumed activity are cleared and queued to move back to activeSessions.
        List list = new ArrayList();
        List list2 = new ArrayList();
        Map pausedSessions = this.pausedSessions;
        Iterator iterator = pausedSessions.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            ViewSession session = (ViewSession) pausedSessions.get(key);
            boolean isInApp = session.isAttached();
            if (!isInApp) {
                list.add(key);
            } else {
                boolean canResume = session.isInActivity(activity);
                if (canResume) {
                    session.paused = false;
                    list2.add(key);
                }
            }
        }
        int list1Size = list.size();
        for (int index = 0; index < list1Size; index++) {
            String key = (String)list.get(index);
            this.removeSession(key);
            this.ensureNotTracked(key);
        }
        int resumeSize = list2.size();
        for (int index = 0; index < resumeSize; index++) {
            String key = (String)list2.get(index);
            ViewSession session = (ViewSession) pausedSessions.get(key);
            pausedSessions.remove(key);
            this.activeSessions.put(key, session);
            SessionMonitor sessionManager = this.sessionManager;
            // startUpdates runs only when the tracked set was empty before this add, e.g. resuming
            // two sessions into an empty set calls it once, for the first.
            sessionManager.attach(session);
            Set trackerSet = sessionManager.trackedSessions;
            boolean wasEmpty = trackerSet.isEmpty();
            trackerSet.add(session);
            if (wasEmpty) {
                sessionManager.startUpdates();
            }
        }
        // As on pause, sessions in the sessions map only have their paused flag cleared.
        Iterator viewIter = this.sessions.values().iterator();
        while (viewIter.hasNext()) {
            TrackedViewSession view = (TrackedViewSession) viewIter.next();
            boolean appInBg = view.isAttached();
            if (appInBg) {
                boolean hasActivity = view.isInActivity(activity);
                if (hasActivity) {
                    view.paused = false;
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
