/*
 * Opens dialog fragments for commands carrying a DialogNavigationCommand extension. execute reads
 * the extension's endpoint and picks a fragment by the endpoint's payload case number. Each chosen
 * fragment goes through showDialogFragment, which adds the serialized command to the fragment's
 * arguments and adds the fragment in a transaction. Cases it does not handle are passed unchanged
 * to the ConfirmDialogHandler superclass.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DialogNavigationCommandResolver extends ConfirmDialogHandler {
    /**
     * Supplies the support FragmentManager for every dialog this class shows.
     */
    private final FragmentActivity activity;

    public DialogNavigationCommandResolver(FragmentActivity hostActivity, OverlayController overlayController, CommandRouter2 commandRouter, LayersInteractionLogger layersInteractionLogger, OfflineManager offlineManager) {
        super(hostActivity, overlayController, commandRouter, layersInteractionLogger, offlineManager);
        hostActivity.getClass();
        this.activity = hostActivity;
    }

    /**
     * Existing arguments are extended rather than replaced, so keys the caller already set, such
     * as the renderer bytes, survive next to navigation_endpoint.
     */
    private final void showDialogFragment(CommandProto command, DialogFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putByteArray("navigation_endpoint", command.toByteArray());
        fragment.setArguments(arguments);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Container id 0 adds the fragment without placing it in any layout view, which lets a
        // DialogFragment show itself as a dialog; the tag lets it be found later by
        // findFragmentByTag.
        backStackRecord.add(0, fragment, "DialogFragmentFromNavigation");
        // commitAllowingStateLoss avoids an IllegalStateException when the activity has already
        // saved its state, at the cost that the transaction may be lost if the activity is later
        // restored.
        backStackRecord.commitAllowingStateLoss();
    }

    /**
     * Returns false, so this handler declares itself synchronous.
     */
    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(DialogNavigationCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull);
        // An absent extension yields the default DialogNavigationCommand, and a null endpoint
        // falls back to the default payload, so no null reaches the switch.
        NavigationPayload navigationPayload = ((DialogNavigationCommand) (protoMessage == null ? checkNotNull.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull, protoMessage))).endpoint;
        if (navigationPayload == null) {
            navigationPayload = NavigationPayload.DEFAULT_INSTANCE;
        }
        switch (navigationPayload.caseNumber) {
            case 127046814:
                InterstitialRenderer protoBase = (InterstitialRenderer) navigationPayload.payload;
                // getClass() throws NullPointerException if the payload is null, before any
                // fragment is created.
                protoBase.getClass();
                UnlimitedFamilyProfileInterstitialFragment unlimitedFamilyProfileInterstitialFragment = new UnlimitedFamilyProfileInterstitialFragment();
                Bundle bundle = new Bundle();
                // The renderer travels as serialized bytes under its own key; showDialogFragment
                // then adds the command bytes to this same bundle.
                bundle.putByteArray("UnlimitedFamilyProfileInterstitialRenderer", protoBase.toByteArray());
                unlimitedFamilyProfileInterstitialFragment.setArguments(bundle);
                showDialogFragment(command, unlimitedFamilyProfileInterstitialFragment);
                return;
            case 127387931:
                AudioTrack3 audioTrack3Endpoint = (AudioTrack3) navigationPayload.payload;
                // AdFeatureFlags builds the fragment for this payload; any arguments it sets are
                // kept by showDialogFragment.
                DialogFragment adFeatureFlags = AdFeatureFlags.createFragment(audioTrack3Endpoint);
                showDialogFragment(command, adFeatureFlags);
                return;
            default:
                // Any other case number is handed to the superclass with the original command and
                // map.
                super.execute(command, map);
                return;
        }
    }
}
