/*
 * Packs a deferred call to one of several playback components into a Runnable, choosing the call
 * by caseId and reading its two payload objects in whatever roles that case expects. Most cases
 * cast one payload to a controller and pass the other as the argument, covering prefetch restarts,
 * captions, player state, seek, preferences, viewport size and errors. Cases 0 and 4 hold the
 * StreamingUtils class lock around the prefetch restart, while cases 1 and 3 make the same call
 * without it. Case 11 wraps a task before handing it to an executor, and case 12 and the default
 * dispose a Onesie resource and always run its cleanup.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final class ActionRunnable6 implements Runnable {
    /**
     * Selects the branch in run; values 0 to 12 have their own cases, and any other value falls to
     * the Onesie video-data disposal.
     */
    private final int caseId;
    /**
     * Depending on the case this is either the object being called or the argument passed to it,
     * so the constructor that set it must match what that case casts it to.
     */
    public final Object primary;
    public final Object secondary;

    public ActionRunnable6(Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                Object source = this.secondary;
                Object controller = this.primary;
                synchronized (StreamingUtils.class) {
                    ((PlaybackQueueManager3) controller).fetchController.restartPrefetchEvaluation((RestartPrefetchEvaluationSource) source);
                    break;
                }
            }
            case 1: {
                Object source = this.secondary;
                ((PlaybackQueueManager3) this.primary).fetchController.restartPrefetchEvaluation((RestartPrefetchEvaluationSource) source);
                break;
            }
            case 2: {
                Object track = this.primary;
                ((SabrPlaybackController2) this.secondary).onCaptionsChanged((CaptionTrack) track);
                break;
            }
            case 3: {
                Object source = this.secondary;
                ((SabrPlaybackController) this.primary).fetchController.restartPrefetchEvaluation((RestartPrefetchEvaluationSource) source);
                break;
            }
            case 4: {
                Object source = this.secondary;
                Object controller = this.primary;
                synchronized (StreamingUtils.class) {
                    ((SabrPlaybackController) controller).fetchController.restartPrefetchEvaluation((RestartPrefetchEvaluationSource) source);
                    break;
                }
            }
            case 5: {
                // A priority of 0 makes this case throw a NullPointerException before any call;
                // otherwise the controller receives priority minus one, so a state priority of 3
                // is passed as 2.
                int priority = ((PlayerState5) this.primary).priority;
                int priority2 = priority - 1;
                if (priority == 0) {
                    throw null;
                }
                ((SabrPlaybackController) this.secondary).fetchController.onPlayerState(priority2);
                break;
            }
            case 6: {
                Object state = this.primary;
                ((SabrPlaybackController) this.secondary).notifyPlayerState((PlayerState5) state);
                return;
            }
            case 7: {
                Object time = this.secondary;
                ((SabrPlaybackController) this.primary).fetchController.onSeek((Time) time);
                return;
            }
            case 8: {
                Object userPreferences = this.secondary;
                ((SabrPlaybackController) this.primary).fetchController.setPlaybackAgnosticUserPreferences((PlaybackAgnosticUserPreferences) userPreferences);
                return;
            }
            case 9: {
                Object size = this.secondary;
                ((SabrPlaybackController) this.primary).fetchController.onViewportSizeChange((ViewportSize) size);
                return;
            }
            case 10: {
                Object error = this.primary;
                ((PlayerErrorListener) this.secondary).onError((PlayerError) error);
                return;
            }
            case 11: {
                Object executorObject = this.secondary;
                PlatypusExecutor platypusExecutor = (PlatypusExecutor) executorObject;
                LatencyHistogram latencyHistogram = platypusExecutor.latencyHistogram;
                Object task = this.primary;
                // Without a latency histogram the task goes through DispatchRunnable25 with the
                // error label; with one, the executor's wrapTimed wraps it together with the
                // histogram and the same label. Either way the wrapped task, not the raw one,
                // reaches the delegate executor.
                Runnable runnable = latencyHistogram == null
                        ? new DispatchRunnable25(executorObject, task, "Platypus executor error.", 16, (char[]) null)
                        : platypusExecutor.wrapTimed((Runnable) task, latencyHistogram, "Platypus executor error.");
                platypusExecutor.delegate.execute(runnable);
                return;
            }
            case 12: {
                Object onDisposed = this.primary;
                Object resourceObject = this.secondary;
                // Whether unselectForPlaybackAndDispose returns or throws, the tag for this target
                // and video id is removed and the optional onDisposed callback runs; on failure
                // the original throwable is rethrown only after that cleanup.
                try {
                    OnesieResource resource = (OnesieResource) resourceObject;
                    ((OnesieResponseSelector) resource.target).unselectForPlaybackAndDispose(resource.videoId);
                } catch (Throwable e) {
                    OnesieResource resource = (OnesieResource) resourceObject;
                    ObjectTagRegistry.removeTag(resource.target, resource.videoId);
                    if (onDisposed != null) {
                        ((Runnable) onDisposed).run();
                    }
                    throw e;
                }
                OnesieResource resource = (OnesieResource) resourceObject;
                ObjectTagRegistry.removeTag(resource.target, resource.videoId);
                if (onDisposed != null) {
                    ((Runnable) onDisposed).run();
                    return;
                }
                break;
            }
            default: {
                Object onDisposed = this.primary;
                Object resourceObject = this.secondary;
                // The finally block gives the same guarantee as case 12: the tag is removed and
                // onDisposed, when present, runs even if dispose throws.
                try {
                    ((OnesieVideoData) ((OnesieResource) resourceObject).target).dispose();
                } finally {
                    OnesieResource resource = (OnesieResource) resourceObject;
                    ObjectTagRegistry.removeTag(resource.target, resource.videoId);
                    if (onDisposed != null) {
                        ((Runnable) onDisposed).run();
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes secondary before primary, the reverse of the other constructor; the trailing byte
     * array only distinguishes this overload and is not stored.
     */
    public ActionRunnable6(Object secondary, Object primary, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
