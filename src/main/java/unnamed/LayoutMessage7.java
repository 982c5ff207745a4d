/*
 * Reads a layout message held in native memory at address. Scalar getters peek fixed offsets, and
 * each offset switches on USE_LONG_ADDRESSES. Presence checks test single bits in the bytes at
 * address+8 through address+10. Child getters wrap a sub-message from getMessage and cache it in a
 * volatile field, and every has method answers true from either that cache or the bit. The
 * int-valued getters fall back to 1 when the stored value does not map, except getOrientation,
 * which falls back to mapInt14(0).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class LayoutMessage7 extends UpbMessageWrapper implements LayoutAccessor {
    /**
     * These cache the wrappers for the three WideTable sub-messages, each built on the first
     * successful get; null only means not yet built.
     */
    volatile ComplexMessage4 pointA;
    volatile ComplexMessage4 pointB;
    volatile ComplexMessage4 pointC;
    /**
     * These cache the NestedTable and ExtensionTable wrappers; each getter fills its field once
     * and returns it while it is non-null.
     */
    volatile UpbMessageWrapper extension;
    volatile UpbMessageWrapper border;
    volatile UpbMessageWrapper shadow;
    volatile UpbMessageWrapper fill;
    volatile UpbMessageWrapper stroke;
    volatile UpbMessageWrapper clip;
    volatile UpbMessageWrapper filter;
    volatile UpbMessageWrapper effects;

/**
 * Builds a new message over LayoutMiniTable.TABLE rather than wrapping an existing one;
 * StyleLayoutHolder keeps one such instance.
 */
public LayoutMessage7() {
        super(LayoutMiniTable.TABLE);
        }

/**
 * Wraps an existing message; all cache fields start null and fill on demand.
 */
public LayoutMessage7(UpbMessage upbMessage) {
        super(upbMessage);
        }

public void prepare() {
        }

/**
 * pointB's presence bit is mask 128 (bit 7) of byte +8, the same bit getPointB tests.
 */
public boolean hasPointB() {
        if (this.pointB == null && (Memory.peekByte(this.address + 8L) & 128) == 0) {
        return false;
        }
        return true;
        }

/**
 * pointC is the one point whose bit lives in byte +9 (mask 1), not byte +8.
 */
public boolean hasPointC() {
        if (this.pointC == null && (Memory.peekByte(this.address + 9L) & 1) == 0) {
        return false;
        }
        return true;
        }

/**
 * The presence bits this class uses are as follows. Byte +8 holds pointA 1, border 2, shadow 4,
 * fill 8, stroke 16, clip 32, filter 64 and pointB 128. Byte +9 holds pointC 1, isLocked 16, the
 * bit read by getScale and isFlipped 32, and effects 64. Byte +10 holds orientation 16 and
 * extension 32.
 */
public boolean hasPointA() {
        if (this.pointA == null && (Memory.peekByte(this.address + 8L) & 1) == 0) {
        return false;
        }
        return true;
        }

/**
 * The extension bit is mask 32 of byte +10, the only child bit in that byte.
 */
public boolean hasExtension() {
        if (this.extension == null && (Memory.peekByte(this.address + 10L) & 32) == 0) {
        return false;
        }
        return true;
        }

/**
 * Effects is checked by mask 64 of byte +9.
 */
public boolean hasEffects() {
        if (this.effects == null && (Memory.peekByte(this.address + 9L) & 64) == 0) {
        return false;
        }
        return true;
        }

public boolean hasBorder() {
        if (this.border == null && (Memory.peekByte(this.address + 8L) & 2) == 0) {
        return false;
        }
        return true;
        }

public boolean hasStroke() {
        if (this.stroke == null && (Memory.peekByte(this.address + 8L) & 16) == 0) {
        return false;
        }
        return true;
        }

public boolean hasFilter() {
        if (this.filter == null && (Memory.peekByte(this.address + 8L) & 64) == 0) {
        return false;
        }
        return true;
        }

public boolean hasShadow() {
        if (this.shadow == null && (Memory.peekByte(this.address + 8L) & 4) == 0) {
        return false;
        }
        return true;
        }

public boolean hasFill() {
        if (this.fill == null && (Memory.peekByte(this.address + 8L) & 8) == 0) {
        return false;
        }
        return true;
        }

/**
 * Reports only the bit; there is no cache field to consult.
 */
public boolean isLocked() {
        if ((Memory.peekByte(this.address + 9L) & 16) == 0) {
        return false;
        }
        return true;
        }

/**
 * Reads the int at +56, or at +20 when USE_LONG_ADDRESSES is true, through mapInt14. A mapped
 * result of 0 becomes 1, and any other result is returned as is; no presence bit is checked.
 */
public int getStrokeWidthUnit() {
        int mapped = EnumNumberHelpers.mapInt14(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 56L : 20L), false));
        return mapped != 0 ? mapped : 1;
        }

public boolean hasClip() {
        if (this.clip == null && (Memory.peekByte(this.address + 8L) & 32) == 0) {
        return false;
        }
        return true;
        }

/**
 * Stored values 0 to 4 become 1 to 5, so raw 2 gives 3. Any other raw value leaves i at 0 and so
 * returns 1, the same as raw 0.
 */
public int getFillRule() {
        int raw = Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 48L : 12L), false);
        int i = 0;
        if (raw == 0) {
        i = 1;
        } else if (raw == 1) {
        i = 2;
        } else if (raw == 2) {
        i = 3;
        } else if (raw == 3) {
        i = 4;
        } else if (raw == 4) {
        i = 5;
        }
        return i != 0 ? i : 1;
        }

/**
 * Uses the same scheme over four values: raw 0 to 3 become 1 to 4, and raw 7 or -1 falls back to
 * 1. The offset is +88, or +48 with USE_LONG_ADDRESSES.
 */
public int getBlendMode() {
        int raw = Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 88L : 48L), false);
        int i = 0;
        if (raw == 0) {
        i = 1;
        } else if (raw == 1) {
        i = 2;
        } else if (raw == 2) {
        i = 3;
        } else if (raw == 3) {
        i = 4;
        }
        return i != 0 ? i : 1;
        }

/**
 * The stored 32-bit pattern is reinterpreted, not converted, so bits 0x3F800000 read back as 1.0f.
 * No presence bit is consulted.
 */
public float getWidth() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 80L : 40L), false));
        }

/**
 * Uses the same reinterpretation as getWidth, reading from +60, or from +24 with
 * USE_LONG_ADDRESSES.
 */
public float getHeight() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 60L : 24L), false));
        }

/**
 * When mask 32 of byte +9 is clear, the stored float is ignored and callers get 1.0f rather than
 * the bits at +64 (or +28).
 */
public float getScale() {
        if ((Memory.peekByte(this.address + 9L) & 32) == 0) {
        return 1.0f;
        }
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 64L : 28L), false));
        }

/**
 * Raw 0 to 6 map to 1 to 7, so raw 6 gives 7, while raw 7 matches no case and falls back to 1.
 */
public int getSpreadMethod() {
        int raw = Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 52L : 16L), false);
        int i = 0;
        switch (raw) {
        case 0:
        i = 1;
        break;
        case 1:
        i = 2;
        break;
        case 2:
        i = 3;
        break;
        case 3:
        i = 4;
        break;
        case 4:
        i = 5;
        break;
        case 5:
        i = 6;
        break;
        case 6:
        i = 7;
        break;
        }
        return i != 0 ? i : 1;
        }

/**
 * Raw 0 to 4 map to 1 to 5 and anything else to 1, read from +84, or from +44 with
 * USE_LONG_ADDRESSES.
 */
public int getInterpolation() {
        int raw = Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 84L : 44L), false);
        int i = 0;
        if (raw == 0) {
        i = 1;
        } else if (raw == 1) {
        i = 2;
        } else if (raw == 2) {
        i = 3;
        } else if (raw == 3) {
        i = 4;
        } else if (raw == 4) {
        i = 5;
        }
        return i != 0 ? i : 1;
        }

/**
 * Reports only the bit; there is no cache field to consult.
 */
public boolean isFlipped() {
        if ((Memory.peekByte(this.address + 9L) & 32) == 0) {
        return false;
        }
        return true;
        }

/**
 * Checks the cache first, then the presence bit, and only then fetches the sub-message. The offset
 * is 12 when USE_LONG_ADDRESSES is false and 44 + 12 = 56 when it is true. While the bit is clear
 * this returns null and caches nothing, so each later call checks the bit again.
 */
public ComplexMessage4 getPointA() {
        if (this.pointA == null) {
        if ((Memory.peekByte(this.address + 8L) & 1) == 0) {
        return null;
        }
        ComplexMessage4 complexMessage4 = new ComplexMessage4(getMessage((!USE_LONG_ADDRESSES ? 0 : 44) + 12, WideTable.table));
        this.pointA = complexMessage4;
        return complexMessage4;
        } else {
        return this.pointA;
        }
        }

/**
 * pointB's offset is 40, or 72 + 40 = 112 with USE_LONG_ADDRESSES.
 */
public ComplexMessage4 getPointB() {
        if (this.pointB == null) {
        if ((Memory.peekByte(this.address + 8L) & 128) == 0) {
        return null;
        }
        ComplexMessage4 complexMessage4 = new ComplexMessage4(getMessage((!USE_LONG_ADDRESSES ? 0 : 72) + 40, WideTable.table));
        this.pointB = complexMessage4;
        return complexMessage4;
        } else {
        return this.pointB;
        }
        }

/**
 * The extension lives at offset 96, or 40 + 96 = 136 with USE_LONG_ADDRESSES, and is the only
 * child read through ExtensionTable.TABLE.
 */
public UpbMessageWrapper getExtension() {
        if (this.extension == null) {
        if ((Memory.peekByte(this.address + 10L) & 32) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 40) + 96, ExtensionTable.TABLE));
        this.extension = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.extension;
        }
        }

/**
 * Effects uses offset 68, or 128 with USE_LONG_ADDRESSES, and is wrapped through NestedTable.table
 * like border, shadow, fill, stroke, clip and filter.
 */
public UpbMessageWrapper getEffects() {
        if (this.effects == null) {
        if ((Memory.peekByte(this.address + 9L) & 64) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 60) + 68, NestedTable.table), (float[][]) null);
        this.effects = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.effects;
        }
        }

/**
 * pointC's offset is 44, or 76 + 44 = 120 with USE_LONG_ADDRESSES.
 */
public ComplexMessage4 getPointC() {
        if (this.pointC == null) {
        if ((Memory.peekByte(this.address + 9L) & 1) == 0) {
        return null;
        }
        ComplexMessage4 complexMessage4 = new ComplexMessage4(getMessage((!USE_LONG_ADDRESSES ? 0 : 76) + 44, WideTable.table));
        this.pointC = complexMessage4;
        return complexMessage4;
        } else {
        return this.pointC;
        }
        }

/**
 * Border uses offset 16, or 48 + 16 = 64 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getBorder() {
        if (this.border == null) {
        if ((Memory.peekByte(this.address + 8L) & 2) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 48) + 16, NestedTable.table), (float[][]) null);
        this.border = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.border;
        }
        }

/**
 * Filter uses offset 36, or 104 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getFilter() {
        if (this.filter == null) {
        if ((Memory.peekByte(this.address + 8L) & 64) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 68) + 36, NestedTable.table), (float[][]) null);
        this.filter = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.filter;
        }
        }

/**
 * Clip uses offset 32, or 96 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getClip() {
        if (this.clip == null) {
        if ((Memory.peekByte(this.address + 8L) & 32) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 64) + 32, NestedTable.table), (float[][]) null);
        this.clip = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.clip;
        }
        }

/**
 * Stroke uses offset 28, or 88 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getStroke() {
        if (this.stroke == null) {
        if ((Memory.peekByte(this.address + 8L) & 16) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 60) + 28, NestedTable.table), (float[][]) null);
        this.stroke = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.stroke;
        }
        }

/**
 * The int at +92 (or +52) is read only when mask 16 of byte +10 is set; because && short-circuits,
 * mapped otherwise stays 0. A clear bit and a set bit whose value maps to 0 both return
 * mapInt14(0).
 */
public int getOrientation() {
        int mapped = 0;
        if ((Memory.peekByte(this.address + 10L) & 16) != 0 && (mapped = EnumNumberHelpers.mapInt14(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 92L : 52L), false))) != 0) {
        return mapped;
        } else {
        return EnumNumberHelpers.mapInt14(0);
        }
        }

/**
 * Shadow uses offset 20, or 72 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getShadow() {
        if (this.shadow == null) {
        if ((Memory.peekByte(this.address + 8L) & 4) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 52) + 20, NestedTable.table), (float[][]) null);
        this.shadow = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.shadow;
        }
        }

/**
 * Fill uses offset 24, or 80 with USE_LONG_ADDRESSES.
 */
public UpbMessageWrapper getFill() {
        if (this.fill == null) {
        if ((Memory.peekByte(this.address + 8L) & 8) == 0) {
        return null;
        }
        UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 56) + 24, NestedTable.table), (float[][]) null);
        this.fill = upbMessageWrapper;
        return upbMessageWrapper;
        } else {
        return this.fill;
        }
        }

/**
 * Works like getStrokeWidthUnit but reads from +72, or from +32 with USE_LONG_ADDRESSES.
 */
public int getMiterLimitUnit() {
        int mapped = EnumNumberHelpers.mapInt14(Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 72L : 32L), false));
        return mapped != 0 ? mapped : 1;
        }

/**
 * Raw 0 to 2 map to 1 to 3, so raw 1 gives 2, while raw 3 falls back to 1.
 */
public int getUnitType() {
        int raw = Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 76L : 36L), false);
        int i = 0;
        if (raw == 0) {
        i = 1;
        } else if (raw == 1) {
        i = 2;
        } else if (raw == 2) {
        i = 3;
        }
        return i != 0 ? i : 1;
        }
        }
