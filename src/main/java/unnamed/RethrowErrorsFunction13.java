package unnamed;

final class RethrowErrorsFunction13 extends awwr implements ChunkFunction {
    public static final RethrowErrorsFunction13 INSTANCE = new RethrowErrorsFunction13();

    public RethrowErrorsFunction13() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * The argument must be a Throwable; any other type throws ClassCastException before rethrow.
     */
    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrow((Throwable) obj);
        return awsp.a;
    }
}
