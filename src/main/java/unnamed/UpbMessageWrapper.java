/*
 * Reads and writes fields of a UpbMessage directly in native memory at fixed byte offsets, and
 * turns to JNI helpers in UpbMessage and UpbMessageValueUtils for strings, lists, maps,
 * extensions, encoding and decoding. Setters that attach child wrappers first call the child's
 * prepare() hook and pass the child's arena to message.c.d before storing the child's address, and
 * encode() also calls prepare(). Pointer-sized slots are 8-byte longs when UnsafeMemory.c is set
 * and 4-byte ints otherwise. The array-typed constructors never read their argument; they either
 * wrap a given UpbMessage or, through chained typed nulls, build a new message from a chosen
 * static table.
 */
package unnamed;

import app.landadex.extension.music.patches.components.MusicActionButtonsFilter;
import app.landadex.extension.shared.patches.components.LithoFilterPatch;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.common.base.Splitter;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import libcore.io.Memory;

/** Wrapper for a UpbMessage. */
public class UpbMessageWrapper implements MessageInterface2, LithoFilterPatch.ElementBytesInterface,
    MusicActionButtonsFilter.ButtonProtoBufferInterface {
  /**
   * Equals UnsafeConstants.IS_64_BIT, a copy of UnsafeMemory.c, the same flag the pointer-width
   * branches below test directly.
   */
  public static final boolean USE_LONG_ADDRESSES = UnsafeConstants.IS_64_BIT;

  /** The same flag, under the name most subclasses read it by. */
  public static final boolean is64Bit = USE_LONG_ADDRESSES;

  /**
   * Public and reassigned by cloneMessage; whoever replaces it must also update address, since
   * most accessors use address while setBitFlags, writeTo, clearField and setExtension read
   * message.a.
   */
  public UpbMessage message;

  public long address;

  /**
   * Rejects null with a descriptive exception before message.a would be read.
   */
  public UpbMessageWrapper(UpbMessage message) {
    if (message == null) {
      throw new NullPointerException("Invalid UpbMessage");
    }
    this.message = message;
    this.address = message.a;
  }

  public final void setBoolean(int offset, boolean value) {
    // Booleans occupy one byte holding exactly 1 or 0.
    Memory.pokeByte(address + offset, value ? (byte) 1 : (byte) 0);
  }

  public final void setExtension(MessageFactory4 key, UpbMessageWrapper value) {
    // The child is prepared and its arena handed to this arena's d before native code links it,
    // the same order setMessage, setRepeatedMessage and setMap use.
    value.prepare();
    message.c.d(value.message.c);
    long extensionPointer = key.getTypeId();
    key.getMiniTable();
    message.jniSetExtension(message.a, extensionPointer, value.message.a, message.c.a);
  }

  public final void writeTo(MemoryWriter writer) {
    // Lets a MemoryWriter strategy patch this message's memory; a ByteOrMemoryWriter with offset 4
    // and mask 0x02 sets bit 1 of the byte at message.a+4, and the no-op writers change nothing.
    writer.write(message.a);
  }

  public final void setBitFlags(int offset, int bitmask) {
    long mutableAddressForWrite = message.a + offset;
    byte bitFlags = Memory.peekByte(mutableAddressForWrite);
    // Read-modify-write that can only set bits, never clear them; the byte cast drops mask bits
    // above eight, so 0x101 sets only 0x01.
    Memory.pokeByte(mutableAddressForWrite, (byte) (bitFlags | bitmask));
  }

  public final void setFloat(int offset, float value) {
    // Stores the float's raw IEEE bits, so 1.0f writes 0x3F800000 and NaN payloads are kept as
    // they are.
    Memory.pokeInt(address + offset, Float.floatToRawIntBits(value), /* swap= */ false);
  }

  public final void setInt(int offset, int value) {
    Memory.pokeInt(address + offset, value, /* swap= */ false);
  }

  protected final void setMessage(int offset, UpbMessageWrapper value) {
    value.prepare();
    message.c.d(value.message.c);
    long messageAddress = value.address;
    long thisAbsoluteOffset = address + offset;
    // Pointer width follows UnsafeMemory.c: eight bytes when set, otherwise four, keeping only the
    // low 32 bits of the child's address.
    if (UnsafeMemory.c) {
      Memory.pokeLong(thisAbsoluteOffset, messageAddress, /* swap= */ false);
    } else {
      Memory.pokeInt(thisAbsoluteOffset, (int) messageAddress, /* swap= */ false);
    }
  }

  protected final void setRepeatedMessage(int offset, ArrayList values) {
    int size = values.size();
    long[] pointers = new long[size];
    // Each element must be a UpbMessageWrapper; addresses are gathered in list order after
    // preparing each child, and an empty list passes an empty array.
    for (int i = 0; i < size; i++) {
      Object value = values.get(i);
      UpbMessageWrapper upbMessage = (UpbMessageWrapper) value;
      upbMessage.prepare();
      message.c.d(upbMessage.message.c);
      pointers[i] = upbMessage.address;
    }
    message.jniSetRepeatedPointer(message.a, message.b.a, message.c.a, offset, pointers);
  }

  public final void setString(int offset, CharSequence value) {
    // The length passed is the UTF-8 byte count, not the char count: "é" is one char but two
    // bytes. A null value throws NullPointerException here.
    byte[] utf8 = value.toString().getBytes(StandardCharsets.UTF_8);
    long mutableAddress = address + offset;
    UpbArena arena = message.c;
    UpbMessageValueUtils.jniCopyAndWriteByteArray(mutableAddress, utf8, utf8.length, arena.a);
  }

  public final boolean hasExtension(MessageFactory4 fieldDescriptor) {
    int field = fieldDescriptor.number;
    UpbMessage upbMessage = this.message;
    try {
      return UpbMessage.jniHasExtension(upbMessage.a, field);
    } catch (NullPointerException e) {
      // A native NullPointerException is rethrown as IllegalStateException, with the original kept
      // as the cause.
      throw new IllegalStateException("jniHasExtension returned null: " + e.getMessage(), e);
    }
  }

  public boolean isSyntaxProto2() {
    long mutableAddress = this.address;
    byte firstByte = Memory.peekByte(mutableAddress + 28);
    byte secondByte = Memory.peekByte(mutableAddress + 29);

    int low8Bits;
    int high8Bits;
    // UnsafeMemory.a picks which of the bytes at offsets 28 and 29 is the low one: bytes 0x02,
    // 0x00 read as 2 (true) when it is clear and as 0x200 (false) when it is set. The short cast
    // discards the sign extension of the unmasked high byte.
    if (UnsafeMemory.a) {
      low8Bits = secondByte & 0xFF;
      high8Bits = firstByte;
    } else {
      low8Bits = firstByte & 0xFF;
      high8Bits = secondByte;
    }

    short status = (short) (low8Bits | (high8Bits << 8));
    return status == 2;
  }

  public final int getRepeatedCount() {
    int packedBits = Memory.peekInt(address + 44, /* swap= */ false);
    int result = EnumNumberHelpers.mapInt3(packedBits);
    // A zero from mapInt3 becomes 1, so the result is never 0.
    if (0 == result) {
      result = 1;
    }
    return result;
  }

  protected final void setMap(ArrayList values) {
    int size = values.size();
    long[] pointers = new long[size];
    for (int i = 0; i < size; i++) {
      Object value = values.get(i);
      UpbMessageWrapper upbMessage = (UpbMessageWrapper) value;
      upbMessage.prepare();
      message.c.d(upbMessage.message.c);
      pointers[i] = upbMessage.address;
    }
    // Same child handling as setRepeatedMessage, but the native call gets the literal 1 where that
    // method passes an offset.
    message.jniSetMap(message.a, message.b.a, message.c.a, 1, pointers);
  }

  public final int getStatus() {
    int s = Memory.peekInt(address + 40, /* swap= */ false);
    int result = 0;
    // Raw values 0 to 9 at offset 40 map to raw+1; any other value, negatives included, leaves
    // result at 0 and then becomes 1, so 5 gives 6 and 42 gives 1.
    switch (s) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      case 3:
        result = 4;
        break;
      case 4:
        result = 5;
        break;
      case 5:
        result = 6;
        break;
      case 6:
        result = 7;
        break;
      case 7:
        result = 8;
        break;
      case 8:
        result = 9;
        break;
      case 9:
        result = 10;
        break;
      default:
        break;
    }
    if (0 == result) {
      result = 1;
    }
    return result;
  }

  public final int getType() {
    int s = Memory.peekInt(address + 16, /* swap= */ false);
    int result = 0;
    // Same scheme as getStatus over the word at offset 16, covering 0 to 16: raw 16 gives 17, raw
    // 17 gives 1.
    switch (s) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      case 3:
        result = 4;
        break;
      case 4:
        result = 5;
        break;
      case 5:
        result = 6;
        break;
      case 6:
        result = 7;
        break;
      case 7:
        result = 8;
        break;
      case 8:
        result = 9;
        break;
      case 9:
        result = 10;
        break;
      case 10:
        result = 11;
        break;
      case 11:
        result = 12;
        break;
      case 12:
        result = 13;
        break;
      case 13:
        result = 14;
        break;
      case 14:
        result = 15;
        break;
      case 15:
        result = 16;
        break;
      case 16:
        result = 17;
        break;
      default:
        break;
    }
    if (0 == result) {
      result = 1;
    }
    return result;
  }

  public final int getCount() {
    // Reads the same word at offset 16 as getType but maps it through mapInt3; getSize computes
    // the identical value.
    int packedBits = Memory.peekInt(address + 16, /* swap= */ false);
    int result = EnumNumberHelpers.mapInt3(packedBits);
    if (0 == result) {
      result = 1;
    }
    return result;
  }

  public final int getSize() {
    int packedBits = Memory.peekInt(address + 16, /* swap= */ false);
    int result = EnumNumberHelpers.mapInt3(packedBits);
    if (0 == result) {
      result = 1;
    }
    return result;
  }

  public final MessageInterface2 getSubMessage(MessageFactory4 fieldDescriptor) {
    // The descriptor supplies both the lookup arguments for message.c and the wrapper type for the
    // result.
    UpbMessage subMessage = message.c(fieldDescriptor.getTypeId(), fieldDescriptor.getMiniTable());
    return fieldDescriptor.wrap(subMessage);
  }

  public final UpbMessage getMessage(int offset, UpbMiniTable subMessageMiniTable) {
    long lazyUpbMessage;
    long mutableAddress = address + offset;
    // Reads a pointer-width slot and wraps it in a new UpbMessage with the given table and this
    // message's arena; a zero pointer is wrapped as is, without a check.
    if (UnsafeMemory.c) {
      lazyUpbMessage = Memory.peekLong(mutableAddress, /* swap= */ false);
    } else {
      lazyUpbMessage = Memory.peekInt(mutableAddress, /* swap= */ false);
    }
    return new UpbMessage(lazyUpbMessage, subMessageMiniTable, message.c);
  }

  public final String getString(int offset) {
    long mutableAddress = address + offset;
    String r = UpbMessageValueUtils.jniConvertToShortString(mutableAddress);
    // The long form is tried only when the short-string conversion returns null; null from both is
    // returned as null.
    if (null == r) {
      r = UpbMessageValueUtils.jniConvertToLongString(mutableAddress);
    }
    return r;
  }

  public final ByteBuffer getByteBuffer(int offset) {
    long mutableAddress = address + offset;
    long data = UpbMessageValueUtils.jniByteBufferFromStringView(mutableAddress);
    // The native handle is paired with this message's arena in UpbMessageValueUtils.a.
    return UpbMessageValueUtils.a(data, this.message.c);
  }

  protected final ArrayList getMessageList(int offset, UpbMiniTable subMessageMiniTable, MessageFactory5 factory) {
    long mutableAddress = address + offset;
    UpbArena upbArena = message.c;
    long rawAddress;
    if (UnsafeMemory.c) {
      rawAddress = Memory.peekLong(mutableAddress, /* swap= */ false);
    } else {
      rawAddress = (long) Memory.peekInt(mutableAddress, /* swap= */ false);
    }
    long[] rawMessageAddresses = UpbMessageValueUtils.jniRetrieveMap(rawAddress, subMessageMiniTable.a, upbArena.a);
    // A null native result yields a new empty list; otherwise each address becomes a UpbMessage
    // with this message's arena and is wrapped by the factory, in native order.
    if (rawMessageAddresses == null) {
      return new ArrayList();
    }
    ArrayList list = new ArrayList(rawMessageAddresses.length);
    for (long item : rawMessageAddresses) {
      UpbMessage obj = new UpbMessage(item, subMessageMiniTable, message.c);
      list.add(factory.create(obj));
    }
    return list;
  }

  protected final ArrayList getFloatList(int offset) {
    long mutableAddressForRead = address + offset;
    long rawAddress;
    if (UnsafeMemory.c) {
      rawAddress = Memory.peekLong(mutableAddressForRead, /* swap= */ false);
    } else {
      rawAddress = (long) Memory.peekInt(mutableAddressForRead, /* swap= */ false);
    }
    float[] floatArray = UpbMessageValueUtils.jniRetrieveFloatArray(rawAddress);
    // The list is a fresh boxed copy, so editing it does not change the message; a null native
    // array gives an empty list.
    if (floatArray == null) {
      return new ArrayList();
    }
    ArrayList list = new ArrayList(floatArray.length);
    for (float item : floatArray) {
      list.add(item);
    }
    return list;
  }

  protected final ArrayList getIntList(int offset) {
    long mutableAddressForRead = address + offset;
    long rawAddress;
    if (UnsafeMemory.c) {
      rawAddress = Memory.peekLong(mutableAddressForRead, /* swap= */ false);
    } else {
      rawAddress = (long) Memory.peekInt(mutableAddressForRead, /* swap= */ false);
    }
    int[] intArray = UpbMessageValueUtils.jniRetrieveIntArray(rawAddress);
    // Same null handling and boxed copying as getFloatList, for ints.
    if (intArray == null) {
      return new ArrayList();
    }
    ArrayList list = new ArrayList(intArray.length);
    for (int item : intArray) {
      list.add(item);
    }
    return list;
  }

  protected final ArrayList getMessagePointerList(int offset, UpbMiniTable subMessageMiniTable, MessageFactory5 factory) {
    long mutableAddressForRead = address + offset;
    long rawAddress;
    if (UnsafeMemory.c) {
      rawAddress = Memory.peekLong(mutableAddressForRead, /* swap= */ false);
    } else {
      rawAddress = (long) Memory.peekInt(mutableAddressForRead, /* swap= */ false);
    }
    long[] rawMessagePointers = UpbMessageValueUtils.jniRetrievePointerArray(rawAddress);
    // Like getMessageList, but the addresses come from jniRetrievePointerArray instead of
    // jniRetrieveMap.
    if (rawMessagePointers == null) {
      return new ArrayList();
    }
    ArrayList list = new ArrayList(rawMessagePointers.length);
    for (long item : rawMessagePointers) {
      UpbMessage obj = new UpbMessage(item, subMessageMiniTable, message.c);
      list.add(factory.create(obj));
    }
    return list;
  }

  protected final ArrayList getStringList(int offset) {
    long mutableAddressForRead = address + offset;
    long rawAddress;
    if (UnsafeMemory.c) {
      rawAddress = Memory.peekLong(mutableAddressForRead, /* swap= */ false);
    } else {
      rawAddress = (long) Memory.peekInt(mutableAddressForRead, /* swap= */ false);
    }
    // A zero array pointer yields an empty list before any dereference.
    if (rawAddress == 0) {
      return new ArrayList();
    }
    long firstElementAddress;
    if (UnsafeMemory.c) {
      firstElementAddress = Memory.peekLong(rawAddress, /* swap= */ false);
    } else {
      firstElementAddress = (long) Memory.peekInt(rawAddress, /* swap= */ false);
    }
    long sizeWithTag;
    if (UnsafeMemory.c) {
      sizeWithTag = Memory.peekLong(rawAddress, /* swap= */ false);
    } else {
      sizeWithTag = (long) Memory.peekInt(rawAddress, /* swap= */ false);
    }
    // The low two bits of the element pointer encode the element size.
    long sizeTag = sizeWithTag & 3L;
    // Tags 0, 1, 2 and 3 give element strides of 1, 4, 8 and 16 bytes.
    long sizeLog2 = 1L << (int) (sizeTag != 0L ? sizeTag + 1L : 0L);
    long count;
    long sizeOffset = rawAddress + UnsafeConstants.WORD_SIZE;
    if (UnsafeMemory.c) {
      count = Memory.peekLong(sizeOffset, /* swap= */ false);
    } else {
      count = (long) Memory.peekInt(sizeOffset, /* swap= */ false);
    }
    long begin = firstElementAddress & ~0x7L;
    // The pointer and the tag come from the same word at rawAddress, and the count from the word
    // after it. Word 0x1003 with count 2 gives stride 16, begin 0x1000 after clearing the low
    // three bits, end 0x1020, and strings at 0x1000 and 0x1010.
    long end = begin + sizeLog2 * count;
    ArrayList list = new ArrayList((int) count);
    for (long pos = begin; pos < end; pos += sizeLog2) {
      // Each element uses the same short-then-long conversion as getString.
      String result = UpbMessageValueUtils.jniConvertToShortString(pos);
      if (null == result) {
        result = UpbMessageValueUtils.jniConvertToLongString(pos);
      }
      list.add(result);
    }
    return list;
  }

  public final void cloneMessage() {
    this.message = message.clone();
    // Refreshes address so accessors that add offsets to it act on the clone rather than the
    // original.
    this.address = message.a;
    if (message == null) {
      throw new NullPointerException("Invalid UpbMessage");
    }
  }

  public final void decodeFrom(byte[] in) {
    // Decodes the entire array from index 0; a null array throws when in.length is evaluated,
    // before the native call.
    this.message.jniDecode(this.message.a, this.message.b.a, this.message.c.a, in, 0, in.length);
  }

  protected final void clearField(int fieldOffset) {
    long mutableAddressForWrite = message.a + fieldOffset;
    // Zeroes one pointer-width slot: eight bytes when UnsafeMemory.c is set, four otherwise.
    if (UnsafeMemory.c) {
      Memory.pokeLong(mutableAddressForWrite, 0, /* swap= */ false);
    } else {
      Memory.pokeInt(mutableAddressForWrite, 0, /* swap= */ false);
    }
  }

  @Override
  public final byte[] encode() {
    // Runs the prepare hook first so subclasses can finish their fields before serialization;
    // patch_getBuffer and patch_getElementBytes both return this result.
    prepare();
    return this.message.jniEncode(this.message.a, this.message.b.a);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof UpbMessageWrapper)) {
      return false;
    }
    UpbMessageWrapper other = (UpbMessageWrapper) obj;
    // Wrappers of different subclasses over equal messages compare equal; hashCode delegates to
    // the same message, so the two stay consistent.
    return message.equals(other.message);
  }

  @Override
  public final int hashCode() {
    return message.hashCode();
  }

  /**
   * Hook with no effect here, run before encode and before this wrapper is attached as a child by
   * setExtension, setMessage, setRepeatedMessage or setMap.
   */
  public void prepare() {}

  @Override
  public final String toString() {
    // Without native debug output the Object form is used; otherwise each line is indented two
    // spaces inside braces after the simple name and identity hash, so debug text "x: 1" and "y:
    // 2" prints as Name@hash { then both indented lines then }.
    String simpleName = getClass().getSimpleName();
    String debugString = UpbMessageValueUtils.jniToDebugString(this.address, this.message.b.a);
    if (debugString == null) {
      return super.toString();
    }
    Iterable lines = Splitter.on('\n').split(debugString);
    StringBuilder builder = new StringBuilder();
    builder.append(simpleName);
    builder.append('@');
    builder.append(Integer.toHexString(System.identityHashCode(this)));
    builder.append(" {\n");
    for (String line : (Iterable<String>) lines) {
      builder.append("  ");
      builder.append(line);
      builder.append('\n');
    }
    return builder.append('}').toString();
  }

  public UpbMessageWrapper(UpbMiniTable table) {
    // Each wrapper built from a table gets a new UpbArena, passed with the table to UpbMessage.b.
    this(UpbMessage.b(table, new UpbArena()));
  }

  public UpbMessageWrapper(UpbMessage message, float[][] unused) {
    // The array parameter only selects this overload and is never read; the other
    // message-plus-array constructors behave the same.
    this(message);
  }

  public UpbMessageWrapper() {
    this(DefaultMessageTable.TABLE);
  }

  public UpbMessageWrapper(UpbMessage message, byte[] unused) {
    this(message);
  }

  public UpbMessageWrapper(UpbMessage message, char[] unused) {
    this(message);
  }

  public UpbMessageWrapper(short[][][] unused) {
    // The typed null only picks the char[] constructor, which builds a message from
    // ValueTable.table.
    this((char[]) null);
  }

  public UpbMessageWrapper(UpbMessage message, boolean[] unused) {
    this(message);
  }

  public UpbMessageWrapper(char[] unused) {
    this(ValueTable.table);
  }

  public UpbMessageWrapper(byte[][][] unused) {
    this(TypeMiniTable.MINI_TABLE);
  }

  public UpbMessageWrapper(UpbMessage message, int[] unused) {
    this(message);
  }

  public UpbMessageWrapper(byte[] unused) {
    this(ByteArrayMessageTable.TABLE);
  }

  public UpbMessageWrapper(UpbMessage message, float[] unused) {
    this(message);
  }

  public UpbMessageWrapper(short[] unused) {
    // Routes through the char[][] constructor to CharArray2dMessageTable.TABLE.
    this((char[][]) null);
  }

  public UpbMessageWrapper(UpbMessage message, short[] unused) {
    this(message);
  }

  public UpbMessageWrapper(char[][] unused) {
    this(CharArray2dMessageTable.TABLE);
  }

  public UpbMessageWrapper(boolean[] unused) {
    // Routes through the int[][] constructor to SubMessageTable.miniTable.
    this((int[][]) null);
  }

  public UpbMessageWrapper(UpbMessage message, byte[][] unused) {
    this(message);
  }

  public UpbMessageWrapper(int[][] unused) {
    this(SubMessageTable.miniTable);
  }

  public UpbMessageWrapper(int[] unused) {
    // Routes through the short[][] constructor to ShortArray2dMessageTable.TABLE.
    this((short[][]) null);
  }

  public UpbMessageWrapper(UpbMessage message, char[][] unused) {
    this(message);
  }

  public UpbMessageWrapper(short[][] unused) {
    this(ShortArray2dMessageTable.TABLE);
  }

  public UpbMessageWrapper(float[] unused) {
    // Routes through the char[][][] constructor to SubTableHolder.miniTable.
    this((char[][][]) null);
  }

  public UpbMessageWrapper(UpbMessage message, int[][] unused) {
    this(message);
  }

  public UpbMessageWrapper(char[][][] unused) {
    this(SubTableHolder.miniTable);
  }

  public UpbMessageWrapper(UpbMessage message, short[][] unused) {
    this(message);
  }

  public UpbMessageWrapper(float[][] unused) {
    this(FloatArray2dMessageTable.TABLE);
  }

  public UpbMessageWrapper(byte[][] unused) {
    // Routes through the boolean[][] constructor to DescriptorMiniTableHolder.miniTable.
    this((boolean[][]) null);
  }

  public UpbMessageWrapper(UpbMessage message, boolean[][] unused) {
    this(message);
  }

  public UpbMessageWrapper(boolean[][] unused) {
    this(DescriptorMiniTableHolder.miniTable);
  }

  @Override
  public final byte[] patch_getBuffer() {
    // Each call re-runs prepare and produces a new encoding.
    return encode();
  }

  // LithoFilter
  @Override
  public final byte[] patch_getElementBytes() {
    return encode();
  }
}
