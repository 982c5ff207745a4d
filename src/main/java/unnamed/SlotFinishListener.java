/*
 * Callback told once a slot has finished, receiving the finished slot.
 */
package unnamed;

public interface SlotFinishListener {
  void onFinish(AdSlot slot);
}
