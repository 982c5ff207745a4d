/*
 * Holds one shared RxJava scheduler, built once in the static initializer from a
 * BrowsingDataOptions executor; CriteriaVisibilityObserver delivers its delayed-command timers on
 * it.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;

public final class ObserverSchedulers {

    public static final int ZERO = 0;
    static final io.reactivex.Scheduler scheduler;

    static {
        BrowsingDataOptions options = new BrowsingDataOptions(7);
        io.reactivex.Scheduler backing = Schedulers.single();
        scheduler = Schedulers.from(options);
    }
}
