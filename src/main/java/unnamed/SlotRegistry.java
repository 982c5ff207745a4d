/*
 * Looks up progress listeners by slot and layout, and registers or removes event listeners keyed
 * by slot id string.
 */
package unnamed;

public interface SlotRegistry {
  AdProgressListener getSlot(AdSlot slot, AdOpportunity layout);

  AdProgressListener findSlot(AdSlot slot, AdOpportunity layout);

  void register(String slotId, AdEventListener slotCallback);

  void unregister(String slotId);
}
