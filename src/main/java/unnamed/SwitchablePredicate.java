/*
 * One Predicate class whose index, fixed at construction, picks one of twenty test rules; any
 * index outside 0 to 19 uses the same Optional-presence rule as index 0. The rules are
 * Optional-presence checks through SharedHelpers, protobuf extension-presence checks, a
 * MediaClientName exclusion list, type-only checks and OfflineItem flag or count checks. and,
 * negate and or send every index to Predicate's default composition, so composing behaves the same
 * for any index. RequestInfoWithContext.forReloadContinuation uses index 0 to keep the populated
 * request Optionals.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SwitchablePredicate implements Predicate {
    private final int index;

    public SwitchablePredicate(int index) {
        this.index = index;
    }

    /**
     * Every branch uses the default and, which runs the other predicate only when this test
     * returns true.
     */
    public final Predicate and(Predicate predicate) {
        switch (index) {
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
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Every branch returns the default negation, which answers the opposite of test for the same
     * index.
     */
    public final Predicate negate() {
        switch (index) {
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
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * Every branch uses the default or, which runs the other predicate only when this test returns
     * false.
     */
    public final Predicate or(Predicate predicate) {
        switch (index) {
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
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Cases that cast obj throw ClassCastException for an argument of another type instead of
        // returning false.
        switch (index) {
            case 0:
                // Indices 0, 3, 5, 10, 13, 14, 15 and the default all defer to
                // SharedHelpers.isOptionalPresent.
                return SharedHelpers.isOptionalPresent(obj);
            case 1: {
                // Index 1: true when the ItemRendererProto has
                // RendererExtensions.rendererExtension set, after the extension is checked and
                // verified against the message.
                ExtendableMessage message = (ItemRendererProto) obj;
                GoogleLogger logger = LibraryBrowseFragment.LOG;
                GeneratedExtension extension = ExtensionAccess.checkIsLite(RendererExtensions.rendererExtension);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                return ExtensionAccess.hasField(message, extension);
            }
            case 2: {
                // Index 2 applies the same check-verify-read sequence to a CommandProto and
                // ShareClientParams.shareClientParams.
                ExtendableMessage message = (CommandProto) obj;
                GeneratedExtension extension = ExtensionAccess.checkIsLite(ShareClientParams.shareClientParams);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                return ExtensionAccess.hasField(message, extension);
            }
            case 3:
                return SharedHelpers.isOptionalPresent(obj);
            case 4:
                MediaClientName mediaClientName = (MediaClientName) obj;
                // Index 4: true only when the name equals none of the seven listed INSTANCE
                // values, compared with Intrinsics.areEqual, which handles null on either side.
                return !Intrinsics.areEqual(mediaClientName, ChannelFlags.INSTANCE) && !Intrinsics.areEqual(mediaClientName, SettingsFlags.INSTANCE) && !Intrinsics.areEqual(mediaClientName, GoogleQuickSearchClient.INSTANCE) && !Intrinsics.areEqual(mediaClientName, SmartspaceFlags.INSTANCE) && !Intrinsics.areEqual(mediaClientName, SearchFlags2.INSTANCE) && !Intrinsics.areEqual(mediaClientName, ShelfFlags.INSTANCE) && !Intrinsics.areEqual(mediaClientName, BixbyClient.INSTANCE);
            case 5:
                return SharedHelpers.isOptionalPresent(obj);
            case 6: {
                ExtendableMessage message = (ItemRendererProto) obj;
                // Index 6 checks ExtensionDeclarations.actionExtension on an ItemRendererProto.
                GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                return ExtensionAccess.hasField(message, extension);
            }
            case 7: {
                // Indices 7, 8 and 9 accept every value of the cast type, null included; only a
                // value of another type fails, by throwing.
                EligibilityInfo eligibilityInfo = (EligibilityInfo) obj;
                return true;
            }
            case 8: {
                AlbumEntry albumEntry = (AlbumEntry) obj;
                return true;
            }
            case 9: {
                ContentSection contentSection = (ContentSection) obj;
                return true;
            }
            case 10:
                return SharedHelpers.isOptionalPresent(obj);
            case 11:
                // Index 11: true only for ItemKey2 instances; null gives false, while a value that
                // is not Keyed throws at the cast.
                return ((Keyed) obj) instanceof ItemKey2;
            case 12:
                // Index 12: true for any non-null EligibilityInfo.
                return Objects.nonNull((EligibilityInfo) obj);
            case 13:
                return SharedHelpers.isOptionalPresent(obj);
            case 14:
                return SharedHelpers.isOptionalPresent(obj);
            case 15:
                return SharedHelpers.isOptionalPresent(obj);
            case 16:
                // Index 16 defers to AutoOfflineController.hasDescriptor.
                return AutoOfflineController.hasDescriptor(obj);
            case 17:
                // Index 17: a missing volume is read as DEFAULT_INSTANCE, so the count lookup
                // never receives null.
                OfflineVolume volume = ((OfflineItem) obj).volume;
                if (volume == null) {
                    volume = OfflineVolume.DEFAULT_INSTANCE;
                }
                // An item count of 0 or less gives false, and a count of 1 or more gives true.
                if (DefaultMusicAutoOfflineController.getItemCount(volume) <= 0) {
                    return false;
                }
                return true;
            case 18:
                // Index 18 tests the value-1 bit of flags; for example, flags 3 gives true and
                // flags 2 gives false.
                if ((((OfflineItem) obj).flags & 1) == 0) {
                    return false;
                }
                return true;
            case 19:
                // Index 19 tests the value-2 bit; for example, flags 2 or 3 gives true and flags 1
                // gives false.
                if ((((OfflineItem) obj).flags & 2) == 0) {
                    return false;
                }
                return true;
            default:
                // Indices outside 0 to 19 use the same Optional-presence check as index 0.
                return SharedHelpers.isOptionalPresent(obj);
        }
    }
}
