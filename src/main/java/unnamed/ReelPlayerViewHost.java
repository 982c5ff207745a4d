/*
 * Operations a reel player view host exposes: view model, fullscreen and alpha setters, smart
 * scale state and waste rate, container and playback access, refresh and clear.
 */
package unnamed;

import android.view.ViewGroup;

public interface ReelPlayerViewHost {

	void setViewModel(ReelPlayerViewModel viewModel);

	void setFullscreen(boolean isFullscreen);

	void setSmartScaleWasteRate(double wasteRate);

	ViewGroup getContainerView();

	ReelPlayback getPlaybackState();

	SmartScaleState getSmartScaleState();

	void refreshView();

	void clearPlayerView();

	void setPlayerAlpha(float alpha);
}
