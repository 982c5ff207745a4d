package unnamed;

/**
 * Direction heuristic that asks its delegate first and, where the delegate can't tell, answers
 * with the direction it was built with (true for right-to-left).
 */
final class DirectionHeuristic2 extends AbstractCharMatcher {
    private final boolean defaultRtl;

    DirectionHeuristic2(CharMatcherDelegate delegate, boolean defaultRtl) {
        super(delegate);
        this.defaultRtl = defaultRtl;
    }

    @Override
    protected final boolean matchesFallback() {
        return defaultRtl;
    }
}
