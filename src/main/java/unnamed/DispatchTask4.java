/*
 * A single Runnable type carries three different jobs, chosen by caseId, and its four Object
 * fields hold different things in each. Case 0 is the tracker's posted event. It finds or creates
 * the ActivityEntry, updates its level, readiness and deque position from the listener class, sets
 * appState, and calls the consumer on the matching listeners. Case 1 forwards view creation to a
 * Fragment, and any other caseId calls Coordinator.handle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Deque;
import java.util.Iterator;
import androidx.fragment.app.Fragment;

public final class DispatchTask4 implements Runnable {
    private final int caseId;
    public final Object payload;
    public final Object subject;
    public final Object key;
    public final Object extra;

    public DispatchTask4(Fragment payload, final LayoutInflater subject, final ViewGroup key, final Bundle extra, final int caseId) {
        this.caseId = caseId;

        this.payload = payload;
        this.subject = subject;
        this.key = key;
        this.extra = extra;
    }

    /**
     * Tracker constructor: subject is the tracker, key the listener class, extra the activity (may
     * be null), payload the EventConsumer5.
     */
    public DispatchTask4(final ActivityLifecycleTracker subject, final Class key, final Activity extra, final EventConsumer5 payload, final int caseId) {
        this.caseId = caseId;

        this.subject = subject;
        this.key = key;
        this.extra = extra;
        this.payload = payload;
    }

    public DispatchTask4(final Coordinator extra, final ListHolder subject, final EventKind key, final EventContext payload, final int caseId) {
        this.caseId = caseId;

        this.subject = subject;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                ActivityEntry owner = null;
                // With an activity, the matching entry is found by identity, or created and
                // appended at the tail if absent; without one, the front entry is used.
                if (extra != null) {
                    ActivityLifecycleTracker activityPlayerMap = (ActivityLifecycleTracker) this.subject;
                    for (ActivityEntry entry: (Deque<ActivityEntry>) activityPlayerMap.activities) {
                        if (entry.activity == extra) {
                            owner = entry;
                            break;
                        }
                    }
                    if (owner == null) {
                        owner = new ActivityEntry(activityPlayerMap, (Activity) extra);
                    }
                } else {
                    owner = (ActivityEntry) ((ActivityLifecycleTracker) this.subject).activities.peekFirst();
                }

                if (owner != null) {
                    // Creation moves the entry to the front and rebuilds the next links from the
                    // tail: for A, B, C, A.next becomes B, B.next becomes C, and C.next is null.
                    if (this.key == OnActivityCreatedListener.class) {
                        owner.level = 1;
                        owner.ready = true;

                        Deque activityPlayerMapActivityPlayers = owner.owner.activities;

                        if (owner != (ActivityEntry) activityPlayerMapActivityPlayers.peekFirst()) {
                            // Pushes only after a successful remove, so an entry already dropped
                            // from the deque is not re-added.
                            if (activityPlayerMapActivityPlayers.remove(owner)) {
                                activityPlayerMapActivityPlayers.push(owner);
                            }

                            Iterator it = activityPlayerMapActivityPlayers.descendingIterator();
                            ActivityEntry successor = null;

                            while (it.hasNext()) {
                                ActivityEntry nextOwner = (ActivityEntry) it.next();
                                nextOwner.next = successor;
                                successor = nextOwner;
                            }
                        }
                    } else if (this.key == OnActivityStoppedListener.class) {
                        // Stop drops the level to 1 and pause to 2, leaving ready as it was.
                        owner.level = 1;
                    } else if (this.key == OnActivityStartedListener.class) {
                        owner.level = 2;
                        owner.ready = true;
                    } else if (this.key == OnActivityPausedListener.class) {
                        owner.level = 2;
                    } else if (this.key == OnActivityResumedListener.class) {
                        owner.level = 3;
                        owner.ready = true;
                    } else if (this.key == OnActivityDestroyedListener.class) {
                        owner.level = -1;
                        owner.ready = false;
                        owner.owner.activities.remove(owner);
                    }

                    // Whenever this entry is ready after the update, the entry behind it is marked
                    // not ready, so only the newer of the two counts as ready.
                    if (owner.ready) {
                        ActivityEntry previousOwnerNext = owner.next;

                        if (previousOwnerNext != null) {
                            previousOwnerNext.ready = false;
                        }
                    }
                }

                // appState follows the posted foreground and background events, 2 and 3.
                if (this.key == ScreenClientListener.class) {
                    ((ActivityLifecycleTracker) this.subject).appState = 2;
                } else if (this.key == OnAppBackgroundedListener.class) {
                    ((ActivityLifecycleTracker) this.subject).appState = 3;
                }

                Iterable eventsPile = ((ActivityLifecycleTracker) this.subject).pendingEvents;

                // App-wide events pass pendingEvents through agqa.a together with every entry's
                // events. Activity events pass pendingEvents with this entry's events only, which
                // needs a non-null owner here.
                if (this.key != OnTrimMemoryListener.class && this.key != AppStateListener.class && this.key != ScreenClientListener.class && this.key != OnAppBackgroundedListener.class) {
                    boolean ready = owner.ready;
                    eventsPile = agqa.a(eventsPile, owner.events);
                } else {
                    for (ActivityEntry ownerInLoop : (Deque<ActivityEntry>) ((ActivityLifecycleTracker) this.subject).activities) {
                        eventsPile = agqa.a(eventsPile, ownerInLoop.events);
                    }
                }

                // Each helper is checked against the listener class before its delegate is cast
                // and handed to the consumer.
                for (SharedHelper sh: (Iterable<SharedHelper>) eventsPile) {
                    if (sh.isInstanceOf((Class) this.key))
                        ((EventConsumer5) this.payload).accept((LifecycleListener) ((Class) this.key).cast(sh.delegate));
                }
                break;
            } case 1: {
                ((Fragment) this.payload)._lambda$performCreateView$1$android_support_v4_app_Fragment((LayoutInflater) this.subject, (ViewGroup) this.key, (Bundle) this.extra);
                break;
            } default: {
                ((Coordinator) this.extra).handle((ListHolder) this.subject, (EventKind) this.key, (EventContext) this.payload);
            }
        }
    }
}
