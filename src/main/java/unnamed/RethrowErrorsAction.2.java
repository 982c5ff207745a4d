package unnamed;

public final class RethrowErrorsAction extends awwr implements ChunkFunction {
    public static final RethrowErrorsAction INSTANCE = new RethrowErrorsAction();

    public RethrowErrorsAction() {
        super(1, CommonUtils.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails this cast with ClassCastException before anything is
        // rethrown.
        CommonUtils.rethrow((Throwable) obj);
        return awsp.a;
    }
}
