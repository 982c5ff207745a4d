package unnamed;

/**
 * A fixed label that traces and task ids carry, for example "NA" or ",SEQ=1". Labels are compared
 * by identity, so the shared constants serve as map keys.
 */
public final class LabelString {
    public final String text;

    public LabelString(String text) {
        this.text = text;
    }

    /**
     * A new label whose text is the first's followed by the second's.
     */
    public static LabelString concat(LabelString first, LabelString second) {
        return new LabelString(first.text.concat(second.text));
    }
}
