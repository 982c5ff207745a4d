/*
 * Waits for two presenters to report completion and then tears down. onPresenterDone marks the
 * reporting presenter done once, drops it from the registry's presenter map and, if the host still
 * tracks it, releases it through the host; finish then checks whether both are done. Only after
 * the second completion does it detach the listener from both registry lists and, if that last
 * presenter was tracked, ask the host to execute. When the host is guarded, an
 * IllegalArgumentException from release or execute is swallowed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DualPresenter {
    final PresenterHost host;
    private final ViewHolder3 firstPresenter;
    private final ViewHolder3 secondPresenter;
    private boolean firstDone;
    private boolean secondDone;
    private final PresenterListener listener;
    private final TracerProvider registry;

    public DualPresenter(PresenterHost presenterHost, ViewHolder3 viewHolder31, ViewHolder3 viewHolder32, PresenterListener presenterListener, TracerProvider tracerProvider) {
        this.host = presenterHost;
        this.firstDone = false;
        this.secondDone = false;
        this.firstPresenter = viewHolder31;
        this.secondPresenter = viewHolder32;
        this.listener = presenterListener;
        this.registry = tracerProvider;
    }

    private final void finish(boolean z) {
        // The flags only move from false to true, and finish runs only right after one of them
        // flips, so this block runs at most once per instance.
        if ((firstDone) && this.secondDone) {
            ((List) registry.firstListeners).remove(listener);
            ((List) registry.secondListeners).remove(listener);
            // z tells whether the presenter that completed last was tracked. Example: the first
            // completes while tracked and is released, then the second completes untracked; the
            // listener is removed but execute is not called.
            if (z) {
                PresenterHost presenterHost = this.host;
                if (presenterHost.guarded) {
                    try {
                        presenterHost.execute();
                    } catch (IllegalArgumentException unused) {
                    }
                } else {
                    this.host.execute();
                }
            }
        }
    }

    public final void onPresenterDone(ViewHolder3 viewHolder3) {
        // Holders are matched by identity. Any other holder, and any repeated report for the same
        // one, is ignored.
        if (viewHolder3 == firstPresenter) {
            if (!firstDone) {
                firstDone = true;
                ((Map) registry.presenters).remove(firstPresenter);
                PresenterHost presenterHost = this.host;
                boolean isTracked = presenterHost.isTracked(firstPresenter);
                if (isTracked) {
                    if (presenterHost.guarded) {
                        try {
                            presenterHost.release(firstPresenter);
                        } catch (IllegalArgumentException unused) {
                        }
                    } else {
                        this.host.release(this.firstPresenter);
                    }
                }
                finish(isTracked);
            }
        } else if (viewHolder3 == secondPresenter) {
            if (!secondDone) {
                this.secondDone = true;
                ((Map) registry.presenters).remove(secondPresenter);
                PresenterHost presenterHost2 = this.host;
                boolean isTracked2 = presenterHost2.isTracked(secondPresenter);
                if (isTracked2) {
                    if (presenterHost2.guarded) {
                        try {
                            presenterHost2.release(secondPresenter);
                        } catch (IllegalArgumentException unused2) {
                        }
                    } else {
                        this.host.release(this.secondPresenter);
                    }
                }
                finish(isTracked2);
            }
        }
    }
}
