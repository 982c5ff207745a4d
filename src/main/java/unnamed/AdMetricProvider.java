/*
 * Maps an int type to one SlotInfo field rendered as a string: 0 gives the count, 1 the enabled
 * flag as "1" or "0", 2 the label, 3 the latency, and any other type the fallback value.
 */
package unnamed;

/**
 * Provides a value read from the slot info component, selected by type.
 */
@ProviderTarget(target = SlotInfoKey.class)
public final class AdMetricProvider implements ValueProvider5 {
    private final int type;

    public AdMetricProvider(int type) {
        this.type = type;
    }

    @Override
    public String getDefaultValue() {
        // Type 2 is the only text field, so its default is empty; the numeric types default to
        // "0".
        switch (type) {
            case 2:
                return "";
            default:
                return "0";
        }
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        SlotInfo slotInfo = (SlotInfo) slotComponents.get(SlotInfoKey.class);
        switch (type) {
            case 0:
                return Integer.toString(slotInfo.getCount());
            case 1:
                return slotInfo.isEnabled() ? "1" : "0";
            case 3:
                return Integer.toString(slotInfo.getLatency());
            case 2:
                String label = slotInfo.label;
                // A missing label renders as an empty string, matching the type 2 default.
                if (label == null) {
                    label = "";
                }
                return label;
            default:
                return Integer.toString(slotInfo.getFallbackValue());
        }
    }
}
