/*
 * Contract for slot adapters: enter2 begins handling a slot and exit2 ends it.
 */
package unnamed;

public interface SlotAdapter {

  public void enter2(SlotEnterRequest enterRequest);

  public void exit2();
}
