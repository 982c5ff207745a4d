package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Optional;

/**
 * An ad slot: a place where ads may show, named by its id, type and physical position. It holds
 * the triggers that fulfil it, the triggers that enter it (triggers) and those that expire it, the
 * data attached to it (looked up by key class), the ad metadata payload (extras) and, for a slot
 * built together with its layout, that layout. A triggered (V2) slot also carries its V2 entry
 * trigger and V2 expiration triggers, which the V1 scheduler rejects.
 */
public final class AdSlot {
    public final String slotId;
    public final SlotLocation slotLocation;
    public final ImmutableList fulfillmentTriggers;
    public final ImmutableList triggers;
    public final ImmutableList expirationTriggers;
    public final SlotMetadata metadata;
    public final Optional extras;
    public final Optional layout;
    public final boolean isTriggeredSlot;
    public final Optional entryTriggerV2;
    public final ImmutableList expirationTriggersV2;

    /**
     * origin is what the callers pass (1 from an ad slot renderer, 4 for the player-bytes slot, 0
     * from create); nothing reads it, so it is not kept.
     */
    public AdSlot(String slotId, SlotLocation slotLocation, int origin, List fulfillmentTriggers, List entryTriggers,
            List expirationTriggers, SlotMetadata metadata, Optional extras, Optional layout, boolean isTriggeredSlot,
            Optional entryTriggerV2, List expirationTriggersV2) {
        this.slotId = slotId;
        this.slotLocation = slotLocation;
        this.isTriggeredSlot = isTriggeredSlot;
        this.entryTriggerV2 = entryTriggerV2;
        this.expirationTriggersV2 = ImmutableList.copyOf(expirationTriggersV2);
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
        return new AdSlot(slotId, SlotLocation.create(slotType, slotPhysicalPosition), 0, fulfillmentTriggers,
                entryTriggers, expirationTriggers, metadata, extras, layout, false, Optional.empty(), ImmutableList.of());
    }

    public final SlotType getSlotType() {
        return this.slotLocation.slotType;
    }

    /** The value attached under key, or null when there is none. */
    public final Object get(Class key) {
        return this.metadata.get(key);
    }

    public final boolean hasComponent(Class key) {
        return this.metadata.has(key);
    }

    @Override
    public final String toString() {
        return "AdSlot{slotId=" + this.slotId + ", slotLocation=" + this.slotLocation + ", metadata=" + this.metadata + "}";
    }
}
