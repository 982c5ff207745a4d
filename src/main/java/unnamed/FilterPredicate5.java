/*
 * Gathers many boolean filters into one java.util.function.Predicate class. test() switches on the
 * case number given at construction and casts its argument to the type that branch expects. The
 * branches check presence bits on audio state messages, action types and offline request sources
 * on ActionItem messages, Optional presence, URI support and media types. For every case, the and,
 * negate and or overrides return the interface defaults, so combining instances behaves as with
 * any Predicate.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.util.Objects;
import java.util.Optional;

import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

// Each instance implements one of several predicates, chosen by caseId.
public final class FilterPredicate5 implements Predicate {
    /**
     * Values 0 to 19 select a specific test; any other value falls to the default non-null check.
     */
    private final int caseId;

    public FilterPredicate5(int caseId){
        this.caseId = caseId;
    }

    /**
     * Every branch, the default included, returns Predicate.super.and, so the result does not
     * depend on caseId.
     */
    public final Predicate and(Predicate predicate) {
        Predicate predicate1;
        switch (this.caseId){
            case 0:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 1:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 2:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 3:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 4:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 5:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 6:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 7:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 8:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 9:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 10:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 11:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 12:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 13:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 14:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 15:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 16:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 17:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 18:
                predicate1 = Predicate.super.and(predicate);
                break;

            case 19:
                predicate1 = Predicate.super.and(predicate);
                break;

            default:
                predicate1 = Predicate.super.and(predicate);
        }

        return predicate1;
    }

    /**
     * As with and, every branch returns Predicate.super.negate, whatever the caseId.
     */
    @Override
    public final Predicate negate() {
        Predicate predicate;

        switch (this.caseId){
            case 0:
                predicate = Predicate.super.negate();
                break;

            case 1:
                predicate = Predicate.super.negate();
                break;

            case 2:
                predicate = Predicate.super.negate();
                break;

            case 3:
                predicate = Predicate.super.negate();
                break;

            case 4:
                predicate = Predicate.super.negate();
                break;

            case 5:
                predicate = Predicate.super.negate();
                break;

            case 6:
                predicate = Predicate.super.negate();
                break;

            case 7:
                predicate = Predicate.super.negate();
                break;

            case 8:
                predicate = Predicate.super.negate();
                break;

            case 9:
                predicate = Predicate.super.negate();
                break;

            case 10:
                predicate = Predicate.super.negate();
                break;

            case 11:
                predicate = Predicate.super.negate();
                break;

            case 12:
                predicate = Predicate.super.negate();
                break;

            case 13:
                predicate = Predicate.super.negate();
                break;

            case 14:
                predicate = Predicate.super.negate();
                break;

            case 15:
                predicate = Predicate.super.negate();
                break;

            case 16:
                predicate = Predicate.super.negate();
                break;

            case 17:
                predicate = Predicate.super.negate();
                break;

            case 18:
                predicate = Predicate.super.negate();
                break;

            case 19:
                predicate = Predicate.super.negate();
                break;

            default:
                predicate = Predicate.super.negate();
        }

        return predicate;
    }

    /**
     * Every branch returns Predicate.super.or, so caseId makes no difference here either.
     */
    public final Predicate or(Predicate predicate) {
        Predicate predicate1;

        switch (this.caseId){
            case 0:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 1:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 2:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 3:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 4:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 5:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 6:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 7:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 8:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 9:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 10:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 11:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 12:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 13:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 14:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 15:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 16:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 17:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 18:
                predicate1 = Predicate.super.or(predicate);
                break;

            case 19:
                predicate1 = Predicate.super.or(predicate);
                break;

            default:
                predicate1 = Predicate.super.or(predicate);
        }

        return predicate1;
    }

    /**
     * result starts true and branches only clear it, so a block-style branch that meets none of
     * its failing conditions passes.
     */
    @Override
    public final boolean test(Object pred) {
        boolean result = true;
        switch (this.caseId){
            // Cases 19, 9, 6 and 4 all delegate to the same Optional-presence helper.
            case 19:
                return SharedHelpers.isOptionalPresent(pred);

            case 18:
                // Passes only when the lowest bit of bitField0 is set.
                if ((((AudioStateProto) pred).bitField0 & 1) == 0) result = false;
                return result;

            case 17: {
                AudioStateProto audioState = (AudioStateProto) pred;
                GoogleLogger unusedLogger = AudioStateFilters.logger;
                // Requires bit 2 of bitField0. When the bit is set, the details message, or its
                // default instance if null, must also map to a present Optional.
                if ((audioState.bitField0 & 2) == 0) {
                    result = false;
                } else {
                    AudioStateDetails details = audioState.details;
                    if (!AudioStateHelpers.toOptional(details == null ? AudioStateDetails.defaultInstance : details).isPresent()) result = false;
                }
                return result;
            }

            case 16:
                if ((((AudioStateProto) pred).bitField0 & 2) == 0) result = false;
                return result;

            case 15: {
                ActionItem item = (ActionItem) pred;
                int actionType = EnumNumberHelpers.mapInt9(item.actionType);
                // Passes only when the mapped action type is 2 and OfflineActionFilters.isEligible
                // accepts the item. For example, an item of type 4 fails before isEligible is
                // called.
                if (actionType == 0 || actionType != 2 || !OfflineActionFilters.isEligible(item)) result = false;
                return result;
            }

            case 14: {
                ActionItem item = (ActionItem) pred;
                GoogleLogger unusedLogger = OfflineActionFilters.logger;
                int actionType = EnumNumberHelpers.mapInt9(item.actionType);
                // Passes only for items whose mapped action type is 4.
                if (actionType == 0 || actionType != 4) result = false;
                return result;
            }

            case 13:
                // Cases 13 and 12 run the same entry validity check.
                return CommonHelpers.isEntryValid((EntityEntry) pred);

            case 12:
                return CommonHelpers.isEntryValid((EntityEntry) pred);

            case 11: {
                Uri uri = ((ImageCacheKey) pred).getUri();
                // A null URI fails without calling UriUtil.isSupported.
                if (uri == null || !UriUtil.isSupported(uri)) result = false;
                return result;
            }

            case 10: {
                Optional optional = (Optional) pred;
                if (!optional.isPresent()) result = false;
                else if (((EntityRecord3) optional.get()).getTransferState() == TransferState.TRANSFER_STATE_UNKNOWN) result = false;
                return result;
            }

            case 9:
                return SharedHelpers.isOptionalPresent(pred);

            case 8:
                return ((OfflinePlaybackModel) pred).getEntry().isPresent();

            case 7:
                // Only the podcast-episode music video type passes.
                if (((EligibilityInfo) pred).getMusicVideoType() == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                    result = true;
                } else {
                    result = false;
                }
                return result;

            case 6:
                return SharedHelpers.isOptionalPresent(pred);

            case 5: {
                Optional optional = (Optional) pred;
                CertificateBytes unusedBytes = PlaylistDataLoader.emptyBytes;
                if (optional.isEmpty()) {
                    result = false;
                } else {
                    DownloadState2 downloadState = (DownloadState2) optional.get();
                    // Fails when there are no player response bytes or when they equal
                    // PlaylistDataLoader.emptyBytes; an empty Optional fails before get() is
                    // reached.
                    if (!downloadState.hasPlayerResponseBytes() || PlaylistDataLoader.emptyBytes.equals(downloadState.getPlayerResponseBytes())) result = false;
                }
                return result;
            }

            case 4:
                return SharedHelpers.isOptionalPresent(pred);

            case 3: {
                ContainerTracksModel model = (ContainerTracksModel) pred;
                int unusedFlags = ContainerTracksLoader.flags;
                Optional container = model.container;
                // The isPresent checks come first so get() is never called on an empty Optional.
                // The container must then be an AlbumRef or an AlbumEntry.
                if (!container.isPresent() || !model.tracks.isPresent() || !(container.get() instanceof AlbumRef || container.get() instanceof AlbumEntry)) result = false;
                return result;
            }

            case 2: {
                ActionItem item = (ActionItem) pred;
                int actionType = EnumNumberHelpers.mapInt9(item.actionType);
                // Mapped type 5 is rejected outright. Any other type, 0 included, passes only when
                // the payload's playlist extension records the AUTO_OFFLINE request source.
                if (actionType != 0 && actionType == 5) {
                    result = false;
                } else {
                    ExtensionContainer container = item.payload;
                    // A missing payload is read as the OrchestrationAction default instance, and a
                    // missing extension yields the extension's default value.
                    if (container == null) container = OrchestrationAction.defaultInstance;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistExtensionProto.musicPlaylistExtension);
                    ExtensionAccess.verifyExtensionContainingType(container, extension);
                    Object stored = ExtensionAccess.getField(container, extension);
                    OfflineRequestSource source = OfflineRequestSource.forNumber(((PlaylistExtensionProto) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored))).offlineRequestSource);
                    // An unrecognised source number makes forNumber return null, which counts as
                    // UNKNOWN and fails.
                    if ((source == null ? OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN : source) != OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) result = false;
                }
                return result;
            }

            case 1:
                return AutoOfflineController.isEligible(pred);

            case 0: {
                ActionItem item = (ActionItem) pred;
                int actionType = EnumNumberHelpers.mapInt9(item.actionType);
                // The reverse of case 2 on type: it must be 5, and the entity key must equal
                // MediaIdUtil.resolve of the fixed constant. Only then does the same AUTO_OFFLINE
                // source check run.
                if (actionType == 0 || actionType != 5 || !item.entityKey.equals(MediaIdUtil.resolve("PPSDST"))) {
                    result = false;
                } else {
                    ExtensionContainer container = item.payload;
                    if (container == null) container = OrchestrationAction.defaultInstance;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistExtensionProto.musicPlaylistExtension);
                    ExtensionAccess.verifyExtensionContainingType(container, extension);
                    Object stored = ExtensionAccess.getField(container, extension);
                    OfflineRequestSource source = OfflineRequestSource.forNumber(((PlaylistExtensionProto) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored))).offlineRequestSource);
                    if ((source == null ? OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN : source) != OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) result = false;
                }
                return result;
            }

            default:
                // Fails only for a null argument; any non-null EligibilityInfo passes.
                return Objects.nonNull((EligibilityInfo) pred);
        }
    }
}
