/*
 * Mutable form of ListMessage4 whose native message can be shared with the messages that toMessage
 * returns. Every write first calls ensureMutable, which clones the native message when dirty shows
 * that it is shared. toMessage records the sharing, hands its cached lists and child to the new
 * message, and commits them there. The copiedListN flags record which lists that message now
 * shares with the builder.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ListMessage4Builder extends ListMessage4 implements FlushableMessage {
  // Set once the native message is shared with a built copy; cleared after cloning it.
  public boolean dirty = false;
  /**
   * Each copiedListN is set when toMessage gives the built message the same ArrayList object as
   * listsN.
   */
  public boolean copiedList5 = false;
  public boolean copiedList6 = false;
  public boolean copiedList8 = false;
  public boolean copiedList10 = false;
  public boolean copiedList13 = false;
  public boolean copiedList14 = false;

  public ListMessage4Builder() {}

  @Override
  public final void flushList8() {
    if (dirty8) {
      // Cloning first keeps this write out of the native message that a built ListMessage4 already
      // refers to.
      ensureMutable();
      ArrayList list = (ArrayList) lists8.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 64 : 32);
      } else {
        setRepeatedMessage(8, (ArrayList) lists8.get());
      }
      dirty8 = false;
    }
  }

  @Override
  public final void flushList5() {
    if (dirty5) {
      ensureMutable();
      ArrayList list = (ArrayList) lists5.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 48 : 24);
      } else {
        setRepeatedMessage(5, (ArrayList) lists5.get());
      }
      dirty5 = false;
    }
  }

  public final void ensureMutable() {
    if (dirty) {
      // The flag is cleared before cloning, so later writes reuse the clone until toMessage shares
      // it again.
      dirty = false;
      cloneMessage();
    }
  }

  @Override
  public final void flushList10() {
    if (dirty10) {
      ensureMutable();
      ArrayList list = (ArrayList) lists10.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 72 : 40);
      } else {
        setRepeatedMessage(10, (ArrayList) lists10.get());
      }
      dirty10 = false;
    }
  }

  @Override
  public final void flushChild() {
    if (dirtyChild) {
      ensureMutable();
      setBitFlags(8, 1 << 6);
      setMessage(true == USE_LONG_ADDRESSES ? 80 : 44, cachedChild);
      dirtyChild = false;
    }
  }

  @Override
  public final void flushList14() {
    if (dirty14) {
      ensureMutable();
      ArrayList list = (ArrayList) lists14.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 104 : 56);
      } else {
        setRepeatedMessage(14, (ArrayList) lists14.get());
      }
      dirty14 = false;
    }
  }

  @Override
  public final void flushList13() {
    if (dirty13) {
      ensureMutable();
      ArrayList list = (ArrayList) lists13.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 96 : 52);
      } else {
        setRepeatedMessage(13, (ArrayList) lists13.get());
      }
      dirty13 = false;
    }
  }

  @Override
  public final void flushList6() {
    if (dirty6) {
      ensureMutable();
      ArrayList list = (ArrayList) lists6.get();
      if (list.isEmpty()) {
        clearField(true == USE_LONG_ADDRESSES ? 56 : 28);
      } else {
        setRepeatedMessage(6, (ArrayList) lists6.get());
      }
      dirty6 = false;
    }
  }

  public final void setName(String value) {
    // A null name throws NullPointerException before anything is changed.
    Objects.requireNonNull(value);
    ensureMutable();
    MemoryWriter field = ListMessage4Builder.elementField;
    writeTo(field);
    setString(field.alignment, value);
    // Dropping the cached string makes the next getName read the new value from native memory.
    cachedString = null;
  }

  public final ListMessage4 toMessage() {
    // If the native message is already shared with an earlier result, it is cloned first;
    // otherwise dirty is set. Either way dirty ends up true, so the next builder write clones.
    if (dirty) {
      cloneMessage();
    } else {
      dirty = true;
    }

    ListMessage4 message = new ListMessage4(this.message);

    if (lists5.get() != null) {
      // The ArrayList object itself is shared, not copied, and copiedList5 records that it is
      // shared.
      message.lists5.set((ArrayList) lists5.get());
      message.dirty5 = dirty5;
      copiedList5 = true;
    }
    if (lists6.get() != null) {
      message.lists6.set((ArrayList) lists6.get());
      message.dirty6 = dirty6;
      copiedList6 = true;
    }
    if (lists8.get() != null) {
      message.lists8.set((ArrayList) lists8.get());
      message.dirty8 = dirty8;
      copiedList8 = true;
    }
    if (lists10.get() != null) {
      message.lists10.set((ArrayList) lists10.get());
      message.dirty10 = dirty10;
      copiedList10 = true;
    }
    if (lists13.get() != null) {
      message.lists13.set((ArrayList) lists13.get());
      message.dirty13 = dirty13;
      copiedList13 = true;
    }
    if (lists14.get() != null) {
      message.lists14.set((ArrayList) lists14.get());
      message.dirty14 = dirty14;
      copiedList14 = true;
    }
    if (cachedChild != null) {
      message.cachedChild = cachedChild;
      message.dirtyChild = dirtyChild;
    }
    // Writes pending lists and the child into the shared native message. The builder keeps its own
    // dirty flags, so its later flushes write again after cloning.
    message.commitPending();
    return message;
  }

  public final void addItem(ItemMessage6 value) {
    Objects.requireNonNull(value);
    if (copiedList6) {
      // A list shared by toMessage is copied first, so the built message's list does not gain the
      // new item.
      ArrayList list = new ArrayList((Collection) lists6.get());
      lists6.set(list);
      copiedList6 = false;
    } else {
      // Otherwise the list is loaded from native memory if it is not yet present.
      ensureField6();
    }
    ((ArrayList) lists6.get()).add(value);
    // Marks the list for flushList6; nothing reaches native memory until that flush runs.
    dirty6 = true;
  }

  public ListMessage4Builder(UpbMessage message) {
    super(message);
  }
}
