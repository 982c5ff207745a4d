/*
 * Hosts the player's video view and, when an experiment flag is on, sizes it between two
 * aspect-ratio fits according to expandProgress. While the view is attached and the flag is on, it
 * subscribes to the watch-while layout's state stream on playbackSource; the subscription is
 * cleared on detach. onMeasure measures the video view to the inside fit at progress 0, the
 * covering fit at progress 1, and a linear blend of the two in between. Touch events are never
 * consumed.
 */
package com.google.android.apps.youtube.music.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import unnamed.ConsumerAdapter;
import unnamed.ConsumerAdapter5;
import unnamed.ExperimentFlags;
import unnamed.FailureHandler3;
import unnamed.HiltMusicPlayerView;
import unnamed.PlayerDockState;
import unnamed.Player;
import dagger.Lazy;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import dagger.Lazy;

public final class MusicPlayerView
		extends HiltMusicPlayerView {


	public Lazy watchWhileLayoutProvider;
	public Lazy experimentsProvider;
	public Scheduler playbackSource;
	/**
	 * Holds the subscription made in onAttachedToWindow. clear() disposes it but leaves the
	 * container usable for the next attach.
	 */
	private final CompositeDisposable subscriptions;
	/**
	 * Read by onMeasure: 0 selects the inside fit, 1 the covering fit, and any other value blends
	 * the two.
	 */
	public float expandProgress;
	public PlayerDockState panelState;

	public MusicPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.subscriptions = new CompositeDisposable();
		this.expandProgress = 0.0f;


		this.panelState = PlayerDockState.DISMISSED;

		this.setFocusable(false);

	}

	public MusicPlayerView(Context context) {
		this(context, null);
	}

	// Linear interpolation between start and end.
	private static int lerp(int start, int end, float fraction) {
		// The cast truncates toward zero, so lerp(888, 1000, 0.5) gives 944.
		int value = (int) (start + (end - start) * fraction);
		return value;
	}

	// Scales the content's aspect ratio to fit inside the container, or to cover it when fitWidth is set.
	private static Size computeFitSize(int containerWidth, int containerHeight, int contentWidth,
	                                   int contentHeight, boolean fitWidth) {
		Size size;
		// If any dimension is zero or negative, the container size is returned unchanged.
		if (containerWidth > 0 && containerHeight > 0 && contentWidth > 0
				&& contentHeight > 0) {
			double resultRatio = (double) containerHeight / (double) containerWidth;
			double targetRatio = (double) contentHeight / (double) contentWidth;
			boolean fitToWidth = false;
			// Example: a 1000x500 container (ratio 0.5) and 16x9 content (0.5625). With fitWidth
			// false, the result is 888x500, which fits inside. With fitWidth true, it is 1000x562,
			// which covers the container.
			if (fitWidth ? resultRatio > targetRatio : resultRatio < targetRatio
			) {
				fitToWidth = true;
			}
			double scale;
			if (fitToWidth && targetRatio > 0.0D) {
				scale = (double) containerHeight / targetRatio;
				size = new Size(
						(int) scale,
						containerHeight
				);
			} else {
				scale = (double) containerWidth * targetRatio;
				size = new Size(containerWidth, (int) scale);
			}
		} else {
			size = new Size(containerWidth, containerHeight);
		}

		return size;
	}

	private final boolean isLayoutEnabled() {
		return ((ExperimentFlags) experimentsProvider.get())
				.getBooleanFlagSafe(81, 45746502L, false);
	}

	/**
	 * Returns false for every event, so this view never takes a touch stream.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	protected final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isLayoutEnabled()) {
			// Layout state is delivered on playbackSource to ConsumerAdapter5, and errors go to
			// FailureHandler3.
			subscriptions.add((((WatchWhileLayout) watchWhileLayoutProvider.get()).stateObservable()
					.observeOn(this.playbackSource))
					.subscribe(new ConsumerAdapter5(this, 14), new FailureHandler3(14)));
		}
	}

	@Override
	protected final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		subscriptions.clear();
	}

	@Override
	protected final void onMeasure(int measureSpecWidth, int measureSpecHeight) {
		super.onMeasure(measureSpecWidth, measureSpecHeight);
		View panel = this.videoView;
		Player player = this.player;
		// When the flag is off or there is no video view, child sizing is skipped and only the
		// super measurement stands.
		if (isLayoutEnabled() && panel != null) {
			int measuredWidth = this.getMeasuredWidth();
			int measuredHeight = this.getMeasuredHeight();
			int videoWidth = player.getVideoWidth();
			int videoHeight = player.getVideoHeight();
			float progress = this.expandProgress;
			Size fillSize = computeFitSize(measuredWidth, measuredHeight, videoWidth,
					videoHeight, false);
			// Progress 0 and 1 skip the blend; only values in between are interpolated per axis.
			if (progress != 0.0F) {
				Size fitSize = computeFitSize(measuredWidth, measuredHeight,
						videoWidth, videoHeight, true);
				if (progress == 1.0F) {
					fillSize = fitSize;
				} else {
					fillSize = new Size(lerp(fillSize.getWidth(), fitSize.getWidth(), progress),
							lerp(fillSize.getHeight(), fitSize.getHeight(), progress));
				}
			}

			// The computed width and height are handed to the video view with the same fixed mode
			// on both axes.
			panel.measure(MeasureSpec.makeMeasureSpec(fillSize.getWidth(), 1073741824),
					MeasureSpec.makeMeasureSpec(fillSize.getHeight(), 1073741824));
		}
	}
}
