/*
 * Wraps a native section message: a lazily built item list, a minimum and a maximum count read as
 * raw ints, and an optional extra sub-message gated by a presence bit. Every read goes through
 * nativePointer, with offsets chosen by USE_LONG_ADDRESSES. The list and the extra wrapper are
 * cached after first use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class SectionMessage4 extends UpbMessageWrapper implements SectionList {
  public static final FieldDescriptor itemsField = SectionTable.table.d(7);

  public volatile ByteBuffer buffer;
  final AtomicReference items = new AtomicReference<>();

  volatile ProtoMessage2 extra;

  public SectionMessage4(UpbMessage message) {
    super(message);
  }

  /**
   * The list field is at offset 40 or 12. A thread racing past the null check may build its own
   * list, and SharedHelpers.compareAndSetNull decides which one stays.
   */
  final void ensureItems() {
    if (items.get() == null) {
      SharedHelpers.compareAndSetNull(
          items,
          getMessagePointerList(
              USE_LONG_ADDRESSES ? 40 : 12, ItemTable2.table, new ArenaInitializer(8))
      );
    }
  }

  @Override
  public final int getItemCount() {
    ensureItems();
    return ((ArrayList) items.get()).size();
  }

  @Override
  public final Item getItem(int index) {
    ensureItems();
    // Each element is cast to ItemMessage7, so a list holding another type fails here with
    // ClassCastException.
    return (ItemMessage7) ((ArrayList) items.get()).get(index);
  }

  @Override
  public final int getMinCount() {
    int result = SharedHelpers.toMinCountValue(
        Memory.peekInt(nativePointer + (USE_LONG_ADDRESSES ? 16L : 24L), false));
    // A helper result of 0 is reported as 1, so callers never see a count of 0.
    return result != 0 ? result : 1;
  }

  @Override
  public final int getMaxCount() {
    int result = SharedHelpers.toMaxCountValue(
        Memory.peekInt(nativePointer + (USE_LONG_ADDRESSES ? 12L : 16L), false));
    return result != 0 ? result : 1;
  }

  @Override
  public final ProtoMessage2 getExtra() {
    // Bit 2 of the byte at offset 8 marks the extra as present; when the bit is clear this returns
    // null and builds nothing.
    if (extra == null && (Memory.peekByte(nativePointer + 8L) & 2) != 0) {
      extra = new ProtoMessage2(getMessage(USE_LONG_ADDRESSES ? 48 : 20, ExtraTable2.table));
    }
    return extra;
  }

  @Override
  public final boolean hasExtra() {
    return extra != null || (Memory.peekByte(nativePointer + 8L) & 2) != 0;
  }

  @Override
  public final void prepare() {}
}
