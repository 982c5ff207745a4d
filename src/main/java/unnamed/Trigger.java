package unnamed;

/**
 * A trigger fired from another ad slot, naming the slot it came from.
 */
public interface Trigger extends TriggerInfo {
    String getOriginatingSlotId();
}
