/*
 * Adapts a key/value PairConsumer to one of two logger types chosen by variant; both key and value
 * must be Strings.
 */
package unnamed;

public final class StringPairForwarder implements PairConsumer {
    public final Object target;
    private final int variant;

    public StringPairForwarder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Variant 0 adds an attribute with the extra argument 2 to an EventLogger5; any other
        // variant adds a tag to an AnalyticsLogger.
        if (this.variant != 0) {
            String keyStr = (String) key;
            String valStr = (String) value;
            ((AnalyticsLogger) this.target).addTag(keyStr, valStr);
        } else {
            ((EventLogger5) this.target).addAttribute((String) key, (String) value, 2);
        }
    }
}
