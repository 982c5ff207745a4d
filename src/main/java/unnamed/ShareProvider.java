package unnamed;

public final class ShareProvider implements Supplier2 {
    public static final ShareProvider INSTANCE = new ShareProvider();
    public final ShareFlags shares = new ShareFlags();

    public static boolean isShareEnabled() {
        ShareFlags shares = INSTANCE.shares;
        // Reads the static flag directly and stays off unless a value is set.
        return ShareFlags.enabledFlag.get(null);
    }

    @Override
    public final Object get() {
        return shares;
    }
}
