/*
 * Closes the multiselect bottom sheet if it is shown, and resets related state. Unlike the base
 * handler, it reports itself as asynchronous.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;

public final class MusicDismissMultiselectMenuCommandResolver extends CommandHandler3 {
    private final NetworkCacheHelper activity;
    private final MenuActionCallbacks navigator;
    private final DownloadManager downloadManager;

    public MusicDismissMultiselectMenuCommandResolver(NetworkCacheHelper activity, MenuActionCallbacks navigator, DownloadManager downloadManager) {
        this.activity = activity;
        this.navigator = navigator;
        this.downloadManager = downloadManager;
    }

    @Override
    public final void prepare(CommandProto command) {
        // The fragment is looked up by tag on every call. When it is absent, the navigator reset
        // and the listener notification still run.
        DialogFragment dialogFragment = (DialogFragment) ((FragmentActivity) this.activity.delegate).getSupportFragmentManager().findFragmentByTag("MUSIC_MULTISELECT_MENU_BOTTOM_SHEET_FRAGMENT_TAG");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this.navigator.reset();
        this.downloadManager.notifyListeners();
    }

    @Override
    public final boolean isAsync() {
        return true;
    }
}
