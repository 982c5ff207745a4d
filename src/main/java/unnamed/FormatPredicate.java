/*
 * Packs twenty-one test branches into one class, chosen by the int passed to the constructor, over
 * formats, caption tracks, queue entries and other objects. test switches on that selector and
 * casts the argument to the type that branch expects, so an argument of the wrong type raises
 * ClassCastException. The and, negate and or overrides reach the Predicate defaults for every
 * selector, so composition behaves the same whichever branch is chosen.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.Objects;

import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FormatPredicate implements Predicate {
    private final int switching_field;

    public FormatPredicate(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // Every case, default included, returns the same default composition; the selector only
        // matters inside test.
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.switching_field;
        // Only selector 13 sets this; every other path that breaks out of the switch returns
        // false.
        boolean result = false;
        switch (i) {
            case 0:
                return ((AccountSource) obj).isAudio();
            case 1:
                AccountSource accountSource = (AccountSource) obj;
                if (!accountSource.isVideo() || !accountSource.isOriginal()) {
                    break;
                }
                return true;
            case 2:
                AccountSource accountSource2 = (AccountSource) obj;
                if (!accountSource2.isAudio() || !accountSource2.isOriginal()) {
                    break;
                }
                return true;
            case 3:
                // Passes only for more than two channels, so mono and stereo formats fail.
                if (((AccountSource) obj).getChannelCount() <= 2) {
                    break;
                }
                return true;
            case 4:
                // Unboxes the Integer, so a null argument throws NullPointerException; any
                // non-zero value passes.
                if (((Integer) obj).intValue() == 0) {
                    break;
                }
                return true;
            case 5:
                return Objects.nonNull((AccountSource) obj);
            case 6:
                FormatCollection multiAudioCollection = StreamSelector.emptyCollection;
                // Passes when the boxed id is in the set returned by FormatSets.getFormatsSetB().
                return FormatSets.getFormatsSetB().contains((Integer) obj);
            case 7:
                // Uses a case-sensitive prefix test, so a mime type such as "text/vtt" passes but
                // "Text/vtt" does not.
                return ((AccountSource) obj).getMimeType().startsWith("text");
            case 8:
                return ((AccountRequest) obj).isComplete();
            case 9:
                int state = EnumNumberHelpers.mapInt1(((StreamProgress) obj).streamType);
                // The combined condition holds only when the mapped state is 3, so this fails only
                // then; 0 and every other value pass.
                if (state != 0 && state == 3) {
                    break;
                }
                return true;
            case 10:
                CacheRequest cacheRequest = (CacheRequest) obj;
                // Selectors 10 and 11 accept any argument that survives the cast, null included.
                return true;
            case 11:
                RequestAnimator requestAnimator = (RequestAnimator) obj;
                return true;
            case 12:
                Entity2 entity2 = (Entity2) obj;
                // Needs a LocalImageEntity with a non-empty local image URL; any other Entity2
                // subtype fails.
                if (!(entity2 instanceof LocalImageEntity) || ((LocalImageEntity) entity2).getLocalImageUrl().isEmpty()) {
                    break;
                }
                return true;
            case 13:
                // Tests the lowest bit, so an odd count passes: 5 gives 1 and passes, 4 gives 0
                // and fails.
                if ((((LinkedPayload) obj).count & 1) != 0) {
                    result = true;
                }
                break;
            case 14:
                ActionItem actionItem = ((QueueEntry) obj).actionItem;
                // Only mapped action type 4 goes on to check the extension.
                int type = EnumNumberHelpers.mapInt9(actionItem.actionType);
                if (type != 0 && type == 4) {
                    // A null extension container falls back to ActionItemDefaults.defaultInstance,
                    // so the lookups below never receive null.
                    GeneratedMessageLite.ExtendableMessage extensionSet = actionItem.extension;
                    if (extensionSet == null) {
                        extensionSet = ActionItemDefaults.defaultInstance;
                    }
                    GeneratedExtension descriptor = ActionItemExtension.descriptor;
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(descriptor);
                    ExtensionAccess.verifyExtensionContainingType(extensionSet, extensionDescriptor);
                    // Presence is checked before reading; the read repeats the fallback and
                    // verification, and a null stored value is replaced by the descriptor's
                    // default before the enabled flag is read.
                    if (ExtensionAccess.hasField(extensionSet, extensionDescriptor)) {
                        GeneratedMessageLite.ExtendableMessage extensionSet2 = actionItem.extension;
                        if (extensionSet2 == null) {
                            extensionSet2 = ActionItemDefaults.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension extensionDescriptorCheckIsLite = ExtensionAccess.checkIsLite(descriptor);
                        ExtensionAccess.verifyExtensionContainingType(extensionSet2, extensionDescriptorCheckIsLite);
                        Object extensionValue = ExtensionAccess.getField(extensionSet2, extensionDescriptorCheckIsLite);
                        if (((ActionItemExtension) (extensionValue == null ? extensionDescriptorCheckIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptorCheckIsLite, extensionValue))).enabled) {
                            return true;
                        }
                    }
                }
                break;
            case 15:
                CaptionTrack captionTrack = (CaptionTrack) obj;
                // Rejects the disable option and auto-translated tracks, keeping ordinary caption
                // tracks.
                if (captionTrack.isDisableOption() || captionTrack.isAutoTranslate()) {
                    break;
                } else {
                    return true;
                }
            case 16:
                // A sortIndex of -1 fails; every other value, other negatives included, passes.
                if (((CaptionTrack) obj).sortIndex == -1) {
                    break;
                }
                return true;
            case 17:
                // instanceof yields false for null, so selectors 17 and 18 reject a null argument
                // rather than throw.
                return (RequestHolder) obj instanceof RequestBase;
            case 18:
                return (TimelineItem) obj instanceof PlaybackSegment;
            case 19:
                return ((AccountSource) obj).isAudio();
            default:
                // Any selector above 19 lands here and tests isLive.
                return ((AccountSource) obj).isLive();
        }
        return result;
    }
}
