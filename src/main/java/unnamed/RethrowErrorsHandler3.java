package unnamed;

/**
 * Function wrapper over CommonUtils3.rethrowErrors. INSTANCE is shared, and invoke always returns
 * awsp.a.
 */
public final class RethrowErrorsHandler3 extends awwr implements awvv {
    public static final RethrowErrorsHandler3 INSTANCE = new RethrowErrorsHandler3();

    public RethrowErrorsHandler3() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return awsp.a;
    }
}
