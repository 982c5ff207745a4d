/*
 * Controls a voice-input panel found inside one root view: a sound-level meter, primary and
 * secondary floating action buttons, an image with a spin animation and a progress bar. Each show*
 * or disable call stores a state code (1 idle or error, 2 listening, 3 processing, 4 disabled),
 * and applyState then redraws the parts for that code. showFailure and the title, hint and
 * configuration calls do nothing. setProgress writes straight into the meter's soundLevel field.
 * reset drops every view reference, after which applyState's null checks skip all view work.
 */
package unnamed;
import com.google.android.material.internal.VisibilityAwareImageButton;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.apps.youtube.music.voice.views.BitmapSoundLevelsView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VoiceInputViewController implements ButtonStateController {
    private int state = 1;
    private View rootView;
    private BitmapSoundLevelsView soundLevelsView;
    private FloatingActionButton primaryFab;
    private FloatingActionButton secondaryFab;
    public ImageView imageView;
    private ProgressBar progressBar;
    private Animation spinAnimation;

    public VoiceInputViewController(Context context, View root, int primaryFabIcon, int secondaryFabIcon)
    {
        this.rootView = root;
        // Any of these lookups can return null when the root has no view with that id; every later
        // use null-checks the field.
        this.soundLevelsView = (BitmapSoundLevelsView)root.findViewById(R.id.bitmap_sound_levels_view);
        this.primaryFab = root.findViewById(R.id.primary_fab);
        this.secondaryFab = root.findViewById(R.id.secondary_fab);

        if (this.primaryFab != null) {
            this.primaryFab.setImageResource(primaryFabIcon);
        }

        if (this.secondaryFab != null) {
            this.secondaryFab.setImageResource(secondaryFabIcon);
        }

        this.imageView = root.findViewById(R.id.image_view);
        this.progressBar = root.findViewById(R.id.progress_bar);

        int size = context.getResources().getDimensionPixelSize(R.dimen.yt_assistant_spinner_size);
        int thickness = context.getResources().getDimensionPixelSize(R.dimen.yt_assistant_spinner_thickness);
        int color = CommonUtils3.getColorAttr(context, R.attr.ytOverlayButtonSecondary);
        // The spinner drawable is sized from two dimensions and drawn in a single theme colour.
        IndeterminateDrawable indeterminateDrawable = new IndeterminateDrawable(size, thickness, new int[] { color });
        if (this.progressBar != null) {
            this.progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        this.spinAnimation = AnimationUtils.loadAnimation(context, 2130772053);
        Animation animation = this.spinAnimation;
        if (animation != null) {
            animation.setAnimationListener(new AnimationEndListener(this, 5));
        }

    }

    private static final void fadeIn(View view, int durationMs) {
        // Alpha is set to 0 first, so the fade always starts from transparent, even when the view
        // was fully visible or partway through another fade.
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(durationMs).start();
    }

    @Override
    public final void reset() {
        Animation animation = this.spinAnimation;
        if (animation != null) {
            // The listener is detached before cancelling, so the cancel cannot call back into this
            // controller while it is being torn down.
            animation.setAnimationListener(null);
            animation.cancel();
        }

        this.soundLevelsView = null;
        this.primaryFab = null;
        this.secondaryFab = null;
        this.imageView = null;
        this.spinAnimation = null;
        this.progressBar = null;
        this.rootView = null;
    }

    @Override
    public final void setTitleRes(int resId) {
    }

    @Override
    public final void setHint(CharSequence hint) {
    }

    final void applyState() {
        switch (this.state) {
            // Idle: the meter and image are hidden, the spin is stopped and rewound, and the
            // progress bar is removed. The primary button is hidden, and the secondary button is
            // shown at full opacity with any running fade cancelled, so a fade-out left over from
            // processing cannot leave it transparent. The root is enabled.
            case 1: {
                BitmapSoundLevelsView soundLevels = this.soundLevelsView;
                if (soundLevels != null) {
                    soundLevels.setEnabled(false);
                    soundLevels.setVisibility(View.GONE);
                }

                ImageView iv = this.imageView;
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }

                Animation spin = this.spinAnimation;
                if (spin != null) {
                    spin.cancel();
                    spin.reset();
                }

                ProgressBar spinnerBar = this.progressBar;
                if (spinnerBar != null) {
                    spinnerBar.setVisibility(View.GONE);
                }

                VisibilityAwareImageButton primary = this.primaryFab;
                if (primary != null) {
                    primary.internalSetVisibility(4, true);
                }

                VisibilityAwareImageButton secondary = this.secondaryFab;
                if (secondary != null) {
                    secondary.internalSetVisibility(View.VISIBLE, true);
                    secondary.animate().cancel();
                    secondary.setAlpha(1.0F);
                }

                View root = this.rootView;
                if (root != null) {
                    root.setEnabled(true);
                }
                break;
            }
            // Processing: the primary button fades in while the secondary fades out over the same
            // 536 ms, so the two buttons cross-fade. The secondary button stays VISIBLE at alpha 0
            // afterwards.
            case 3: {
                VisibilityAwareImageButton secondary = this.secondaryFab;
                if (secondary != null) {
                    secondary.internalSetVisibility(View.VISIBLE, true);
                }

                BitmapSoundLevelsView soundLevels = this.soundLevelsView;
                if (soundLevels != null) {
                    soundLevels.setEnabled(true);
                    soundLevels.setVisibility(View.VISIBLE);
                }

                ImageView iv = this.imageView;
                if (iv != null) {
                    iv.setVisibility(View.VISIBLE);
                }

                // This runs after the image is made visible, because startSpinner skips an
                // INVISIBLE image, which is how the idle and disabled states leave it.
                startSpinner();
                FloatingActionButton animatedPrimary = this.primaryFab;
                if (animatedPrimary != null) {
                    animatedPrimary.internalSetVisibility(View.VISIBLE, true);
                    fadeIn(animatedPrimary, 536);
                }

                FloatingActionButton animatedSecondary = this.secondaryFab;
                if (animatedSecondary != null) {
                    animatedSecondary.setAlpha(1.0F);
                    animatedSecondary.animate().alpha(0.0F).setDuration(536).start();
                }

                View root = this.rootView;
                if (root != null) {
                    root.setEnabled(true);
                }
                break;
            }
            case 0: {
                throw null;
            }
            // Disabled: both buttons are hidden, and the meter and image are made invisible rather
            // than removed. The spin is stopped, the progress bar is the only part shown, and the
            // root view is disabled.
            case 4: {
                VisibilityAwareImageButton primary = this.primaryFab;
                if (primary != null) {
                    primary.internalSetVisibility(4, true);
                }

                VisibilityAwareImageButton secondary = this.secondaryFab;
                if (secondary != null) {
                    secondary.internalSetVisibility(4, true);
                }

                BitmapSoundLevelsView soundLevels = this.soundLevelsView;
                if (soundLevels != null) {
                    soundLevels.setEnabled(false);
                    soundLevels.setVisibility(View.INVISIBLE);
                }

                ImageView iv = this.imageView;
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }

                Animation spin = this.spinAnimation;
                if (spin != null) {
                    spin.cancel();
                    spin.reset();
                }

                ProgressBar spinnerBar = this.progressBar;
                if (spinnerBar != null) {
                    spinnerBar.setVisibility(View.VISIBLE);
                }

                View root = this.rootView;
                if (root != null) {
                    root.setEnabled(false);
                }
                break;
            }
            // Listening: like processing, except that the primary button is left as it was, the
            // meter and the secondary button fade in over 218 ms, and the root's enabled flag is
            // not touched.
            case 2: {
                VisibilityAwareImageButton secondary = this.secondaryFab;
                if (secondary != null) {
                    secondary.internalSetVisibility(View.VISIBLE, true);
                }

                BitmapSoundLevelsView soundLevels = this.soundLevelsView;
                if (soundLevels != null) {
                    soundLevels.setEnabled(true);
                    soundLevels.setVisibility(View.VISIBLE);
                }

                ImageView iv = this.imageView;
                if (iv != null) {
                    iv.setVisibility(View.VISIBLE);
                }

                startSpinner();
                BitmapSoundLevelsView animatedSoundLevels = this.soundLevelsView;
                if (animatedSoundLevels != null) {
                    fadeIn(animatedSoundLevels, 218); 
                }

                FloatingActionButton animatedSecondary = this.secondaryFab;
                if (animatedSecondary != null) {
                    fadeIn(animatedSecondary, 218); 
                }
            }
        }
    }

    @Override
    public final void showListening() {
        this.state = 2;
        this.applyState();
    }

    @Override
    public final void showIdle() {
        this.state = 1;
        this.applyState();
    }

    @Override
    public final void showError() {
        // Error is drawn exactly as idle, including state 1.
        this.state = 1;
        this.applyState();
    }

    @Override
    public final void disable() {
        this.state = 4;
        this.applyState();
    }

    @Override
    public final void showProcessing() {
        this.state = 3;
        this.applyState();
    }

    /**
     * Leaves both the state and the views unchanged.
     */
    @Override
    public final void showFailure() {
    }

    /**
     * Values over 100 fail the check. Any other value, including a negative one, is written
     * directly to the meter's field; after reset, nothing is written.
     */
    @Override
    public final void setProgress(int value) {
        Preconditions.checkArgument(value <= 100);
        BitmapSoundLevelsView soundLevels = this.soundLevelsView;
        if (soundLevels != null) {
            Preconditions.checkArgument(value <= 100);
            soundLevels.soundLevel = value;
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    /**
     * Attaches the spin to the image and starts it only when the image exists and is not
     * INVISIBLE; an image that is VISIBLE or GONE passes the check.
     */
    public final void startSpinner() {
        ImageView iv = this.imageView;
        if (iv != null && iv.getVisibility() != View.INVISIBLE) {
            Animation anim = this.spinAnimation;
            if (anim != null) {
                iv.setAnimation(anim);
                anim.start();
            }

        }
    }
    @Override
    public final int getState() {
        return state;
    }
}
