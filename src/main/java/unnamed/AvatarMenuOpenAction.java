/*
 * Opens the avatar menu dialog on a click, after the base class debounces clicks with an interval
 * of 500.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.avatarmenu.AvatarActionProvider;

public final class AvatarMenuOpenAction extends DebouncedClickListener {
    final AvatarActionProvider provider;

    public AvatarMenuOpenAction(AvatarActionProvider provider, DebounceScheduler scheduler) {
        super(500L, scheduler);
        this.provider = provider;
    }

    @Override
    public final void onDebouncedClick() {
        AvatarActionProvider avatarProvider = this.provider;
        // Runs queued fragment transactions first, so the dialog is added only after pending
        // changes on the same manager.
        avatarProvider.fragmentManager.executePendingTransactions();
        new AvatarMenuFragment().show(avatarProvider.fragmentManager, null);
    }
}
