/*
 * Exposes two repeated int fields of a native message, one at offset 8 and one at 16 or 12. Each
 * field is copied into a Java list the first time it is accessed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class IntListMessage10 extends UpbMessageWrapper implements FlushableMessage {
  ArrayList cachedValues;
  public ArrayList values;

  public IntListMessage10() {
    super(SimpleTables.miniTable);
  }

  public final int getValue(int value) {
    ensureValues();
    // The boxed element is unboxed here, and an index out of range throws
    // IndexOutOfBoundsException.
    return (int) values.get(value);
  }

  public final int getCachedValue(int value) {
    ensureCachedValues();
    return (int) cachedValues.get(value);
  }

  public final int cachedValueCount() {
    ensureCachedValues();
    return cachedValues.size();
  }

  public final void ensureValues() {
    if (values == null) {
      values = getIntList(true == USE_LONG_ADDRESSES ? 16 : 12);
    }
  }

  final void ensureCachedValues() {
    if (cachedValues == null) {
      cachedValues = getIntList(8);
    }
  }

  @Override
  public final void commitPending() {}

  public IntListMessage10(UpbMessage message) {
    super(message);
  }
}
