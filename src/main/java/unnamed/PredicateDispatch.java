/*
 * Single Predicate class whose test runs one of twenty numbered checks chosen by an integer fixed
 * at construction; any other value only checks that a MediaTrack input is non-null. The checks
 * cover entity presence and qualification on a ContainerTracksModel, Optional presence, null
 * checks on sessions and entries, non-empty strings, a proto tag value, and response-model state
 * on playback sessions. Two of them match an ActionItem by code, action type number and ActionSpec
 * extension variant. and, negate and or switch on the same value, but every branch uses the
 * Predicate interface default, so combining behaves the same for each id. Inputs must match the
 * type the chosen case casts to, or test throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Objects;
import java.util.Optional;

import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PredicateDispatch implements Predicate {
    /**
     * Selects the test branch; ids outside 0 to 19 get the default MediaTrack null check.
     */
    private final int switchId;

    public PredicateDispatch(int index) {
        this.switchId = index;
    }

    @Override
    public final Predicate and(Predicate other) {
        // Every branch returns the interface default, a short-circuiting logical AND.
        switch (this.switchId) {
            case 0:
                return Predicate.super.and(other);
            case 1:
                return Predicate.super.and(other);
            case 2:
                return Predicate.super.and(other);
            case 3:
                return Predicate.super.and(other);
            case 4:
                return Predicate.super.and(other);
            case 5:
                return Predicate.super.and(other);
            case 6:
                return Predicate.super.and(other);
            case 7:
                return Predicate.super.and(other);
            case 8:
                return Predicate.super.and(other);
            case 9:
                return Predicate.super.and(other);
            case 10:
                return Predicate.super.and(other);
            case 11:
                return Predicate.super.and(other);
            case 12:
                return Predicate.super.and(other);
            case 13:
                return Predicate.super.and(other);
            case 14:
                return Predicate.super.and(other);
            case 15:
                return Predicate.super.and(other);
            case 16:
                return Predicate.super.and(other);
            case 17:
                return Predicate.super.and(other);
            case 18:
                return Predicate.super.and(other);
            case 19:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        // Every branch returns the interface default logical negation.
        switch (this.switchId) {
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

    @Override
    public final Predicate or(Predicate other) {
        // Every branch returns the interface default, a short-circuiting logical OR.
        switch (this.switchId) {
            case 0:
                return Predicate.super.or(other);
            case 1:
                return Predicate.super.or(other);
            case 2:
                return Predicate.super.or(other);
            case 3:
                return Predicate.super.or(other);
            case 4:
                return Predicate.super.or(other);
            case 5:
                return Predicate.super.or(other);
            case 6:
                return Predicate.super.or(other);
            case 7:
                return Predicate.super.or(other);
            case 8:
                return Predicate.super.or(other);
            case 9:
                return Predicate.super.or(other);
            case 10:
                return Predicate.super.or(other);
            case 11:
                return Predicate.super.or(other);
            case 12:
                return Predicate.super.or(other);
            case 13:
                return Predicate.super.or(other);
            case 14:
                return Predicate.super.or(other);
            case 15:
                return Predicate.super.or(other);
            case 16:
                return Predicate.super.or(other);
            case 17:
                return Predicate.super.or(other);
            case 18:
                return Predicate.super.or(other);
            case 19:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object input) {
        switch (this.switchId) {
            case 0:
                // Cases 0 and 4 both pass when the model's entity is present.
                return ((ContainerTracksModel) input).entity.isPresent();
            case 1:
                // Cases 1, 5, 13 and 15 share SharedHelpers.isOptionalPresent.
                return SharedHelpers.isOptionalPresent(input);
            case 2: {
                ActionItem actionItem = (ActionItem) input;
                // The code is compared with the value StringResolver.resolve returns, and a null
                // code throws NullPointerException.
                if (actionItem.code.equals(StringResolver.resolve("PPSE"))) {
                    int typeNumber = SharedHelpers.decodeEnumNumber(actionItem.actionType);
                    // Only action type number 5 continues; every other number returns false.
                    if (typeNumber != 0 && typeNumber == 5) {
                        ExtendableProto details = actionItem.payload;
                        // A missing payload is replaced by the ActionDetails default instance, so
                        // the extension lookup always has a message to read.
                        if (details == null) {
                            details = ActionDetails.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ActionSpec.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(details, extension);
                        // When the extension field is absent, the extension's default ActionSpec
                        // is used, so its variant decides the result and no null check is needed.
                        Object value = ExtensionAccess.getField(details, extension);
                        // Case 2 passes only when the variant is 6.
                        if (((ActionSpec) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).variant != 6) {
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                ActionItem actionItem = (ActionItem) input;
                // Case 3 applies the same type-5 and variant-6 test as case 2 but resolves a
                // different code string.
                if (actionItem.code.equals(StringResolver.resolve("PPSV"))) {
                    int typeNumber = SharedHelpers.decodeEnumNumber(actionItem.actionType);
                    if (typeNumber != 0 && typeNumber == 5) {
                        ExtendableProto details = actionItem.payload;
                        if (details == null) {
                            details = ActionDetails.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ActionSpec.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(details, extension);
                        Object value = ExtensionAccess.getField(details, extension);
                        if (((ActionSpec) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).variant == 6) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 4: {
                ContainerTracksModel model = (ContainerTracksModel) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                return model.entity.isPresent();
            }
            case 5:
                return SharedHelpers.isOptionalPresent(input);
            case 6: {
                ContainerTracksModel model = (ContainerTracksModel) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                Optional entity = model.entity;
                // True only for a present entity that either qualifies under EntityChecks or whose
                // model typeCode is "SE"; an empty entity is false even with that type code.
                return entity.isPresent() && (EntityChecks.qualifies((ContainerEntity) entity.get()) || model.typeCode.equals("SE"));
            }
            case 7: {
                ContainerTracksModel model = (ContainerTracksModel) input;
                GoogleLogger logger = OfflineModelHelper.logger;
                Optional entity = model.entity;
                // Case 7 is the exact negation of case 6: an empty entity returns true, and a
                // present one passes only if it neither qualifies nor has type code "SE".
                if (!entity.isEmpty()) {
                    return !EntityChecks.qualifies((ContainerEntity) entity.get()) && !model.typeCode.equals("SE");
                }
                return true;
            }
            case 8: {
                String text = (String) input;
                GoogleLogger logger = TextHelper.logger;
                // Only the empty string fails; a whitespace-only string passes, and a null input
                // would throw.
                return !text.isEmpty();
            }
            case 9:
                return RequestHelper.isDownloadable((PlaybackSession2) input);
            case 10:
                // Matches a ProtoRecord by its numeric tag alone.
                return ((ProtoRecord) input).tag == 91394224;
            case 11:
                // Cases 11 and 12 are opposite null checks on a session.
                return Objects.isNull((PlaybackSession2) input);
            case 12:
                return Objects.nonNull((PlaybackSession2) input);
            case 13:
                return SharedHelpers.isOptionalPresent(input);
            case 14: {
                PlaybackSession2 session = (PlaybackSession2) input;
                GoogleLogger logger = SessionHelper.logger;
                ResponseModel responseModel = session.getResponseModel();
                // A session without a response model fails instead of throwing.
                return responseModel != null && responseModel.isEnabled();
            }
            case 15:
                return SharedHelpers.isOptionalPresent(input);
            case 16: {
                PlaybackSession2 session = (PlaybackSession2) input;
                // Passes if matchesResponse accepts the response model. Otherwise it passes only
                // when the model and its message are non-null and the message carries the
                // ResponseExtension field.
                if (!MusicVideoUtils.matchesResponse(session.getResponseModel())) {
                    ResponseModel responseModel = session.getResponseModel();
                    if (responseModel != null) {
                        ExtendableProto message = responseModel.message;
                        if (message != null) {
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ResponseExtension.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(message, extension);
                            if (ExtensionAccess.hasField(message, extension)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
            case 17:
                return MusicVideoUtils.hasFlagSet((SectionTabBuilder) input);
            case 18:
                // Cases 18 and 19 run the same non-null check on a RecentlyPlayedEntry.
                return Objects.nonNull((RecentlyPlayedEntry) input);
            case 19:
                return Objects.nonNull((RecentlyPlayedEntry) input);
            default:
                // Fallback for ids outside 0 to 19.
                return Objects.nonNull((MediaTrack) input);
        }
    }
}
