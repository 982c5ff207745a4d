package unnamed;

public final class InvokingBiPredicate implements PairPredicate {
    public final FontLoadJob function;

    public InvokingBiPredicate(FontLoadJob function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object first, Object second) {
        // Both arguments must be non-null; getClass throws before the function runs.
        first.getClass();
        second.getClass();
        return (Boolean) function.invoke(first, second);
    }
}
