/*
 * A single DialogInterface.OnClickListener that dispatches on an int kind to unrelated actions,
 * casting primary and secondary to whatever each kind needs. The two constructors differ in
 * argument order. A call whose second argument is statically a ProtoHelper binds the first
 * constructor, which stores its first argument as primary. The other constructor stores its first
 * argument as secondary. Kind 4 and the default branch check for the positive button (which == -1,
 * DialogInterface.BUTTON_POSITIVE); the other kinds act on every button.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 to 6 pick a named branch; any other value, including a negative one, takes the default
     * branch.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;

    public DialogClickListener(Object primary, ProtoHelper secondary, int kind) {
        super();
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DialogClickListener(Object switchEntity, Object showDialog, int kind) {
        super();
        this.kind = kind;
        this.secondary = switchEntity;
        this.primary = showDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Routes the entry's author command, or CommandProto.DEFAULT_INSTANCE when author is
            // unset, through the holder's navigator.
            case 0:
                {
                    CommandProto cmd = ((PlaylistEntry) this.secondary).author;
                    if (cmd == null) {
                        cmd = CommandProto.DEFAULT_INSTANCE;
                    }
                    ((PlaylistItemHolder) this.primary).navigator.route(cmd, null);
                    break;
                }
            case 1:
                {
                    Object obj2 = this.secondary;
                    ((FlagCommandResolver) this.primary).sendFlagCommand((CommandProto) obj2);
                    break;
                }
            // Logs interaction 302066 before applying the offline setting with false.
            case 2:
                {
                    OfflineSettingsHelper obj = (OfflineSettingsHelper) this.secondary;
                    obj.logInteraction(302066);
                    obj.applyOfflineSetting((DownloadsPrefsStore) this.primary, false);
                    break;
                }
            // Logs a GENERIC_CLICK on a visual element that wraps the request's metadata.
            case 3:
                {
                    VisualElementWrapper veClickedNotificationSetting = new VisualElementWrapper(((LargeRendererRequest) this.secondary).requestMetadata, null);
                    ((RadioDialogHost) this.primary).logger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, veClickedNotificationSetting, null);
                    break;
                }
            // The dialog is dismissed before the follow-up dialog is built. clickTracking becomes
            // null when any layer is missing: extras bit 1 unset, no ClickTrackingInfo extension
            // on the footer command, or tracker bit 1 unset. Null nested messages along the way
            // become DEFAULT_INSTANCE.
            case 4:
                if (which == -1) {
                    Object secondary = this.secondary;
                    Object primary = this.primary;
                    dialog.dismiss();
                    RequestContainer requestContainer = ((NotificationSettings) secondary).extras;
                    if (requestContainer == null) {
                        requestContainer = RequestContainer.DEFAULT_INSTANCE;
                    }
                    ClickTracking clickTracking;
                    if ((requestContainer.flags & 1) != 0) {
                        LargeRendererRequest request = requestContainer.request;
                        if (request == null) {
                            request = LargeRendererRequest.DEFAULT_INSTANCE;
                        }
                        CommandProto footer = request.requestFooter;
                        if (footer == null) {
                            footer = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(ClickTrackingInfo.extension);
                        ExtensionAccess.verifyExtensionContainingType(footer, ext);
                        if (ExtensionAccess.hasField(footer, ext)) {
                            CommandProto footer2 = request.requestFooter;
                            if (footer2 == null) {
                                footer2 = CommandProto.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(ClickTrackingInfo.extension);
                            ExtensionAccess.verifyExtensionContainingType(footer2, ext2);
                            Object v = ExtensionAccess.getField(footer2, ext2);
                            ClickTrackingInfo clickTracker = (ClickTrackingInfo) (v == null ? ext2.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext2, v));
                            if ((clickTracker.bitField0 & 1) != 0) {
                                ClickTrackingDetails details = clickTracker.details;
                                clickTracking = (details == null ? ClickTrackingDetails.DEFAULT_INSTANCE : details).clickTracking;
                                if (clickTracking == null) {
                                    clickTracking = ClickTracking.DEFAULT_INSTANCE;
                                }
                            } else {
                                clickTracking = null;
                            }
                        } else {
                            clickTracking = null;
                        }
                    } else {
                        clickTracking = null;
                    }
                    RadioSelectionDialog view = (RadioSelectionDialog) primary;
                    CommandRouter dialogHelper = view.dialogHelper;
                    LayersInteractionLogger responder = view.responder;
                    // Holds at most one value, read from the checked radio button's tag. It stays
                    // empty when nothing is checked (-1) or the checked view cannot be found.
                    List list = new ArrayList<>();
                    int checkedRadioButtonId = view.radioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId != -1) {
                        View checkedView = view.radioGroup.findViewById(checkedRadioButtonId);
                        if (checkedView != null) {
                            CommandProto metadata = ((DeviceInfo5) checkedView.getTag()).metadata;
                            if (metadata == null) {
                                metadata = CommandProto.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension itemViewId = ExtensionAccess.checkIsLite(AudioEffectExtension.extension);
                            ExtensionAccess.verifyExtensionContainingType(metadata, itemViewId);
                            // No hasField check here, so a missing AudioEffect extension yields
                            // the default AudioEffect's value.
                            Object v = ExtensionAccess.getField(metadata, itemViewId);
                            list.add(((AudioEffect) (v == null ? itemViewId.getDefaultValue() : ExtensionAccess.fromFieldSetType(itemViewId, v))).value);
                        }
                    }
                    PlaylistDialogFactory.create(view.context, clickTracking, dialogHelper, responder, null, true, true, null, list, null, null, view.playerNavigator, false);
                }
                break;
            // Registers primary as the payment listener on secondary.
            case 5:
                {
                    Object obj = this.primary;
                    ((PaymentHost) this.secondary).setListener((PaymentFlowListener) obj, null);
                    return;
                }
            case 6:
                LiveChatContextMenuController.showResult(((LiveChatContextMenuController) this.primary).context, (ChatResult) this.secondary);
                return;
            // Only the positive button runs the Runnable in the Pair's second slot, but
            // dismissDialog runs for every button.
            default:
                if (which == -1) {
                    ((Runnable) ((Pair) this.primary).second).run();
                }
                ((DownloadDialog) this.secondary).dismissDialog();
                break;
        }
    }
}
