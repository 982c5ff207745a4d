/*
 * Turns a shorts-creation response into updates on the handler's processors and on a
 * ShortsEffectsManager. accept() first parses the response: the camera renderer only when the
 * camera flag is set, the toolbelt renderer only when the toolbelt flag is set, then the
 * additional renderers, pushing some values straight into handler processors. It then dispatches
 * effect-picker button commands through handler.navigator and writes the collected values into the
 * manager. Finally it either rebuilds the Xeno effects state through the manager's asset store or
 * asks the manager to refresh it. A null response skips all parsing but still runs the manager
 * updates with empty lists and nulls.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionAccess;

public final class EffectsResponseCallback implements Callback10 {
    public final ShortsEffectsHandler handler;
    public final ShortsEffectsManager state;
    /**
     * Set from the camera-package flag; gates all parsing of the camera renderer, including
     * assetIds and the pendingRefresh update.
     */
    public final boolean effectsEnabled;
    /**
     * Set from the edit-package flag; gates parsing of the toolbelt renderer and so of video
     * settings, toolbelt buttons, editor swipe actions, creation dimensions and audio config.
     */
    public final boolean toolbeltEnabled;

    /**
     * Parameter and field names differ: pkgCamera becomes effectsEnabled and pkgEdit becomes
     * toolbeltEnabled, matching EffectsLoadTask's isCameraPackage and isEditPackage.
     */
    public EffectsResponseCallback(ShortsEffectsHandler effectsHandler, ShortsEffectsManager effectsManager, boolean pkgCamera, boolean pkgEdit) {
        this.handler = effectsHandler;
        this.state = effectsManager;
        this.effectsEnabled = pkgCamera;
        this.toolbeltEnabled = pkgEdit;
    }

    @Override
    public final void accept(Object obj) {
        GetShortsCreationResponse svcResponse = (GetShortsCreationResponse) obj;
        // Defaults used when a part is absent or not requested: lists start empty and the rest
        // null, and all of them reach the manager below regardless.
        ImmutableList previewAssetActions = ImmutableList.of();
        VideoEffectsSettings videoEffectsSettings = null;
        ShortsEffectsConfig effectsConfig = null;
        ImmutableList toolbeltButtonRenderers = ImmutableList.of();
        ItemListMessage toolbeltTop = null;
        ExtensionHolder cameraSwipeAssetActions = null;
        ExtensionHolder editorSwipeAssetActions = null;
        ShortsEffectPickerEntryRenderer effectPickerRenderer = null;
        ShortsEffectsStateRenderer effectsState = null;
        Internal.ProtobufList assetIds = null;
        CreationAudioConfig audioConfig = null;
        CreationDimensions creationDimensions = null;

        if (svcResponse != null) {
            // Bit 2 of the response marks cameraRenderer as present; without it, or without the
            // camera flag, every camera-derived value keeps its default.
            if (effectsEnabled && (svcResponse.bitField0 & 2) != 0) {
                GeneratedMessageLite.ExtendableMessage creationResponseExtension = svcResponse.cameraRenderer;
                // An unset submessage field is replaced by the default instance, so the extension
                // read below yields the extension's default value instead of failing on null.
                if (creationResponseExtension == null) {
                    creationResponseExtension = ExtensionContainer.DEFAULT_INSTANCE;
                }
                // Each extension read here follows the same steps: checkIsLite gets the lite
                // extension, verifyExtensionContainingType checks it belongs to the container's
                // message type, and getField reads the stored value. A null value falls back to
                // the extension's default, while a non-null one is converted by fromFieldSetType.
                GeneratedMessageLite.GeneratedExtension shortsDraftRequestExtension = ExtensionAccess.checkIsLite(ShortsDraftExtensions.SHORTS_DRAFT_REQUEST_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(creationResponseExtension, shortsDraftRequestExtension);
                Object fromExtensionRegistry = ExtensionAccess.getField(creationResponseExtension, shortsDraftRequestExtension);
                ShortsCameraRenderer shortsDraftRequest = (ShortsCameraRenderer) (fromExtensionRegistry == null ? shortsDraftRequestExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsDraftRequestExtension, fromExtensionRegistry));

                // Bit 1 holds the item list that later becomes the manager's selection; when the
                // bit is clear toolbeltTop stays null and the manager keeps its previous
                // selection.
                if ((shortsDraftRequest.bitField0 & 1) != 0) {
                    toolbeltTop = shortsDraftRequest.itemList;
                    if (toolbeltTop == null) {
                        toolbeltTop = ItemListMessage.DEFAULT_INSTANCE;
                    }
                }
                // Bit 2 fills effectPickerRenderer, which later drives both the picker-button
                // command dispatch and the manager's dataObservable; bit 4 below fills
                // effectsState the same way.
                if ((shortsDraftRequest.bitField0 & 2) != 0) {
                    GeneratedMessageLite.ExtendableMessage shortsEffectPickerEntryRendererExtension = shortsDraftRequest.effectPickerEntry;
                    if (shortsEffectPickerEntryRendererExtension == null) {
                        shortsEffectPickerEntryRendererExtension = ExtensionHolder.defaultInstance;
                    }
                    GeneratedMessageLite.GeneratedExtension shortsEffectPickerEntryRenderer = ExtensionAccess.checkIsLite(ShortsEffectPickerEntryRendererExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(shortsEffectPickerEntryRendererExtension, shortsEffectPickerEntryRenderer);
                    Object fromPickerExtension = ExtensionAccess.getField(shortsEffectPickerEntryRendererExtension, shortsEffectPickerEntryRenderer);
                    effectPickerRenderer = (ShortsEffectPickerEntryRenderer) (fromPickerExtension == null ? shortsEffectPickerEntryRenderer.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsEffectPickerEntryRenderer, fromPickerExtension));
                }
                if ((shortsDraftRequest.bitField0 & 4) != 0) {
                    GeneratedMessageLite.ExtendableMessage shortsEffectsStateExtension = shortsDraftRequest.effectsState;
                    if (shortsEffectsStateExtension == null) {
                        shortsEffectsStateExtension = ExtensionHolder.defaultInstance;
                    }
                    GeneratedMessageLite.GeneratedExtension shortsEffectsStateEntry = ExtensionAccess.checkIsLite(ShortsEffectsStateExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(shortsEffectsStateExtension, shortsEffectsStateEntry);
                    Object fromStateExtension = ExtensionAccess.getField(shortsEffectsStateExtension, shortsEffectsStateEntry);
                    effectsState = (ShortsEffectsStateRenderer) (fromStateExtension == null ? shortsEffectsStateEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsEffectsStateEntry, fromStateExtension));
                }
                // Bit 128 sends the button renderer's action extension straight to
                // handler.errorSubjects; as a BehaviorProcessor it keeps this as the latest value
                // for later subscribers.
                if ((shortsDraftRequest.bitField0 & 128) != 0) {
                    BehaviorProcessor serviceExecutor = handler.errorSubjects;
                    GeneratedMessageLite.ExtendableMessage onErrorCommandExtension = shortsDraftRequest.buttonRenderer;
                    if (onErrorCommandExtension == null) {
                        onErrorCommandExtension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension onErrorCommand = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(onErrorCommandExtension, onErrorCommand);
                    Object fromOnErrorCommandExtension = ExtensionAccess.getField(onErrorCommandExtension, onErrorCommand);
                    serviceExecutor.onNext((LargeRendererRequest) (fromOnErrorCommandExtension == null ? onErrorCommand.getDefaultValue() : ExtensionAccess.fromFieldSetType(onErrorCommand, fromOnErrorCommandExtension)));
                }

                // Bit 256 sets pendingRefresh only while the pending-refresh experiment is on; the
                // next EffectsLoadTask consumes it and sends its request with link false.
                if (handler.experiments.isPendingRefreshEnabled()) {
                    if ((shortsDraftRequest.bitField0 & 256) != 0) {
                        handler.pendingRefresh.set(true);
                    }
                }

                // Unlike the parts above, effectsConfig has no presence bit checked: an unset
                // field falls back to the default holder, and hasField then leaves effectsConfig
                // null.
                GeneratedMessageLite.ExtendableMessage shortsEffectsConfigExtension = shortsDraftRequest.effectsConfig;
                if (shortsEffectsConfigExtension == null) {
                    shortsEffectsConfigExtension = ExtensionHolder.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension shortsEffectsConfig = ShortsEffectsConfig.EXTENSION;
                GeneratedMessageLite.GeneratedExtension shortsEffectsConfig2 = ExtensionAccess.checkIsLite(shortsEffectsConfig);
                ExtensionAccess.verifyExtensionContainingType(shortsEffectsConfigExtension, shortsEffectsConfig2);
                if (ExtensionAccess.hasField(shortsEffectsConfigExtension, shortsEffectsConfig2)) {
                    GeneratedMessageLite.GeneratedExtension shortsEffectsConfigEntry = ExtensionAccess.checkIsLite(shortsEffectsConfig);
                    ExtensionAccess.verifyExtensionContainingType(shortsEffectsConfigExtension, shortsEffectsConfigEntry);
                    Object fromShortsEffectsConfigExtension = ExtensionAccess.getField(shortsEffectsConfigExtension, shortsEffectsConfigEntry);
                    effectsConfig = (ShortsEffectsConfig) (fromShortsEffectsConfigExtension == null ? shortsEffectsConfigEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsEffectsConfigEntry, fromShortsEffectsConfigExtension));
                }

                // previewAssetActions and assetIds are taken for every response that reaches this
                // branch; assetIds comes from the top-level response but is only read here, so it
                // stays null when the camera flag is off or bit 2 is clear.
                previewAssetActions = ImmutableList.copyOf(shortsDraftRequest.previewAssetActions);
                assetIds = svcResponse.assetIds;

                // Bit 8 gives the camera swipe actions, an unset field becoming the default holder
                // rather than null.
                if ((shortsDraftRequest.bitField0 & 8) != 0) {
                    cameraSwipeAssetActions = shortsDraftRequest.cameraSwipeAssetActions;
                    if (cameraSwipeAssetActions == null) {
                        cameraSwipeAssetActions = ExtensionHolder.defaultInstance;
                    }
                }

                // Bit 32 leads to an emission only when the animation extension is actually
                // present; the field is then read again and its DetailContainer pushed to
                // handler.editSubjects. Bit 64 below does the same for the expand renderer into
                // handler.toolbeltSubjects.
                if ((shortsDraftRequest.bitField0 & 32) != 0) {
                    GeneratedMessageLite.ExtendableMessage ytcDialogAttachmentsLoadingInfoRendererExtension = shortsDraftRequest.animationRenderer;
                    if (ytcDialogAttachmentsLoadingInfoRendererExtension == null) {
                        ytcDialogAttachmentsLoadingInfoRendererExtension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension ytcDialogAttachmentsLoadingInfoRenderer = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(ytcDialogAttachmentsLoadingInfoRendererExtension, ytcDialogAttachmentsLoadingInfoRenderer);
                    if (ExtensionAccess.hasField(ytcDialogAttachmentsLoadingInfoRendererExtension, ytcDialogAttachmentsLoadingInfoRenderer)) {
                        BehaviorProcessor editStateManager = handler.editSubjects;
                        GeneratedMessageLite.ExtendableMessage dialogLoadingRendererExtension = shortsDraftRequest.animationRenderer;
                        if (dialogLoadingRendererExtension == null) {
                            dialogLoadingRendererExtension = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension dialogLoadingRendererEntry = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(dialogLoadingRendererExtension, dialogLoadingRendererEntry);
                        Object fromDialogLoadingRendererExtension = ExtensionAccess.getField(dialogLoadingRendererExtension, dialogLoadingRendererEntry);
                        editStateManager.onNext((DetailContainer) (fromDialogLoadingRendererExtension == null ? dialogLoadingRendererEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(dialogLoadingRendererEntry, fromDialogLoadingRendererExtension)));
                    }
                }
                if ((shortsDraftRequest.bitField0 & 64) != 0) {
                    GeneratedMessageLite.ExtendableMessage ytcDialogAttachmentsParameterExtension = shortsDraftRequest.expandRenderer;
                    if (ytcDialogAttachmentsParameterExtension == null) {
                        ytcDialogAttachmentsParameterExtension = ExtensionHolder.defaultInstance;
                    }
                    GeneratedMessageLite.GeneratedExtension ytcDialogAttachmentsParameterEntry = ExtensionAccess.checkIsLite(ExpandRendererExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(ytcDialogAttachmentsParameterExtension, ytcDialogAttachmentsParameterEntry);
                    if (ExtensionAccess.hasField(ytcDialogAttachmentsParameterExtension, ytcDialogAttachmentsParameterEntry)) {
                        BehaviorProcessor refreshStateManager = handler.toolbeltSubjects;
                        GeneratedMessageLite.ExtendableMessage expandEndpointExtension = shortsDraftRequest.expandRenderer;
                        if (expandEndpointExtension == null) {
                            expandEndpointExtension = ExtensionHolder.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension expandEndpointEntry = ExtensionAccess.checkIsLite(ExpandRendererExtensions.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(expandEndpointExtension, expandEndpointEntry);
                        Object fromExpandEndpointExtension = ExtensionAccess.getField(expandEndpointExtension, expandEndpointEntry);
                        refreshStateManager.onNext((ExpandRenderer) (fromExpandEndpointExtension == null ? expandEndpointEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(expandEndpointEntry, fromExpandEndpointExtension)));
                    }
                }
            }

            // Bit 4 of the response marks toolbeltRenderer; without it, or without the toolbelt
            // flag, video settings, buttons, editor swipe actions, creation dimensions and audio
            // config keep their defaults.
            if (toolbeltEnabled && (svcResponse.bitField0 & 4) != 0) {
                GeneratedMessageLite.ExtendableMessage shortsToolbeltRendererExtension = svcResponse.toolbeltRenderer;
                if (shortsToolbeltRendererExtension == null) {
                    shortsToolbeltRendererExtension = ExtensionHolder.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension shortsToolbeltRenderer = ExtensionAccess.checkIsLite(ShortsToolbeltRendererExtensions.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(shortsToolbeltRendererExtension, shortsToolbeltRenderer);
                Object fromToolbeltExtension = ExtensionAccess.getField(shortsToolbeltRendererExtension, shortsToolbeltRenderer);
                ShortsToolbeltRenderer shortsToolbeltRendererData = (ShortsToolbeltRenderer) (fromToolbeltExtension == null ? shortsToolbeltRenderer.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsToolbeltRenderer, fromToolbeltExtension));
                // Bit 1 gives the video effects settings; an unset field becomes the default
                // instance, while a clear bit leaves null, and the manager receives either.
                if ((shortsToolbeltRendererData.bitField0 & 1) != 0) {
                    videoEffectsSettings = shortsToolbeltRendererData.videoEffectsSettings;
                    if (videoEffectsSettings == null) {
                        videoEffectsSettings = VideoEffectsSettings.DEFAULT_INSTANCE;
                    }
                }
                // Button renderers are copied whatever the bits say; the loop near the end of
                // accept() looks for effect-picker buttons among them.
                toolbeltButtonRenderers = ImmutableList.copyOf(shortsToolbeltRendererData.buttonRenderers);
                if ((shortsToolbeltRendererData.bitField0 & 2) != 0) {
                    editorSwipeAssetActions = shortsToolbeltRendererData.editorSwipeAssetActions;
                    if (editorSwipeAssetActions == null) {
                        editorSwipeAssetActions = ExtensionHolder.defaultInstance;
                    }
                }

                // Both creation reads need the creation-config experiment: bit 4 fills
                // creationDimensions from creationConfig, and bit 8 fills audioConfig. Each is
                // later published to its own manager subject only when non-null.
                if ((handler.experiments.isCreationConfigEnabled()) && (shortsToolbeltRendererData.bitField0 & 4) != 0) {
                    GeneratedMessageLite.ExtendableMessage creationConfigExtension = shortsToolbeltRendererData.creationConfig;
                    if (creationConfigExtension == null) {
                        creationConfigExtension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension creationConfig = ExtensionAccess.checkIsLite(CreationConfigExtensions.CREATION_CONFIG);
                    ExtensionAccess.verifyExtensionContainingType(creationConfigExtension, creationConfig);
                    Object fromCreationConfigExtension = ExtensionAccess.getField(creationConfigExtension, creationConfig);
                    creationDimensions = (CreationDimensions) (fromCreationConfigExtension == null ? creationConfig.getDefaultValue() : ExtensionAccess.fromFieldSetType(creationConfig, fromCreationConfigExtension));
                }
                if ((handler.experiments.isCreationConfigEnabled()) && (shortsToolbeltRendererData.bitField0 & 8) != 0) {
                    GeneratedMessageLite.ExtendableMessage creationDimensionsExtension = shortsToolbeltRendererData.audioConfig;
                    if (creationDimensionsExtension == null) {
                        creationDimensionsExtension = ExtensionHolder.defaultInstance;
                    }
                    GeneratedMessageLite.GeneratedExtension creationDimensionsEntry = ExtensionAccess.checkIsLite(CreationAudioConfigExtensions.dimensionsExtension);
                    ExtensionAccess.verifyExtensionContainingType(creationDimensionsExtension, creationDimensionsEntry);
                    Object fromCreationDimensionsExtension = ExtensionAccess.getField(creationDimensionsExtension, creationDimensionsEntry);
                    audioConfig = (CreationAudioConfig) (fromCreationDimensionsExtension == null ? creationDimensionsEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(creationDimensionsEntry, fromCreationDimensionsExtension));
                }
                if ((handler.experiments.isAnimationEnabled()) && (shortsToolbeltRendererData.bitField0 & 16) != 0) {
                    GeneratedMessageLite.ExtendableMessage animationExtension = shortsToolbeltRendererData.animationRenderer;
                    if (animationExtension == null) {
                        animationExtension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension animationRendererExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(animationExtension, animationRendererExtension);
                    if (ExtensionAccess.hasField(animationExtension, animationRendererExtension)) {
                        GeneratedMessageLite.ExtendableMessage animationData = shortsToolbeltRendererData.animationRenderer;
                        if (animationData == null) {
                            animationData = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension animationDataEntry = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(animationData, animationDataEntry);
                        Object fromAnimationDataExtension = ExtensionAccess.getField(animationData, animationDataEntry);
                        DetailContainer animationDataContainer = (DetailContainer) (fromAnimationDataExtension == null ? animationDataEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationDataEntry, fromAnimationDataExtension));
                    }
                }
                if ((shortsToolbeltRendererData.bitField0 & 32) != 0 && shortsToolbeltRendererData.command == null) {
                    CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
                }
            }

            // Every additional renderer is checked for a creation status extension; each one found
            // is emitted as Optional.of(status) on handler.cameraSubjects, so with several the
            // last becomes the processor's current value.
            Iterator iterator = svcResponse.additionalRenderers.iterator();
            while (iterator.hasNext()) {
                GeneratedMessageLite.ExtendableMessage renderer = (ExtensionHolder) iterator.next();
                GeneratedMessageLite.GeneratedExtension commandDetailsEntry = ExtensionAccess.checkIsLite(CommandDetailsExtensions.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(renderer, commandDetailsEntry);
                if (ExtensionAccess.hasField(renderer, commandDetailsEntry)) {
                    GeneratedMessageLite.GeneratedExtension commandDetailsEntry2 = ExtensionAccess.checkIsLite(CommandDetailsExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(renderer, commandDetailsEntry2);
                    Object fromCommandDetails = ExtensionAccess.getField(renderer, commandDetailsEntry2);
                    CommandDetails commandDetails = (CommandDetails) (fromCommandDetails == null ? commandDetailsEntry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandDetailsEntry2, fromCommandDetails));
                }
                GeneratedMessageLite.GeneratedExtension creationStatusEntry = ExtensionAccess.checkIsLite(CreationStatusExtensions.CREATION_STATUS_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(renderer, creationStatusEntry);
                if (ExtensionAccess.hasField(renderer, creationStatusEntry)) {
                    BehaviorProcessor shortsCreationStateManager = handler.cameraSubjects;
                    GeneratedMessageLite.GeneratedExtension creationStatusEntry2 = ExtensionAccess.checkIsLite(CreationStatusExtensions.CREATION_STATUS_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(renderer, creationStatusEntry2);
                    Object fromCreationStatus = ExtensionAccess.getField(renderer, creationStatusEntry2);
                    shortsCreationStateManager.onNext(Optional.of((CreationStatus) (fromCreationStatus == null ? creationStatusEntry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(creationStatusEntry2, fromCreationStatus))));
                }
            }

            if ((svcResponse.bitField0 & 32) != 0 && (svcResponse.bitField0 & 64) != 0) {
                if (svcResponse.primaryCommand == null) {
                    CommandProto defaultInstance2 = CommandProto.DEFAULT_INSTANCE;
                }
                if (svcResponse.secondaryCommand == null) {
                    CommandProto defaultInstance3 = CommandProto.DEFAULT_INSTANCE;
                }
            }

            if ((svcResponse.bitField0 & 128) != 0) {
                GeneratedMessageLite.ExtendableMessage deletionMenuRenderer = svcResponse.animationRenderer;
                if (deletionMenuRenderer == null) {
                    deletionMenuRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension deletionMenuRendererEntry = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(deletionMenuRenderer, deletionMenuRendererEntry);
                if (ExtensionAccess.hasField(deletionMenuRenderer, deletionMenuRendererEntry)) {
                    GeneratedMessageLite.ExtendableMessage deletionMenuRenderer2 = svcResponse.animationRenderer;
                    if (deletionMenuRenderer2 == null) {
                        deletionMenuRenderer2 = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension deletionMenuRendererEntry2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(deletionMenuRenderer2, deletionMenuRendererEntry2);
                    Object fromDeletionMenu = ExtensionAccess.getField(deletionMenuRenderer2, deletionMenuRendererEntry2);
                    DetailContainer deletionMenuContainer = (DetailContainer) (fromDeletionMenu == null ? deletionMenuRendererEntry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(deletionMenuRendererEntry2, fromDeletionMenu));
                }
            }

            // The whole response is published only after the parts above were pushed, on
            // cameraStream as is and on editStream wrapped in Optional; a null response publishes
            // nothing on either.
            handler.cameraStream.onNext(svcResponse);
            handler.editStream.onNext(Optional.of(svcResponse));
        }
        // The picker-button command runs only when a flag from secondaryFlags is on and the camera
        // renderer had bit 2. Without the button renderer's action extension, an error-level
        // loggable goes to handler.errorLogger; otherwise the action's requestBody, or the default
        // command when unset, goes to navigator.handleCommand.
        if (handler.experiments.secondaryFlags.getBooleanFlagFromProvider(74, 45729767L) && effectPickerRenderer != null) {
            GeneratedMessageLite.ExtendableMessage shortsEffectPickerEntryRendererExtension2 = effectPickerRenderer.buttonRenderer;
            if (shortsEffectPickerEntryRendererExtension2 == null) {
                shortsEffectPickerEntryRendererExtension2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension shortsEffectPickerEntryRenderer2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(shortsEffectPickerEntryRendererExtension2, shortsEffectPickerEntryRenderer2);
            if (!ExtensionAccess.hasField(shortsEffectPickerEntryRendererExtension2, shortsEffectPickerEntryRenderer2)) {
                ClientErrorListener clientErrorListener = handler.errorLogger;
                ErrorBuilder2 errorLoggableBuilder = ClientErrorLoggable.builder();
                errorLoggableBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                errorLoggableBuilder.category = 23;
                errorLoggableBuilder.setMessage("[ShortsCreation][Android][GetShortsCreation]ShortsEffectPickerEntryRenderer does not have a ButtonRenderer extension.");
                clientErrorListener.onLoggable(errorLoggableBuilder.build());
            } else {
                GeneratedMessageLite.ExtendableMessage shortsEffectPickerEntryRendererExtension3 = effectPickerRenderer.buttonRenderer;
                if (shortsEffectPickerEntryRendererExtension3 == null) {
                    shortsEffectPickerEntryRendererExtension3 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension effectVolumeButtonRendererEntry = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(shortsEffectPickerEntryRendererExtension3, effectVolumeButtonRendererEntry);
                Object fromEffectVolumeButtonRendererExtension = ExtensionAccess.getField(shortsEffectPickerEntryRendererExtension3, effectVolumeButtonRendererEntry);
                Object effectVolumeButtonRenderer = fromEffectVolumeButtonRendererExtension == null ? effectVolumeButtonRendererEntry.getDefaultValue() : ExtensionAccess.fromFieldSetType(effectVolumeButtonRendererEntry, fromEffectVolumeButtonRendererExtension);
                ServiceHelper serviceProvider = handler.navigator;
                CommandProto commandProto = ((LargeRendererRequest) effectVolumeButtonRenderer).requestBody;
                serviceProvider.handleCommand(commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto);
            }
        }

        // Each toolbelt button holding the button extension has its type number mapped with
        // forNumber; unknown numbers become UNSPECIFIED, so only buttons of type EFFECT_PICKER are
        // acted on.
        int size = toolbeltButtonRenderers.size();
        for (int i = 0; i < size; i++) {
            GeneratedMessageLite.ExtendableMessage shortsToolbeltButtonRenderer = (ExtensionHolder) toolbeltButtonRenderers.get(i);
            GeneratedMessageLite.GeneratedExtension shortsToolbeltButtonRendererEntry = ExtensionAccess.checkIsLite(ShortsToolbeltButtonRendererExtensions.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(shortsToolbeltButtonRenderer, shortsToolbeltButtonRendererEntry);
            if (ExtensionAccess.hasField(shortsToolbeltButtonRenderer, shortsToolbeltButtonRendererEntry)) {
                GeneratedMessageLite.GeneratedExtension shortsToolbeltButtonRendererEntry2 = ExtensionAccess.checkIsLite(ShortsToolbeltButtonRendererExtensions.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(shortsToolbeltButtonRenderer, shortsToolbeltButtonRendererEntry2);
                Object fromShortsToolbeltButtonRenderer = ExtensionAccess.getField(shortsToolbeltButtonRenderer, shortsToolbeltButtonRendererEntry2);
                ShortsToolbeltButtonRenderer shortsToolbeltButtonRendererData = (ShortsToolbeltButtonRenderer) (fromShortsToolbeltButtonRenderer == null ? shortsToolbeltButtonRendererEntry2.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsToolbeltButtonRendererEntry2, fromShortsToolbeltButtonRenderer));
                ToolbeltButtonType buttonType = ToolbeltButtonType.forNumber(shortsToolbeltButtonRendererData.type);
                if (buttonType == null) {
                    buttonType = ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_UNSPECIFIED;
                }
                // An effect-picker button is handled like the picker entry above: a missing action
                // extension is logged, else its command is dispatched. Several such buttons
                // dispatch several commands, in list order.
                if (buttonType == ToolbeltButtonType.TOOLBELT_BUTTON_TYPE_EFFECT_PICKER) {
                    GeneratedMessageLite.ExtendableMessage shortsToolbeltButtonRendererExtension = shortsToolbeltButtonRendererData.buttonRenderer;
                    if (shortsToolbeltButtonRendererExtension == null) {
                        shortsToolbeltButtonRendererExtension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension shortsToolbeltButtonRendererExtensionEntry = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(shortsToolbeltButtonRendererExtension, shortsToolbeltButtonRendererExtensionEntry);
                    if (!ExtensionAccess.hasField(shortsToolbeltButtonRendererExtension, shortsToolbeltButtonRendererExtensionEntry)) {
                        ClientErrorListener clientErrorListener2 = handler.errorLogger;
                        ErrorBuilder2 errorLoggableBuilder2 = ClientErrorLoggable.builder();
                        errorLoggableBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                        errorLoggableBuilder2.category = 23;
                        errorLoggableBuilder2.setMessage("[ShortsCreation][Android][GetShortsCreation]ShortsToolbeltButtonRenderer of type EFFECT_PICKER does not have a ButtonRenderer extension.");
                        clientErrorListener2.onLoggable(errorLoggableBuilder2.build());
                    } else {
                        GeneratedMessageLite.ExtendableMessage shortsToolbeltButtonRendererExtension2 = shortsToolbeltButtonRendererData.buttonRenderer;
                        if (shortsToolbeltButtonRendererExtension2 == null) {
                            shortsToolbeltButtonRendererExtension2 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension shortsToolbeltButtonRendererExtension2Entry = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(shortsToolbeltButtonRendererExtension2, shortsToolbeltButtonRendererExtension2Entry);
                        Object fromShortsToolbeltButtonRendererExtension2 = ExtensionAccess.getField(shortsToolbeltButtonRendererExtension2, shortsToolbeltButtonRendererExtension2Entry);
                        Object shortsEffectsSelectorRenderer = fromShortsToolbeltButtonRendererExtension2 == null ? shortsToolbeltButtonRendererExtension2Entry.getDefaultValue() : ExtensionAccess.fromFieldSetType(shortsToolbeltButtonRendererExtension2Entry, fromShortsToolbeltButtonRendererExtension2);
                        ServiceHelper serviceProvider2 = handler.navigator;
                        CommandProto commandProto2 = ((LargeRendererRequest) shortsEffectsSelectorRenderer).requestBody;
                        if (commandProto2 == null) {
                            commandProto2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        serviceProvider2.handleCommand(commandProto2);
                    }
                }
            }
        }

        ShortsEffectsManager shortsEffectsManager = state;
        // The selection is replaced and republished only when this response carried it; otherwise
        // the manager keeps its previous selection without republishing it.
        if (toolbeltTop != null) {
            shortsEffectsManager.selectionObservable = toolbeltTop;
            shortsEffectsManager.effectSource.publish(shortsEffectsManager.selectionObservable);
        }

        // effectsState and assetIds are overwritten on every call, so a response without camera
        // data, or a null response, sets both to null.
        shortsEffectsManager.effectsState = effectsState;
        shortsEffectsManager.assetIds = assetIds;

        // These three calls run for every response, null ones included, and pass whatever the
        // parsing produced, empty lists and nulls included.
        shortsEffectsManager.sendSettingsEvents();
        shortsEffectsManager.setVideoEffectsSettings(videoEffectsSettings);
        shortsEffectsManager.publishEffects(previewAssetActions, cameraSwipeAssetActions, toolbeltButtonRenderers, editorSwipeAssetActions);

        if (effectPickerRenderer != null) {
            shortsEffectsManager.dataObservable.onNext(effectPickerRenderer);
        }

        // A present effects config is emitted on the current effectsStream. When it is absent and
        // the primary flag is on, effectsStream is swapped for a fresh BehaviorSubject:
        // subscribers of the old subject get nothing further, and the new one starts without a
        // value.
        if (effectsConfig != null) {
            shortsEffectsManager.effectsStream.onNext(effectsConfig);
        } else if (shortsEffectsManager.featureFlags.primaryFlags.isFlagEnabled(349, 45735792L)) {
            shortsEffectsManager.effectsStream = BehaviorSubject.create();
        }

        // Creation dimensions go to loadingSubject and audio config to errorSubject, each only
        // when it was read above.
        if (creationDimensions != null) {
            shortsEffectsManager.loadingSubject.onNext(creationDimensions);
        }
        if (audioConfig != null) {
            shortsEffectsManager.errorSubject.onNext(audioConfig);
        }
        // When the manager reports not enabled, the parsed renderers are packed into a
        // ShortsXenoEffectsState and written through the asset store's primary object. The update
        // result is mapped by EffectResponseMapper, an IOException is handled by
        // EffectFutureCallbacks on the same store, and ErrorDispatcher2 is the callback on the
        // final future. All steps use the direct executor, so each runs on the thread that
        // completes its future; otherwise refreshXenoState is called instead.
        if (!shortsEffectsManager.isEnabled()) {
            SessionHolder2 shortsXenoEffectsRepository = shortsEffectsManager.assetStore;

            ToolbeltRenderersBuilder builder = ShortsXenoEffectsState.builder();
            builder.setPreviewAssetActions(previewAssetActions);
            builder.setToolbeltButtonRenderers(toolbeltButtonRenderers);
            builder.cameraSwipeAssetActionsRenderer = cameraSwipeAssetActions;
            builder.editorSwipeAssetActionsRenderer = editorSwipeAssetActions;
            ShortsXenoEffectsState shortsXenoEffectsState = builder.build();
            AdditionalEffectInfoMapper infoMapper = new AdditionalEffectInfoMapper(shortsXenoEffectsState, 0);
            FutureCallbacks.addCallback(CommonHelpers.catching(CommonHelpers.transform(((Clock3) shortsXenoEffectsRepository.primary).update(infoMapper), new EffectResponseMapper(0), MoreExecutors.directExecutor()), IOException.class,
                    new EffectFutureCallbacks(shortsXenoEffectsRepository, 2), MoreExecutors.directExecutor()), new ErrorDispatcher2(4));
        } else {
            shortsEffectsManager.refreshXenoState();
        }
    }
}
