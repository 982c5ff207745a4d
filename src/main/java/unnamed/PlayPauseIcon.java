/*
 * Drives one ImageView that shows a play, pause or fallback icon for a player state. setView is
 * called from the constructor and picks resource ids, builds the static toggle icons and, in
 * animated mode, the transition drawables. patch_jamLocalIcon compares each incoming ControlsState
 * with the last one drawn, then either sets a static drawable or starts a transition animation.
 * The JamPlayerState.Icon methods send external models and play/pause flags through that same
 * rendering path and expose the view.
 */
package unnamed;

import com.google.common.base.Optional;
import android.content.Context;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.landadex.extension.music.patches.jam.JamPlayerState;

public final class PlayPauseIcon implements JamPlayerState.Icon {
    private final Context context;
    /**
     * Null when the constructor receives an absent Optional; the default resource ids are then
     * used even if alternate icons were requested.
     */
    private final SpanSizeProvider experimentFlags;
    private final boolean animated;
    private final boolean animateTransitions;
    private ImageView imageView;
    private Drawable placeholderDrawable;
    private ToggleIcon playingIcon;
    private ToggleIcon pausedIcon;
    private Drawable playDrawable, pauseDrawable;
    private AnimatedVectorDrawableCompat toPlayAnimation, toPauseAnimation;
    /**
     * The last state actually drawn. It changes only when a redraw happens, so the choice of
     * transition is based on the previously displayed state.
     */
    private ControlsState lastModel;
    private final boolean useAlternateIcons;
    
    public PlayPauseIcon(ImageView imageView, Context context, boolean animated, boolean animateTransitions) {
        // Delegates with no experiment flags and the standard icons.
        this(imageView, context, Optional.absent(), animated, animateTransitions, false);
    }
    
    public PlayPauseIcon(ImageView imageView, Context context, Optional experiments, boolean animated, boolean animateTransitions, boolean useAlternateIcons) {
        super();
        this.context = context;
        this.animated = animated;
        this.animateTransitions = animateTransitions;
        this.useAlternateIcons = useAlternateIcons;
        this.experimentFlags = (SpanSizeProvider) experiments.orNull();
        this.setView(imageView);
    }
    
    /**
     * Must run before patch_jamLocalIcon, which throws if the view or either toggle icon is
     * missing. When useAlternateIcons is set but experimentFlags is null, the static icons fall
     * back to the defaults while the animated drawables below still use the alternate ids.
     */
    public void setView(ImageView imageView) {
        if (imageView == null) {
            throw new NullPointerException();
        }
        this.imageView = imageView;
        int resId, pausedIconResId;
        if (this.useAlternateIcons && experimentFlags != null) {
            resId = this.experimentFlags.getSpanSize(IconType.PLAYING_ICON);
        } else {
            resId = this.animated ? 2131232197 : 2131232196;
        }
        if (this.useAlternateIcons && experimentFlags != null) {
            pausedIconResId = this.experimentFlags.getSpanSize(IconType.PAUSED_ICON);
        } else {
            pausedIconResId = 2131232202;
        }
        playingIcon = new ToggleIcon(this.imageView, 2131232203, resId);
        pausedIcon = new ToggleIcon(this.imageView, 2131232198, pausedIconResId);
        // Transition drawables are built only in animated mode; in static mode they stay null and
        // the render path never reaches them.
        if (this.animated) {
            Context context = this.context;
            int playResId = this.useAlternateIcons ? 2131232205 : 2131232204;
            int pauseResId = this.useAlternateIcons ? 2131232200 : 2131232199;
            toPlayAnimation = AnimatedVectorDrawableCompat.create(context, playResId);
            toPauseAnimation = AnimatedVectorDrawableCompat.create(context, pauseResId);
            playDrawable = context.getDrawable(playResId);
            pauseDrawable = context.getDrawable(pauseResId);
        }
    }

    public void patch_jamLocalIcon(ControlsState m) {
        if (imageView == null || pausedIcon == null || playingIcon == null) {
            throw new NullPointerException();
        }
        final Drawable d = imageView.getDrawable();
        // Only videoState is compared. Example: last drawn PLAYING, new model PLAYING, drawable
        // visible, so nothing is redrawn and lastModel is kept. If the drawable were null or
        // hidden, the icon would be redrawn.
        boolean modelsMatch = lastModel != null && m != null && m.videoState == lastModel.videoState;
        boolean interruptedTransition = d == null || !d.isVisible();
        // A null model is ignored completely.
        if (m != null && (!modelsMatch || interruptedTransition)) {
            if (m.videoState == VideoState.PAUSED) {
                imageView.setContentDescription(context.getText(2132017294));
                // An animation is used only when the state flips directly from PLAYING to PAUSED;
                // a first render, or an arrival from any other state, shows a static icon.
                if (lastModel == null || lastModel.videoState != VideoState.PLAYING) {
                    if (animated) {
                        imageView.setImageDrawable(playDrawable);
                    } else {
                        pausedIcon.showPlaceholder();
                    }
                } else if (animated) {
                    imageView.setImageDrawable(toPauseAnimation);
                    // With animateTransitions set, the animation starts only if it is not already
                    // running, so repeated renders don't restart it; without it, the animation is
                    // restarted on every qualifying render.
                    if (animateTransitions) {
                        if (toPauseAnimation != null && !toPauseAnimation.isRunning()) {
                            toPauseAnimation.start();
                        }
                    } else {
                        toPauseAnimation.start();
                    }
                } else {
                    pausedIcon.showAnimation();
                }
            } else if (m.videoState == VideoState.PLAYING) {
                imageView.setContentDescription(context.getText(2132017292));
                if (lastModel == null || lastModel.videoState != VideoState.PAUSED) {
                    if (animated) {
                        imageView.setImageDrawable(pauseDrawable);
                    } else {
                        playingIcon.showPlaceholder();
                    }
                } else if (animated) {
                    imageView.setImageDrawable(toPlayAnimation);
                    if (animateTransitions) {
                        if (toPlayAnimation != null && !toPlayAnimation.isRunning()) {
                            toPlayAnimation.start();
                        }
                    } else {
                        toPlayAnimation.start();
                    }
                } else {
                    playingIcon.showAnimation();
                }
            } else {
                // Any state other than PAUSED or PLAYING shows a placeholder drawable, loaded on
                // first use and then cached.
                imageView.setContentDescription(context.getText(2132017333));
                if (placeholderDrawable == null) {
                    placeholderDrawable = context.getDrawable(2131232210);
                }
                imageView.setImageDrawable(placeholderDrawable);
            }
            lastModel = m;
        }
    }

    public void setModel(ControlsState m) {
        // The model passes through JamPlayerState.model with this icon before rendering; the
        // result must be a ControlsState or the cast fails.
        patch_jamLocalIcon((ControlsState) JamPlayerState.model(this, m));
    }

    @Override
    public final void patch_jamRender(Object model) {
        patch_jamLocalIcon((ControlsState) model);
    }

    @Override
    public final Object patch_jamState(boolean playing) {
        // true maps to PLAYING and false to PAUSED; the returned state can be fed back through
        // patch_jamRender.
        VideoState state = playing ? VideoState.PLAYING : VideoState.PAUSED;
        return new ControlsState(state, false);
    }

    @Override
    public final View patch_jamView() {
        return imageView;
    }
}
