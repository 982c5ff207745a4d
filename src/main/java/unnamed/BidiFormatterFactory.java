package unnamed;

final class BidiFormatterFactory {
    private BidiFormatterFactory() {}

    // The default heuristic gets the shared instance of its context direction.
    static BidiFormatter create(boolean rtlContext, RangeMatcher heuristic) {
        if (heuristic == BidiFormatter.DEFAULT_HEURISTIC) {
            return rtlContext ? BidiFormatter.RTL_INSTANCE : BidiFormatter.LTR_INSTANCE;
        }
        return new BidiFormatter(rtlContext, heuristic);
    }
}
