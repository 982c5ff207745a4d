/*
 * Implements many unrelated predicates in one class, with the constructor argument choosing which
 * one test runs; values 0 through 18 select a specific case and any other value falls to the
 * default. Each case casts its argument to the type it expects, so an object of another type
 * throws ClassCastException. The and, negate and or methods branch on the same selector, but every
 * branch defers to the interface default, so they combine predicates in the usual way.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PredicateFilter implements Predicate {
    // Selects which of the predicates below this instance evaluates.
    private final int PredicateFilter$ar$switching_field;

    /**
     * The selector is fixed at construction and is the only state the instance holds.
     */
    public PredicateFilter(int i) {
        this.PredicateFilter$ar$switching_field = i;
    }

    /**
     * Every branch returns the same interface default, so the selector has no effect on
     * composition.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.PredicateFilter$ar$switching_field) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            case 15:
                return Predicate.super.and(predicate);
            case 16:
                return Predicate.super.and(predicate);
            case 17:
                return Predicate.super.and(predicate);
            case 18:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Like and, this is the interface default for every selector; for example, negate on selector
     * 0 returns true for elements without bit 4.
     */
    public final Predicate negate() {
        switch (this.PredicateFilter$ar$switching_field) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.PredicateFilter$ar$switching_field) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            case 15:
                return Predicate.super.or(predicate);
            case 16:
                return Predicate.super.or(predicate);
            case 17:
                return Predicate.super.or(predicate);
            case 18:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    /**
     * Most cases test a presence bit or a numeric tag on a message; z stays false unless a case
     * sets it.
     */
    public final boolean test(Object obj) {
        int i;
        InsetsAnimationState insetsAnimationState;
        boolean z = false;
        switch (this.PredicateFilter$ar$switching_field) {
            case 0:
                CompositionElement compositionElement = (CompositionElement) obj;
                // Case 0 is true only when bit 4 of presenceBits is set; for example, presenceBits
                // 5 has that bit and presenceBits 3 does not.
                if ((compositionElement.presenceBits & 4) != 0) {
                    return true;
                }
                return false;
            case 1:
                insetsAnimationState = (InsetsAnimationState) obj;
                // Case 1 accepts states that instrumentalAudio rejects for NOT_SHOW_IN_TIMELINE,
                // whereas cases 6 and 8 return the helper's result directly for their tags.
                if (!MediaEngineEffectsController.instrumentalAudio(insetsAnimationState, SegmentTag.NOT_SHOW_IN_TIMELINE)) {
                    return true;
                }
                return false;
            case 2:
                // Case 2 rejects only null.
                return Objects.nonNull((CompositionAsset) obj);
            case 3:
                CompositionLayer compositionLayer = (CompositionLayer) obj;
                if ((compositionLayer.presenceBits & 2) != 0) {
                    return true;
                }
                return false;
            case 4:
                MediaSample mediaSample = (MediaSample) obj;
                // Case 4 needs bit 64 of b to be set and status, mapped through mapInt1, to equal
                // 3; when the bit is clear, status is never read and the result is false.
                if ((mediaSample.b & 64) != 0) {
                    i = EnumNumberHelpers.mapInt1(mediaSample.status);
                    if (i != 0 && i == 3) {
                        z = true;
                    }
                }
                return z;
            case 5:
                insetsAnimationState = (InsetsAnimationState) obj;
                i = insetsAnimationState.c;
                // Case 5 is true for c in the closed range 101 to 107; for example, 104 passes
                // while 100 and 108 fail.
                if (i == 101 || i == 102 || i == 103 || i == 104 || i == 105 || i == 106 || i == 107) {
                    z = true;
                }
                return z;
            case 6:
                return MediaEngineEffectsController.instrumentalAudio((InsetsAnimationState) obj, SegmentTag.INVALID_SOURCE_UNSUPPORTED);
            case 7:
                insetsAnimationState = (InsetsAnimationState) obj;
                // Case 7 matches the single tag value 111.
                if (insetsAnimationState.c == 111) {
                    return true;
                }
                return false;
            case 8:
                return MediaEngineEffectsController.instrumentalAudio((InsetsAnimationState) obj, SegmentTag.INVALID_SOURCE);
            case 9:
                ToolbeltButtonType type = ToolbeltButtonType.forNumber(((ToolbeltButton) obj).buttonType);
                // An unknown button number makes forNumber return null and is treated as
                // unspecified, so case 9 rejects both unknown and unspecified types.
                if (type == null) {
                    type = ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED;
                }
                if (type != ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED) {
                    return true;
                }
                return false;
            case 10:
                ConfigMessage9 configMessage9 = (ConfigMessage9) obj;
                i = EnumNumberHelpers.mapInt3(configMessage9.index);
                // Case 10 returns true only when mapInt3 gives 2; 0 and every other value give
                // false.
                if (i == 0) {
                    return false;
                }
                if (i != 2) {
                    return false;
                }
                return true;
            case 11:
                EditorItem editorItem = (EditorItem) obj;
                throw null;
            case 12:
                insetsAnimationState = (InsetsAnimationState) obj;
                i = insetsAnimationState.c;
                // Case 12 matches exactly 101 or 110, not the values between them.
                if (i == 101 || i == 110) {
                    return true;
                }
                return false;
            case 13:
                ToolbeltButton toolbeltButton = (ToolbeltButton) obj;
                ToolbeltButtonType type2 = ToolbeltButtonType.forNumber(toolbeltButton.buttonType);
                if (type2 == null) {
                    type2 = ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED;
                }
                // Case 13 uses the same null-to-unspecified fallback as case 9 but accepts only
                // the prompt-sticker type.
                if (type2 == ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_PROMPT_STICKER) {
                    return true;
                }
                return false;
            case 14:
                ToolbeltButton toolbeltButton2 = (ToolbeltButton) obj;
                // Case 14 tests bit 2 of the button's presenceBits.
                if ((toolbeltButton2.presenceBits & 2) != 0) {
                    return true;
                }
                return false;
            case 15:
                ToolbeltButton toolbeltButton3 = (ToolbeltButton) obj;
                GeneratedMessageLite.ExtendableMessage command = toolbeltButton3.command;
                if (command == null) {
                    // A missing command is replaced by the default instance, so the extension
                    // check runs on a non-null message.
                    command = CommandMessage.DEFAULT_INSTANCE;
                }
                // True when the button's command carries the extension.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ButtonCommandExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                return ExtensionAccess.hasField(command, extension);
            case 16:
                insetsAnimationState = (InsetsAnimationState) obj;
                // Case 16 passes every state that hasComposition rejects; only states with a
                // composition are inspected further.
                if (MediaEngineEffectsController.hasComposition(insetsAnimationState)) {
                    CompositionSegmentData segmentData;
                    // Tag 107 means d holds CompositionSegmentData; for any other tag, the default
                    // instance is read instead.
                    if (insetsAnimationState.c == 107) {
                        segmentData = (CompositionSegmentData) insetsAnimationState.d;
                    } else {
                        segmentData = CompositionSegmentData.DEFAULT_INSTANCE;
                    }
                    // Each oneof is read only when its case number matches, 2 for content and 10
                    // for details; otherwise the default instance stands in. The result is then
                    // false unless bit 2 of the details' presenceBits is set.
                    CompositionSegmentContent segmentContent = segmentData.contentCase == 2 ? (CompositionSegmentContent) segmentData.content : CompositionSegmentContent.DEFAULT_INSTANCE;
                    if (((segmentContent.contentCase == 10 ? (CompositionSegmentDetails) segmentContent.content : CompositionSegmentDetails.DEFAULT_INSTANCE).presenceBits & 2) == 0) {
                        return false;
                    }
                }
                return true;
            case 17:
                // Case 17 is true only for a non-null, non-empty label, since TextUtils.isEmpty
                // treats null as empty.
                if (!TextUtils.isEmpty(LikeDelayedEventDispatcher.getLikeStatusLabel((CommandProto) obj))) {
                    return true;
                }
                return false;
            case 18:
                return ((PresenterHolder) obj).isActive();
            default:
                // The default branch covers every selector outside 0 to 18 and casts its argument
                // to CommandMessage.
                return CommandChecks.isValid((CommandMessage) obj);
        }
    }
}
