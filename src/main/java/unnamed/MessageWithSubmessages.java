/*
 * Wraps a native message with two optional submessage fields, each cached in a volatile field once
 * read. Presence comes from bits 1 and 4 of the byte at address plus 8. flush writes the cached
 * submessages back and sets their bits, and syncPendingChanges simply calls flush.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class MessageWithSubmessages extends UpbMessageWrapper
    implements MessageInterface2 {
  public MessageWithSubmessages(UpbMessage message) {
    super(message);
  }

  public MessageWithSubmessages() {
    super(MessageWithSubmessagesTable.miniTable);
  }

  /**
   * Nothing is written unless dirty is set. Callers that change primary or secondary must set
   * dirty themselves.
   */
  public void flush() {
    if (!dirty) return;
    // A null cache leaves the native field and its presence bit untouched. A non-null cache is
    // rewritten whether or not it changed.
    if (primary != null) {
      setBitFlags(8, 1);

      // The slot offset depends on pointer width: 24 with long addresses and 12 otherwise. The
      // secondary slot uses 32 or 20.
      setMessage(USE_LONG_ADDRESSES ? 24 : 12, primary);
    }
    if (secondary != null) {
      setBitFlags(8, 4);
      setMessage(USE_LONG_ADDRESSES ? 32 : 20, secondary);
    }
    dirty = false;
  }

  public boolean dirty = false;

  public final boolean hasPrimary() {
    // True when a wrapper is cached, even if the native bit is still clear because flush has not
    // run.
    return primary != null || (Memory.peekByte(address + 8L) & 1) != 0;
  }

  public final boolean hasSecondary() {
    return secondary != null || (Memory.peekByte(address + 8L) & 4) != 0;
  }

  public volatile ListMessage4 primary;

  public final ListMessage4 getPrimary() {
    // Wraps the native submessage only when its presence bit is set, and keeps the wrapper so
    // later calls return the same object.
    if (primary == null && (Memory.peekByte(address + 8L) & 1) != 0) {
      primary = new ListMessage4(getMessage(USE_LONG_ADDRESSES ? 24 : 12, MessageTables2.miniTable));
    }
    // With no cache and the bit clear, the shared default is returned instead of null, and nothing
    // is cached.
    if (primary == null) {
      // Reading the static field makes sure ListMessage4 is initialized.
      int i = ListMessage4.INIT_TRIGGER;
      return ListMessage4Defaults.defaultInstance;
    }
    return primary;
  }

  public volatile ListMessage4 secondary;

  public final ListMessage4 getSecondary() {
    if (secondary == null && (Memory.peekByte(address + 8L) & 4) != 0) {
      secondary = new ListMessage4(getMessage(USE_LONG_ADDRESSES ? 32 : 20, MessageTables2.miniTable));
    }
    if (secondary == null) {
      // Reading the static field makes sure ListMessage4 is initialized.
      int i = ListMessage4.INIT_TRIGGER;
      return ListMessage4Defaults.defaultInstance;
    }
    return secondary;
  }

  public volatile ListMessage4 tertiary;

  @Override
  public final void syncPendingChanges() {
    flush();
  }
}
