/*
 * Static helpers of three kinds: intrinsic size queries that remeasure children with one dimension
 * left open, deletion of whole InlineSpan ranges around a collapsed cursor in an Editable, and two
 * small ByteBuffer readers. The methods share no state.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TextSpanUtils {
    /**
     * Wraps each child in a DelegatingRange with flags 2 and 2, measures with constraints built
     * from i and Integer.MAX_VALUE at the scope's density, and returns the resulting width. The
     * four intrinsic methods differ only in these flags, in which constraint argument gets i, and
     * in whether width or height is returned.
     */
    public static int minIntrinsicWidth(Measurer measurer, MeasureScope measureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingRange((DelegatingRange) list.get(i2), 2, 2));
        }
        long createConstraints = RoomDbUtilKt.createConstraints(i, Integer.MAX_VALUE);
        return measurer.measure_3p2s80s(new MeasureRequest(measureScope.getDensity()), arrayList, createConstraints).getWidth();
    }

    /**
     * Uses flags 2 and 1 and passes i as the second constraint argument, returning height.
     */
    public static int minIntrinsicHeight(Measurer measurer, MeasureScope measureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingRange((DelegatingRange) list.get(i2), 2, 1));
        }
        long createConstraints = RoomDbUtilKt.createConstraints(Integer.MAX_VALUE, i);
        return measurer.measure_3p2s80s(new MeasureRequest(measureScope.getDensity()), arrayList, createConstraints).getHeight();
    }

    /**
     * Uses flags 1 and 2 and passes i as the first constraint argument, returning width.
     */
    public static int maxIntrinsicWidth(Measurer measurer, MeasureScope measureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingRange((DelegatingRange) list.get(i2), 1, 2));
        }
        long createConstraints = RoomDbUtilKt.createConstraints(i, Integer.MAX_VALUE);
        return measurer.measure_3p2s80s(new MeasureRequest(measureScope.getDensity()), arrayList, createConstraints).getWidth();
    }

    /**
     * Uses flags 1 and 1 and passes i as the second constraint argument, returning height.
     */
    public static int maxIntrinsicHeight(Measurer measurer, MeasureScope measureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingRange((DelegatingRange) list.get(i2), 1, 1));
        }
        long createConstraints = RoomDbUtilKt.createConstraints(Integer.MAX_VALUE, i);
        return measurer.measure_3p2s80s(new MeasureRequest(measureScope.getDensity()), arrayList, createConstraints).getHeight();
    }

    /**
     * Deletes the first InlineSpan, in getSpans order, that matches the cursor, and reports
     * whether it did. Any modifier key or a non-collapsed selection returns false with nothing
     * changed. With z the span must start at the cursor, and without z it must end there; a cursor
     * strictly inside a span matches either way. Example: for a span from 4 to 9, a cursor at 9
     * deletes it only without z, while a cursor at 6 deletes it in both cases.
     */
    public static boolean deleteSpanAtSelection(Editable editable, KeyEvent keyEvent, boolean z) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (!hasInvalidSelection(selectionStart, selectionEnd)) {
            InlineSpan[] inlineSpanArr = editable.getSpans(selectionStart, selectionEnd, InlineSpan.class);
            if (inlineSpanArr != null) {
                if (inlineSpanArr.length > 0) {
                    int length;
                    for (InlineSpan inlineSpan : inlineSpanArr) {
                        int spanStart = editable.getSpanStart(inlineSpan);
                        length = editable.getSpanEnd(inlineSpan);
                        if (z ? spanStart == selectionStart : length == selectionStart) {
                            editable.delete(spanStart, length);
                            return true;
                        } else if (selectionStart > spanStart && selectionStart < length) {
                            editable.delete(spanStart, length);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // True unless the selection is a single valid cursor position.
    private static boolean hasInvalidSelection(int i, int i2) {
        // Selection reports -1 when the text has no selection.
        if (i == -1 || i2 == -1 || i != i2) {
            return true;
        }
        return false;
    }

    /**
     * Widens the cursor by i characters before and i2 after, grows that range to cover every
     * InlineSpan it touches, and deletes the range. It returns false whenever nothing is deleted.
     */
    public static boolean deleteSpansAroundSelection(InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (hasInvalidSelection(selectionStart, selectionEnd)) {
            return false;
        }
        // With z, the bounds come from BuilderUtils boundary searches, and a -1 from either search
        // aborts. Without z, the offsets are clamped to the text: with length 10, cursor 3, i 5
        // and i2 2, the range is 0 to 5.
        if (z) {
            selectionStart = BuilderUtils.findBoundaryBefore(editable, selectionStart, Math.max(i, 0));
            selectionEnd = BuilderUtils.findBoundaryAfter(editable, selectionEnd, Math.max(i2, 0));
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            selectionStart = Math.max(selectionStart - i, 0);
            selectionEnd = Math.min(selectionEnd + i2, editable.length());
        }
        InlineSpan[] inlineSpanArr = editable.getSpans(selectionStart, selectionEnd, InlineSpan.class);
        if (inlineSpanArr != null) {
            // A range with no InlineSpan in it is never deleted, even when the range is non-empty.
            if (inlineSpanArr.length > 0) {
                for (InlineSpan inlineSpan : inlineSpanArr) {
                    selectionStart = Math.min(editable.getSpanStart(inlineSpan), selectionStart);
                    selectionEnd = Math.max(editable.getSpanEnd(inlineSpan), selectionEnd);
                }
                selectionStart = Math.max(selectionStart, 0);
                selectionEnd = Math.min(selectionEnd, editable.length());
                // The delete is wrapped in beginBatchEdit and endBatchEdit so the input connection
                // sees it as one edit.
                inputConnection.beginBatchEdit();
                editable.delete(selectionStart, selectionEnd);
                inputConnection.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    /**
     * Reads four bytes in the buffer's byte order and masks off the sign, so bytes FF FF FF FF,
     * read as -1, become 4294967295.
     */
    public static final long readUnsignedInt(ByteBuffer byteBuffer) {
        return ((long) byteBuffer.getInt()) & 4294967295L;
    }

    /**
     * Moves the position forward by i bytes without reading them. The cast binds the call to
     * Buffer.position(int), which throws IllegalArgumentException if the new position is beyond
     * the limit or below zero.
     */
    public static final void skipBytes(int i, ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }
}
