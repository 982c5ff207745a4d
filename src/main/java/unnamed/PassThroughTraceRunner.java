/*
 * TraceRunner that calls the supplier or runnable directly, opening no trace scope and ignoring
 * the tag and args.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PassThroughTraceRunner implements TraceRunner {
    @Override
    public final Object callTraced(Supplier supplier, String tag, String... args) {
        return supplier.get();
    }

    @Override
    public final void runTraced(Runnable runnable, String tag, String... args) {
        runnable.run();
    }
}
