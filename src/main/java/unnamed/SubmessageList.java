/*
 * Exposes a repeated field as a lazily built list of Item2 wrappers. The list is read with
 * Item2Table.table from slot 12 with 32-bit addresses or 16 with long ones. It lives in an atomic
 * reference shared by size4 and getItem, and each of them calls ensureItems first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SubmessageList extends UpbMessageWrapper implements SliderMessageType {

  final AtomicReference items = new AtomicReference<>();

  /**
   * Builds on RepeatedTable.table, whose static block links Item2Table.table.
   */
  public SubmessageList() {
    super(RepeatedTable.table);
  }

  final void ensureItems() {
    AtomicReference atomicReference = items;
    if (atomicReference.get() == null) {
      // MessageFactory6 kind 2 creates the Item2 instances that getItem casts to.
      SharedHelpers.compareAndSetNull(atomicReference, getMessagePointerList(true != USE_LONG_ADDRESSES ? 12 : 16, Item2Table.table, new MessageFactory6(2)));
    }
  }

  @Override
  public final int size4() {
    ensureItems();
    return ((ArrayList) items.get()).size();
  }

  @Override
  public final SliderStepMessageType getItem(int i) {
    ensureItems();
    return (Item2) ((ArrayList) items.get()).get(i);
  }

  @Override
  public final void prepare() {}

  public SubmessageList(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
