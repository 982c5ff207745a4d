/*
 * Keeps a ReelSession for each NamedListProto from the latest loadItems call and subscribes to its
 * state. Each session's stream may have errors replaced by a fallback and delivery moved onto the
 * scheduler. It is then subscribed with a callback holding this loader and the list's name. Both
 * methods are synchronized, so a reload and a disposal never interleave.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ReelSessionLoader {
    private final ReelSourceFactory sessionFactory;
    public final StateReceiver source;
    private final boolean retryOnError;
    private final boolean useScheduler;
    private final TaskScheduler scheduler;
    private final List sessions;
    private final CompositeDisposable disposables;
    
    public ReelSessionLoader(ReelSourceFactory sessionFactory,
            StateReceiver source,
            boolean retryOnError,
            boolean useScheduler,
            TaskScheduler scheduler) {
        source.getClass();
        this.sessionFactory = sessionFactory;
        this.source = source;
        this.retryOnError = retryOnError;
        this.useScheduler = useScheduler;
        this.scheduler = scheduler;
        this.sessions = new ArrayList();
        this.disposables = new CompositeDisposable();
    }
    
    public final synchronized void disposeAll() {
        List sessions = this.sessions;
        for (ReelSession session : (List<ReelSession>) sessions) {
            session.dispose();
        }
        this.sessions.clear();
        // clear() disposes every subscription but leaves the composite usable for the next load.
        this.disposables.clear();
    }
    
    public final synchronized void loadItems(List items) {
        // Reloading starts from empty, so loading the same list twice does not duplicate
        // subscriptions.
        this.disposeAll();
        for (Object obj : items) {
            NamedListProto namedList = (NamedListProto) obj;
            String name = namedList.name;
            // A null name throws before this item's session exists; sessions for earlier items
            // stay registered.
            name.getClass();
            ReelSession session = new ReelSession(this.sessionFactory);
            session.update(namedList);
            Observable output = session.observe();
            if (this.retryOnError) {
                output = output.onErrorReturn(new FunctionAdapter(new ReelFunctionDispatcher(18), 11));
            }
            if (this.useScheduler) {
                TaskScheduler sched = this.scheduler;
                // With useScheduler set but no scheduler, the stream is left unchanged.
                if (sched != null) {
                    output = output.observeOn(sched);
                }
            }
            this.disposables.add(
                    output.subscribe(new LambdaAdapter(new CallbackAdapter10(this, name, 13), 5)));
            this.sessions.add(session);
        }
    }

}
