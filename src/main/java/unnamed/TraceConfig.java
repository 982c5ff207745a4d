/*
 * Contract for a trace kind: its threshold, its label and whether it is on.
 */
package unnamed;

public interface TraceConfig {
    int getThreshold();

    LabelString getLabel();

    boolean isEnabled();
}
