/*
 * Draws a bitmap into a square area with rounded corners, cropped around its center so it fills
 * the area without distortion, and draws a placeholder color when no bitmap is set. The
 * constructor reads the corner radius and placeholder color once. onSizeChanged computes the
 * drawing bounds and, if a bitmap is present, builds the shader through updateShader; onDraw then
 * fills the rounded rectangle with one of the two paints. Callers that assign the public bitmap
 * field must call updateShader themselves, and clearBitmap resets both the field and the shader.
 */
package com.google.android.libraries.user.profile.photopicker.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ImageProvider;
import unnamed.ImageCache2;
import unnamed.BooleanFlag;
import unnamed.SquareImageViewAttrs;
import unnamed.SquareImageViewOutline;

/**
 * View that draws a bitmap cropped from the center into a square with rounded corners, or a
 * solid-color placeholder when no bitmap is set.
 */
public class SquareImageView extends View {

    private int viewHeight;
    private int viewWidth;
    private int cornerRadius;

    /**
     * Public so callers can assign it directly; updateShader dereferences it, so it must be
     * non-null whenever that method runs with a non-zero size.
     */
    public Bitmap bitmap;
    /**
     * Stays null until the first onSizeChanged, so onDraw draws nothing before layout.
     */
    private RectF bounds;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareImageView(Context context) {
        this(context, null);
        // Padding is applied only on this one-argument path; the attribute-based constructors keep
        // whatever padding the layout supplies.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.square_image_view_padding);
        setPadding(padding, padding, padding, padding);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SquareImageViewOutline(this, this);

        TypedArray typedArray = context.obtainStyledAttributes(new int[] {R.attr.medialayer_default_placeholder_color});
        try {
            placeholderPaint.setColor(typedArray.getColor(0, 0));
        } finally {
            typedArray.recycle();
        }
        cornerRadius = context.getResources().getDimensionPixelSize(
            R.dimen.square_image_view_default_corner_radius);

        ImageCache2 imageCache = ImageProvider.INSTANCE.images;
        Object cachedFlag = ImageCache2.cache.get(2);
        // The flag object is taken from the static cache when present and otherwise built by the
        // factory. Only when it reports true does a styled attribute override the corner radius,
        // with the dimension default kept as the fallback.
        if (((BooleanFlag) (cachedFlag == null
                ? ImageCache2.factory.getBooleanFlag(2, "45350711", false)
                : cachedFlag)).get(null)) {
            TypedArray roundedStyledAttributes =
                context.getTheme().obtainStyledAttributes(attrs, SquareImageViewAttrs.STYLEABLE, 0, 0);
            try {
                cornerRadius =
                    roundedStyledAttributes.getDimensionPixelSize(
                        0, cornerRadius);
            } finally {
                roundedStyledAttributes.recycle();
            }
        }
    }

    public final void clearBitmap() {
        bitmap = null;
        bitmapPaint.setShader(null);
        invalidate();
    }

    public final void updateShader() {
        if (viewWidth == 0 || viewHeight == 0) {
            // Postpone updating the shader until we get a non-0 size in onSizeChanged
            return;
        }
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Example: a 200x100 view gives viewScale 2 and a 400x400 bitmap gives imageScale 1. The
        // crop keeps width 400 and height 400/2 = 200, so dy is 200. The shader shifts up by 100
        // and scales by 0.5 on both axes, mapping the centered 400x200 band onto the view.
        float viewScale = 1f * viewWidth / viewHeight;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float imageScale = imageWidth / imageHeight;
        float scaledImageWidth = imageScale > viewScale ? imageHeight * viewScale : imageWidth;
        float scaledImageHeight = imageScale < viewScale ? imageWidth / viewScale : imageHeight;
        float dx = imageWidth - scaledImageWidth;
        float dy = imageHeight - scaledImageHeight;
        Matrix matrix = new Matrix();
        // Translation runs before scaling, so the offset is in bitmap pixels and centers the crop
        // before it is stretched to the view size.
        matrix.postTranslate(-dx / 2, -dy / 2);
        matrix.postScale(viewWidth / scaledImageWidth, viewHeight / scaledImageHeight);
        shader.setLocalMatrix(matrix);
        bitmapPaint.setShader(shader);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (bounds != null) {
            if (bitmap != null) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bitmapPaint);
            } else {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, placeholderPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the measured height follow the width,
        // which keeps the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - getPaddingRight();
        viewHeight = h - getPaddingBottom();
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), viewWidth, viewHeight);
        if (bitmap != null) {
            updateShader();
        }
    }
}
