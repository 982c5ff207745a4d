/*
 * Tracks one view session and forwards its tracking events to a handler. The view constructor uses
 * a SessionMonitor and follows activity pause and resume when an Application exists and sessions
 * are enabled; the other uses a DirectSessionHandler and never registers callbacks. trackEvent
 * changes session flags by event ordinal, stops lifecycle callbacks on ending events, builds the
 * report, records the event and advances the milestone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

public final class SingleViewTracker implements Application.ActivityLifecycleCallbacks {
    public final TrackedViewSession session;
    public final SessionEventHandler sessionManager;
    private final SectionRenderer timer;
    public final FlagRegistry context;

    /**
     * The probe type depends on the flags and event config; the session's initial paused state is
     * copied from the current view state, but only when lifecycle callbacks are also registered.
     */
    public SingleViewTracker(int eventConfig, FlagRegistry context, View view, ViewStateSource overlayContext, TrackingFlags configProvider) {
        this.timer = new SectionRenderer();
        ViewabilityProbe tracker = createSessionTracker(overlayContext, eventConfig, configProvider);
        TrackedViewSession newSession = new TrackedViewSession(tracker, configProvider);
        this.session = newSession;
        newSession.setView(view);
        SessionEventHandler sessionManager = new SessionMonitor(context);
        this.sessionManager = sessionManager;
        this.context = context;
        Application application = context.getApplication();
        // With sessionEnabled false the session is never paused or resumed by activity changes,
        // even when an Application exists.
        if (application != null && configProvider.sessionEnabled) {
            ViewState displayBounds = overlayContext.getViewState();
            if (displayBounds != null) {
                newSession.paused = displayBounds.paused;
            }
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * An ActivityViewabilityProbe is chosen only when sessions are enabled and eventConfig is 4;
     * every other combination gets a DefaultViewabilityProbe.
     */
    private static ViewabilityProbe createSessionTracker(ViewStateSource overlayContext, int eventConfig, TrackingFlags configProvider) {
        if (configProvider.sessionEnabled && eventConfig == 4) {
            return new ActivityViewabilityProbe(overlayContext);
        } else {
            return new DefaultViewabilityProbe(overlayContext);
        }
    }

    /**
     * Ordinals 10 and 11 end the session, 17 and 18 set and clear toggled, 6 to 8 set halted, 5
     * clears it, 1 to 4 mark milestones and 0 starts; the handler sees every event before the flag
     * changes.
     */
    public final StringPair2 trackEvent(TrackedEvent event) {
        int trackEventOrdinal = event.ordinal();
        if (trackEventOrdinal != 10) {
            if (trackEventOrdinal != 11) {
                if (trackEventOrdinal != 17) {
                    if (trackEventOrdinal != 18) {
                        switch (trackEventOrdinal) {
                            case 8: 
                            case 7: 
                            case 6: {
                                SessionEventHandler sessionManager = this.sessionManager;
                                TrackedViewSession session = this.session;
                                sessionManager.handleEvent(session, event);
                                session.halted = true;
                                break;
                            }
                            case 5: {
                                SessionEventHandler sessionManager = this.sessionManager;
                                TrackedViewSession session = this.session;
                                sessionManager.handleEvent(session, event);
                                session.halted = false;
                                break;
                            }
                            case 4: {
                                SessionEventHandler sessionManager = this.sessionManager;
                                TrackedViewSession session = this.session;
                                sessionManager.handleEvent(session, event);
                                session.markMilestone(TrackedEvent.COMPLETE);
                                break;
                            }
                            case 3: 
                            case 2: 
                            case 1: {
                                SessionEventHandler sessionManager = this.sessionManager;
                                TrackedViewSession session = this.session;
                                sessionManager.handleEvent(session, event);
                                session.markMilestone(event);
                                break;
                            }
                            case 0: {
                                this.session.halted = false;
                                SessionEventHandler sessionManager = this.sessionManager;
                                // True when the volume is above zero, sampled before the handler
                                // processes the start event, e.g. 0.0 gives false.
                                boolean zeroVolume = sessionManager.getVolume() > 0;
                                this.session.audibleAtStart = zeroVolume;
                                // Starting also resets accumulatedTime to the current wall-clock
                                // milliseconds and marks the START milestone.
                                this.session.accumulatedTime = System.currentTimeMillis();
                                sessionManager.handleEvent(this.session, event);
                                this.session.markMilestone(TrackedEvent.START);
                                break;
                            }
                            default: {
                                this.sessionManager.handleEvent(this.session, event);
                                break;
                            }
                        }
                    } else {
                        SessionEventHandler sessionManager = this.sessionManager;
                        TrackedViewSession session = this.session;
                        sessionManager.handleEvent(session, event);
                        session.toggled = false;
                    }
                } else {
                    SessionEventHandler sessionManager = this.sessionManager;
                    TrackedViewSession session = this.session;
                    sessionManager.handleEvent(session, event);
                    session.toggled = true;
                }
            } else {
                SessionEventHandler sessionManager = this.sessionManager;
                TrackedViewSession session = this.session;
                sessionManager.handleEvent(session, event);
                session.markEnded();
            }
        } else {
            SessionEventHandler sessionManager = this.sessionManager;
            TrackedViewSession session = this.session;
            sessionManager.handleEvent(session, event);
            session.markEnded();
        }
        // After an ending event (ordinal 10 or 11) lifecycle callbacks are unregistered; the
        // context is null only in the view-less constructor, which never registered them.
        if ((trackEventOrdinal == 10 || trackEventOrdinal == 11) && this.context != null) {
            Application application = this.context.getApplication();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
        }
        TrackedViewSession current = this.session;
        // The report reflects the flags changed above but is built before the event is recorded.
        StringPair2 stringPair = current.buildReport(event);
        if (!event.skipsRecording) {
            current.recordEvent(event);
        }
        // Milestones other than COMPLETE move the next expected milestone up by one, e.g. index 1
        // sets 2.
        if (event.isMilestone() && event != TrackedEvent.COMPLETE) {
            int nextState = event.milestoneIndex + 1;
            current.setNextMilestone(nextState);
        }
        return stringPair;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Only an attached session in the pausing activity is flagged paused; a detached one is
        // left as it is.
        TrackedViewSession session = this.session;
        boolean appInBackground = session.isAttached();
        if (appInBackground) {
            boolean hasActivity = session.isInActivity(activity);
            if (hasActivity) {
                session.paused = true;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        TrackedViewSession session = this.session;
        boolean appInBackground = session.isAttached();
        if (appInBackground) {
            boolean hasActivity = session.isInActivity(activity);
            if (hasActivity) {
                session.paused = false;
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

    /**
     * Builds a tracker with no view, no context and no lifecycle callbacks; events go to a
     * DirectSessionHandler bound to this session, configured by perSecondEnabled.
     */
    public SingleViewTracker(int eventConfig, ViewStateSource overlayContext, TrackingFlags configProvider) {
        this.timer = new SectionRenderer();
        ViewabilityProbe tracker = createSessionTracker(overlayContext, eventConfig, configProvider);
        TrackedViewSession newSession = new TrackedViewSession(tracker, configProvider);
        this.session = newSession;
        this.sessionManager = new DirectSessionHandler(newSession, configProvider.perSecondEnabled);
        this.context = null;
    }
}
