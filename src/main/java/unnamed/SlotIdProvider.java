/*
 * Returns the string the slot holds under SlotIdComponent, with no fallback to the empty default
 * inside resolve.
 */
package unnamed;

@ProviderTarget(target = SlotIdComponent.class)
public final class SlotIdProvider implements ValueProvider5 {

    public SlotIdProvider() {}

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        String slotId = (String) slotComponents.get(SlotIdComponent.class);
        return slotId;
    }
}
