/*
 * Static UI helpers with no shared state. They read image bytes out of native-backed or repeated
 * messages and set fields on a message builder. Others handle sizing and text-layout checks,
 * per-view tag sets, and dispatching a command with a context whose sender state describes the
 * view's offset and sizes. Every builder setter here marks a presence bit next to its value.
 * dispatchCommand relies on attachSenderState running before the context is built.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.protobuf.kotlin.DslList;
import com.google.common.base.Optional;

import io.reactivex.Maybe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;


import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import libcore.io.Memory;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class UiHelper {
    /**
     * Shifts by one before matching: mode 2 gives 2, mode 4 gives 0, and any other value,
     * including 3, gives 1.
     */
    public static int mapMode(int mode) {
        switch (mode - 1) {
            case 1:
                return 2;
            case 3:
                return 0;
            default:
                return 1;
        }
    }

    public static Drawable decodeDrawable(Context context, byte[] bytes) {
        // BitmapFactory returns null for bytes it cannot decode, and the drawable is then built
        // around that null bitmap; a null array throws when its length is read.
        return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * Returns the first section whose isValid is true, or null for an empty list or when none is
     * valid.
     */
    public static Item findFirstValid(SectionList sectionList) {
        int size = sectionList.size();
        for (int i = 0; i < size; i++) {
            Item section = sectionList.get(i);
            if (section.isValid()) {
                return section;
            }
        }
        return null;
    }

    /**
     * Absent when no section is valid or the first valid one's field case is not 2; otherwise
     * the bytes of the first valid one.
     */
    public static Optional resolveSource(SectionList sectionList) {
        Item firstValid = findFirstValid(sectionList);
        if (firstValid == null) {
            return Optional.absent();
        }
        return readImageBytes(firstValid);
    }

    public static Optional readImageBytes(Item item) {
        ByteBuffer byteBuffer;
        // Invalid items are rejected before their native address is read.
        if (!item.isValid()) {
            return Optional.absent();
        }
        UpbMessageWrapper upbItem = (UpbMessageWrapper) item;
        long address = upbItem.address;
        // Reads the 16-bit value stored at offset 20 of the native message.
        byte peek = Memory.peekByte(address + 20);
        byte peek2 = Memory.peekByte(address + 21);
        // The flag decides whether the byte at offset 20 or the byte at offset 21 is the high
        // byte. The low byte is masked with 0xFF so its sign bit cannot spill into the high byte.
        // Example: with the flag set, bytes 0x00 then 0x02 give 2.
        boolean firstByteHigh = UnsafeMemory.a;
        short fieldCase = (short) (((firstByteHigh ? peek : peek2) << 8) | ((firstByteHigh ? peek2 : peek) & 0xFF));
        if (fieldCase == 2) {
            ItemMessage7 itemMessage7 = (ItemMessage7) item;
            // The buffer is filled once and cached on the item; if the repeated field-case check
            // fails, an empty buffer is cached instead.
            if (itemMessage7.buffer == null) {
                long address2 = upbItem.address;
                byte peek3 = Memory.peekByte(address2 + 20);
                byte peek4 = Memory.peekByte(address2 + 21);
                short fieldCase2 = (short) (((firstByteHigh ? peek3 : peek4) << 8) | ((firstByteHigh ? peek4 : peek3) & 0xFF));
                if (fieldCase2 == 2) {
                    itemMessage7.buffer = upbItem.getByteBuffer(ItemMessage7.valueField.typeId);
                } else {
                    itemMessage7.buffer = ByteBuffer.allocate(0);
                }
            }
            // Copying through a read-only view moves only the view's position, so the cached
            // buffer stays at its start and later calls return the same bytes.
            byteBuffer = itemMessage7.buffer.asReadOnlyBuffer();
        } else {
            return Optional.absent();
        }
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        return Optional.of(bytes);
    }

    public static Optional extractImageBytes(RepeatedItemsMessage2 repeatedItemsMessage2) {
        int m = repeatedItemsMessage2.items.size();
        for (int i = 0; i < m; i++) {
            OneofPayloadMessage oneofPayloadMessage = (OneofPayloadMessage) repeatedItemsMessage2.items.get(i);
            // The first item with kind 2 wins and its payload is serialized; when no item has that
            // kind, the result is absent.
            if (oneofPayloadMessage.kind == 2) {
                return Optional.of((oneofPayloadMessage.kind == 2 ? (CertBlob) oneofPayloadMessage.payload : CertBlob.defaultCert).serialize());
            }
        }
        return Optional.absent();
    }

    public static final ClickBehavior newActivityPayload(List list, Bundle bundle) {
        // An empty list is rejected up front, so every ClickBehavior built here carries at least
        // one intent.
        if (list.isEmpty()) {
            throw new IllegalStateException("Must provide at least one activity intent.");
        }
        return new ClickBehavior(1, list, bundle);
    }

    public static final MessageProto buildPayload(GeneratedMessageLite.Builder messageBuilder) {
        BaseMessage built = messageBuilder.build();
        // getClass serves as a null check before the cast.
        built.getClass();
        return (MessageProto) built;
    }

    public static final void setLabel(String label, GeneratedMessageLite.Builder messageBuilder) {
        // The null check runs before copyOnWrite, so a null label leaves the builder untouched.
        label.getClass();
        // copyOnWrite gives the builder its own message instance before mutation, so messages
        // already built from it do not change.
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        // Setting 4 in b marks the label as present; each setter here sets its own bit in b next
        // to its field.
        messageProto.b |= 4;
        messageProto.label = label;
    }

    public static final void setTimestamp(long timestamp, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        messageProto.b |= 32;
        messageProto.timestamp = timestamp;
    }

    public static final void setPayload(Subtitle subtitle, GeneratedMessageLite.Builder messageBuilder) {
        subtitle.getClass();
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        messageProto.subtitle = subtitle;
        messageProto.b |= 1;
    }

    public static final void ensureListFrozen(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((MessageProto) BuilderAccess.instance(messageBuilder)).items)));
    }

    public static final void setKind(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        // Callers pass 1-based values: setKind(1) stores 0.
        messageProto.kind = i - 1;
        messageProto.b |= 256;
    }

    public static final void setState(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        messageProto.state = i - 1;
        messageProto.b |= 2;
    }

    public static final void setPriority(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        // A value of 1 stores the unrecognized enum number; other values shift down by two, so 3
        // stores 1.
        messageProto.priority = i == 1 ? ProtoEnumUtil.unrecognizedNumber() : i - 2;
        messageProto.b |= 16;
    }

    public static final void setPosition(int i, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageProto messageProto = (MessageProto) BuilderAccess.instance(messageBuilder);
        MessageProto messageProto2 = MessageProto.DEFAULT_INSTANCE;
        // Stored one lower than passed, as in setKind and setState.
        messageProto.position = i - 1;
        messageProto.b |= 8;
    }

    public static float clamp01(float f) {
        // Example: 1.5 gives 1 and -0.2 gives 0; NaN passes through unchanged because Math.min and
        // Math.max return NaN.
        return Math.max(0.0f, Math.min(1.0f, f));
    }

    /**
     * Writes the width to out[0] and the height to out[1], so out needs room for two values.
     */
    public static void fitSizes(int requestedW, int requestedH, int maxTotal, int[] out) {
        int w = Math.max(0, requestedW);
        int h = Math.max(0, requestedH);
        // Summed as a long so that two large ints cannot overflow before the comparison.
        long total = (long) w + (long) h;
        // A maxTotal of 0 or less means no limit. Example: 300 and 100 with maxTotal 200 give a
        // total of 400, a width of round(300 * 0.5) = 150 and a height of 200 - 150 = 50, so the
        // pair sums to exactly maxTotal.
        if (total > maxTotal && maxTotal > 0) {
            int scaledW = Math.round((float) w * ((float) maxTotal / (float) total));
            w = scaledW;
            h = Math.max(0, maxTotal - scaledW);
        }
        out[0] = w;
        out[1] = h;
    }

    public static void setRectEdge(boolean isLeft, float value, RectF rect) {
        if (isLeft) {
            rect.left = value;
        } else {
            rect.right = value;
        }
    }

    public static boolean isEllipsized(Layout layout, Spanned spanned) {
        // Empty text is never ellipsized; this check also keeps length() - 1 from going negative
        // below.
        if (spanned.length() == 0) {
            return false;
        }
        // An EllipsisSpan touching the last character counts even when the layout itself did not
        // ellipsize.
        if (spanned.getSpans(spanned.length() - 1, spanned.length() - 1, EllipsisSpan.class).length > 0) {
            return true;
        }
        // Otherwise only the layout's last line is checked, and a layout with no lines gives
        // false.
        if (layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            return true;
        }
        return false;
    }

    public static Set getOrCreateTagSet(View view, int key) {
        Object tag = view.getTag(key);
        // Any tag under key that is not an ObserverSet, including an unrelated object, is replaced
        // with a new empty set, so later calls return that same set.
        if (!(tag instanceof ObserverSet)) {
            ObserverSet tagSet = new ObserverSet(0);
            tag = tagSet;
            view.setTag(key, tagSet);
        }
        return (ObserverSet) tag;
    }

    public static Set getTagSet(View view) {
        // Reads a fixed tag key, not the key passed to getOrCreateTagSet; a missing tag or a
        // non-Set tag gives null.
        Object tag = view.getTag(525003905);
        if (tag instanceof Set) {
            return (Set) tag;
        }
        return null;
    }

    public static void removeFromTagSet(View view, View key) {
        // A null key view, or one without a tag set, makes this a no-op.
        if (key != null) {
            Set tagSet = getTagSet(key);
            if (tagSet != null) {
                tagSet.remove(view);
            }
        }
    }

    public static float pxToDp(ComponentContext context, float px) {
        // Example: 30 px at a density of 2.0 gives 15.
        return px / (float) context.getResources().getDisplayMetrics().density;
    }

    public static void sendVisibilityEvent(CommandListener2 listener) {
        NestedRefMessage node = listener.getNode();
        ElementsInteractionLogger logger = listener.getInteractionLogger();
        // Nothing is logged unless both the node and the logger are present.
        if (logger != null && node != null) {
            logger.logGesture(node, 3);
        }
    }

    public static void dispatchCommand(View view, CommandConverter2 converter, CommandProto command, PlayerConfig3 config, ElementsHost2 host, Dimensions5 dimensions, PointMessage size, float scaleFactor) {
        CommandContextBuilder cb = CommandContext.builder();
        cb.setView(view);
        cb.config = config;
        cb.host = host;
        // Sender state must be attached before build, because the built context is what the
        // converter receives.
        attachSenderState(cb, view, dimensions, size, scaleFactor);
        // subscribe without callbacks starts the conversion and returns at once; nothing here
        // waits for or reacts to its result.
        converter.convert(command, cb.build()).subscribe();
    }

    public static void attachSenderState(CommandContextBuilder cb, View view, Dimensions5 dimensions, PointMessage size, float scaleFactor) {
        // Without dimensions the builder is left unchanged, including any sender state it already
        // holds.
        if (dimensions == null) return;
        float offsetX;
        // Layout direction 0 is left-to-right, where the x offset is used as is; right-to-left
        // mirrors it across size.x. Example: size.x 400, a measured width of 200 px at scaleFactor
        // 2 (100 units) and dimensions.x 50 give 400 - 100 - 50 = 250.
        if (view.getLayoutDirection() == 0) {
            offsetX = dimensions.x;
        } else {
            offsetX = size.x - (view.getMeasuredWidth() / scaleFactor) - dimensions.x;
        }

        // Each field set on the builder is preceded by copyOnWrite and followed by its bit in
        // bits: 1 for dimensions, 2 for size and 4 for offsetX.
        GeneratedMessageLite.Builder transformMb = TransformState2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(transformMb);
        TransformState2 tstate = (TransformState2) BuilderAccess.instance(transformMb);
        tstate.dimensions = dimensions;
        tstate.bits |= 1;
        BuilderAccess.copyOnWrite(transformMb);
        TransformState2 tstate2 = (TransformState2) BuilderAccess.instance(transformMb);
        size.getClass();
        tstate2.size = size;
        tstate2.bits |= 2;
        BuilderAccess.copyOnWrite(transformMb);
        TransformState2 tstate3 = (TransformState2) BuilderAccess.instance(transformMb);
        tstate3.bits |= 4;
        tstate3.offsetX = offsetX;
        TransformState2 committedTransform = (TransformState2) transformMb.build();

        // The parent size stays 0 by 0 when the parent is not a View.
        float parentW = 0.0f;
        float parentH = 0.0f;
        ViewParent vp = view.getParent();
        if (vp instanceof View) {
            View parentView = (View) vp;
            parentW = parentView.getWidth();
            parentH = parentView.getHeight();
        }

        Rect winRect = new Rect();
        view.getWindowVisibleDisplayFrame(winRect);

        // The viewport state gathers three sizes, each divided by scaleFactor: the view's measured
        // size (bit 1), the parent's size (bit 2) and the visible window frame (bit 4).
        GeneratedMessageLite.Builder vsMb = ViewportState.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.Builder vsSizeMb = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder vsSizePt = PointMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(vsSizePt);
        PointMessage vsxPt = (PointMessage) BuilderAccess.instance(vsSizePt);
        vsxPt.b |= 1;
        vsxPt.x = view.getMeasuredWidth() / scaleFactor;
        BuilderAccess.copyOnWrite(vsSizePt);
        PointMessage vsxPt2 = (PointMessage) BuilderAccess.instance(vsSizePt);
        vsxPt2.b |= 2;
        vsxPt2.y = view.getMeasuredHeight() / scaleFactor;
        PointMessage vsSigPt = (PointMessage) vsSizePt.build();
        BuilderAccess.copyOnWrite(vsSizeMb);
        MediaStatusSnapshot sizeMss = (MediaStatusSnapshot) BuilderAccess.instance(vsSizeMb);
        vsSigPt.getClass();
        sizeMss.size = vsSigPt;
        sizeMss.bits |= 1;
        MediaStatusSnapshot vsSizeSnap = (MediaStatusSnapshot) vsSizeMb.build();
        BuilderAccess.copyOnWrite(vsMb);
        ViewportState vsCur = (ViewportState) BuilderAccess.instance(vsMb);
        vsSizeSnap.getClass();
        vsCur.viewSize = vsSizeSnap;
        vsCur.bits |= 1;

        GeneratedMessageLite.Builder parentMb = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder parentPtMsg = PointMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(parentPtMsg);
        PointMessage pv2 = (PointMessage) BuilderAccess.instance(parentPtMsg);
        pv2.b |= 1;
        pv2.x = parentW / scaleFactor;
        BuilderAccess.copyOnWrite(parentPtMsg);
        PointMessage pv3 = (PointMessage) BuilderAccess.instance(parentPtMsg);
        pv3.b |= 2;
        pv3.y = parentH / scaleFactor;
        PointMessage parentSigPt = (PointMessage) parentPtMsg.build();
        BuilderAccess.copyOnWrite(parentMb);
        MediaStatusSnapshot ps4 = (MediaStatusSnapshot) BuilderAccess.instance(parentMb);
        parentSigPt.getClass();
        ps4.size = parentSigPt;
        ps4.bits |= 1;
        MediaStatusSnapshot parentSnap = (MediaStatusSnapshot) parentMb.build();
        BuilderAccess.copyOnWrite(vsMb);
        ViewportState vspar = (ViewportState) BuilderAccess.instance(vsMb);
        parentSnap.getClass();
        vspar.parentSize = parentSnap;
        vspar.bits |= 2;

        GeneratedMessageLite.Builder windowMb = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder windowPtMsg = PointMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(windowPtMsg);
        PointMessage pv5 = (PointMessage) BuilderAccess.instance(windowPtMsg);
        pv5.b |= 1;
        pv5.x = winRect.width() / scaleFactor;
        BuilderAccess.copyOnWrite(windowPtMsg);
        PointMessage pv6 = (PointMessage) BuilderAccess.instance(windowPtMsg);
        pv6.b |= 2;
        pv6.y = winRect.height() / scaleFactor;
        PointMessage windowSigPt = (PointMessage) windowPtMsg.build();
        BuilderAccess.copyOnWrite(windowMb);
        MediaStatusSnapshot ps7 = (MediaStatusSnapshot) BuilderAccess.instance(windowMb);
        windowSigPt.getClass();
        ps7.size = windowSigPt;
        ps7.bits |= 1;
        MediaStatusSnapshot windowSnap = (MediaStatusSnapshot) windowMb.build();
        BuilderAccess.copyOnWrite(vsMb);
        ViewportState vswin = (ViewportState) BuilderAccess.instance(vsMb);
        windowSnap.getClass();
        vswin.windowSize = windowSnap;
        vswin.bits |= 4;

        ViewportState viewportSnap = (ViewportState) vsMb.build();
        // Both states are attached as extensions of a fresh sender state.
        ExtensionAccessor ssBuilder = (ExtensionAccessor) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        ssBuilder.set(TransformState2.extension, committedTransform);
        ssBuilder.set(ViewportState.key, viewportSnap);
        SenderStateOuterClass$SenderState mergedBase = (SenderStateOuterClass$SenderState) ssBuilder.build();
        BaseMessage existingSenderState = cb.senderState;
        // An existing sender state is merged with the new one. Fields set here overwrite its
        // singular values and nested messages merge, while its other fields are kept.
        if (existingSenderState != null) {
            GeneratedMessageLite.Builder mergeBuilder = (ExtensionAccessor) existingSenderState.toBuilder();
            mergeBuilder.mergeFrom(mergedBase);
            mergedBase = (SenderStateOuterClass$SenderState) mergeBuilder.build();
        }
        cb.senderState = mergedBase;
    }
}
