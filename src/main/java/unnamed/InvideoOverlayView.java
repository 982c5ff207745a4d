/*
 * Overlay shown over video that presents an image thumbnail, a compact content box and an expanded
 * action box with title, subtitle and close button, and moves between them with fade, slide and
 * action-in animations. The constructor inflates the layout, finds the child views, computes the
 * margins and registers this view as click and animation listener, then calls reset so the overlay
 * starts hidden. setExpanded switches between the content box and the action box, onAnimationEnd
 * hides whichever box an animation has finished moving out, and updateVisibility hides the whole
 * overlay once no part is showing. Clicks go to the InvideoProgrammingOverlayPresenter reached
 * through listener, and they update that presenter's marker state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class InvideoOverlayView extends OverlayViewBase implements View.OnClickListener, Animation.AnimationListener {
    protected final TextView titleView;
    public final ImageView thumbnailView;
    public final View contentContainer;
    private final ImageButton closeButton;
    public final Animation slideOutAnimation;
    private final Animation contentInAnimation;
    public final Animation fadeOutAnimation;
    private final ImageView contentThumbnailView;
    public final View actionContainer;
    private final ImageView actionThumbnailView;
    private final View contentPlaceholder;
    protected final TextView subtitleView;
    /**
     * Used only while hidden is true: the sum of two dimension resources and the constructor's n,
     * passed to applyMargins as its horizontal value.
     */
    private final int horizontalMargin;
    private final int verticalMargin;
    public final Animation fadeInAnimation;
    public final Animation slideInAnimation;
    private final Animation actionInAnimation;
    /**
     * Null until other code sets it; while it is null, onClick ignores every click.
     */
    public OverlayCallbacks listener;
    /**
     * When true, updateMargins offsets both boxes by the stored margins and may hide their
     * thumbnails; reset sets it back to false.
     */
    public boolean hidden;
    /**
     * When true, updateVisibility hides the overlay even if a child part is VISIBLE.
     */
    public boolean visible;

    public InvideoOverlayView(final Context context, final int n) {
        super(context);
        this.listener = null;
        final Resources resources = context.getResources();
        this.fadeInAnimation = AnimationUtils.loadAnimation(context, 2130772016);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(context, 2130772019);
        // actionInAnimation and contentInAnimation load the same resource as separate instances,
        // and so do slideOutAnimation and slideInAnimation, so onAnimationEnd can tell them apart
        // by identity.
        final int n2 = 2130772029;
        this.actionInAnimation = AnimationUtils.loadAnimation(context, n2);
        final int n3 = 2130772030;
        this.slideOutAnimation = AnimationUtils.loadAnimation(context, n3);
        this.contentInAnimation = AnimationUtils.loadAnimation(context, n2);
        this.slideInAnimation = AnimationUtils.loadAnimation(context, n3);
        // Both fades share one duration read from an integer resource, which replaces the duration
        // set in their animation resources.
        final long n4 = resources.getInteger(2131492911);
        this.fadeInAnimation.setDuration(n4);
        this.fadeOutAnimation.setDuration(n4);
        LayoutInflater.from(context).inflate(2131624332, (ViewGroup)this);
        this.thumbnailView = (ImageView)this.findViewById(2131427793);
        this.contentContainer = this.findViewById(2131429861);
        this.contentThumbnailView = (ImageView)this.contentContainer.findViewById(2131429870);
        this.contentPlaceholder = this.contentContainer.findViewById(2131429863);
        this.actionContainer = this.findViewById(2131429874);
        this.actionThumbnailView = (ImageView)this.actionContainer.findViewById(2131429875);
        this.titleView = (TextView)this.actionContainer.findViewById(2131429876);
        this.subtitleView = (TextView)this.actionContainer.findViewById(2131429872);
        this.closeButton = (ImageButton)this.actionContainer.findViewById(2131429873);
        // n adds a pixel amount given by the caller on top of the two dimension resources.
        this.horizontalMargin = resources.getDimensionPixelSize(2131165382) + resources.getDimensionPixelSize(2131166843) + n;
        this.verticalMargin = resources.getDimensionPixelOffset(2131165383);
        final View actionContainer = this.actionContainer;
        final View contentContainer = this.contentContainer;
        // One PlaybackController2 is shared by the swipe-dismiss touch listeners on both boxes.
        final PlaybackController2 playbackController2 = new PlaybackController2(this);
        actionContainer.setOnTouchListener(new SwipeDismissTouchListener(actionContainer, playbackController2));
        contentContainer.setOnTouchListener(new SwipeDismissTouchListener(contentContainer, playbackController2));
        // Only the fade-out, slide-out, slide-in and action-in animations report here; fade-in and
        // content-in end without a callback.
        this.fadeOutAnimation.setAnimationListener((Animation.AnimationListener)this);
        this.slideOutAnimation.setAnimationListener((Animation.AnimationListener)this);
        this.slideInAnimation.setAnimationListener((Animation.AnimationListener)this);
        this.actionInAnimation.setAnimationListener((Animation.AnimationListener)this);
        this.contentContainer.setOnClickListener((View.OnClickListener)this);
        this.actionContainer.setOnClickListener((View.OnClickListener)this);
        this.closeButton.setOnClickListener((View.OnClickListener)this);
        // reset runs last because it touches every child view looked up above.
        this.reset();
    }

    /**
     * Compares by identity, so only the Animation instance paired with that view sets it GONE.
     */
    private static void hideIfAnimationMatches(final Animation animation, final Animation animation2, final View view) {
        if (animation == animation2) {
            view.setVisibility(8);
        }
    }

    /**
     * Walks the whole subtree depth-first, so no nested child keeps a running animation after the
     * overlay is hidden.
     */
    private final void clearChildAnimations(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            final View child = viewGroup.getChildAt(i);
            child.clearAnimation();
            if (child instanceof ViewGroup) {
                this.clearChildAnimations((ViewGroup)child);
            }
        }
    }

    /**
     * The vertical value n2 goes into the MarginDecoration with index 0 and the horizontal value n
     * into index 1; both are handed to CommonUtils3.updateLayoutParamsIfPresent with
     * MarginLayoutParams as the expected type.
     */
    private static final void applyMargins(final View view, final int n, final int n2) {
        final Decoration[] decorations = { new MarginDecoration(n2, 0), new MarginDecoration(n, 1) };
        CommonUtils3.updateLayoutParamsIfPresent(view, new DecorationList(decorations), ViewGroup.MarginLayoutParams.class);
    }

    @Override
    public final ViewGroup.LayoutParams createOverlayLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    /**
     * Sets every part GONE and empty but leaves the placeholder VISIBLE. It clears hidden but not
     * visible. Because hidden is then false, the final updateMargins call sets both thumbnail
     * views back to VISIBLE with null bitmaps.
     */
    public final void reset() {
        this.hidden = false;
        this.setVisibility(8);
        this.thumbnailView.setVisibility(8);
        this.thumbnailView.setImageBitmap((Bitmap)null);
        this.contentContainer.setVisibility(8);
        this.contentPlaceholder.setVisibility(0);
        this.contentThumbnailView.setImageBitmap((Bitmap)null);
        this.contentThumbnailView.setVisibility(8);
        this.actionContainer.setVisibility(8);
        this.titleView.setText((CharSequence)null);
        this.subtitleView.setText((CharSequence)null);
        this.actionThumbnailView.setImageBitmap((Bitmap)null);
        this.actionThumbnailView.setVisibility(8);
        this.updateMargins();
    }

    /**
     * A null bitmap sets both thumbnail copies GONE and any other bitmap shows them; the content
     * thumbnail's width is then set from a dimension resource when it has layout params.
     */
    public final void setThumbnail(final Bitmap imageBitmap) {
        this.actionThumbnailView.setImageBitmap(imageBitmap);
        final ImageView actionThumbnailView = this.actionThumbnailView;
        int visibility;
        if (imageBitmap == null) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        actionThumbnailView.setVisibility(visibility);
        this.contentThumbnailView.setImageBitmap(imageBitmap);
        this.contentThumbnailView.setVisibility(visibility);
        final ViewGroup.LayoutParams layoutParams = this.contentThumbnailView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = this.getResources().getDimensionPixelSize(2131165388);
        }
    }

    /**
     * b selects expanded (the action box) or collapsed (the content box), and b2 asks for
     * animation. Expanding shows the action box. Collapsing while the action box is VISIBLE shows
     * the content box, then either slides the action box out, when animating and the overlay
     * itself is VISIBLE, or hides it at once. Collapsing otherwise shows the content box and plays
     * contentInAnimation if b2 is true.
     */
    public final void setExpanded(final boolean b, final boolean b2) {
        if (b) {
            this.contentPlaceholder.setVisibility(8);
            this.actionContainer.setVisibility(0);
            if (b2) {
                // When actionInAnimation ends, onAnimationEnd sets the content box GONE, so the
                // content box stays on screen until then.
                this.actionContainer.startAnimation(this.actionInAnimation);
            }
        }
        else if (this.actionContainer.getVisibility() == 0) {
            this.contentContainer.setVisibility(0);
            if (b2 && this.getVisibility() == 0) {
                this.contentPlaceholder.setVisibility(8);
                // The action box stays VISIBLE until slideOutAnimation ends; onAnimationEnd then
                // hides it and brings the placeholder back.
                this.actionContainer.startAnimation(this.slideOutAnimation);
            }
            else {
                this.actionContainer.setVisibility(8);
                this.contentPlaceholder.setVisibility(0);
            }
        }
        else {
            this.contentPlaceholder.setVisibility(0);
            this.contentContainer.setVisibility(0);
            if (b2) {
                this.contentContainer.startAnimation(this.contentInAnimation);
            }
        }
        // Runs last so that the overlay's own visibility matches the boxes just set.
        this.updateVisibility();
    }

    /**
     * While hidden, both boxes get the stored margins and both thumbnails are set GONE unless a
     * boolean resource allows them. When not hidden, the margins are 0 and both thumbnails are set
     * VISIBLE.
     */
    public final void updateMargins() {
        int n;
        if (this.hidden) {
            n = this.horizontalMargin;
        }
        else {
            n = 0;
        }
        final int n2 = this.hidden ? this.verticalMargin : 0;
        InvideoOverlayView.applyMargins(this.contentContainer, n, n2);
        InvideoOverlayView.applyMargins(this.actionContainer, n, n2);
        int visibility;
        if (this.hidden && !this.getResources().getBoolean(2131034114)) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        this.actionThumbnailView.setVisibility(visibility);
        this.contentThumbnailView.setVisibility(visibility);
    }

    /**
     * Returns true and shows the overlay only when at least one of the thumbnail, the action box
     * or the content box is VISIBLE and visible is false. For example, with all three GONE it
     * returns false, sets the overlay GONE and clears every child animation.
     */
    public final boolean updateVisibility() {
        boolean b = false;
        if ((this.thumbnailView.getVisibility() == 0 || this.actionContainer.getVisibility() == 0 || this.contentContainer.getVisibility() == 0) && !this.visible) {
            b = true;
        }
        // b ^ true is !b, so this sets GONE when b is false and VISIBLE when b is true.
        this.setVisibility(b ^ true ? 8 : 0);
        if (!b) {
            this.clearChildAnimations((ViewGroup)this);
        }
        return b;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // When fade-out ends, the overlay is set GONE and leftover child animations are cleared.
        if (animation == this.fadeOutAnimation) {
            this.setVisibility(8);
            this.clearChildAnimations((ViewGroup)this);
        }
        hideIfAnimationMatches(animation, this.slideInAnimation, this.contentContainer);
        hideIfAnimationMatches(animation, this.slideOutAnimation, this.actionContainer);
        hideIfAnimationMatches(animation, this.actionInAnimation, this.contentContainer);
        // After slide-out the placeholder is shown again, undoing the GONE that setExpanded set
        // before starting the slide.
        if (animation == this.slideOutAnimation) {
            this.contentPlaceholder.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onClick(final View view) {
        // Each branch casts listener.presenter to InvideoProgrammingOverlayPresenter and acts on
        // its current marker or index.
        if (this.listener != null) {
            if (view == this.actionContainer) {
                final InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter)this.listener.presenter;
                final TaskRecord currentMarker = presenter.currentMarker;
                // A command is routed only when there is a current marker with bit 0x40 set in its
                // flags; a null command falls back to CommandProto.DEFAULT_INSTANCE.
                if (currentMarker != null && (currentMarker.flags & 0x40) != 0x0) {
                    final CommandRouter2 eventBus = presenter.eventBus;
                    final CommandProto h = currentMarker.command;
                    CommandProto command = h;
                    if (h == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    eventBus.route(command, null);
                }
            }
            else if (view == this.contentContainer) {
                final InvideoProgrammingOverlayPresenter presenter2 = (InvideoProgrammingOverlayPresenter)this.listener.presenter;
                final boolean[] markerEnabledFlags = presenter2.markerEnabledFlags;
                // A tap on the content box while the presenter is showing marks the current index
                // in markerEnabledFlags, then calls show(true, true, 0).
                if (presenter2.isShowing && markerEnabledFlags != null) {
                    markerEnabledFlags[presenter2.currentIndex] = true;
                    presenter2.show(true, true, 0);
                }
            }
            else if (view == this.closeButton) {
                final InvideoProgrammingOverlayPresenter presenter3 = (InvideoProgrammingOverlayPresenter)this.listener.presenter;
                final boolean[] markerShownFlags = presenter3.markerShownFlags;
                final int currentIndex = presenter3.currentIndex;
                // A tap on the close button marks the index as shown only when it is non-negative,
                // then sends the marker's closeData, hides with animation and schedules
                // showRunnable 500 ms later.
                if (currentIndex >= 0 && markerShownFlags != null) {
                    markerShownFlags[currentIndex] = true;
                }
                final TaskRecord currentMarker2 = presenter3.currentMarker;
                if (currentMarker2 != null) {
                    presenter3.sessionParams.send(currentMarker2.closeData);
                }
                presenter3.hide(true);
                presenter3.handler.postDelayed(presenter3.showRunnable, 500L);
            }
        }
    }
}
