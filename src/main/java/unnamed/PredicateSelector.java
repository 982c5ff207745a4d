/*
 * Bundles twenty unrelated element tests plus a default behind one Predicate, chosen by the
 * integer given to the constructor. test casts its argument to the type its case expects, then
 * checks nullness, an instanceof, a flag or a protobuf extension. and, negate and or switch on the
 * same id, but every branch returns the interface's default composition, so composed predicates
 * still call back into test. An instance keeps one case for life, and any id below 0 or above 19
 * behaves like cases 18 and 19.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PredicateSelector implements java.util.function.Predicate {
    /**
     * Final, so an instance never changes which test it runs.
     */
    private final int caseId;



    /**
     * Any int is accepted with no range check; an unknown id goes to the default branch of each
     * switch.
     */
    public PredicateSelector(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Predicate and(java.util.function.Predicate predicate) {
        Predicate predicate2;
        switch (caseId) {
            case 0:
                // Gives Predicate's default and: true only when this test and the argument both
                // pass, and the argument is not evaluated once this test returns false.
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 1:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 2:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 3:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 4:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 5:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 6:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 7:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 8:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 9:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 10:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 11:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 12:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 13:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 14:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 15:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 16:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 17:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 18:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            case 19:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
            default:
                predicate2 = Predicate.super.and(predicate);
                return predicate2;
        }
    }

    @Override
    public final Predicate negate() {
        Predicate predicate;
        switch (caseId) {
            case 0:
                // The default negation calls test and inverts it, so case 7 negated is true only
                // for the unspecified trigger event.
                predicate = Predicate.super.negate();
                return predicate;
            case 1:
                predicate = Predicate.super.negate();
                return predicate;
            case 2:
                predicate = Predicate.super.negate();
                return predicate;
            case 3:
                predicate = Predicate.super.negate();
                return predicate;
            case 4:
                predicate = Predicate.super.negate();
                return predicate;
            case 5:
                predicate = Predicate.super.negate();
                return predicate;
            case 6:
                predicate = Predicate.super.negate();
                return predicate;
            case 7:
                predicate = Predicate.super.negate();
                return predicate;
            case 8:
                predicate = Predicate.super.negate();
                return predicate;
            case 9:
                predicate = Predicate.super.negate();
                return predicate;
            case 10:
                predicate = Predicate.super.negate();
                return predicate;
            case 11:
                predicate = Predicate.super.negate();
                return predicate;
            case 12:
                predicate = Predicate.super.negate();
                return predicate;
            case 13:
                predicate = Predicate.super.negate();
                return predicate;
            case 14:
                predicate = Predicate.super.negate();
                return predicate;
            case 15:
                predicate = Predicate.super.negate();
                return predicate;
            case 16:
                predicate = Predicate.super.negate();
                return predicate;
            case 17:
                predicate = Predicate.super.negate();
                return predicate;
            case 18:
                predicate = Predicate.super.negate();
                return predicate;
            case 19:
                predicate = Predicate.super.negate();
                return predicate;
            default:
                predicate = Predicate.super.negate();
                return predicate;
        }
    }

    @Override
    public final Predicate or(java.util.function.Predicate predicate) {
        Predicate predicate2;
        switch (caseId) {
            case 0:
                // Default or: the argument runs only when this test returns false.
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 1:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 2:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 3:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 4:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 5:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 6:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 7:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 8:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 9:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 10:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 11:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 12:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 13:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 14:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 15:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 16:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 17:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 18:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            case 19:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
            default:
                predicate2 = Predicate.super.or(predicate);
                return predicate2;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Holds the result for cases 7 and 15, which break out of the switch instead of returning;
        // it stays false unless their condition sets it.
        boolean isNonPhonePlayback = false;
        switch (caseId) {
            case 0:
                // Cases 0 to 6 only check nullness after a cast. Casting null never throws, but a
                // non-null object of another type throws ClassCastException. Example: case 2 given
                // null returns true, case 0 given null returns false.
                return Objects.nonNull((AlbumMedia) obj);
            case 1:
                return Objects.nonNull((MediaItem) obj);
            case 2:
                return Objects.isNull((Pair) obj);
            case 3:
                return Objects.nonNull((MediaItem) obj);
            case 4:
                return Objects.isNull((Pair) obj);
            case 5:
                return Objects.nonNull((EligibilityInfo) obj);
            case 6:
                return Objects.nonNull((AlbumMedia) obj);
            case 7:
                // Reference comparison against the unspecified constant, so any other event is
                // true, and null is also true.
                if (((SurveyDisplayTriggerUiEvent) obj) != SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED) {
                    isNonPhonePlayback = true;
                    break;
                }
                break;
            case 8:
                // Dereferences the model, so a null argument throws NullPointerException.
                return ((ContainerTracksModel) obj).entity.isPresent();
            case 9:
                // Cases 9 and 13 read the same flag and so give the same answers.
                return ((RemoteEvent) obj).isNonPhonePlayback;
            case 10:
                // instanceof is false for null, so cases 10 and 14 accept null without throwing,
                // unlike the casting cases.
                return obj instanceof ShareRequestProto;
            case 11:
                // The cast to Tile runs first, so an object that is not a Tile throws before the
                // instanceof check; null passes the cast and yields false.
                return ((Tile) obj) instanceof LibraryGridPresenter;
            case 12:
                // The cast to ExtensibleMessage runs before UiHelpers3.isKeepItem is consulted, so
                // other types throw ClassCastException.
                return UiHelpers3.isKeepItem((ExtensibleMessage) obj);
            case 13:
                return ((RemoteEvent) obj).isNonPhonePlayback;
            case 14:
                return obj instanceof RemoteEvent;
            case 15:
                // The argument must be an ExtendableMessage or the cast throws.
                GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) obj;
                // The extension's containing type is verified against the message before each
                // access to it.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                // An unset extension leaves the result false; the record is read only when the
                // field is present.
                if (ExtensionAccess.hasField(message, extension)) {
                    GeneratedMessageLite.GeneratedExtension recordExtension = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
                    ExtensionAccess.verifyExtensionContainingType(message, recordExtension);
                    Object value = ExtensionAccess.getField(message, recordExtension);
                    // Unset extension values fall back to the extension's default.
                    int count = EnumNumberHelpers.mapInt3(((PlaylistRecord) (value == null ? recordExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(recordExtension, value))).countValue);
                    // True only when the mapped count equals 3; every other mapped value, zero
                    // included, leaves the result false.
                    if (count != 0 && count == 3) {
                        isNonPhonePlayback = true;
                        break;
                    }
                }
                break;
            case 16:
                GeneratedMessageLite.ExtendableMessage message2 = (GeneratedMessageLite.ExtendableMessage) obj;
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(AdRecordExtension.AD_RECORD);
                ExtensionAccess.verifyExtensionContainingType(message2, extension2);
                // Case 16 only asks whether the ad record extension is set, without reading its
                // value.
                return ExtensionAccess.hasField(message2, extension2);
            case 17:
                return !((CheckedTextViewHelper) obj).compatEnabled;
            case 18:
                // Cases 18, 19 and every id outside 0 to 19 take their answer from agfb.r.
                return agfb.r(obj);
            case 19:
                return agfb.r(obj);
            default:
                return agfb.r(obj);
        }
        // Reached only from cases 7 and 15.
        return isNonPhonePlayback;
    }
}
