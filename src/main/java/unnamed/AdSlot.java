package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Optional;

/**
 * An ad slot: a place where ads may show, named by its id, type and physical position. It holds
 * the triggers that fulfil it, the triggers that enter it (triggers) and those that expire it, the
 * data attached to it (looked up by key class), the ad metadata payload (extras) and, for a slot
 * built together with its layout, that layout.
 */
public final class AdSlot {
    public final String slotId;
    /** The slot id again, under the name some callers read. */
    public final String id;
    public final SlotLocation slotLocation;
    public final ImmutableList fulfillmentTriggers;
    public final ImmutableList triggers;
    public final ImmutableList expirationTriggers;
    public final SlotMetadata metadata;
    public final Optional extras;
    public final Optional layout;

    private AdSlot(String slotId, SlotLocation slotLocation, List fulfillmentTriggers, List entryTriggers,
            List expirationTriggers, SlotMetadata metadata, Optional extras, Optional layout) {
        this.slotId = slotId;
        this.id = slotId;
        this.slotLocation = slotLocation;
        this.fulfillmentTriggers = ImmutableList.copyOf(fulfillmentTriggers);
        this.triggers = ImmutableList.copyOf(entryTriggers);
        this.expirationTriggers = ImmutableList.copyOf(expirationTriggers);
        this.metadata = metadata;
        this.extras = extras;
        this.layout = layout;
    }

    public static AdSlot create(String slotId, SlotType slotType, List fulfillmentTriggers, List entryTriggers,
            List expirationTriggers, SlotMetadata metadata) {
        return create(slotId, slotType, fulfillmentTriggers, entryTriggers, expirationTriggers, metadata, Optional.empty());
    }

    public static AdSlot create(String slotId, SlotType slotType, List fulfillmentTriggers, List entryTriggers,
            List expirationTriggers, SlotMetadata metadata, Optional extras) {
        return create(slotId, slotType, 1, fulfillmentTriggers, entryTriggers, expirationTriggers, metadata, extras, Optional.empty());
    }

    public static AdSlot create(String slotId, SlotType slotType, int slotPhysicalPosition, List fulfillmentTriggers,
            List entryTriggers, List expirationTriggers, SlotMetadata metadata, Optional extras, Optional layout) {
        return new AdSlot(slotId, SlotLocation.create(slotType, slotPhysicalPosition), fulfillmentTriggers, entryTriggers,
                expirationTriggers, metadata, extras, layout);
    }

    public static AdSlot createWithLayout(String slotId, SlotType slotType, int slotPhysicalPosition,
            List fulfillmentTriggers, List entryTriggers, List expirationTriggers, SlotMetadata metadata,
            Optional extras, Optional layout) {
        return create(slotId, slotType, slotPhysicalPosition, fulfillmentTriggers, entryTriggers, expirationTriggers,
                metadata, extras, layout);
    }

    public final SlotType getSlotType() {
        return this.slotLocation.slotType;
    }

    /** The value attached under key, or null when there is none. */
    public final Object get(Class key) {
        return this.metadata.get(key);
    }

    public final boolean has(Class key) {
        return this.metadata.has(key);
    }

    // The same two look-ups under the other names the callers use.
    public final Object getMetadata(Class key) { return get(key); }
    public final Object getComponent(Class key) { return get(key); }
    public final Object getService(Class key) { return get(key); }
    public final Object getData(Class key) { return get(key); }
    public final Object getAttachment(Class key) { return get(key); }
    public final Object getTrait(Class key) { return get(key); }
    public final Object getKey(Class key) { return get(key); }
    public final boolean hasMetadata(Class key) { return has(key); }
    public final boolean hasComponent(Class key) { return has(key); }
    public final boolean hasData(Class key) { return has(key); }
    public final boolean hasKey(Class key) { return has(key); }
    public final boolean contains(Class key) { return has(key); }

    @Override
    public final String toString() {
        return "AdSlot{slotId=" + this.slotId + ", slotLocation=" + this.slotLocation + ", metadata=" + this.metadata + "}";
    }
}
