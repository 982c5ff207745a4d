/*
 * Draws an animated white stroke that travels along a path over a rounded dark background, as a
 * loading hint inside a chip. A ValueAnimator that calls onAnimationUpdate sets the start and end
 * distances of the visible segment from the pathMeasure length, then invalidates. onDraw cuts that
 * segment out of pathMeasure into a reused Path and strokes it. pathMeasure and animator are
 * public and not set here, so the stroke appears only after a caller assigns pathMeasure.
 */
package com.google.android.apps.youtube.music.ui.components.chipcloud;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import java.util.concurrent.Executor;

import unnamed.ChipLoadingIndicatorView;

public class ChipCloudChipLoadingIndicator extends ChipLoadingIndicatorView implements ValueAnimator.AnimatorUpdateListener {
    public final Path path;
    public PathMeasure pathMeasure;
    public final Paint paint;
    private float segmentStart;
    private float segmentEnd;
    public Executor executor;
    public final Interpolator interpolator;
    private final Path segmentPath;
    public ValueAnimator animator;

    public ChipCloudChipLoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        int cornerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_corner_radius);
        // Fills the parent's width and wraps its content height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        GradientDrawable background = new GradientDrawable();
        background.setColor(getContext().getResources().getColor(R.color.yt_black1));
        background.setCornerRadius(cornerRadius);
        setBackground(background);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the color -1 below is opaque white, stroked 4 pixels
        // wide.
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-1);
        paint.setStrokeWidth(4.0F);
        path = new Path();
        segmentPath = new Path();
        interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        // With animated value v and path length L, the segment ends at v*L and is (0.5 - |v -
        // 0.5|)*L long, so it grows to half the path at v = 0.5 and shrinks to nothing at both
        // ends. For L = 200, v = 0.25 gives the span 0 to 50 and v = 0.75 gives 100 to 150.
        // pathMeasure is read unchecked here, so it must be set before the animator runs.
        segmentEnd = animatedValue * this.pathMeasure.getLength();
        segmentStart = segmentEnd - (0.5F - Math.abs(animatedValue + -0.5F)) * this.pathMeasure.getLength();
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.pathMeasure != null) {
            // One Path is reused and reset each frame instead of allocating during draw; true
            // makes the segment begin with a moveTo.
            Path path = this.segmentPath;
            path.reset();
            this.pathMeasure.getSegment(this.segmentStart, this.segmentEnd, path, true);
            canvas.drawPath(path, this.paint);
        }

    }

    public ChipCloudChipLoadingIndicator(Context context) {
        this(context, null);
    }
}
