/*
 * Turns a music-form command into a radio-creation request sent through the offline state
 * updater's event bridge. When bit 0x10 of the catalog's version is set, the command is stored as
 * pending and the request carries the selection's items, name, priority and note. Otherwise the
 * form entity named by the catalog is read, and the opaque tokens of every selected direct and
 * grouped choice are gathered. The updater's key and token are then set, the loading spinner is
 * shown, and the request carries the tokens and note. Both paths create and subscribe the bridge
 * on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RadioBuilderCommandResolver extends CommandHandler3 {
    private final EntityStoreHelper entityStore;
    private final OfflineStateUpdater radioBuilderController;

    public RadioBuilderCommandResolver(EntityStoreHelper entityStore, OfflineStateUpdater radioBuilderController) {
        this.entityStore = entityStore;
        this.radioBuilderController = radioBuilderController;
    }

    // Adds the opaque tokens of all selected boolean choices to the accumulator.
    private final void collectSelectedTokens(List keys, List accumulator) {
        // Keys with no choice entity are skipped. Tokens are added in key order, and duplicates
        // are kept.
        for (String key : (List<String>) keys) {
            MusicFormBooleanChoiceEntityModel choiceEntity = 
                (MusicFormBooleanChoiceEntityModel) entityStore.getEntityOfType(key, MusicFormBooleanChoiceEntityModel.class);
            
            if (choiceEntity != null) {
                boolean isSelected = choiceEntity.getSelected();
                String token = choiceEntity.getOpaqueToken();
                if (isSelected) {
                    accumulator.add(token);
                }
            }
        }
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension msgType = ExtensionAccess.checkIsLite(MusicFormCatalogProto.musicFormExtension);
        ExtensionAccess.verifyExtensionContainingType(command, msgType);
        
        // There is no presence check here. A command without the extension reads the default
        // catalog, whose version bit selects the branch like any other.
        Object extensionData = ExtensionAccess.getField(command, msgType);
        MusicFormCatalogProto catalogProto = 
            (MusicFormCatalogProto) (extensionData == null ? msgType.getDefaultValue() : ExtensionAccess.fromFieldSetType(msgType, extensionData));

        // Only the form branch fills this list.
        ArrayList selectedTokens = new ArrayList();

        // Check flag 0x10
        if ((catalogProto.version & 0x10) != 0) {
            // -- BRANCH: RADIO CREATION REQUEST --
            OfflineStateUpdater controller = radioBuilderController;
            controller.pendingRequest = command;
            
            GeneratedMessageLite.GeneratedExtension msgTypeInner = ExtensionAccess.checkIsLite(MusicFormCatalogProto.musicFormExtension);
            ExtensionAccess.verifyExtensionContainingType(command, msgTypeInner);
            Object extDataInner = ExtensionAccess.getField(command, msgTypeInner);
            
            catalogProto = 
                (MusicFormCatalogProto) (extDataInner == null ? msgTypeInner.getDefaultValue() : ExtensionAccess.fromFieldSetType(msgTypeInner, extDataInner));

            // The bridge is created and subscribed only once. Later commands reuse it without
            // subscribing again.
            if (controller.callback == null) {
                controller.callback = new EventBridge();

                ClickTrackingParams.asSingle(ClickTrackingParams.asObservable(controller.callback))
                    .subscribe(new SwitchingConsumer3(controller, 1), new SwitchingConsumer3(controller, 0));
            }

            MusicFormSelectionProto selection = catalogProto.selection;
            if (selection == null) selection = MusicFormSelectionProto.defaultInstance;

            List items = selection.items;
            
            MusicFormSelectionProto selection2 = catalogProto.selection;
            if (selection2 == null) selection2 = MusicFormSelectionProto.defaultInstance;
            String name = selection2.name;
            
            // An unset priority falls back to 1
            int priority = SharedUtils.forNumberValue(selection2.priority);
            // Example: a mapped value of 0 gives sortOrder 1, while 4 stays 4.
            int sortOrder = (priority == 0) ? 1 : priority;
            
            String noteUri = catalogProto.note;

            if (controller.callback != null) {
                RadioCreationRequest request = new RadioCreationRequest(
                    controller, items, name, sortOrder, noteUri
                );
                
                controller.callback.dispatchEvent(ClickTrackingParams.asObservable(request));
            }

        } else {
            // -- BRANCH: FORM RESOLUTION REQUEST --
            String formKey = catalogProto.name;

            // When no form entity matches, the command ends with no state change and no request.
            MusicFormEntityModel musicForm = 
                (MusicFormEntityModel) entityStore.getEntityOfType(formKey, MusicFormEntityModel.class);

            if (musicForm != null) {
                // Tokens from the form's own choices come first, followed by each group's tokens
                // in secondary-key order.
                collectSelectedTokens(musicForm.getReferencedKeys(), selectedTokens);

                for (String choiceKey : (List<String>) musicForm.getSecondaryKeys()) {
                    MusicFormGroupedBooleanChoiceEntityModel groupEntity = 
                        (MusicFormGroupedBooleanChoiceEntityModel) entityStore.getEntityOfType(choiceKey, MusicFormGroupedBooleanChoiceEntityModel.class);

                    if (groupEntity != null) {
                        collectSelectedTokens(groupEntity.getChoices(), selectedTokens);
                    }
                }

                String entityKey = catalogProto.summary;
                
                String cachedToken = catalogProto.label;
                
                String note = catalogProto.note;

                OfflineStateUpdater controller = radioBuilderController;
                // Both values are set on the updater before the spinner update and before the
                // request is dispatched.
                controller.entityKey = entityKey;
                controller.cachedToken = cachedToken;

                controller.updateEntry(MusicRadioBuilderButtonState.MUSIC_RADIO_BUILDER_BUTTON_STATE_SHOWING_LOADING_SPINNER);

                if (controller.callback == null) {
                    controller.callback = new EventBridge();
                    
                    ClickTrackingParams.asSingle(ClickTrackingParams.asObservable(controller.callback))
                        .subscribe(new SwitchingConsumer3(controller, 1), new SwitchingConsumer3(controller, 0));
                }

                if (controller.callback != null) {
                    // This request has a null name and sort order 0, whereas the 0x10 branch maps
                    // an unset priority to 1.
                    controller.callback.dispatchEvent(ClickTrackingParams.asObservable(
                        new RadioCreationRequest(controller, selectedTokens, null, 0, note)
                    ));
                }
            }
        }
    }
}
