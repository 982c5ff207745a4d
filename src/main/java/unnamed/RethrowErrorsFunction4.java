package unnamed;

/**
 * Function object that hands a Throwable to CommonUtils3.rethrowErrors and returns awsp.a if that
 * call returns.
 */
public final class RethrowErrorsFunction4 extends awwr implements awvv {
    public static final RethrowErrorsFunction4 INSTANCE = new RethrowErrorsFunction4();

    public RethrowErrorsFunction4() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return awsp.a;
    }
}
