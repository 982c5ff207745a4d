/*
 * Pushes each clicked view into a PublishSubject, which the constructor passes through
 * ThrottleObservable and then observes on the caller's scheduler. The one subscription is made at
 * construction, so the instance only needs to be registered as a click listener.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private final PublishSubject clickSubject = PublishSubject.create();

    public abstract void onDebouncedClick();

    public DebouncedClickListener(long threshold, Scheduler lingerScheduler) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler throttleScheduler = ComputationScheduler.DEFAULT;
        Function schedulerHook = RxJavaPlugins.getComputationSchedulerHandler();
        unit.getClass();
        throttleScheduler.getClass();
        // threshold is read as milliseconds and timed on ComputationScheduler.DEFAULT; for
        // example, 500 means 500 ms.
        Observable throttled = new ThrottleObservable(this.clickSubject, threshold, unit, throttleScheduler);
        Function assemblyHook = RxJavaPlugins.getOnObservableAssembly();
        throttled.observeOn(lingerScheduler).subscribe(new WatchCallbackDispatcher(this, 18), new SwitchingErrorConsumer(6));
    }

    @Override
    public final void onClick(View v) {
        this.clickSubject.onNext(v);
    }
}
