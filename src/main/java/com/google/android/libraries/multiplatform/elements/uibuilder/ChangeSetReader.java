/*
 * Walks a tree of native elements laid out in memory, reading each element's fields at static byte
 * offsets with Memory.peek calls and building views, paint units and paint-unit layers through a
 * UiBuilderCallbackImpl. The constructor opens a native stream handle, the three read methods then
 * recurse through the element tree, and close releases the stream. For each element, a native call
 * writes property table addresses into fixed slots of the shared buffer, and the code reads those
 * slots straight back out. readView dispatches children by paint type, with 3 meaning a paint unit
 * and 4 a layer, while layers recurse into nested layers and paint units.
 */
package com.google.android.libraries.multiplatform.elements.uibuilder;

import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;

import dalvik.annotation.optimization.CriticalNative;

import libcore.io.Memory;


/**
 * Reads the Change Set and creates Views from them.
 */
public final class ChangeSetReader {
    static final int EXPECTED_BUFFER_SIZE = 352;
    public static final ThreadLocal localReader = new ThreadLocal();
    /**
     * Equals the number of offset fields declared below (22).
     */
    private static final int MEMBER_COUNT = 22;
    /**
     * Every offset starts at -1 and must be assigned before any read method runs. At -1 each peek
     * would read the byte just before the element.
     */
    public static int offsetSafeKey = -1;
    private static int offsetVectorOffset = -1;
    private static int offsetVersion = -1;
    private static int offsetNextNode = -1;
    private static int offsetChildIndex = -1;
    private static int offsetIsTypeAsLayer = -1;
    private static int offsetPlatformEventHandlerMask = -1;
    public static int offsetCommandMask = -1;
    private static int offsetElementKey = -1;
    public static int offsetLeft = -1;
    public static int offsetTop = -1;
    public static int offsetWidth = -1;
    public static int offsetHeight = -1;
    public static int offsetLayoutDirection = -1;
    private static int offsetChildCount = -1;
    private static int offsetChildren = -1;
    public static int offsetSkipTypeExtension = -1;
    public static int offsetPaintType = -1;
    public static int offsetTypeMessage = -1;
    public static int offsetTypeArena = -1;
    public static int offsetTypeExtensionNumber = -1;
    public static int offsetViewIndex = -1;
    public final long nativeStream;
    public final NodeTreeProcessor treeProcessor;

    public final RuntimeSharedBuffer sharedBuffer;
    final long bufferAddress;
    final int bufferSize;
    public final long sharedBufferAddress;

    /**
     * Opens the native stream first, so nativeStream is set before any read method or close uses
     * it. The shared buffer's address is cached so that every read can compute its slot addresses
     * by plain addition.
     */
    public ChangeSetReader(long address, Object abstractCapability, float pixelsPerInch, float widthScaling, NodeTreeProcessor callback, RuntimeSharedBuffer sharedBuffer, int collectStateChanges, int bufferSize) {
        this.nativeStream = jniReadChangeSetStart(address, abstractCapability, pixelsPerInch, widthScaling, collectStateChanges, bufferSize);
        this.bufferAddress = address;
        this.bufferSize = bufferSize;
        this.treeProcessor = callback;
        this.sharedBuffer = sharedBuffer;
        this.sharedBufferAddress = sharedBuffer.address;
    }

    @CriticalNative
    public static native int jniChangeSetReadProperties(long stream, int safeKey, long propertiesArray, int keyCount, int eventHandlerCount);

    @CriticalNative
    public static native long jniChangeSetGetStream(long readerAddress, long streamOffset);

    private static native void jniReadChangeSetEnd(long address, long offset, int size);

    private static native long jniReadChangeSetStart(long address, Object callback, float pixelsPerInch, float widthScaling, int commandCount, int collectStateChanges);

    @CriticalNative
    private static native int jniChangeSetReadChildCount(long offset, long streamAddressIndex);

    @CriticalNative
    private static native long jniChangeSetReadChildAt(long commandsIndex, long callback, int paintUnit);

    @CriticalNative
    private static native void jniChangeSetReadLayerProperties(long stream, int safeKey, long destinationArray, int keyCount);

    public final NodeViewInterface readView(UiBuilderCallbackImpl uiBuilder, long element) {
        long msg = Memory.peekLong(element + (long) offsetTypeMessage, false);
        // The type arena value is stored rotated and xor-masked.
        long arenaId = Long.rotateLeft(Memory.peekLong(element + (long) offsetTypeArena, false), 16) ^ 0xeeeeeeeeeeeeeeeeL;
        int typeExtensionNumber = Memory.peekInt(element + (long) offsetTypeExtensionNumber, false);
        // The geometry values are float bit patterns stored as ints, so they are rebuilt with
        // intBitsToFloat and later truncated toward zero when cast to int; for example, 12.7
        // becomes 12 and -0.5 becomes 0.
        float left = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetLeft, false));
        float top = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetTop, false));
        float width = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetWidth, false));
        float height = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetHeight, false));
        byte layoutDirection = Memory.peekByte(element + (long) offsetLayoutDirection);
        long commandCount = (long) Memory.peekInt(element + (long) offsetCommandMask, false);
        int safeKey = Memory.peekInt(element + (long) offsetSafeKey, false);
        byte skipTypeExtension = Memory.peekByte((long) offsetSkipTypeExtension + element);
        // Only the byte value 2 gives right-to-left; any other value gives false.
        boolean isRTL = layoutDirection == (byte) 2;
        // A zero skip byte selects createViewWithTypeExtension, and any nonzero byte selects
        // createView.
        NodeViewInterface view = skipTypeExtension == 0 ? uiBuilder.createViewWithTypeExtension(msg, arenaId, typeExtensionNumber, (int) left, (int) top, (int) width, (int) height, isRTL, safeKey, this.treeProcessor) : uiBuilder.createView(msg, arenaId, typeExtensionNumber, (int) left, (int) top, (int) width, (int) height, isRTL, safeKey, this.treeProcessor);
        // The native call must come before the four peeks below, because it fills the shared
        // buffer slots at +56, +64, +72 and +80 for this element's safeKey; reading those slots
        // first would return the previous element's values. Per-element data follows at +88.
        jniChangeSetReadProperties(this.nativeStream, safeKey, this.sharedBufferAddress, 56, 64);
        // Masking with 4294967295L turns the sign-extended int back into its unsigned 32-bit
        // value; for example, a raw -1 becomes 4294967295 instead of -1.
        uiBuilder.applyViewProperties(Memory.peekLong(this.sharedBufferAddress + 56, false), Memory.peekLong(this.sharedBufferAddress + 64, false), Memory.peekLong(this.sharedBufferAddress + 72, false), Memory.peekLong(this.sharedBufferAddress + 80, false), commandCount & 4294967295L, this.sharedBufferAddress + 88, view, this.treeProcessor);
        int childCount = Memory.peekInt((long) offsetChildCount + element, false);
        if (childCount != 0) {
            int childViewIndex = 0;
            int childPaintUnitIndex = 0;
            // Paint-unit children and view children are counted separately, so a view child's
            // insertion index counts only the view children before it. For example, in the child
            // order paint unit, view, paint unit, view, the second view is inserted at index 1.
            for (int i = 0; i < childCount; i++) {
                // The children field points to an array of 8-byte element pointers, so child i is
                // read at base + i*8; for example, child 3 is read at base + 24.
                long childElement = Memory.peekLong((Memory.peekLong(element + (long) offsetChildren, false) + ((long) (i * 8))), false);
                boolean childIsPaintUnit = false;
                int paintTypeChild = Memory.peekInt(childElement + (long) offsetPaintType, false);
                if (paintTypeChild == 3 || paintTypeChild == 4) {
                    childIsPaintUnit = true;
                }
                int paintType = Memory.peekInt(childElement + (long) offsetPaintType, false);
                if (paintType == 3) {
                    // When paint-unit or layer children are present, the parent view must
                    // implement PaintUnitOwner, or the cast throws ClassCastException.
                    readPaintUnit(uiBuilder, (PaintUnitOwner) view, childElement);
                } else if (paintType == 4) {
                    readPaintUnitLayer(uiBuilder, (PaintUnitOwner) view, childElement);
                } else {
                    NodeViewInterface childView = readView(uiBuilder, childElement);
                    int childIndex = childIsPaintUnit ? childPaintUnitIndex : childViewIndex;
                    // A child view under a parent that is not a ViewGroup is still built, along
                    // with its whole subtree, but it is never inserted.
                    if (view instanceof ViewGroup) {
                        uiBuilder.insertChildView((ViewGroup) view, childView, childIndex);
                    }
                }
                if (childIsPaintUnit) {
                    childPaintUnitIndex++;
                } else {
                    childViewIndex++;
                }
            }
        }
        return view;
    }

    /**
     * With a null owner, the paint unit is created detached through createPaintUnit; otherwise
     * createAndAddPaintUnit attaches it to the owner. The method returns whatever the builder
     * produced, which may be null.
     */
    public final PaintUnit readPaintUnit(UiBuilderCallbackImpl paintUnitBuilder, PaintUnitOwner paintUnitOwner, long element) {
        PaintUnit paintUnit;
        long msg = Memory.peekLong(element + (long) offsetTypeMessage, false);
        long arenaId = 0xeeeeeeeeeeeeeeeeL ^ Long.rotateLeft(Memory.peekLong(element + (long) offsetTypeArena, false), 16);
        int typeExtensionNumber = Memory.peekInt(element + (long) offsetTypeExtensionNumber, false);
        float left = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetLeft, false));
        float top = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetTop, false));
        float width = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetWidth, false));
        float height = Float.intBitsToFloat(Memory.peekInt(element + (long) offsetHeight, false));
        byte layoutDirection = Memory.peekByte((long) offsetLayoutDirection + element);
        long commandMask = (long) Memory.peekInt(element + (long) offsetCommandMask, false);
        int safeKey = Memory.peekInt(element + (long) offsetSafeKey, false);
        // Unlike readView, this method passes the skip byte to the builder as a boolean, where any
        // nonzero value is true.
        boolean skipTypeExtension = Memory.peekByte((long) offsetSkipTypeExtension + element) != (byte) 0;
        boolean isRTL = layoutDirection == (byte) 2;
        if (paintUnitOwner != null) {
            paintUnit = paintUnitBuilder.createAndAddPaintUnit(msg, arenaId, typeExtensionNumber, left, top, width, height, isRTL, commandMask & 4294967295L, safeKey, skipTypeExtension, paintUnitOwner, this.treeProcessor);
        } else {
            paintUnit = paintUnitBuilder.createPaintUnit(msg, arenaId, typeExtensionNumber, left, top, width, height, isRTL, commandMask & 4294967295L, safeKey, skipTypeExtension, this.treeProcessor);
        }
        // The native property read runs even when the builder returned null; only the apply step
        // below is skipped in that case.
        jniChangeSetReadProperties(this.nativeStream, safeKey, this.sharedBufferAddress, 56, 64);
        long jaggedPairsAddress = Memory.peekLong(this.sharedBufferAddress + 56, false);
        long jaggedPairsIntArrayArrayAddress = Memory.peekLong(this.sharedBufferAddress + 64, false);
        long jaggedPairsLongArrayArrayAddress = Memory.peekLong(this.sharedBufferAddress + 72, false);
        long jaggedPairsEventHandlerArrayAddress = Memory.peekLong(this.sharedBufferAddress + 80, false);
        if (paintUnit != null) {
            paintUnitBuilder.applyPaintUnitProperties(jaggedPairsAddress, jaggedPairsIntArrayArrayAddress, jaggedPairsLongArrayArrayAddress, jaggedPairsEventHandlerArrayAddress, this.sharedBufferAddress + 88, paintUnit, this.treeProcessor);
        }
        return paintUnit;
    }

    /**
     * Geometry is truncated to ints here before reaching the builder, whereas readPaintUnit passes
     * floats through unchanged.
     */
    public final PaintUnitLayer readPaintUnitLayer(UiBuilderCallbackImpl layerBuilder, PaintUnitOwner paintUnitOwner, long element) {
        PaintUnitLayer layer;
        int left = (int) Float.intBitsToFloat(Memory.peekInt(element + (long) offsetLeft, false));
        int top = (int) Float.intBitsToFloat(Memory.peekInt(element + (long) offsetTop, false));
        int width = (int) Float.intBitsToFloat(Memory.peekInt(element + (long) offsetWidth, false));
        int height = (int) Float.intBitsToFloat(Memory.peekInt(element + (long) offsetHeight, false));
        int safeKey = Memory.peekInt((long) offsetSafeKey + element, false);
        // The layer variant fills only two shared buffer slots, at +56 and +64, and the peeks must
        // follow this call for the same reason as in readView.
        jniChangeSetReadLayerProperties(this.nativeStream, safeKey, this.sharedBufferAddress, 56);
        long layerProperties = Memory.peekLong(this.sharedBufferAddress + 56, false);
        long layerPropertyNames = Memory.peekLong(this.sharedBufferAddress + 64, false);
        long msg = Memory.peekLong(element + (long) offsetTypeMessage, false);
        long arenaId = Long.rotateLeft(Memory.peekLong(element + (long) offsetTypeArena, false), 16) ^ 0xeeeeeeeeeeeeeeeeL;
        int typeExtensionNumber = Memory.peekInt(element + (long) offsetTypeExtensionNumber, false);
        if (paintUnitOwner != null) {
            layer = layerBuilder.createAndAddLayer(msg, arenaId, typeExtensionNumber, left, top, width, height, safeKey, layerProperties, layerPropertyNames, paintUnitOwner, this.treeProcessor);
        } else {
            layer = layerBuilder.createLayer(msg, arenaId, typeExtensionNumber, left, top, width, height, safeKey, layerProperties, layerPropertyNames, this.treeProcessor);
        }
        int childCount = Memory.peekInt((long) offsetChildCount + element, false);
        // Inside a layer, paint type 4 recurses as a nested layer, and every other type, including
        // view types, is read as a paint unit owned by this layer. The layer is passed as the
        // owner, so children are always attached with the create-and-add builder calls.
        for (int i = 0; i < childCount; i++) {
            long childElement = Memory.peekLong((Memory.peekLong(element + (long) offsetChildren, false) + ((long) (i * 8))), false);
            int paintTypeChild = Memory.peekInt(childElement + (long) offsetPaintType, false);
            if (paintTypeChild == 4) {
                readPaintUnitLayer(layerBuilder, layer, childElement);
            } else {
                readPaintUnit(layerBuilder, layer, childElement);
            }
        }
        return layer;
    }

    public final void close() {
        // A zero handle from jniReadChangeSetStart skips the native end call; otherwise the stream
        // is ended together with the original buffer address and size.
        if (this.nativeStream != 0) {
            jniReadChangeSetEnd(this.nativeStream, this.bufferAddress, this.bufferSize);
        }
    }
}
