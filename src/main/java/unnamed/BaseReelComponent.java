/*
 * Base for reel components: subclasses supply the view, command binding, event handling and
 * release, while this class keeps the renderer reference and attachment flag and gives empty
 * resume and dismiss hooks.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public abstract class BaseReelComponent implements ReelComponent {

	public ReelRenderer reelController;
	public boolean isAttached = false;

	public ReelWatchPageConfig createDefaultOptions()
	{
		return ReelWatchPageConfig.builder().build();
	}

	public abstract View getView();

	public abstract void bindCommand(CommandProto command);

	// Not supported by default; always throws.
	public void setMuted(boolean value)
	{
		throw new NullPointerException();
	}

	public void onResume()
	{
	}

	public abstract void onEvent(ReelEvent event);

	public abstract void release();

	@Override
	public final void onDismiss()
	{
	}

	/**
	 * The Optional is empty until reelController has been assigned.
	 */
	public final Optional getController()
	{
		return Optional.ofNullable(this.reelController);
	}
}
