/*
 * Singleton Supplier over a ShareFlags instance. isShareEnabled returns the current value of
 * ShareFlags.enabledFlag, false by default. The ratio flag has no reader here.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ShareProvider implements Supplier {
    public static final ShareProvider INSTANCE = new ShareProvider();
    public final ShareFlags shares = new ShareFlags();

    public static boolean isShareEnabled() {
        ShareFlags shares = INSTANCE.shares;
        return ShareFlags.enabledFlag.get(null);
    }

    @Override
    public final Object get() {
        return shares;
    }
}
