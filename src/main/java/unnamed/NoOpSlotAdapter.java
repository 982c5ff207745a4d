package unnamed;

/**
 * A {@link SlotAdapter} that only reports entering and exiting the slot.
 */
public final class NoOpSlotAdapter implements SlotAdapter {
  private final AdSlot slot;
  private final AdLogger callback;

  public NoOpSlotAdapter(AdLogger callback, AdSlot slot) {
    this.callback = callback;
    this.slot = slot;
  }

  /**
   * Ignores the request and reports entry at once; exit likewise only reports.
   */
  @Override
  public void enter2(SlotEnterRequest request) {
    callback.onSlotEntered(slot);
  }

  @Override
  public void exit2() {
    callback.onSlotExited(slot);
  }
}
