/*
 * Wraps a native message whose one field read here is a repeated list of entries, built lazily
 * from the field at offset 8 and exposed by count and index. Both accessors call ensureEntries
 * first, so the list exists before it is read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EntryListMessage3 extends UpbMessageWrapper implements ElementsListNode {
  @Override
  public final void prepare() {}

  final AtomicReference entries = new AtomicReference<>();

  public EntryListMessage3() {
    super(EntryListTable.table);
  }

  /**
   * Two threads can both see null and both build a list; SharedHelpers.compareAndSetNull decides
   * which list stays, and readers always go through entries.get() afterwards.
   */
  final void ensureEntries() {
    if (entries.get() == null) {
      SharedHelpers.compareAndSetNull(
          entries,
          getMessagePointerList(8, EntryTable.table, new ArenaInitializer(9))
      );
    }
  }

  @Override
  public final int getEntryCount() {
    ensureEntries();
    return ((ArrayList) entries.get()).size();
  }

  @Override
  public final ProtoMessage2 getEntry(int index) {
    ensureEntries();
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the ArrayList.
    return (ProtoMessage2) ((ArrayList) entries.get()).get(index);
  }

  public EntryListMessage3(UpbMessage message) {
    super(message);
  }
}
