/*
 * A shared supplier: an ExecutorFactory built with 10, passed through CommonHelpers.memoize.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class SharedLazyHolder {
    public static final Supplier lazyValue = CommonHelpers.memoize(new ExecutorFactory(10));
}
