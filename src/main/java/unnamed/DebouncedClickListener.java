package unnamed;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Clicks go into a subject and are throttled by ThrottleObservable on ComputationScheduler, then
 * observed on lingerScheduler.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final awrg clickSubject = new awrg();

    public abstract void onDebouncedClick();

    /**
     * threshold is in milliseconds. The subscription is made here and lasts as long as this
     * listener.
     */
    public DebouncedClickListener(long threshold, avrd lingerScheduler) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        avrd throttleScheduler = ComputationScheduler.DEFAULT;
        avso schedulerHook = atyo.g;
        unit.getClass();
        throttleScheduler.getClass();
        avqs throttled = new ThrottleObservable(this.clickSubject, threshold, unit, throttleScheduler);
        avso assemblyHook = atyo.l;
        throttled.P(lingerScheduler).ag(new WatchCallbackDispatcher(this, 18), new SwitchingErrorConsumer(6));
    }

    @Override
    public final void onClick(View v) {
        // Every click is forwarded, and throttling happens downstream.
        this.clickSubject.kM(v);
    }
}
