/*
 * A like/dislike control inflates its own layout in the constructor, then picks images for three
 * child views once inflation finishes. The choice is a two-level tree: featureFlags.j() decides
 * whether the button and icon are resized and the background image replaced, and likeState.p()
 * then picks one of two drawable pairs, giving four combinations in all. In each combination the
 * icon gets an image drawable and the button gets a start-side compound drawable. Any child view
 * the layout lacks is skipped through null checks.
 */
package com.google.android.apps.youtube.music.watchpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import unnamed.LikeButtonConfig;
import unnamed.BaseLikeDislikeView;
import unnamed.FeatureFlags;

public final class MusicLikeDislikeButton extends BaseLikeDislikeView {
    private ImageView backgroundView;
    public YouTubeButton likeButton;
    public TouchImageView iconView;
    /**
     * Must be non-null by the time onFinishInflate runs, since it calls p() without a null check.
     */
    public LikeButtonConfig likeState;
    /**
     * Must be non-null by the time onFinishInflate runs, since it calls j() without a null check.
     */
    public FeatureFlags featureFlags;

    public MusicLikeDislikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views to this control, so the
        // findViewById calls below search within it.
        LayoutInflater.from(context).inflate(2131624628, this);
    }

    // Applies the height and horizontal padding only when the current height differs.
    private static final void setHeightWithPadding(View view, int height, int padding) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.height != height) {
                // Top and bottom padding are reset to zero; only the left and right sides take the
                // given value.
                view.setPadding(padding, 0, padding, 0);
                layoutParams.height = height;
                // Reassigning the params makes the view request a new layout; changing the height
                // field alone would not.
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Stays null if the layout has no view with this id, which is why it is checked before
        // use.
        this.backgroundView = findViewById(2131428983);
        this.likeButton = (YouTubeButton) findViewById(2131428977);
        this.iconView = (TouchImageView) findViewById(2131428294);
        if (this.featureFlags.j()) {
            // Pixel sizes come from dimension resources, so the same code scales with screen
            // density.
            int height = this.getResources().getDimensionPixelSize(2131168606);
            int padding = this.getResources().getDimensionPixelSize(2131168607);
            MusicLikeDislikeButton.setHeightWithPadding(this.likeButton, height, padding);
            MusicLikeDislikeButton.setHeightWithPadding(this.iconView, height, padding);
            if (this.backgroundView != null) {
                this.backgroundView.setImageDrawable(this.getContext().getDrawable(2131231816));
            }
            // Inside this branch p() picks one of two drawable pairs; the branch below repeats the
            // same pairing with different resources.
            boolean useVariant = this.likeState.p();
            TouchImageView view = this.iconView;
            if (useVariant) {
                if (view != null) {
                    this.iconView.setImageDrawable(this.getContext().getDrawable(2131233676));
                }
                YouTubeButton button = this.likeButton;
                if (button == null) return;
                // The drawable goes in the start slot: left of the text in left-to-right layouts,
                // right of it in right-to-left ones.
                this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(this.getContext().getDrawable(2131233680), null, null, null);
                return;
            }
            if (view != null) {
                this.iconView.setImageDrawable(this.getContext().getDrawable(2131233678));
            }
            YouTubeButton button = this.likeButton;
            if (button == null) return;
            this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(this.getContext().getDrawable(2131233682), null, null, null);
            return;
        }
        // Without j(), the height, padding and background image keep their inflated values.
        boolean useVariant = this.likeState.p();
        TouchImageView view = this.iconView;
        if (useVariant) {
            if (view != null) {
                this.iconView.setImageDrawable(this.getContext().getDrawable(2131233675));
            }
            YouTubeButton button = this.likeButton;
            if (button == null) return;
            this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(this.getContext().getDrawable(2131233679), null, null, null);
            return;
        }
        if (view != null) {
            this.iconView.setImageDrawable(this.getContext().getDrawable(2131233677));
        }
        YouTubeButton button = this.likeButton;
        if (button == null) return;
        this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(this.getContext().getDrawable(2131233681), null, null, null);
    }
}
