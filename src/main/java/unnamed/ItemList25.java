/*
 * Exposes a repeated field as a lazily built list of ItemMessage6 wrappers. The list is read once
 * from slot offset 8 with ItemMiniTables.miniTable and kept in an atomic reference. Both size3 and
 * getItem call ensureItems before they touch it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ItemList25 extends UpbMessageWrapper implements SheetMessageType {

  final AtomicReference items = new AtomicReference<>();

  public ItemList25() {
    super(ItemTablesHolder.miniTable);
  }

  final void ensureItems() {
    if (items.get() == null) {
      // The list is stored through SharedHelpers.compareAndSetNull on the shared reference.
      // MessageFactory6 kind 0 makes each element an ItemMessage6, which matches the cast in
      // getItem.
      SharedHelpers.compareAndSetNull(items, getMessagePointerList(8, ItemMiniTables.miniTable, new MessageFactory6(0)));
    }
  }

  @Override
  public final int size3() {
    ensureItems();
    return ((ArrayList) items.get()).size();
  }

  @Override
  public final ItemMessage6 getItem(int i) {
    ensureItems();
    return (ItemMessage6) ((ArrayList) items.get()).get(i);
  }

  @Override
  public final void prepare() {}

  public ItemList25(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
