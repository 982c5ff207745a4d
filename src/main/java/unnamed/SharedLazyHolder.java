package unnamed;

public final class SharedLazyHolder {
    /**
     * One supplier shared process-wide, created through CommonHelpers.memoize around an
     * ExecutorFactory.
     */
    public static final Supplier2 lazyValue = CommonHelpers.memoize(new ExecutorFactory(10));
}
