/*
 * Holds mutable playback view state: an activity, a scheduler, a dock mode starting at DISMISSED,
 * a replaceable finish action and a subscription slot.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;

public final class PlaybackStateHolder2 {
    public final TaskScheduler scheduler;
    public final FragmentActivity fragmentActivity;
    public PlayerDockState mode;
    public Runnable onFinish;
    public Disposable subscription;

    public PlaybackStateHolder2(FragmentActivity fragmentActivity, TaskScheduler scheduler) {
        // getClass() on a null argument throws NullPointerException, so construction fails before
        // any field is set.
        fragmentActivity.getClass();
        scheduler.getClass();
        this.fragmentActivity = fragmentActivity;
        this.scheduler = scheduler;
        mode = PlayerDockState.DISMISSED;
        onFinish = new LightweightLooperRunnable(14);
    }
}
