/*
 * Queues account jobs by category and starts them one at a time. The constructor groups entry keys
 * into a queue per category. Each dispatchNext call takes the next key from the first non-empty
 * queue, tells the listener, and runs an accounts-list request whose success and error handlers
 * run on the given executor. Once the listener is cleared, keys still drain but no request is
 * sent.
 */
package unnamed;


import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

public final class JobScheduler2 {
    private final AccountsListClient requestBuilder;
    private final ResultSource3 accountSource;
    private final Executor executor;
    public JobListener listener;

    public final Map entriesByKey;  // key -> entry
    public final Map queuesByCategory;  // category -> queue of keys

    public JobScheduler2(AccountsListClient requestBuilder, ResultSource3 accountSource, Executor executor, JobListener listener, Map entries) {
        this.requestBuilder = requestBuilder;
        this.accountSource = accountSource;
        this.executor = executor;
        this.listener = listener;
        this.entriesByKey = new HashMap(entries);
        // LinkedHashMap keeps categories in the order they are first met while iterating the
        // entries, and that order fixes the dispatch order.
        this.queuesByCategory = new LinkedHashMap();
        for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) e.getKey();
            AccountIdentity2 val = (AccountIdentity2) e.getValue();
            Queue<String> q = (Queue<String>) queuesByCategory.computeIfAbsent(val.category, new QueueFactory(3));
            q.add(key);
        }
    }

    public final void clearListener() {
        listener = null;
    }

    public final void dispatchNext() {
        // Example: with queues X=[a,c] and Y=[b], the first two calls dispatch a and then c. The
        // third finds X empty, removes it and dispatches b. A fourth removes Y and does nothing.
        for (Iterator it = queuesByCategory.values().iterator(); it.hasNext();) {
            Queue<String> q = (Queue<String>) it.next();
            String key = q.poll();
            if (key == null) {
                it.remove();
                continue;
            }
            AccountIdentity2 entry = (AccountIdentity2) entriesByKey.get(key);
            JobListener l = listener;
            // The key is consumed even when no listener is set or the entry is missing, and
            // nothing is sent for it.
            if (l != null && entry != null) {
                String category = entry.category;
                l.onStatusChanged(category, 4);
                Identity emptyIdentity = accountSource.getEmpty();
                if (emptyIdentity == null) emptyIdentity = EmptyResultHolder.EMPTY;
                AccountsListClient builder = requestBuilder;
                AccountsListRequest req = builder.createRequest(emptyIdentity, entry, category, 5, key);
                FutureCallbacks.addCallback(builder.converter.execute(req, builder.executor), executor,
                    new ErrorHandler2(this, category, 16), new ResultHandler2(this, category, entry, 1), null);
            }
            return;
        }
    }
}
