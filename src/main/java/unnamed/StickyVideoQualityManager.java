/*
 * Reads a per-account sticky quality entity and decides whether it may apply to a playback. The
 * entity is found by walking the config provider and then the current account id, and is then
 * awaited. Each public call resolves the providers again, so a change of account is picked up.
 * findStickyQuality turns the entity's case into a MessageHolderB. isStickyEligible runs flag,
 * descriptor and modality checks first and loads the record last.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Reads the stored sticky video quality of the current account.
 */
public final class StickyVideoQualityManager implements StickyVideoQualityProvider {
    /**
     * Computed once at class load from the entity type name and a fixed suffix, and used as the
     * entity lookup key.
     */
    public static final String stickyQualityKey = EntityProtos.encodeStringWithTimestamp(StickyQualityEntitySpec.DEFAULT.getTypeName(), "sticky_video_quality_key");
    private final Provider configProvider;
    private final Provider accountProvider;
    private final Provider experimentsProvider;
    private final Provider flagsProvider;

    public StickyVideoQualityManager(Provider configProvider,
                                     Provider accountProvider,
                                     Provider experimentsProvider,
                                     Provider flagsProvider) {
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.experimentsProvider = experimentsProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Blocks on awaitValue until the entity resolves. Both public methods depend on it.
     */
    private StickyVideoQualityEntry loadStickyRecord() {
        return (StickyVideoQualityEntry) ((AccountWriter) configProvider.get())
                .get(((AccountSource) accountProvider.get()).getAccountId())
                .getEntity(stickyQualityKey)
                .awaitValue();
    }

    @Override
    public Optional findStickyQuality() {
        StickyVideoQualityEntry stickyRecord = loadStickyRecord();
        if (stickyRecord != null) {

            GeneratedMessageLite.Builder fixedRecordBuilder = MessageHolderB.DEFAULT_INSTANCE.newBuilderForType();

            // Case 2 copies the fixed resolution with bit 1. Case 3 copies the setting's enum
            // number with bit 2. Any other case returns empty even though a record exists.
            int modeType = stickyRecord.data.caseNumber;

            if (modeType == 2) {
                int fixedResolution = stickyRecord.getStickyVideoQualityFixedResolution();

                BuilderAccess.copyOnWrite(fixedRecordBuilder);
                MessageHolderB fixedRecord = (MessageHolderB) BuilderAccess.instance(fixedRecordBuilder);

                fixedRecord.flags |= 1;
                fixedRecord.fixedResolution = fixedResolution;
            } else if (modeType == 3) {
                VideoQualitySetting stickySetting = stickyRecord.getStickyVideoQualitySetting();

                BuilderAccess.copyOnWrite(fixedRecordBuilder);
                MessageHolderB fixedRecord = (MessageHolderB) BuilderAccess.instance(fixedRecordBuilder);

                fixedRecord.setting = stickySetting.number;

                fixedRecord.flags |= 2;
            } else {
                return Optional.empty();
            }

            return Optional.of((MessageHolderB) fixedRecordBuilder.build());
        }

        return Optional.empty();
    }

    @Override
    public boolean isStickyEligible(PlaybackStartDescriptor descriptor, PlaybackModalityManager modality) {
        // The experiments flag is checked first, with false as its fallback, so when it is off
        // nothing is eligible and no record is loaded.
        if (!((ExperimentFlags) experimentsProvider.get())
                .getBooleanFlagSafe(0, 45362264L, false)) {
            return false;
        }

        if (descriptor != null) {
            // A descriptor marked skip-ads is never eligible.
            if (descriptor.isSkipAds()) {
                return false;
            }
            // When this second flag is on, a command proto that carries playbackExtension rules
            // the playback out. verifyExtensionContainingType throws if the extension does not
            // belong to that message type.
            if (((ExperimentFlags) flagsProvider.get())
                    .getBooleanFlagFromProvider(31, 45430357L)) {
                CommandProto descriptorProto = descriptor.descriptorProto;
                if (descriptorProto != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandExtensions.playbackExtension);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, extension);
                    if (ExtensionAccess.hasField(descriptorProto, extension)) {
                        return false;
                    }
                }
            }
        }

        boolean isInlineInFeed = modality.isInlineInFeed();
        // Inline-in-feed and remote playback are never eligible.
        if (isInlineInFeed || modality.remote) {
            return false;
        }

        // A null descriptor skips the descriptor checks, leaving fullscreen as the only way
        // through. For example, a non-looping, unmuted playback in a non-fullscreen mode returns
        // false here.
        boolean isLoopingOrMuted = (descriptor != null && (descriptor.isLooping() || descriptor.isMuted()));
        if (!(isLoopingOrMuted || PlayerMode.FULLSCREEN.equals(modality.effectiveMode()))) {
            return false;
        }

        // Even after all checks pass, eligibility still needs a stored record, so this is the only
        // path that loads the entity.
        return loadStickyRecord() != null;
    }
}
