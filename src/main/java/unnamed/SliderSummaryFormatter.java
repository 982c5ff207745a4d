package unnamed;

/**
 * Turns a slider preference's whole-number value into the summary text shown under it.
 */
public interface SliderSummaryFormatter {
    CharSequence format(int value);
}
