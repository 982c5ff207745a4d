/*
 * Routes clicks from many different dialogs through one listener class: the constructor stores a
 * case number and a target object, and onClick switches on that number and casts the target to the
 * type that case expects. Some cases only dismiss or forward to the target, while others route
 * button commands, save a download network choice, dispatch a profile selection or launch system
 * and store screens. Every case returns at its end, so exactly one branch runs per click.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import com.google.android.libraries.youtube.offline.ui.DownloadNetworkSelectionDialogPreference;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch onClick runs; any value of 12 or more falls to the default branch.
     */
    private final int caseId;
    /**
     * Its runtime type must match the cast used by the chosen case, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public DialogClickHandler(Object callback, int i) {
        this.caseId = i;
        this.target = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        DialogButton button;
        switch (this.caseId) {
            case 0:
                ((ConfirmDialogFragment) this.target).confirmAndDismiss();
                return;
            // Cases 1 and 2 do the same thing: they dismiss the fragment directly, with no
            // completion callback.
            case 1:
                ((DialogFragment) this.target).dismissInternal(true, false, false);
                return;
            case 2:
                ((DialogFragment) this.target).dismissInternal(true, false, false);
                return;
            case 3:
                ButtonDialogController buttonController = (ButtonDialogController) this.target;
                // Maps which to a button: -1 is the positive button and -2 the negative one, the
                // DialogInterface constants; any other value, such as the neutral button, leaves
                // button null, so nothing is routed but the dialog is still dismissed.
                if (which == -1) {
                    button = buttonController.positiveButton;
                } else if (which != -2) {
                    button = null;
                } else {
                    button = buttonController.negativeButton;
                }
                // Commands are routed only when an interaction logger is present; without one the
                // click just dismisses.
                if (button != null && buttonController.interactionLogger != null) {
                    boolean hasFooter = false;
                    // 0x1000: the button carries a footer command
                    if ((button.requestFlags & 4096) != 0) {
                        CommandProto commandProto = button.requestFooter;
                        // A missing footer falls back to the default instance, so the extension
                        // checks below never see null.
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionType.extension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                        // Commands without the extension are passed through the logger first
                        if (!ExtensionAccess.hasField(commandProto, extension) && buttonController.interactionLogger != null) {
                            commandProto = buttonController.interactionLogger.transformCommand(commandProto);
                        }
                        // If the logger's transform returned null, the footer command is dropped
                        // instead of being routed.
                        if (commandProto != null) {
                            buttonController.commandRouter.route(commandProto, null);
                        }
                    }
                    // 0x800: the button carries a header command
                    if ((button.requestFlags & 2048) != 0) {
                        // Any footer command has already been routed by this point, so the footer
                        // always goes before the header.
                        CommandRouter2 commandRouter2 = buttonController.commandRouter;
                        CommandProto commandProto2 = button.requestHeader;
                        if (commandProto2 == null) {
                            commandProto2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        // Tells ButtonArgs whether a footer was also present: flags 0x1800 set
                        // both bits, so the footer routes first and the header gets false, while
                        // 0x800 alone gives true.
                        if ((button.requestFlags & 4096) != 0) {
                            hasFooter = true;
                        }
                        commandRouter2.route(commandProto2, ButtonArgs.build(button, !hasFooter));
                    }
                }
                // Runs for every which value, whether or not any command was routed.
                dialog.dismiss();
                return;
            case 4:
                ((DialogDismisser) this.target).dismissDialog();
                return;
            case 5:
                // which is used as a list index; a negative value or one past the end of
                // supportedNetworkTypes returns without saving or dismissing, so the dialog stays
                // open.
                if (which >= 0) {
                    ImmutableList networkTypes = DownloadNetworkSelectionDialogPreference.supportedNetworkTypes;
                    if (which < ((ImmutableList) networkTypes).size()) {
                        Object obj = this.target;
                        NetworkRequirement networkType = (NetworkRequirement) networkTypes.get(which);
                        Preference preference = (Preference) obj;
                        // The chosen type is passed to U, then persisted through the settings
                        // store as a future whose callback is attached on the activity.
                        preference.U(networkType);
                        DownloadNetworkSelectionDialogPreference downloadNetworkSelectionDialogPreference = (DownloadNetworkSelectionDialogPreference) obj;
                        ListenableFuture future = downloadNetworkSelectionDialogPreference.profileInteractionLogger.settingsStore.setDownloadNetworkType(networkType);
                        ReelAdsCallbackDispatcher reelAdsCallbackDispatcher = new ReelAdsCallbackDispatcher(1);
                        FutureCallbacks.addCallback(downloadNetworkSelectionDialogPreference.activity, future, reelAdsCallbackDispatcher, FutureCallbacks.DEFAULT_HANDLER);
                        // The string array must be in the same order as supportedNetworkTypes:
                        // which = 1 picks the second network type and the second summary label.
                        preference.setSummary(downloadNetworkSelectionDialogPreference.context.getResources().getStringArray(R.array.v64_offline_download_network_options)[which]);
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            // Cases 6 and 7 both just open the support page.
            case 6:
                ((DownloadNetworkSelectionDialogPreference) this.target).openSupportPage();
                return;
            case 7:
                ((DownloadNetworkSelectionDialogPreference) this.target).openSupportPage();
                return;
            case 8:
                Object veTarget = this.target;
                // Logs a VE type built from a fixed id through the target's logger.
                VeType veType = VeTypeRegistry.createVeType(192411);
                ((DialogVeLogger) veTarget).log(veType);
                return;
            case 9:
                AdLayoutBuilder adLayoutBuilder = (AdLayoutBuilder) this.target;
                // If no track is selected, the click does nothing and the dialog is left as it is.
                ProfileList profileList = ((ProfileListAdapter) adLayoutBuilder.adapter).resolveSelectedTrack();
                boolean isChecked = ((SubtitleDialogView) adLayoutBuilder.helper).footerToggle.isChecked();
                if (profileList != null) {
                    Object obj2 = adLayoutBuilder.host;
                    adLayoutBuilder.setActionEnabled(false);
                    // Extra arguments for the command: whether the legal checkbox was checked, and
                    // the host's tag.
                    HashMap hashMap = new HashMap();
                    hashMap.put("com.google.android.libraries.youtube.innertube.services.flags.legal_checkbox_checked", Boolean.valueOf(isChecked));
                    ProfileDialogHost dialogHost = (ProfileDialogHost) obj2;
                    Object tag = dialogHost.host;
                    hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag);
                    ArgsState argsState = new ArgsState(profileList.payload, null);
                    ProfileDialogController dialogController = (ProfileDialogController) dialogHost.delegate;
                    InteractionLogger navigator = dialogController.navigator;
                    // The interaction is logged before the dispatch-or-confirm choice, so it is
                    // recorded even when a confirmation dialog is shown instead.
                    navigator.logInteraction(argsState, null);
                    // When bit 0 of the summary's size is set and the box is unchecked, a
                    // confirmation is shown: size 3 with the box unchecked confirms, while size 2,
                    // or any size with the box checked, dispatches at once.
                    ProfileHeader profileHeader = profileList.summary;
                    // Without a checked legal box, a confirmation dialog is shown first
                    if (((profileHeader == null ? ProfileHeader.DEFAULT_INSTANCE : profileHeader).size & 1) == 0 || isChecked) {
                        dialogController.dispatchCommand(profileList, hashMap);
                    } else {
                        ProfileHeader profileHeader2 = profileList.summary;
                        if (profileHeader2 == null) {
                            profileHeader2 = ProfileHeader.DEFAULT_INSTANCE;
                        }
                        ClickTracking clickTracking = profileHeader2.stats;
                        if (clickTracking == null) {
                            clickTracking = ClickTracking.DEFAULT_INSTANCE;
                        }
                        // The listener gets the same controller, tracking, selection and argument
                        // map that the direct branch would dispatch with.
                        ConfirmDialogBuilder.create(dialogController.context, clickTracking, dialogController.endpointResolver, navigator, dialogController.clickListener, true, true, new SelectionDialogResultListener(dialogController, clickTracking, profileList, hashMap), tag, null, null, dialogController.commandHandler, false);
                    }
                    // Observers receive TRUE in both branches, whether the command was dispatched
                    // or a confirmation was opened.
                    dialogController.observerList.publish(Boolean.TRUE);
                    return;
                }
                return;
            case 10:
                Activity activity = ((Fragment) this.target).getActivity();
                int settingsFlags = AppSettingsPrompt.flags;
                // Opens the system app-details screen for this app's own package, taken from
                // activity.getPackageName().
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            case 11:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=com.google.vr.vrcore"));
                // Binding the intent to one package sends the view action only to that store app;
                // if it is absent, startActivity throws ActivityNotFoundException, which is logged
                // and swallowed.
                intent2.setPackage("com.android.vending");
                try {
                    ((Context) this.target).startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Log.e(VrCoreInstaller.TAG, "Google Play Services is not installed, unable to download VrCore.");
                    return;
                }
            // Every caseId of 12 or more opens the VR listener settings, using target as the
            // Context.
            default:
                ((Context) this.target).startActivity(new Intent("android.settings.VR_LISTENER_SETTINGS"));
                return;
        }
    }

    public DialogClickHandler(Object obj, int i, byte[] bArr) {
        this.caseId = i;
        this.target = obj;
    }
}
