package unnamed;

/** Function reference to {@code CommonUtils3.rethrowErrors}. */
final class ErrorRethrowerA extends awwr implements ChunkFunction {
    public static final ErrorRethrowerA INSTANCE = new ErrorRethrowerA();

    public ErrorRethrowerA() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Casts the argument to Throwable for rethrowErrors, then returns awsp.a as the Object
        // result.
        CommonUtils3.rethrowErrors((Throwable) p1);
        return awsp.a;
    }
}
