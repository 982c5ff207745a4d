/*
 * Creates a handle for a slot and layout from the entry request and timing protos, and may fail
 * with AdPlaybackException.
 */
package unnamed;

public interface SlotAdapterFactory {
  SlotAdapterHandle createAdapter(
      AdSlot slot,
      AdOpportunity layout,
      SlotEnterRequest enterRequest,
      SlotProto slotTiming,
      LayoutProto layoutProto)
      throws AdPlaybackException;
}
