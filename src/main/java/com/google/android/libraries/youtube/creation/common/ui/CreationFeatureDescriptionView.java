/*
 * Description panel whose title, body and action text views come from an inflated layout, and
 * which can fade itself out when touched. A dismiss-on-touch attribute turns this on. A touch
 * while the panel is visible and the animating flag is set cancels the animation last started
 * through startAnimation and starts a 300 ms fade. startAnimation records each animation it
 * starts, so the next touch can cancel it.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import dagger.hilt.EntryPoints;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.YouTubeFontAttributesBuilder;
import unnamed.YouTubeFontAttributes;
import unnamed.Preconditions;
import unnamed.AnimationEndListener;
import unnamed.OptionalViewProvider;
import unnamed.ColorAttrs;

public final class CreationFeatureDescriptionView extends LinearLayout {
    public final YouTubeTextView actionView;
    public final YouTubeTextView titleView;
    public final YouTubeTextView bodyView;
    /**
     * Read from XML attribute index 0 with default false; without attributes it stays false.
     */
    boolean dismissOnTouch;
    /**
     * onTouchEvent dismisses the panel only while this is true.
     */
    public boolean animating;
    public Animation animation;

    static {
        YouTubeFontAttributes.createWithRoleAndSize(2, 3);
        YouTubeFontAttributes.createWithRoleAndSize(2, 2);
        YouTubeFontAttributesBuilder builder = YouTubeFontAttributes.newBuilder();
        builder.fontRole = 3;
        builder.fontSize = 4;
        builder.fontWeight = 2;
        builder.build();
    }

    public CreationFeatureDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OptionalViewProvider holder = null;
        View.inflate(context, 2131624138, this);
        this.titleView = (YouTubeTextView) findViewById(R.id.creation_feature_description_title);
        this.bodyView = (YouTubeTextView) findViewById(R.id.creation_feature_description_body);
        this.actionView = (YouTubeTextView) findViewById(R.id.creation_feature_description_action);
        if (attrs != null) {
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, ColorAttrs.CreationFeatureDescriptionView, 0, 0);
            try {
                this.dismissOnTouch = styledAttributes.getBoolean(0, false);
            } finally {
                // Recycled in finally, so the typed array is released even when reading throws.
                styledAttributes.recycle();
            }
        }
        // The entry point lookup is skipped in edit mode, and a lookup that throws
        // IllegalStateException leaves holder null.
        if (!isInEditMode()) {
            context.getClass();
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                try {
                    holder = (OptionalViewProvider) EntryPoints.get(appContext, OptionalViewProvider.class);
                } catch (IllegalStateException e) {
                    holder = null;
                }
            }
            if (holder != null) {
                holder.getOptionalView().isPresent();
            }
        }
    }

    public final void attachAnimationListener(Animation fadeOutAnimation) {
        fadeOutAnimation.setAnimationListener(new AnimationEndListener(this, 7));
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Returns false on every path, so the touch is never consumed and later events of the same
        // gesture are not delivered here.
        if (!this.dismissOnTouch || getVisibility() != 0 || !this.animating) {
            return false;
        }
        // Fades from fully opaque to fully transparent over 300 ms.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        attachAnimationListener(fadeOutAnimation);
        Animation current = this.animation;
        // Cancels any animation started earlier through startAnimation before the fade replaces
        // it.
        if (current != null) {
            current.cancel();
        }
        startAnimation(fadeOutAnimation);
        return false;
    }

    public final void startAnimation(Animation animation) {
        super.startAnimation(animation);
        // Records the animation after starting it, the fade included, so a later touch can cancel
        // it.
        this.animation = animation;
    }
}
