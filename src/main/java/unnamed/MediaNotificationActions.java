/*
 * Notification action source whose answers switch on caseId. Case 0 checks whether the provided
 * object, as a ClickListener, is connected. Any other value checks whether it, as an
 * AdOverlayPresenter2, has state 1. When the check holds, the wrapped action is overridden: the
 * title string becomes "noop" and isPlaying and isCancelable return false. The resources become
 * the clear icon and the disconnect announcement for case 0, and 0 otherwise. When the check
 * fails, everything comes from the wrapped NotificationAction2.
 */
package unnamed;
import kotlin.collections.SetsKt;
import com.google.common.base.Optional;

import java.util.Set;
import javax.inject.Provider;

public final class MediaNotificationActions implements NotificationActionSource
{
	private final int caseId;
	private final NotificationAction2 action;
	/**
	 * Queried afresh on every check, so each getter reflects the provider's current object. That
	 * object must be a ClickListener for case 0 and an AdOverlayPresenter2 otherwise, or the cast
	 * fails.
	 */
	private final Provider stateProvider;

	public MediaNotificationActions(NotificationAction2 action, Provider stateProvider, int caseId)
	{
		this.caseId = caseId;
		this.action = action;
		this.stateProvider = stateProvider;
	}

	private boolean isConnected()
	{
		return ((ClickListener)stateProvider.get()).isConnected();
	}

	private boolean isPlaybackActive()
	{
		return ((AdOverlayPresenter2)this.stateProvider.get()).state == 1;
	}
	
	@Override
	public final int getIconRes() {
		// Example: caseId 3 with presenter state 1 returns 0, while state 2 returns the wrapped
		// action's icon.
		if(caseId != 0)
		{
			if(isPlaybackActive()) return 0;
			return action.getIconResId();
		}
		if(isConnected()) return R.drawable.quantum_ic_clear_white_24;
		return action.getIconResId();
	}
	
	@Override
	public final int getTitleRes() {
		if(caseId != 0)
		{
			if(isPlaybackActive()) return 0;
			return action.getTitleResId();
		}
		if(isConnected()) return R.string.mdx_remote_disconnect_button_announcement;
		return action.getTitleResId();
	}
	
	@Override
	public final void onShown() {}

	@Override
	public final void onHidden() {}
	
	@Override
	public final void onUpdated(AdController controller) {}
	
	/**
	 * Absent for every caseId.
	 */
	@Override
	public final Optional getExtras() {
		if(caseId != 0) return Optional.absent();
		return Optional.absent();
	}
	
	@Override
	public final String getTitle()
	{
		if(caseId != 0)
		{		
			if(isPlaybackActive()) return "noop";
			return action.getActionName();
		}
		if(isConnected()) return "noop";
		return action.getActionName();
	}

	@Override
	public final boolean isPlaying() {
		boolean playing = true;
		if(caseId != 0)
		{
			if(isPlaybackActive()) playing = false;
		}
		else if(isConnected()) playing = false;
		return playing;
	}
	
	@Override
	public final boolean isCancelable() {
		if(caseId != 0) return !isPlaybackActive();
		return !isConnected();
	}
	
	/**
	 * The same four controller notification action strings are returned whatever the caseId.
	 */
	@Override
	public final Set getActions() {
		if(caseId != 0) return SetsKt.setOf("com.google.android.libraries.youtube.player.action.controller_notification_retry", "com.google.android.libraries.youtube.player.action.controller_notification_replay", "com.google.android.libraries.youtube.player.action.controller_notification_pause", "com.google.android.libraries.youtube.player.action.controller_notification_play");
		return SetsKt.setOf("com.google.android.libraries.youtube.player.action.controller_notification_retry", "com.google.android.libraries.youtube.player.action.controller_notification_replay", "com.google.android.libraries.youtube.player.action.controller_notification_pause", "com.google.android.libraries.youtube.player.action.controller_notification_play"); 
	}
	
	@Override
	public final boolean handleAction(String intent)
	{
		if(caseId != 0)
		{
			// Both branches let IndexingUtil.removeIfMatches decide the result from this source
			// and the intent string.
			return IndexingUtil.removeIfMatches(this, intent);
		}
		return IndexingUtil.removeIfMatches(this, intent);
	}
}
