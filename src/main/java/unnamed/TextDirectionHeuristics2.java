package unnamed;

// The shared direction heuristics: fixed left-to-right or right-to-left, or the first strong
// character with a left-to-right or right-to-left default.
final class TextDirectionHeuristics2 {
    static final DirectionHeuristic2 LTR = new DirectionHeuristic2(null, false);
    static final DirectionHeuristic2 RTL = new DirectionHeuristic2(null, true);
    static final DirectionHeuristic2 FIRST_STRONG_LTR = new DirectionHeuristic2(DirectionalityEstimator.FIRST_STRONG, false);
    static final DirectionHeuristic2 FIRST_STRONG_RTL = new DirectionHeuristic2(DirectionalityEstimator.FIRST_STRONG, true);
    // BidiFormatter's default: the first strong character, left-to-right where there is none.
    static final DirectionHeuristic2 DEFAULT = FIRST_STRONG_LTR;

    private TextDirectionHeuristics2() {}
}
