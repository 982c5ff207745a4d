/*
 * Runs a supplier or runnable under a trace identified by a tag and args.
 */
package unnamed;
import com.google.common.base.Supplier;

public interface TraceRunner {
    Object callTraced(Supplier supplier, String tag, String... args);

    void runTraced(Runnable runnable, String tag, String... args);
}
