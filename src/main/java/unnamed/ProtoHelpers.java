/*
 * Gathers static helpers in several groups. Proto accessors either build a message and cast it to
 * its type, or copy-on-write a builder and set one field along with its presence bit or case
 * number. Lookup tables shift, remap or name enum numbers. Text-field end-icon helpers tint a
 * CheckableImageButton and tie its focus, click and accessibility flags to its listeners, and
 * numeric helpers cover clamping, checked conversions, quantile selection and double bit
 * decomposition. The class has no fields, so methods share only the objects passed in. Setters for
 * a message must run before its build method; applyIconTint and refreshIconTint both resolve
 * colours through mergeDrawableStates, the two listener setters end in updateIconClickability,
 * selectQuantiles drives partitionDoubles, concatByteArrays bounds its size with toIntChecked, and
 * getSignificand guards with isFiniteValue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;


import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public class ProtoHelpers {
    /**
     * Calls build() on the builder, so every setter for this message must already have been
     * called. getClass() throws NullPointerException if build() returned null, and the cast throws
     * ClassCastException if the builder makes a different message type. The same build, check and
     * cast steps recur in each build method below.
     */
    public static NamedEntry buildNamedEntry(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (NamedEntry) message;
    }
    /**
     * Sets the name of a NamedEntry proto builder.
     */
    public static void setNamedEntryName(String name, GeneratedMessageLite.Builder builder) {
        // copyOnWrite must come before any write to BuilderAccess.instance(builder), so that messages already
        // built from this builder keep their values.
        BuilderAccess.copyOnWrite(builder);
        NamedEntry result = (NamedEntry) BuilderAccess.instance(builder);
        NamedEntry defaultInstance = NamedEntry.a;
        // Bit 0x1 of the presence word b marks e as set; calling again keeps the bit and
        // overwrites the string.
        result.b |= 1;
        result.e = name;
    }

    /**
     * Sets the payload of a NamedEntry proto builder and selects it as the active case.
     */
    public static void setNamedEntryPayload(EntryPayload payload, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        NamedEntry result = (NamedEntry) BuilderAccess.instance(builder);
        NamedEntry defaultInstance = NamedEntry.a;
        // The payload sits in d and the case number 3 in c marks it as the chosen case; no bit of
        // b is set here, so c alone records the choice, and writing another case number into c
        // later replaces it.
        result.d = payload;
        result.c = 3;
    }
    /**
     * Same build, null check and cast as buildNamedEntry, for an extendable builder.
     */
    public static TextMessage buildTextMessage(GeneratedMessageLite.ExtendableBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (TextMessage) message;
    }

    /**
     * Sets the text of a TextMessage proto builder.
     */
    public static void setTextMessageText(String text, GeneratedMessageLite.ExtendableBuilder builder) {
        BuilderAccess.copyOnWrite(builder);
        TextMessage result = (TextMessage) BuilderAccess.instance(builder);
        TextMessage defaultInstance = TextMessage.a;
        // Bit 0x2 of b marks c as set; setting the text twice keeps the bit and overwrites the
        // string.
        result.b |= 2;
        result.c = text;
    }
    /**
     * Same build, null check and cast as buildNamedEntry, giving a TextMessageHolder.
     */
    public static TextMessageHolder buildTextMessageHolder(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (TextMessageHolder) message;
    }

    /**
     * Sets the payload (TextMessage) of a TextMessageHolder proto builder.
     */
    public static void setTextMessageHolderPayload(TextMessage payload, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TextMessageHolder result = (TextMessageHolder) BuilderAccess.instance(builder);
        TextMessageHolder defaultInstance = TextMessageHolder.a;
        // The payload goes into e and bit 0x4 of b records it; both writes land on the copy made
        // by copyOnWrite, so their order does not matter.
        result.e = payload;
        result.b |= 4;
    }
    /**
     * Same build, null check and cast as buildNamedEntry, giving a CommandItem.
     */
    public static CommandItem buildCommandItem(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (CommandItem) message;
    }

    /**
     * Sets the label of a CommandItem proto builder.
     */
    public static void setCommandItemLabel(String label, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CommandItem result = (CommandItem) BuilderAccess.instance(builder);
        CommandItem defaultInstance = CommandItem.a;
        // Each CommandItem setter pairs one field with one bit of b: label g with 0x80, command d
        // with 0x2, subtitle h with 0x200 and tag c with 0x1, so b can record all four at once
        // without overlap.
        result.b |= 0x80;
        result.g = label;
    }

    /**
     * Sets the action command of a CommandItem proto builder.
     */
    public static void setCommandItemCommand(CommandProto command, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CommandItem result = (CommandItem) BuilderAccess.instance(builder);
        CommandItem defaultInstance = CommandItem.a;
        result.d = command;
        result.b |= 2;
    }

    /**
     * Sets the subtitle of a CommandItem proto builder.
     */
    public static void setCommandItemSubtitle(String subtitle, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CommandItem result = (CommandItem) BuilderAccess.instance(builder);
        CommandItem defaultInstance = CommandItem.a;
        result.b |= 0x200;
        result.h = subtitle;
    }

    /**
     * Sets the tag of a CommandItem proto builder.
     */
    public static void setCommandItemTag(String tag, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CommandItem result = (CommandItem) BuilderAccess.instance(builder);
        CommandItem defaultInstance = CommandItem.a;
        result.b |= 1;
        result.c = tag;
    }
    /**
     * Same build, null check and cast as buildNamedEntry, giving a Composition.
     */
    public static CompositionProto$Composition buildComposition(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (CompositionProto$Composition) message;
    }

    /**
     * Adds an item to the b list of a Composition builder, copying the list first if it is not modifiable.
     */
    public static void addCompositionItem(CompositionItem item, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CompositionProto$Composition result = (CompositionProto$Composition) BuilderAccess.instance(builder);
        CompositionProto$Composition defaultInstance = CompositionProto$Composition.a;
        // A list taken over from a built or default message may be unmodifiable, so mutableCopy
        // swaps in an editable copy once; later adds on the same builder find it modifiable and
        // skip the copy. Example: the first add copies an empty list and appends, giving size 1;
        // the second appends directly, giving size 2.
        Internal.ProtobufList list = result.b;
        if (!list.isModifiable()) {
            result.b = MessageAccess.mutableCopy(list);
        }
        result.b.add(item);
    }

    /**
     * Wraps an unmodifiable view of the c list of a Composition builder; the wrapper is discarded.
     */
    public static void wrapCompositionListC(GeneratedMessageLite.Builder builder) {
        // Reads the builder's current instance without copyOnWrite because nothing is written; the
        // unmodifiable view stops the DslList from changing c through it.
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(
                ((CompositionProto$Composition) BuilderAccess.instance(builder)).c)));
    }

    /**
     * Wraps an unmodifiable view of the b list of a Composition builder; the wrapper is discarded.
     */
    public static void wrapCompositionListB(GeneratedMessageLite.Builder builder) {
        // Same as wrapCompositionListC, over the b list that addCompositionItem appends to.
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(
                ((CompositionProto$Composition) BuilderAccess.instance(builder)).b)));
    }
    /**
     * Same build, null check and cast as buildNamedEntry, for a SimpleMessageBuilder.
     */
    public static SimpleMessage buildSimpleMessage(SimpleMessageBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (SimpleMessage) message;
    }
    public static EnumChoice buildEnumChoice(GeneratedMessageLite.ExtendableBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (EnumChoice) message;
    }

    /**
     * Stores a 1-based enum number as its wire value in an EnumChoice proto builder
     * and selects it as the active case.
     */
    public static void setEnumChoiceIndex(int index, GeneratedMessageLite.ExtendableBuilder builder) {
        BuilderAccess.copyOnWrite(builder);
        EnumChoice result = (EnumChoice) BuilderAccess.instance(builder);
        EnumChoice defaultInstance = EnumChoice.a;
        // Example: index 1 stores 0 and index 4 stores 3; no range check is made, so the caller
        // must pass at least 1.
        result.d = index - 1;
        // c = 1 marks d as the chosen case, just as c = 3 does in setNamedEntryPayload.
        result.c = 1;
    }

    /**
     * Maps 0, 10, 20, 30 and 40 to the same value plus one; anything else gives 0.
     */
    public static int toCodeFromIndexNarrow(int index) {
        // Tests each accepted value in turn; example 30 gives 31, while 15 or 50 give 0.
        return index != 0
                ? index != 10
                ? index != 20
                ? index != 30
                ? index != 40 ? 0 : 41
                : 31
                : 21
                : 11
                : 1;
    }

    /**
     * Maps 0, 10, 20, 30, 70, 80, 90 and 100 to the same value plus one; anything else gives 0.
     */
    public static int toCodeFromIndexWide(int index) {
        // Unlike toCodeFromIndexNarrow, 40 gives 0 here, and 70 to 100 in steps of ten are
        // accepted; example 80 gives 81.
        return index != 0
                ? index != 10
                ? index != 20
                ? index != 30
                ? index != 70
                ? index != 80
                ? index != 90
                ? index != 100 ? 0 : 101
                : 91
                : 81
                : 71
                : 31
                : 21
                : 11
                : 1;
    }

    /**
     * For values 0-19 returns the value plus one, otherwise returns 0.
     */
    public static int shiftIndexLarge(int code) {
        // Example: 0 gives 1, 19 gives 20, and both 20 and -1 give 0.
        return (code < 0 || code > 19) ? 0 : code + 1;
    }

    /**
     * For values 0-75 returns the value plus one, otherwise returns 0.
     */
    public static int shiftIndexSmall(int code) {
        // Example: 75 gives 76, while 76 gives 0.
        return (code < 0 || code > 75) ? 0 : code + 1;
    }
    /**
     * Sets the outline path on the given outline struct.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static void setWindowInsetsAppearance(Window window, boolean enabled) {
        View decorView = window.getDecorView();
        new zq(window, decorView).c(enabled);
    }

    /**
     * Codes 0 to 3 map to the FIT types in order, and 5 and 6 to CENTER_CROP and CENTER_INSIDE; 4
     * has no case of its own and, like any unknown or negative code, falls to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int type) {
        switch (type) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Returns the value plus one for the known values (0-78, 80-118, 120-226, 229-448), otherwise 0.
     */
    public static int nextCodeValue(int code) {
        // The first test sends 120-226 and 229-448 straight to code + 1; every other value goes to
        // the nested check below.
        if ((code < 229 || code > 448) && (code < 120 || code > 226)) {
            // Inside, 0 to 78 gives code + 1 and 80 to 118 is matched one value at a time; 79,
            // 119, 227, 228, negatives and values above 448 fall through to 0. Example: 79 gives
            // 0, 80 gives 81, 300 gives 301.
            return ((code < 0 || code > 78) ? code == 80 ? 81
                    : code == 81 ? 82
                    : code == 82 ? 83
                    : code == 83 ? 84
                    : code == 84 ? 85
                    : code == 85 ? 86
                    : code == 86 ? 87
                    : code == 87 ? 88
                    : code == 88 ? 89
                    : code == 89 ? 90
                    : code == 90 ? 91
                    : code == 91 ? 92
                    : code == 92 ? 93
                    : code == 93 ? 94
                    : code == 94 ? 95
                    : code == 95 ? 96
                    : code == 96 ? 97
                    : code == 97 ? 98
                    : code == 98 ? 99
                    : code == 99 ? 100
                    : code == 100 ? 101
                    : code == 101 ? 102
                    : code == 102 ? 103
                    : code == 103 ? 104
                    : code == 104 ? 105
                    : code == 105 ? 106
                    : code == 106 ? 107
                    : code == 107 ? 108
                    : code == 108 ? 109
                    : code == 109 ? 110
                    : code == 110 ? 111
                    : code == 111 ? 112
                    : code == 112 ? 113
                    : code == 113 ? 114
                    : code == 114 ? 115
                    : code == 115 ? 116
                    : code == 116 ? 117
                    : code == 117 ? 118
                    : code == 118 ? 119
                    : 0
                    : code + 1);
        } else {
            return code + 1;
        }
    }
    /**
     * Remaps an enum number to the number of its counterpart in another enum.
     * Values 38-41 are kept, 46-50 are shifted down by one; values without a counterpart give 0.
     */
    public static int remapEnumIndex(int index) {
        // Checked before the 38-41 range and the table; example 47 gives 46 and 50 gives 49.
        if (index >= 46 && index <= 50) {
            return index - 1;
        }
        // Values 38 to 41 skip the table and are returned unchanged at the end. Every other value
        // goes through the switch, where 1, 2, 51, negatives and anything above 55 have no case
        // and give 0, while 0 maps to 53.
        if (index < 38 || index > 41) {
            switch (index) {
                case 0:
                    return 53;
                case 3:
                    return 26;
                case 4:
                    return 1;
                case 5:
                    return 13;
                case 6:
                    return 14;
                case 7:
                    return 24;
                case 8:
                    return 25;
                case 9:
                    return 29;
                case 10:
                    return 18;
                case 11:
                    return 19;
                case 12:
                    return 27;
                case 13:
                    return 28;
                case 14:
                    return 4;
                case 15:
                    return 7;
                case 16:
                    return 2;
                case 17:
                    return 8;
                case 18:
                    return 5;
                case 19:
                    return 21;
                case 20:
                    return 23;
                case 21:
                    return 16;
                case 22:
                    return 17;
                case 23:
                    return 20;
                case 24:
                    return 3;
                case 25:
                    return 10;
                case 26:
                    return 11;
                case 27:
                    return 9;
                case 28:
                    return 6;
                case 29:
                    return 15;
                case 30:
                    return 12;
                case 31:
                    return 30;
                case 32:
                    return 31;
                case 33:
                    return 32;
                case 34:
                    return 37;
                case 35:
                    return 33;
                case 36:
                    return 34;
                case 37:
                    return 35;
                case 42:
                    return 36;
                case 43:
                    return 42;
                case 44:
                    return 22;
                case 45:
                    return 43;
                case 52:
                    return 50;
                case 53:
                    return 51;
                case 54:
                    return 44;
                case 55:
                    return 52;
                default:
                    return 0;
            }
        }
        return index;
    }
    /**
     * Codes 1 to 6 have their own names; 7, 0, negatives and any other value share the LEADING
     * name, so an unknown code cannot be told apart from 7 by the result.
     */
    public static String describeSnapDirection(int direction) {
        String result;
        switch (direction) {
            case 1:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_UNSPECIFIED";
                break;
            case 2:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_CENTER_HORIZONTAL";
                break;
            case 3:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_CENTER_VERTICAL";
                break;
            case 4:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_TOP";
                break;
            case 5:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_BOTTOM";
                break;
            case 6:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_TRAILING";
                break;
            case 7:
            default:
                result = "CREATION_EDITOR_POSITIONAL_GUIDELINE_SNAP_DIRECTION_LEADING";
                break;
        }
        return result;
    }

    /**
     * Codes 1 to 118 have names except 97, which has no case. 97 and every other value return the
     * four-letter string "null", not a null reference, so the result can be concatenated without a
     * null check.
     */
    public static String describeAdsClientErrorMessage(int message) {
        switch (message) {
            case 1:
                return "ADS_CLIENT_ERROR_MESSAGE_UNSPECIFIED";
            case 2:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT";
            case 3:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT";
            case 4:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_TRIGGER";
            case 5:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_IS_NULL";
            case 6:
                return "ADS_CLIENT_ERROR_MESSAGE_FULFILLMENT_ADAPTER_IS_NULL";
            case 7:
                return "ADS_CLIENT_ERROR_MESSAGE_DUPLICATE_SLOT";
            case 8:
                return "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_ENTRY_TRIGGER";
            case 9:
                return "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_FULFILLMENT_TRIGGER";
            case 10:
                return "ADS_CLIENT_ERROR_MESSAGE_EMPTY_SLOT_EXPIRATION_TRIGGER";
            case 11:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_TRIGGER_ADAPTER_REGISTERED_FOR_TYPE";
            case 12:
                return "ADS_CLIENT_ERROR_MESSAGE_REGISTER_DUPLICATE_TRIGGER";
            case 13:
                return "ADS_CLIENT_ERROR_MESSAGE_BUILD_FULFILLMENT_ADAPTER_FAILED";
            case 14:
                return "ADS_CLIENT_ERROR_MESSAGE_BUILD_SLOT_ADAPTER_FAILED";
            case 15:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_STATE_IS_NULL";
            case 16:
                return "ADS_CLIENT_ERROR_MESSAGE_ILLEGAL_SLOT_STATE";
            case 17:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_SLOT_ADAPTER_REGISTERED";
            case 18:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_WAS_UNREGISTERED";
            case 19:
                return "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTRATION_API_ERROR";
            case 20:
                return "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_WAS_UNREGISTERED";
            case 21:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_NO_VIDEO_PLAYBACK";
            case 22:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_BELOW_PLAYER_SPACE_ACQUIRER_API_AVAILABLE";
            case 23:
                return "ADS_CLIENT_ERROR_MESSAGE_EXTERNAL_API_ERROR";
            case 24:
                return "ADS_CLIENT_ERROR_MESSAGE_AUTO_GEN_ERROR";
            case 25:
                return "ADS_CLIENT_ERROR_MESSAGE_RUNTIME_ERROR";
            case 26:
                return "ADS_CLIENT_ERROR_MESSAGE_CONFLICT_LAYOUT";
            case 27:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_HAS_MULTIPLE_LAYOUT";
            case 28:
                return "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_TRIGGER";
            case 29:
                return "ADS_CLIENT_ERROR_MESSAGE_REDUNDANT_FULFILLMENT_REQUEST";
            case 30:
                return "ADS_CLIENT_ERROR_MESSAGE_EMPTY_LAYOUT_EXIT_TRIGGER";
            case 31:
                return "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_PING_TRACKER_REQUIREMENTS";
            case 32:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_LAYOUT_TRACKING_MAP_AVAILABLE";
            case 33:
                return "ADS_CLIENT_ERROR_MESSAGE_ADS_ENGAGEMENT_PANEL_API_ERROR";
            case 34:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_ADS_ENGAGEMENT_PANEL_API_AVAILABLE";
            case 35:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_OVERLAY_API_ERROR";
            case 36:
                return "ADS_CLIENT_ERROR_MESSAGE_WATCHNEXT_RESPONSE_IS_NULL";
            case 37:
                return "ADS_CLIENT_ERROR_MESSAGE_CTA_RENDERER_IS_NULL";
            case 38:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_API_ERROR";
            case 39:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_CURR_INDEX";
            case 40:
                return "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_LAYOUT_EXIT_REASON";
            case 41:
                return "ADS_CLIENT_ERROR_MESSAGE_SUBLAYOUT_HAS_NO_VALID_PLAYERAD";
            case 42:
                return "ADS_CLIENT_ERROR_MESSAGE_TARGET_INDEX_NOT_FOUND";
            case 43:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_API_ERROR";
            case 44:
                return "ADS_CLIENT_ERROR_MESSAGE_CUSTOM_DISPLAY_ERROR";
            case 45:
                return "ADS_CLIENT_ERROR_MESSAGE_UNRECOGNIZED_SCENARIO_FOR_CUSTOM_DISPLAY";
            case 46:
                return "ADS_CLIENT_ERROR_MESSAGE_INTERNAL_MEDIA_ERROR";
            case 47:
                return "ADS_CLIENT_ERROR_MESSAGE_EXIT_WRONG_SUBLAYOUT";
            case 48:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_VIEW_AVAILABLE";
            case 49:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_PRESENT_CONTEXT_AVAILABLE";
            case 50:
                return "ADS_CLIENT_ERROR_MESSAGE_BUILD_LAYOUT_RENDERING_ADAPTER_FAILED";
            case 51:
                return "ADS_CLIENT_ERROR_MESSAGE_UNSUPPORTED_SLOT";
            case 52:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_METADATA";
            case 53:
                return "ADS_CLIENT_ERROR_MESSAGE_FULLSCREEN_ENGAGEMENT_LAYOUT_EVENT_LISTENER_IS_NULL";
            case 54:
                return "ADS_CLIENT_ERROR_MESSAGE_ELEMENTS_RENDERING_API_FACTORY_IS_NULL";
            case 55:
                return "ADS_CLIENT_ERROR_MESSAGE_REEL_EXTERNAL_API_IS_NULL";
            case 56:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_ELEMENTS_RENDERING_API";
            case 57:
                return "ADS_CLIENT_ERROR_MESSAGE_COMPANION_API_IS_NULL";
            case 58:
                return "ADS_CLIENT_ERROR_MESSAGE_CTA_OVERLAY_API_IS_NO_OP";
            case 59:
                return "ADS_CLIENT_ERROR_MESSAGE_CANNOT_FIND_MATCHING_LAYOUT_RENDERING_ADAPTER_FACTORY";
            case 60:
                return "ADS_CLIENT_ERROR_MESSAGE_PAGE_ENTRY_STATE_UPDATE_NOT_SUPPORTED";
            case 61:
                return "ADS_CLIENT_ERROR_MESSAGE_FORCED_FAILURE";
            case 62:
                return "ADS_CLIENT_ERROR_MESSAGE_PARALLEL_FULFILLMENT_REQUESTED";
            case 63:
                return "ADS_CLIENT_ERROR_MESSAGE_ONGOING_FULFILLMENT_TASK_EXIST";
            case 64:
                return "ADS_CLIENT_ERROR_MESSAGE_MACRO_VALUE_IS_NULL";
            case 65:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_PLAYBACK_IS_NULL";
            case 66:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_CONTROLLER_IS_NULL";
            case 67:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_ALREADY_ACQUIRED";
            case 68:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_STOP_INTERSTITIAL_VIDEO";
            case 69:
                return "ADS_CLIENT_ERROR_MESSAGE_VIDEO_INTERRUPT_IS_NULL_WHEN_START_INTERSTITIAL_VIDEO";
            case 70:
                return "ADS_CLIENT_ERROR_MESSAGE_ACTIVE_PANEL_IS_NULL";
            case 71:
                return "ADS_CLIENT_ERROR_MESSAGE_OVERRIDE_LISTENER";
            case 72:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE";
            case 73:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_QUEUE_VIA_INTERRUPT";
            case 74:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_AD_QUEUE_CHECK";
            case 75:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_IN_CONTENT_SEGEMENT_CREATION";
            case 76:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_AD_SKIP";
            case 77:
                return "ADS_CLIENT_ERROR_MESSAGE_CONTENT_SEGMENT_IS_NULL";
            case 78:
                return "ADS_CLIENT_ERROR_MESSAGE_CONVERTER_EXCEPTION_IN_APPLY_MACROS";
            case 79:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_STATS_MACROS_CONVERTER_IS_NULL";
            case 80:
                return "ADS_CLIENT_ERROR_MESSAGE_CUE_RANGE_REGISTER_IS_NULL";
            case 81:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_URI";
            case 82:
                return "ADS_CLIENT_ERROR_MESSAGE_FULFILLED_PING_IS_NULL";
            case 83:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_ID_EXITED_TRIGGER";
            case 84:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_REASON_TRIGGER";
            case 85:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXITED_FOR_OTHER_REASON_TRIGGER";
            case 86:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_SLOT_ID_EXITED_TRIGGER";
            case 87:
                return "ADS_CLIENT_ERROR_MESSAGE_CONTENT_PLAYBACK_INFO_IS_NOT_AVAILABLE";
            case 88:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_WATCH_NEXT_REQUEST_ERROR";
            case 89:
                return "ADS_CLIENT_ERROR_MESSAGE_SLOT_COLLISION";
            case 90:
                return "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_ENTRY_TRIGGER_FAILED";
            case 91:
                return "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_FULFILLMENT_TRIGGER_FAILED";
            case 92:
                return "ADS_CLIENT_ERROR_MESSAGE_REGISTER_SLOT_EXPIRATION_TRIGGER_FAILED";
            case 93:
                return "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_IS_NULL";
            case 94:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_NORMAL_TRIGGER";
            case 95:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_SKIPPED_TRIGGER";
            case 96:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_LAYOUT_EXIT_USER_MUTED_TRIGGER";
            case 98:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_RESPONSE_IS_NULL";
            case 99:
                return "ADS_CLIENT_ERROR_MESSAGE_LOAD_COMPANION_AD_SECTION_CONTROLLER_FAILED";
            case 100:
                return "ADS_CLIENT_ERROR_MESSAGE_CTA_VIEW_CONTROLLER_OR_PARENT_RESPONDER_IS_NULL";
            case 101:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_LOCKSCREEN_CONTROLLER_AND_PLAYING_INFO_CENTER_OBSERVER_ARE_NULL";
            case 102:
                return "ADS_CLIENT_ERROR_MESSAGE_NO_FULFILLMENT_ADAPTER_REGISTERED";
            case 103:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_PLACEMENT_END_SHOULD_GREATER_THAN_START";
            case 104:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_BREAK_REQUEST_ERROR";
            case 105:
                return "ADS_CLIENT_ERROR_MESSAGE_INVALID_FULFILLMENT_CANCELLATION_REQUEST";
            case 106:
                return "ADS_CLIENT_ERROR_MESSAGE_CANCEL_SLOT_FULFILLMENT_FAILURE";
            case 107:
                return "ADS_CLIENT_ERROR_MESSAGE_BUILD_DUPLICATE_LAYOUT_RENDERING_ADAPTER";
            case 108:
                return "ADS_CLIENT_ERROR_MESSAGE_UNKNOWN_LAYOUT";
            case 109:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYER_STUCK_DURING_ADNOTIFY";
            case 110:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR_DURING_ADNOTIFY";
            case 111:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_INFO_NOT_READY";
            case 112:
                return "ADS_CLIENT_ERROR_MESSAGE_AD_UI_UNSTABLE";
            case 113:
                return "ADS_CLIENT_ERROR_MESSAGE_MEDIA_LAYOUT_LOAD_TIMEOUT";
            case 114:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYER_ERROR";
            case 115:
                return "ADS_CLIENT_ERROR_MESSAGE_UNEXPECTED_ERROR";
            case 116:
                return "ADS_CLIENT_ERROR_MESSAGE_TRIGGER_CONSTRUCTION_ERROR";
            case 117:
                return "ADS_CLIENT_ERROR_MESSAGE_LAYOUT_CONSTRUCTION_ERROR";
            case 118:
                return "ADS_CLIENT_ERROR_MESSAGE_PLAYBACK_TIMELINE_IS_NULL_FOR_PLAY_NEXT_IN_QUEUE";
            default:
                return "null";
        }
    }

    /**
     * Input type 0 is InputType.TYPE_NULL, used by the platform for fields that are not
     * text-editable; any other type counts as having one.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Returns the layout's drawable state followed by the button's drawable state.
     */
    private static int[] mergeDrawableStates(TextInputLayout layout, CheckableImageButton button) {
        int[] layoutState = layout.getDrawableState();
        int[] buttonState = button.getDrawableState();
        int layoutLength = layoutState.length;
        int buttonLength = buttonState.length;
        // copyOf pads the layout's states with zeros to the joint length, and arraycopy then fills
        // that tail with the button's states. Example: layout [a, b] and button [c] give [a, b,
        // c].
        int[] merged = Arrays.copyOf(layoutState, layoutLength + buttonLength);
        System.arraycopy(buttonState, 0, merged, layoutLength, buttonLength);
        return merged;
    }

    /**
     * Makes the icon focusable, clickable and important for accessibility only when it has click listeners.
     */
    private static void updateIconClickability(CheckableImageButton button) {
        boolean hasOnClickListeners = button.hasOnClickListeners();
        button.setFocusable(hasOnClickListeners);
        button.setClickable(hasOnClickListeners);
        button.c = hasOnClickListeners;
        // Long clicks are switched off in every case, whatever listeners the button has.
        button.setLongClickable(false);
        button.setImportantForAccessibility(hasOnClickListeners
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Mutates the icon drawable before tinting so the tint does not reach other drawables sharing
     * its constant state. A stateful tint is collapsed to the single colour for the merged
     * layout-and-button state, with the list's default colour as fallback. The result does not
     * follow later state changes by itself, so refreshIconTint has to be called when states
     * change. A null tint list clears the tint, and a null mode leaves the drawable's mode as it
     * was.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList,
            PorterDuff.Mode tintMode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (tintList != null && tintList.isStateful()) {
                drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(
                        mergeDrawableStates(layout, button), tintList.getDefaultColor())));
            } else {
                drawable.setTintList(tintList);
            }
            if (tintMode != null) {
                drawable.setTintMode(tintMode);
            }
        }
        // mutate() may return a new object, and the icon is only reset when it did; with no
        // drawable at all both sides are null and nothing is set.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * Acts only when the icon has a drawable and the tint list is stateful; otherwise the tint
     * stays as applyIconTint left it. When it acts, it reapplies the colour for the current merged
     * state and always resets the image drawable.
     */
    public static void refreshIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int color = tintList.getColorForState(mergeDrawableStates(layout, button), tintList.getDefaultColor());
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(color));
            button.setImageDrawable(mutated);
        }
    }

    /**
     * Width and height get the same minimum, so the icon asks for at least a size-by-size square.
     */
    public static void setIconMinSize(CheckableImageButton button, int size) {
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
    }

    /**
     * The listener is set first so that updateIconClickability sees it through
     * hasOnClickListeners; passing null makes the icon unfocusable, unclickable and unimportant
     * for accessibility.
     */
    public static void setIconOnClickListener(CheckableImageButton button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
        updateIconClickability(button);
    }

    /**
     * Only the long-click listener is removed; the focusable and clickable flags are recomputed
     * from the click listener, which stays as it was.
     */
    public static void clearIconOnLongClickListener(CheckableImageButton button) {
        button.setOnLongClickListener(null);
        updateIconClickability(button);
    }

    /**
     * Shows the tooltip only while the icon is focusable.
     */
    public static void setIconTooltipText(CheckableImageButton button, CharSequence text) {
        // Depends on the focusability that updateIconClickability sets, so call it after
        // setIconOnClickListener; a non-focusable icon gets a null tooltip, which removes any
        // earlier one.
        button.setTooltipText(button.isFocusable() ? text : null);
    }

    /**
     * Truncates a Java long to a byte. Throws IllegalArgumentException if the value cannot fit in a byte.
     */
    public static byte toByteChecked(long value) {
        // The test passes only for 0 through 255, so negative values are rejected as well as large
        // ones. Values 128 to 255 come back as negative bytes; for example 200 gives -56.
        Preconditions.checkArgument(value >> 8 == 0, "out of range: %s", value);
        return (byte) value;
    }

    public static float clampFloat(float value, float min, float max) {
        // Written as a negated comparison so that a NaN min or max also fails the test and throws.
        if (!(min <= max)) {
            String message = Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", min, max);
            throw new IllegalArgumentException(message);
        }
        // Example: 5 with range 0 to 3 gives 3, and -1 gives 0; a NaN value passes through
        // Math.max and Math.min and comes back NaN.
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Compares only values[0] through values[2], so at least three values must be passed or
     * ArrayIndexOutOfBoundsException is thrown. Math.min returns NaN if any of them is NaN, and
     * ranks -0.0 below 0.0.
     */
    public static float minOfFloats(float... values) {
        float best = values[0];
        for (int i = 1; i < 3; i++) {
            best = Math.min(best, values[i]);
        }
        return best;
    }

    /**
     * Searches the half-open range start to end - 1. checkPositionIndexes throws
     * IndexOutOfBoundsException unless 0 <= start <= end <= length, and getClass() throws on a
     * null array. Matching uses ==, so a NaN target is never found while 0.0 and -0.0 match each
     * other; -1 means no match, including for an empty range.
     */
    public static int indexOfFloat(float[] array, float target, int start, int end) {
        array.getClass();
        Preconditions.checkPositionIndexes(start, end, array.length);
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public static float[] toFloatArray(Collection collection) {
        // For an ahiq the slice of its array a from b up to c is copied directly. Any other
        // collection goes through toArray and Number.floatValue, where a null element throws
        // NullPointerException and a non-Number element throws ClassCastException; double and long
        // values are rounded to the nearest float.
        if (collection instanceof ahiq) {
            ahiq fh = (ahiq) collection;
            return Arrays.copyOfRange(fh.a, fh.b, fh.c);
        }
        java.lang.Object[] array = collection.toArray();
        int len = array.length;
        float[] result = new float[len];
        for (int i = 0; i < len; i++) {
            java.lang.Object num = array[i];
            num.getClass();
            result[i] = ((Number) num).floatValue();
        }
        return result;
    }

    /**
     * Reads exactly arrays[0] through arrays[2], so at least three arrays must be passed. Lengths
     * are summed in a long so that a total above Integer.MAX_VALUE is caught by toIntChecked as
     * IllegalArgumentException instead of wrapping to a negative size.
     */
    public static byte[] concatByteArrays(byte[]... arrays) {
        long totalLen = 0;
        for (int i = 0; i < 3; i++) {
            totalLen += arrays[i].length;
        }
        int total = toIntChecked(totalLen);
        byte[] result = new byte[total];
        int offset = 0;
        for (int i = 0; i < 3; i++) {
            byte[] array = arrays[i];
            int len = array.length;
            System.arraycopy(array, 0, result, offset, len);
            // offset is the running sum of lengths copied so far. Example: lengths 2, 0 and 3 copy
            // at offsets 0, 2 and 2 into a 5-byte result.
            offset += len;
        }
        return result;
    }

    /**
     * Counts the number of trues in the boolean varargs.
     */
    public static int countTrue(boolean... values) {
        // A call with no arguments returns 0.
        int trueCount = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i]) {
                trueCount++;
            }
        }
        return trueCount;
    }

    public static int toIntChecked(long value) {
        // The cast keeps only the low 32 bits, and comparing back catches any loss. Example:
        // 2,147,483,648 casts to -2,147,483,648, differs, and throws; the message refers to array
        // totals, matching its use by concatByteArrays.
        int result = (int) value;
        Preconditions.checkArgument(value == result, "the total number of elements (%s) in the arrays must fit in an int", value);
        return result;
    }

    /**
     * Linear interpolation between two neighbouring sorted values: the result is lower plus the
     * fraction remainder/scaleDelta of the gap. Example: lower 10, upper 20, remainder 1 and
     * scaleDelta 4 give 12.5. Infinite ends are handled first because the formula would produce
     * NaN from an infinite gap times a zero remainder. Both ends infinite give NaN, and one
     * infinite end gives that infinity.
     */
    public static double interpolateQuantile(double lower, double upper, double remainder, double scaleDelta) {
        return (lower == Double.NEGATIVE_INFINITY)
                ? ((upper == Double.POSITIVE_INFINITY) ? Double.NaN : Double.NEGATIVE_INFINITY)
                : ((upper == Double.POSITIVE_INFINITY) ? Double.POSITIVE_INFINITY
                : (lower + (upper - lower) * remainder / scaleDelta));
    }

    /**
     * Both ends are allowed, so scale 4 accepts 0 through 4 and rejects -1 and 5 with
     * IllegalArgumentException.
     */
    public static void checkQuantileIndex(int q, int scale) {
        Preconditions.checkArgument(q >= 0 && q <= scale, "Quantile indexes must be between 0 and the scale, which is %s", scale);
    }

    /**
     * Places every rank listed in indices[indicesFrom..indicesTo] (ascending, both ends inclusive)
     * at its sorted position within array[arrayFrom..arrayTo]. It picks the listed rank nearest
     * the middle of the array range and partitions on it with partitionDoubles. It then recurses
     * on the ranks left of it with the array below that rank, and on the ranks right of it with
     * the array above, so each side is ordered only as far as its own ranks need.
     */
    public static void selectQuantiles(int[] indices, int indicesFrom, int indicesTo, double[] array, int arrayFrom, int arrayTo) {
        int pivot;
        if (indicesFrom != indicesTo) {
            // last is the lower and first the upper end of the binary search over the sorted
            // indices.
            int last = indicesFrom;
            int first = indicesTo;
            // index is twice the midpoint of the array range, kept unhalved for the tie-break
            // below.
            int index = arrayFrom + arrayTo;
            int median = index >>> 1;
            // set when an index equal to the median is found; that index is taken as is
            boolean exactMatch = false;
            while (first > last + 1) {
                pivot = (last + first) >>> 1;
                int pivotIndex = indices[pivot];
                if (pivotIndex > median) {
                    first = pivot;
                } else {
                    last = pivot;
                    if (pivotIndex >= median) {
                        exactMatch = true;
                        break;
                    }
                }
            }
            // Without an exact match the search ends on two neighbouring slots. index -
            // indices[last] - indices[first] > 0 means the doubled midpoint exceeds the sum of the
            // two ranks, so the upper rank is closer. Example: array range 0 to 10 with ranks 2
            // and 7 gives 10 - 2 - 7 = 1 > 0, so rank 7 is chosen, 2 away from the middle 5
            // against 3 for rank 2.
            pivot = (!exactMatch && index - indices[last] - indices[first] > 0) ? first : last;
        } else {
            pivot = indicesFrom;
        }
        int selectIndex = indices[pivot];
        partitionDoubles(selectIndex, array, arrayFrom, arrayTo);
        // Repeated ranks equal to selectIndex are already in place, so the scan steps past them
        // before recursing. The left call uses only the array below selectIndex, which holds
        // values no greater than the one placed there.
        int before = pivot - 1;
        while (true) {
            if (before < indicesFrom) {
                break;
            } else if (indices[before] != selectIndex) {
                selectQuantiles(indices, indicesFrom, before, array, arrayFrom, selectIndex - 1);
                break;
            } else {
                before--;
            }
        }
        int after = pivot + 1;
        while (true) {
            if (after > indicesTo) {
                return;
            }
            if (indices[after] != selectIndex) {
                // Mirrors the left side: the right call covers the ranks after the duplicates and
                // the array above selectIndex.
                selectQuantiles(indices, after, indicesTo, array, selectIndex + 1, arrayTo);
                return;
            }
            after++;
        }
    }

    /**
     * Moves the value of the given rank into place within array[lo..hi] (quickselect).
     */
    public static void partitionDoubles(int pivotRank, double[] average, int lo, int hi) {
        // When the wanted rank is the range start, one linear scan for the smallest value is
        // enough, and it is swapped to lo; because the test is strict, the first of several equal
        // smallest values is used.
        if (pivotRank == lo) {
            int lowestRank = lo;
            for (int currentRank = lo + 1; currentRank <= hi; currentRank++) {
                if (average[lowestRank] > average[currentRank]) {
                    lowestRank = currentRank;
                }
            }
            if (lowestRank != lo) {
                swapDoubles(average, lowestRank, lo);
            }
        } else {
            while (hi > lo) {
                int rightmostRank = hi;
                int leftRank = lo;
                int rightmostValue = hi;
                int mid = (lo + rightmostValue) >>> 1;
                // Each flag is 1 when the first value is less than the second and 0 otherwise,
                // since >>> 31 keeps only the sign bit of -1, 0 or 1. Together they move the
                // median of a[lo], a[mid] and a[hi] to lo. Equal flags at the next test mean mid
                // lies between the other two; otherwise hi is the median when its comparison with
                // mid differs from its comparison with lo.
                int compareMid = ((average[rightmostRank] < average[mid]) ? -1 : (average[rightmostRank] == average[mid]) ? 0 : 1) >>> 31;
                int compareLeft = ((average[rightmostRank] < average[leftRank]) ? -1 : (average[rightmostRank] == average[leftRank]) ? 0 : 1) >>> 31;
                int compareMidToLeft = ((average[mid] < average[leftRank]) ? -1 : (average[mid] == average[leftRank]) ? 0 : 1) >>> 31;
                if (compareMid == compareMidToLeft) {
                    swapDoubles(average, mid, leftRank);
                } else if (compareMid != compareLeft) {
                    swapDoubles(average, leftRank, rightmostRank);
                }
                // Partition around the pivot at leftRank: scanning down from the right, each value
                // greater than the pivot is swapped to storeIndex, which then steps left. After
                // the final swap the pivot sits at storeIndex, with larger values to its right.
                // Example: a slice [5, 8, 2, 9] with pivot 5 becomes [5, 2, 8, 9] with storeIndex
                // 1, and the swap gives [2, 5, 8, 9].
                double leftValue = average[leftRank];
                int storeIndex = rightmostRank;
                int scanIndex = rightmostRank;
                while (true) {
                    if (scanIndex <= leftRank) {
                        break;
                    }
                    if (average[scanIndex] > leftValue) {
                        swapDoubles(average, storeIndex, scanIndex);
                        storeIndex--;
                    }
                    scanIndex--;
                }
                swapDoubles(average, leftRank, storeIndex);
                // If the pivot landed above the wanted rank only the left part is searched next,
                // and if below only the right; landing exactly on it sets hi below lo and ends the
                // loop.
                if (storeIndex >= pivotRank) {
                    rightmostRank = storeIndex - 1;
                }
                if (storeIndex <= pivotRank) {
                    leftRank = storeIndex + 1;
                }
                hi = rightmostRank;
                lo = leftRank;
            }
        }
    }

    private static void swapDoubles(double[] array, int i, int j) {
        double temp = array[i];
        array[i] = array[j];
        array[j] = temp;
    }

    public static boolean containsNaN(double... values) {
        boolean hasNaN = false;
        // Stops at the first NaN; a call with no values returns false.
        for (int i = 0; i < values.length; i++) {
            if (Double.isNaN(values[i])) {
                hasNaN = true;
                break;
            }
        }
        return hasNaN;
    }

    /**
     * Multiplies by 1,000,000, throwing ArithmeticException on overflow.
     */
    public static long scaleToMicros(long value) {
        // 44 is the number of leading zeros of 1,000,000 (its complement has none)
        int leadingZeros = Long.numberOfLeadingZeros(value) + Long.numberOfLeadingZeros(~value) + 44;
        // With more than 65 combined leading zeros the product fits in 64 signed bits, so it is
        // returned unchecked. Example: value 1 gives 63 + 0 + 44 = 107.
        if (leadingZeros > 65) {
            return value * 1000000L;
        }
        // At 64 or 65 the product may or may not fit, so dividing it back by value confirms it;
        // below 64 it always overflows. Example: 2^43 sums to 20 + 0 + 44 = 64 and passes the
        // division check, while 2^44 sums to 63 and throws.
        if (leadingZeros >= 64) {
            long result = value * 1000000L;
            if (value == 0L || result / value == 1000000L) {
                return result;
            }
        }
        throw new ArithmeticException();
    }

    /**
     * Returns the significand of a finite double, including the implicit leading bit for normal values.
     */
    public static long getSignificand(double value) {
        // isFiniteValue lets zero and subnormal values through as well as normal ones; only NaN
        // and the infinities throw IllegalArgumentException.
        Preconditions.checkArgument(isFiniteValue(value), "not a normal value");
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
        // Math.getExponent returns -1023 for zero and subnormals, which have no implicit bit, so
        // their 52 stored bits are shifted left by one instead; normal values get bit 52 set.
        // Example: 1.0 gives 2^52 (0x10000000000000), and 1.5 gives 3 × 2^51.
        return exponent == -1023 ? bits << 1 : bits | 0x10000000000000L;
    }

    public static boolean isFiniteValue(double value) {
        // Math.getExponent returns 1024 only for NaN and the infinities, so every other double,
        // including zero and subnormals, gives true.
        return Math.getExponent(value) <= 1023;
    }
}
