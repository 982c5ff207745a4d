/*
 * Reacts to bottom sheet state changes for the VoiceSearchFragment's dialog. It clears query focus
 * and adjusts the layout in state 1, dispatches a configured context command in state 5, and in
 * state 4 moves the sheet to state 3 and starts the command. The last two steps run only behind
 * the same experiment flag.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final VoiceSearchFragment owner;

    public SheetStateCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case 1: {
                final VoiceSearchFragment fragment = this.owner;
                fragment.clearQueryFocus();
                // While the disclaimer should show, the sheet is unlocked and the expanded-layout
                // update is skipped.
                if (fragment.shouldShowDisclaimer()) {
                    fragment.dialog.getBehavior().setLocked(false);
                    return;
                }

                // The UI update and non-expanded layout adjustment run only when the expanded
                // container exists.
                if (fragment.expandedContainer != null) {
                    fragment.updateUiState();
                    fragment.adjustLayoutForExpanded(false);
                }
                break;
            }
            case 5: {
                final VoiceSearchFragment fragment = this.owner;
                if (fragment.experimentConfig.isFlagEnabled(202, 45741213L)) {
                    GeneratedMessageLite.ExtendableMessage command = fragment.startCommand;
                    if (command != null) {
                        // Reads the settings extension from the start command after checking that
                        // the command is the extension's containing type. An unset field falls
                        // back to the extension's default value.
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(
                                TrackListSettings.SETTINGS_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(command, extension);
                        Object o = ExtensionAccess.getField(command, extension);
                        TrackListSettings settings = (TrackListSettings)
                                (o == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, o));
                        // The context command is dispatched only when bit 0x80 is set in the
                        // settings' count, using the default command if none is stored.
                        if ((settings.count & 0x80) != 0) {
                            CommandRouter2 commandRouter = fragment.commandSender;
                            CommandProto contextCommand = settings.context;
                            if (contextCommand == null) {
                                contextCommand = CommandProto.DEFAULT_INSTANCE;
                            }
                            commandRouter.dispatch(contextCommand);
                        }
                    }
                    break;
                }
                break;
            }
            case 4: {
                final VoiceSearchFragment fragment = this.owner;
                // All three conditions are needed: the flag, an existing dialog and a disclaimer
                // to show.
                if (fragment.experimentConfig.isFlagEnabled(202, 45741213L)
                        && fragment.dialog != null && fragment.shouldShowDisclaimer()) {
                    fragment.dialog.getBehavior().setSheetState(3);

                    // The start command is submitted only when no dialog is pending and no
                    // dismissal is pending, so it is not sent while another dialog covers the
                    // sheet.
                    if (fragment.dialogController.getPending().isEmpty()
                            && !fragment.dismissPending) {
                        fragment.submitStartCommand();
                    }
                }
                break;
            }
        }
    }
}
