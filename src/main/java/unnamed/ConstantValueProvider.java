/*
 * Returns fixed strings chosen by type and never reads the slot components.
 */
package unnamed;

/**
 * Provides "0" for type 0 and an empty string for any other type.
 */
public final class ConstantValueProvider implements ValueProvider5 {
    private final int type;

    public ConstantValueProvider(int type) {
        this.type = type;
    }

    @Override
    public String getDefaultValue() {
        // The default and the resolved value agree for every type. Case 1 gives the same empty
        // string as the default branch.
        switch (type) {
            case 0:
                return "0";
            case 1:
                return "";
            default:
                return "";
        }
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        switch (type) {
            case 0:
                return "0";
            default:
                return "";
        }
    }
}
