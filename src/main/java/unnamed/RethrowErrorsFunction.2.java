package unnamed;

public final class RethrowErrorsFunction extends FunctionRef implements ChunkFunction {
    public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

    public RethrowErrorsFunction() {
        super(1, ErrorRethrower.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorRethrower.rethrowErrors((Throwable) obj);
        return UnitResult.INSTANCE;
    }
}
