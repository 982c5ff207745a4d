package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs trimAroundCurrent on every collection in list order and counts only the successful ones in
 * the shared collectionCount.
 */
final class ProbeAllRunner extends awuz implements awvz {
    private Object scope;
    final List collections;
    final AtomicInteger collectionCount;

    public ProbeAllRunner(List collections, AtomicInteger collectionCount, awuf continuation) {
        super(2, continuation);
        this.collections = collections;
        this.collectionCount = collectionCount;
    }

    @Override
    public final awuf b(Object scope, awuf continuation) {
        ProbeAllRunner runner = new ProbeAllRunner(this.collections, this.collectionCount, continuation);
        runner.scope = scope;
        return runner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeAllRunner) b((axae) scope, (awuf) continuation)).gT(awsp.a);
    }

    @Override
    public final Object gT(Object result) {
        atyo.B(result);
        axae scope = (axae) this.scope;
        for (Object item : this.collections) {
            PagedCollection collection = (PagedCollection) item;
            axah.o(scope);
            // An exception from one collection is caught here, so the remaining collections are
            // still trimmed and the failed one is not counted.
            try {
                collection.trimAroundCurrent();
                this.collectionCount.incrementAndGet();
            } catch (Exception e) {
                axah.o(scope);
            }
        }
        return awsp.a;
    }
}
