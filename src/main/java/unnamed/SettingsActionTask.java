/*
 * Handles clicks from several settings preferences in one listener class; the integer given at
 * construction picks the action and the type that target is cast to. The actions open a web page
 * or the licenses screen from the about fragment's activity, flush a session controller, launch
 * parent tools for the resolved account, or show a dialog for choosing the download network. Every
 * path reports the click as handled.
 */
package unnamed;

import androidx.preference.Preference;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.libraries.parenttools.youtube.ParentToolsActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.android.libraries.youtube.offline.ui.DownloadNetworkSelectionDialogPreference;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

public final class SettingsActionTask implements Preference.OnPreferenceClickListener {

    public final Object target;
    private final int dispatchId;

    public SettingsActionTask(Object target, int id) {
        this.dispatchId = id;
        this.target = target;
    }

    // Each instance runs one settings action, chosen by dispatchId.
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (dispatchId) {
            case 0: {
                AboutFragmentHolder holder = (AboutFragmentHolder) target;
                // A detached fragment has no activity, so the click then does nothing. The URL
                // comes from a string resource read through that activity.
                Context context = holder.fragment.getActivity();
                if (context != null)
                    CaptionsProcessor.startActivity(context, CustomTabsUtils.createViewIntent(Uri.parse(context.getString(2132019965))));
                break;
            }
            case 1: {
                SessionController controller1 = (SessionController) target;
                controller1.flushPendingActions();
                break;
            }
            case 2: {
                AboutFragmentHolder aboutFragmentHolder = (AboutFragmentHolder) target;
                FragmentActivity activity = aboutFragmentHolder.fragment.getActivity();
                if (activity != null) {
                    // Uses the same detached-fragment guard as case 0, and the explicit intent
                    // opens LicenseMenuActivity.
                    Intent intent = new Intent(activity, LicenseMenuActivity.class);
                    CaptionsProcessor.startActivity(activity, intent);
                }
                break;
            }
            case 3: {
                SettingsHeadersController controller = (SettingsHeadersController) target;
                ExperimentFlags experimentFlags = ((SettingsHeadersController) target).experimentFlags;
                AccountResolver clock = controller.clock;
                ResultSource3 preferenceFactory = controller.preferenceFactory;
                Context context2 = ((SettingsHeadersController) target).fragment.getContext();
                try {
                    // If no account is found, nothing is launched and no error is shown. Failures
                    // of the three caught types are logged at severe level instead of crashing the
                    // click.
                    Account account = clock.findAccount(preferenceFactory.getEmpty());
                    if (account != null) {
                        // Before building the intent, the builder receives the account name, a
                        // device check result for the context, two experiment flag values and the
                        // string dark.
                        pvv parentToolsIntentBuilder = ParentToolsActivity.b(context2);
                        parentToolsIntentBuilder.d = account.name;
                        parentToolsIntentBuilder.b = pvy.b;
                        parentToolsIntentBuilder.m = true;
                        parentToolsIntentBuilder.c = DeviceChecks.forContext(context2);
                        parentToolsIntentBuilder.l = experimentFlags.getBooleanFlagSafe(25, 45751271L, false);
                        parentToolsIntentBuilder.n = experimentFlags.getBooleanFlagSafe(33, 45800990L, false);
                        parentToolsIntentBuilder.e = "dark";
                        Intent parentToolsIntent = parentToolsIntentBuilder.a();
                        CaptionsProcessor.startActivity(context2, parentToolsIntent);
                    }
                } catch (klk | klj | RemoteException e) {
                    SharedHelpers.logDebugWithCause(ParentToolsUtil.LOG.atSevere(), "Couldn't start parent tools!", "com/google/android/apps/youtube/music/settings/utils/ParentToolsUtil", "startParentTools", '4', "ParentToolsUtil.java", e);
                }
                return true;
            }
            default: {
                ImmutableList networkTypes = DownloadNetworkSelectionDialogPreference.b;
                DownloadNetworkSelectionDialogPreference target1 = (DownloadNetworkSelectionDialogPreference) target;
                // indexOf returns -1 when the stored setting is not in the list, and a checked
                // index of -1 leaves no choice preselected in the dialog.
                int checked = networkTypes.indexOf(target1.f.getDownloadNetworkSetting());
                NetworkChoiceClickListener settingsListener = new NetworkChoiceClickListener(this.target, 5);
                // When field e is true the AppCompat dialog is used; otherwise the platform
                // AlertDialog shows the same title, items and buttons. The two differ only in the
                // dispatch ids of the negative-button listener (6 or 7) and of the dismiss
                // listener (2 or 3). Item picks use dispatch 5 in both.
                if (target1.e) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(target1.c);
                    builder.setTitle(2132017921);
                    builder.setSingleChoiceItems(2130903055, checked, settingsListener);
                    builder.setNegativeButton(2132017920, new NetworkChoiceClickListener(this.target, 6));
                    builder.setPositiveButton(2132017613, new DialogDismissListener(2));
                    builder.create().show();
                } else {
                    new AlertDialog.Builder(target1.c).setTitle(2132017921).setSingleChoiceItems(2130903055, checked, settingsListener).setNegativeButton(2132017920, new NetworkChoiceClickListener(this.target, 7)).setPositiveButton(2132017613, new DialogDismissListener(3)).create().show();
                }
            }
        }
        return true;
    }
}
