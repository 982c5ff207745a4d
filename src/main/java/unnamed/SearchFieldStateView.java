/*
 * Drives a search field's voice-input look through the ButtonStateController calls, using a
 * leading icon, a Lottie animation, a trailing icon and the EditText hint. Listening and
 * processing show and play the animation, then call applyIdleStyle; idle, error and failure hide
 * it, then call restoreStyle. disable takes one path or the other depending on hintEnabled. When
 * hintEnabled is false, both style helpers do nothing. savedHint holds the hint text removed
 * during animation so that it can be put back, and setHint updates it in every state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class SearchFieldStateView implements ButtonStateController {
    /**
     * State codes: 1 idle, error or failure; 2 listening; 3 processing; 4 disabled.
     */
    private int state;

    private ImageView leadingIcon;

    private LottieAnimationView animationView;

    private ImageView trailingIcon;

    private EditText editText;

    private CharSequence savedHint;
    private final int idleIconRes;
    private final int activeIconRes;
    private final boolean hintEnabled;
    /**
     * Tints are resolved once, from theme attributes of the construction context.
     */
    private final ColorStateList iconTint;
    private final ColorStateList trailingTint;
    private final ColorStateList activeIconTint;

    public SearchFieldStateView(Context context, ImageView leadingIcon, LottieAnimationView animationView, ImageView trailingIcon, EditText editText, int idleIconRes, int activeIconRes, boolean hintEnabled) {
        super();
        this.state = 1;
        this.leadingIcon = leadingIcon;
        this.animationView = animationView;
        this.trailingIcon = trailingIcon;
        this.editText = editText;
        this.idleIconRes = idleIconRes;
        this.activeIconRes = activeIconRes;
        this.hintEnabled = hintEnabled;
        this.iconTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, R.attr.ytIconInactive));
        this.trailingTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, R.attr.ytOverlayButtonPrimary));
        this.activeIconTint = ColorStateList.valueOf(CommonUtils3.getColorAttr(context, R.attr.ytIconActiveOther));
    }

    /**
     * With hintEnabled, it captures the current hint into savedHint if none is saved yet and the
     * hint is non-empty. It then clears the hint, sets the idle icon with the inactive tint and
     * tints the trailing icon. An idleIconRes of 0 leaves the leading icon unchanged.
     */
    private final void applyIdleStyle() {
        if(hintEnabled) {
            EditText et = editText;
            if(et != null) {
                if(savedHint == null) {
                    CharSequence currentHint = et.getHint();
                    // An empty hint is not saved, so a hint that an earlier call already cleared
                    // cannot overwrite the saved text with "".
                    if(currentHint != null && currentHint.length() > 0) {
                        savedHint = currentHint;
                    }
                }

                editText.setHint("");
            }

            ImageView lead = leadingIcon;
            if(lead != null && idleIconRes != 0) {
                lead.setImageResource(idleIconRes);
                leadingIcon.setImageTintList(iconTint);
            }

            ImageView trail = trailingIcon;
            if(trail != null) {
                trail.setImageTintList(trailingTint);
            }
        }
    }

    /**
     * With hintEnabled, it puts back savedHint if one is set, sets the active icon and tint
     * (skipped when activeIconRes is 0), then hides the trailing icon and clears its tint.
     */
    private final void restoreStyle() {
        if(hintEnabled) {
            EditText et = editText;
            if(et != null) {
                CharSequence hint = savedHint;
                if(hint != null) {
                    editText.setHint(hint);
                }
            }

            ImageView lead = leadingIcon;
            if(lead != null && activeIconRes != 0) {
                lead.setImageResource(activeIconRes);
                leadingIcon.setImageTintList(activeIconTint);
            }

            ImageView trail = trailingIcon;
            if(trail != null) {
                trail.setVisibility(View.GONE);
                trailingIcon.setImageTintList(null);
            }
        }
    }

    /**
     * Stops the animation, then drops the views and the saved hint; later calls skip all view
     * updates through their null checks.
     */
    @Override
    public final void reset() {
        LottieAnimationView lv = animationView;
        if(lv != null) {
            lv.cancelAnimation();
        }

        leadingIcon = null;
        animationView = null;
        trailingIcon = null;
        editText = null;
        savedHint = null;
    }

    @Override
    public final void setTitleRes(int resId) {
        // After reset, editText is null and the call is skipped entirely, so savedHint is not
        // updated either.
        EditText et = editText;
        if(et != null) {
            String hint = editText.getContext().getString(resId);
            setHint(hint);
        }
    }

    @Override
    public final void setHint(CharSequence text) {
        // savedHint is replaced even when the hint is not shown at the moment, so restoreStyle
        // later shows the newest text. For example, with hintEnabled, setHint("A") while listening
        // leaves the field's hint empty, and showIdle then displays "A".
        savedHint = text;
        // The hint is written directly only while idle, or while disabled with hintEnabled; a null
        // text is shown as an empty hint.
        if(state == 1 || (hintEnabled && state == 4)) {
            EditText target = editText;
            if(target != null) {
                if(text == null) {
                    text = "";
                }

                editText.setHint(text);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void setProgress(int p) {
    }

    @Override
    public final void showListening() {
        state = 2;
        ImageView lead = leadingIcon;
        if(lead != null) {
            leadingIcon.setEnabled(true);
        }

        ImageView trail = trailingIcon;
        if(trail != null) {
            trailingIcon.setVisibility(View.VISIBLE);
        }

        LottieAnimationView lv = animationView;
        if(lv != null) {
            animationView.setSpeed(1.0f);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        }

        applyIdleStyle();
    }

    @Override
    public final void showIdle() {
        state = 1;
        ImageView lead = leadingIcon;
        if(lead != null) {
            leadingIcon.setEnabled(true);
        }

        LottieAnimationView lv = animationView;
        if(lv != null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }

        ImageView trail = trailingIcon;
        if(trail != null) {
            trailingIcon.setVisibility(View.GONE);
        }

        restoreStyle();
    }

    @Override
    public final void showError() {
        // Error looks the same as idle, including state 1.
        this.showIdle();
    }

    @Override
    public final void disable() {
        // With hintEnabled, a disabled field looks idle except that its leading icon is disabled.
        // Without it, the animation plays at 5x speed with the trailing icon shown.
        state = 4;
        ImageView lead = leadingIcon;
        if(lead != null) {
            leadingIcon.setEnabled(false);
        }

        if(hintEnabled) {
            LottieAnimationView lv = animationView;
            if(lv != null) {
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
            }

            ImageView trail = trailingIcon;
            if(trail != null) {
                trailingIcon.setVisibility(View.GONE);
            }

            restoreStyle();
        } else {
            ImageView trail = trailingIcon;
            if(trail != null) {
                trailingIcon.setVisibility(View.VISIBLE);
            }

            LottieAnimationView lv = animationView;
            if(lv != null) {
                animationView.setSpeed(5.0f);
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            }

            applyIdleStyle();
        }
    }

    @Override
    public final void showProcessing() {
        state = 3;
        ImageView lead = leadingIcon;
        if(lead != null) {
            leadingIcon.setEnabled(true);
        }

        ImageView trail = trailingIcon;
        if(trail != null) {
            trailingIcon.setVisibility(View.VISIBLE);
        }

        LottieAnimationView lv = animationView;
        if(lv != null) {
            animationView.setSpeed(1.0f);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        }

        applyIdleStyle();
    }

    @Override
    public final void showFailure() {
        // Repeats showIdle's steps inline.
        state = 1;
        ImageView lead = leadingIcon;
        if(lead != null) {
            leadingIcon.setEnabled(true);
        }

        LottieAnimationView lv = animationView;
        if(lv != null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }

        ImageView trail = trailingIcon;
        if(trail != null) {
            trailingIcon.setVisibility(View.GONE);
        }

        restoreStyle();
    }
    @Override
    public final int getState() {
        return state;
    }
}
