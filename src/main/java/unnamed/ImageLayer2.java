/*
 * Shows one image drawable inside a paint unit's bounds, applying ImageView-style scale types,
 * padding, alpha and layout direction, and coordinates the asynchronous loaders that fetch that
 * drawable. startLoad posts an ImageLoadTask to CriticalImageThreadFactory.EXECUTOR, and results
 * come back through setDrawableFor, which moves to the main thread before applyLoaded installs the
 * drawable via setDrawableInternal and updateDrawableBounds. Loaders that are replaced are parked
 * in pendingLoaders and later released by cancelOtherLoaders or close. transferFrom lets this
 * layer adopt a detached layer's loader or placeholder instead of loading again. Many branches
 * depend on bytes read at fixed offsets from FlagServices.b().address, and the generation counter
 * is incremented at several hand-off points.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;

/**
 * Implements Drawable.Callback so the installed drawable's redraw and scheduling requests reach
 * this layer and its owner.
 */
public final class ImageLayer2 extends BasePaintUnit implements Drawable.Callback {
    /**
     * Last value passed to s. setDrawableInternal applies it to each newly installed drawable, and
     * 1.0 leaves that drawable's own alpha untouched.
     */
    private float alpha;
    /**
     * Together with request, this forms a deferred load that i and e start once both are non-null.
     * startLoad clears it so the same load is not started twice.
     */
    private volatile Context appContext;
    /**
     * Application context tied to the current loader. releaseLoader needs it, and when it is null,
     * loaders are dropped from the list without being released.
     */
    public Context context;
    private final Transform2 transform;
    /**
     * Reused for the computed scale matrix. Under the MATRIX scale type it is drawn directly, but
     * only when it is not the identity.
     */
    private Matrix imageMatrix;
    public final ExtensionHolder9 extensionHolder;
    /**
     * Loaders replaced by a newer one, each marked destroyed by addLoader, waiting for
     * cancelOtherLoaders or close to release them.
     */
    private List pendingLoaders;
    /**
     * Image source of a deferred loader whose drawable is currently shown. hasSameKey compares
     * against it.
     */
    private volatile ImageSource pendingKey;
    public volatile ImageRequest request;
    /**
     * Request that the shown drawable or current loader belongs to. It outlives close, so
     * getCurrentRequest and another layer's transferFrom can still compare against it.
     */
    volatile ImageRequest fallbackRequest;
    /**
     * Layer size recorded when a request was adopted. needsReload compares it with the target
     * size.
     */
    public volatile Size loadedSize;
    public volatile Drawable drawable;
    public Drawable placeholderDrawable;
    /**
     * Guarded by this. Non-null means a load is in flight, or a loader still owns the shown image.
     */
    public ImageRequestTarget currentLoader;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public ImageView.ScaleType scaleType;
    public ImageView.ScaleType placeholderScaleType;
    public final float density;
    public final ElementsLogger2 spec;
    public final ElementsServices services;
    private int layoutDirection;
    /**
     * Set by close and cleared by startLoad and transferFrom. While it is set, setDrawable,
     * applyLoaded and setDrawableFor do nothing.
     */
    final AtomicBoolean released;
    public final AtomicInteger generation;
    /**
     * Scratch rectangles for setRectToRect, kept as fields so each bounds update avoids allocating
     * them.
     */
    private final RectF srcRect;
    private final RectF dstRect;
    public final ElementsHandle elementsHandle;
    /**
     * Pixel shift used only by the CENTER scale type. e adds it to the layer's left and top before
     * drawing.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Matrix concatenated onto the canvas in e. Null means the drawable is drawn with its bounds
     * alone.
     */
    private Matrix drawMatrix;

    public ImageLayer2(ElementsLogger2 imageSpec, ExtensionHolder9 extensionHolder, boolean usePaint, boolean clipToBounds, ElementsServices context) {
        super(usePaint, clipToBounds);
        this.alpha = 1.0f;
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        this.srcRect = new RectF();
        this.dstRect = new RectF();
        this.transform = new Transform2(0, 0);
        this.placeholderScaleType = ImageView.ScaleType.FIT_XY;
        this.released = new AtomicBoolean(false);
        this.generation = new AtomicInteger();
        this.spec = imageSpec;
        this.extensionHolder = extensionHolder;
        this.density = context.getDensity();
        this.services = context;
        // The scheduler supplier may be absent, and then elementsHandle stays null.
        Supplier supplier = context.getScheduler();
        this.elementsHandle = supplier != null ? (ElementsHandle) supplier.get() : null;
    }

    private final void setDrawableInternal(Drawable drawable, ImageView.ScaleType scaleType) {
        Drawable old = this.drawable;
        // The old drawable is stopped and detached only when it differs by equals. Installing the
        // same drawable again keeps its callback.
        if (old != null && !old.equals(drawable)) {
            if (old instanceof Animatable) {
                ((Animatable) old).stop();
            }
            old.setCallback(null);
        }
        this.drawable = drawable;
        this.scaleType = scaleType;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setLayoutDirection(this.layoutDirection);
            float f = this.alpha;
            if (f < 1.0f) {
                // Converts alpha to the 0–255 range, for example 0.5 becomes 127. It is applied
                // only below 1, so a new drawable keeps its own alpha otherwise.
                drawable.setAlpha((int) (f * 255.0f));
            }
            // Animatable drawables start only while no loader is current, as reported by
            // isLoading.
            if (!isLoading() && (drawable instanceof Animatable)) {
                Animatable animatable = (Animatable) drawable;
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            }
        }
        // Bounds are recomputed before invalidate so the next draw uses the new drawable's
        // geometry.
        updateDrawableBounds();
        invalidate();
    }

    /**
     * Removes every parked loader except keep while holding the lock, then releases them outside
     * the lock. With keep null, all parked loaders go.
     */
    private final void cancelOtherLoaders(ImageRequestTarget keep) {
        Context context;
        List list = null;
        synchronized (this) {
            List loaders = this.pendingLoaders;
            if (loaders == null || loaders.isEmpty()) {
                return;
            }
            context = this.context;
            int i = loaders.size() - 1;
            // Walking backwards lets remove(i) shift only entries that have already been visited.
            while (i >= 0) {
                ImageRequestTarget currentLoader = (ImageRequestTarget) loaders.get(i);
                if (currentLoader != keep) {
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(currentLoader);
                    loaders.remove(i);
                }
                i--;
            }
        }
        // Without a context, the removed loaders are dropped from the list but never released.
        if (list == null || context == null) {
            return;
        }
        int n = list.size();
        for (int i2 = 0; i2 < n; i2++) {
            ImageRequestTarget imageRequestTarget = (ImageRequestTarget) list.get(i2);
            releaseLoader(context, imageRequestTarget);
        }
    }

    /**
     * Computes bounds, matrix and offsets for the drawable inside the padded box. A drawable with
     * no positive intrinsic size, or the FIT_XY type, is stretched to the box. Otherwise the
     * drawable keeps its intrinsic size at the padding origin and a matrix or offset places it.
     */
    private final void updateDrawableBounds() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Padded content size, for example right 200, left 0 and paddings of 10 each side give
        // 180.
        int paddedWidth = this.right - this.left - this.paddingLeft - this.paddingRight;
        int paddedHeight = this.bottom - this.top - this.paddingTop - this.paddingBottom;
        this.offsetX = 0;
        this.offsetY = 0;
        Matrix matrix = null;
        if (intrinsicWidth > 0 && intrinsicHeight > 0 && this.scaleType != ImageView.ScaleType.FIT_XY) {
            drawable.setBounds(this.paddingLeft, this.paddingTop, intrinsicWidth + this.paddingLeft, intrinsicHeight + this.paddingTop);
            if (this.scaleType == ImageView.ScaleType.MATRIX) {
                Matrix matrix2 = this.imageMatrix;
                // Because matrix is still null here, drawMatrix becomes imageMatrix or null.
                this.drawMatrix = matrix2 != null && !matrix2.isIdentity() ? this.imageMatrix : matrix;
                return;
            }
            ImageView.ScaleType scaleType2 = this.scaleType;
            Matrix matrix3 = this.imageMatrix;
            if (matrix3 == null) {
                matrix3 = new Matrix();
                this.imageMatrix = matrix3;
            }
            RectF srcRect = this.srcRect;
            RectF dstRect = this.dstRect;
            Transform2 transform = this.transform;
            // Resetting transform means that when the intrinsic and padded sizes are equal, no
            // matrix and no offset are used.
            transform.matrix = null;
            transform.dx = 0;
            transform.dy = 0;
            if (scaleType2 != ImageView.ScaleType.FIT_XY && (intrinsicWidth != paddedWidth || intrinsicHeight != paddedHeight)) {
                if (scaleType2 == ImageView.ScaleType.CENTER) {
                    // Centers without scaling, for example a 100-wide image in a 180-wide box
                    // gives dx 40. A negative value crops both sides.
                    transform.dx = Math.round((paddedWidth - intrinsicWidth) * 0.5f);
                    transform.dy = Math.round((paddedHeight - intrinsicHeight) * 0.5f);
                } else {
                    float intrinsicWidth2 = intrinsicWidth;
                    float paddedWidth2 = paddedWidth;
                    float intrinsicHeight2 = intrinsicHeight;
                    float paddedHeight2 = paddedHeight;
                    if (scaleType2 == ImageView.ScaleType.CENTER_CROP) {
                        float scale;
                        float dx;
                        float dy;
                        // Compares aspect ratios by cross-multiplying, without dividing. A
                        // relatively wider image is scaled to the box height and cropped at the
                        // sides. For example, 200x100 into 100x100 gives scale 1.0 and dx -50.
                        if (intrinsicWidth * paddedHeight > paddedWidth * intrinsicHeight) {
                            scale = paddedHeight2 / intrinsicHeight2;
                            dx = (paddedWidth2 - (intrinsicWidth2 * scale)) * 0.5f;
                            dy = 0.0f;
                        } else {
                            scale = paddedWidth2 / intrinsicWidth2;
                            dy = (paddedHeight2 - (intrinsicHeight2 * scale)) * 0.5f;
                            dx = 0.0f;
                        }
                        matrix3.setScale(scale, scale);
                        matrix3.postTranslate(Math.round(dx), Math.round(dy));
                        transform.matrix = matrix3;
                    } else if (scaleType2 == ImageView.ScaleType.CENTER_INSIDE) {
                        // Never enlarges. For example, 400x200 into 100x100 gives scale min(0.25,
                        // 0.5) = 0.25, dx 0 and dy round((100 - 50) / 2) = 25.
                        float scale3 = (intrinsicWidth <= paddedWidth && intrinsicHeight <= paddedHeight) ? 1.0f : Math.min(paddedWidth2 / intrinsicWidth2, paddedHeight2 / intrinsicHeight2);
                        float dx2 = Math.round((paddedWidth2 - (intrinsicWidth2 * scale3)) * 0.5f);
                        float dy2 = Math.round((paddedHeight2 - (intrinsicHeight2 * scale3)) * 0.5f);
                        matrix3.setScale(scale3, scale3);
                        matrix3.postTranslate(dx2, dy2);
                        transform.matrix = matrix3;
                    } else {
                        // The remaining scale types map the intrinsic rectangle onto the padded
                        // one through setRectToRect.
                        srcRect.set(0.0f, 0.0f, intrinsicWidth2, intrinsicHeight2);
                        dstRect.set(0.0f, 0.0f, paddedWidth2, paddedHeight2);
                        Matrix.ScaleToFit fit;
                        switch (scaleType2) {
                            case FIT_XY:
                                fit = Matrix.ScaleToFit.FILL;
                                break;
                            case FIT_START:
                                fit = Matrix.ScaleToFit.START;
                                break;
                            case FIT_CENTER:
                                fit = Matrix.ScaleToFit.CENTER;
                                break;
                            case FIT_END:
                                fit = Matrix.ScaleToFit.END;
                                break;
                            default:
                                throw new IllegalArgumentException("Unexpected ScaleType for ScaleToFit: " + String.valueOf(String.valueOf(scaleType2)));
                        }
                        matrix3.setRectToRect(srcRect, dstRect, fit);
                        transform.matrix = matrix3;
                    }
                }
            }
            // Offsets are non-zero only for CENTER. Every other branch places the drawable through
            // drawMatrix.
            this.drawMatrix = (Matrix) transform.matrix;
            this.offsetX = transform.dx;
            this.offsetY = transform.dy;
        } else {
            int left = this.paddingLeft;
            int top = this.paddingTop;
            drawable.setBounds(left, top, paddedWidth + left, paddedHeight + top);
            this.drawMatrix = null;
        }
    }

    /**
     * Records a load without starting it. i or e starts it later, once an owner is attached or a
     * draw happens.
     */
    public final void prepareRequest(Context context, ImageRequest request) {
        if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
            this.generation.incrementAndGet();
        }
        this.appContext = context;
        this.request = request;
    }

    public final ImageRequest getCurrentRequest() {
        ImageRequest current = this.request;
        // After close, request is null, so the request kept in fallbackRequest is returned.
        return current == null ? this.fallbackRequest : current;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Any redraw from the drawable invalidates the whole layer.
        invalidate();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        PaintUnitOwner owner = this.owner;
        // Without an owner, schedule and unschedule requests are dropped.
        if (owner != null) {
            owner.iC(who, what, when);
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iD(who, what);
        }
    }

    @Override
    public final boolean s(float scaleX) {
        this.alpha = scaleX;
        Drawable drawable = this.drawable;
        if (drawable != null) {
            if (scaleX < 1.0f) {
                drawable.setAlpha((int) (scaleX * 255.0f));
            } else {
                drawable.setAlpha(255);
            }
        }
        return true;
    }

    @Override
    public final void onBoundsChanged() {
        updateDrawableBounds();
    }

    /**
     * Reports whether this layer already has, or is fetching, an image for the incoming request's
     * source at a usable size. The lock is held only to take a snapshot, and the comparisons run
     * outside it.
     */
    public final boolean matchesRequest(ImageRequest incomingRequest, Size targetSize) {
        boolean matches = false;
        if (incomingRequest != null) {
            ImageRequest ar;
            Size size;
            synchronized (this) {
                ar = this.fallbackRequest;
                // A fallback request with neither a drawable nor a loader counts as no match.
                if (ar == null || (this.drawable == null && this.currentLoader == null)) {
                    return false;
                }
                size = this.loadedSize;
            }
            // When the byte at offset 53 is nonzero and a size is known, a source match still
            // fails if needsReload says the size differs too much.
            if (ar.getSource().equals(incomingRequest.getSource()) && (Memory.peekByte(FlagServices.b().address + 53L) == 0 || size == null || !ImageLayer2.needsReload(incomingRequest.getSource(), size, targetSize))) {
                // When bit 0x10 of the byte at ar.nativeAddress + 8 is clear, or the animation
                // modes differ, the current loader is given the incoming animation mode.
                if ((Memory.peekByte(ar.nativeAddress + 8L) & 16) == 0 || ar.getAnimationMode() != incomingRequest.getAnimationMode()) {
                    synchronized (this) {
                        ImageRequestTarget imageRequestTarget = this.currentLoader;
                        if (imageRequestTarget != null) {
                            imageRequestTarget.updateAnimationState(incomingRequest.getAnimationMode());
                        }
                    }
                }
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Equal sizes never need a reload. Otherwise, when the byte at offset 84 is nonzero and all
     * dimensions are positive, both sizes are resolved to their nearest ImageVariant. The same
     * variant that fits both sizes means no reload, and every other case returns true.
     */
    private static boolean needsReload(ImageSource key, Size loaded, Size target) {
        if (target.equals(loaded)) {
            return false;
        }
        if (Memory.peekByte(FlagServices.b().address + 84L) != 0 && loaded.getWidth() > 0 && loaded.getHeight() > 0 && target.getWidth() > 0 && target.getHeight() > 0) {
            int newWidth = loaded.getWidth();
            int newHeight = loaded.getHeight();
            ImageVariant newConfig = NearestItemFinder.findNearest(key, newWidth, newHeight);
            int width = target.getWidth();
            int height = target.getHeight();
            ImageVariant oldConfig = NearestItemFinder.findNearest(key, width, height);
            if (newConfig != null && newConfig.equals(oldConfig) && ImageRequestTarget.fitsImageSize(loaded, newConfig) && ImageRequestTarget.fitsImageSize(target, oldConfig)) {
                return false;
            }
        }
        return true;
    }

    // Takes over the loader or placeholder of another, detached layer that shows the same request.
    public final boolean transferFrom(Context context, ImageRequest newRequest, ImageLayer2 other) {
        boolean z = false;
        // Gives up when the byte at offset 126 is zero, when an argument is missing, when other is
        // this layer, or when other is attached or released.
        if (Memory.peekByte(FlagServices.b().address + 126L) == 0 || newRequest == null || other == null || other == this || other.owner != null || other.isReleased()) {
            return z;
        }
        int width = this.right - this.left;
        int height = this.bottom - this.top;
        // When the byte at offset 54 is nonzero, a layer without a positive size cannot take
        // anything over.
        if (Memory.peekByte(FlagServices.b().address + 54L) != 0 && (width <= 0 || height <= 0)) {
            return z;
        }
        Size size = new Size(width, height);
        transfer:
        {
            synchronized (this) {
                // If this layer already matches the request, it keeps its own image and only drops
                // its deferred load. It returns true without touching other.
                if (!this.released.get() && (this.request == null || this.request.equals(newRequest)) && matchesRequest(newRequest, size)) {
                    this.appContext = null;
                    this.request = null;
                    this.generation.incrementAndGet();
                    break transfer;
                }
            }
            Drawable placeholder;
            ImageView.ScaleType placeholderScaleType = ImageView.ScaleType.FIT_XY;
            ImageRequestTarget loader;
            Context loaderContext;
            synchronized (other) {
                Size otherSize = other.loadedSize;
                // The checks are repeated under other's lock because other may have been attached
                // or released since the first test.
                if (other.released.get() || other.owner != null || !newRequest.equals(other.fallbackRequest) || otherSize == null || (Memory.peekByte(FlagServices.b().address + 53L) != 0 && ImageLayer2.needsReload(newRequest.getSource(), otherSize, size))) {
                    return z;
                }
                loader = other.currentLoader;
                // A loader is taken in preference to a placeholder. Other loses its loader and
                // drawable, and its generation moves on.
                if (loader != null) {
                    other.currentLoader = null;
                    loaderContext = other.context;
                    other.drawable = null;
                    other.pendingKey = null;
                    other.generation.incrementAndGet();
                    placeholder = null;
                } else {
                    placeholder = other.placeholderDrawable;
                    // A placeholder is taken only when all four paddings match. Otherwise false is
                    // returned and other keeps the placeholder.
                    if (placeholder == null || this.paddingLeft != other.paddingLeft || this.paddingTop != other.paddingTop || this.paddingRight != other.paddingRight || this.paddingBottom != other.paddingBottom) {
                        return z;
                    }
                    placeholderScaleType = other.placeholderScaleType;
                    other.placeholderDrawable = null;
                    other.drawable = null;
                    other.generation.incrementAndGet();
                    loader = null;
                    loaderContext = null;
                }
            }
            // Drops this layer's deferred load and clears released before it takes ownership.
            this.generation.incrementAndGet();
            this.appContext = null;
            this.request = null;
            this.released.set(false);
            boolean isMixedResDisabled = Memory.peekByte(FlagServices.b().address + 84L) != 0;
            if (loader != null) {
                synchronized (this) {
                    this.fallbackRequest = newRequest;
                    this.loadedSize = size;
                    Context context2 = loaderContext;
                    if (context2 == null) {
                        context2 = context.getApplicationContext();
                    }
                    this.context = context2;
                    this.placeholderDrawable = null;
                    // When the byte at offset 84 is nonzero, this layer's previous loader is
                    // parked through addLoader. Otherwise it is simply overwritten.
                    if (isMixedResDisabled) {
                        ImageRequestTarget imageRequestTarget = this.currentLoader;
                        if (imageRequestTarget != null) {
                            addLoader(imageRequestTarget);
                        }
                    }
                    this.currentLoader = loader;
                }
                if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
                    boolean hasDrawable;
                    boolean deferred;
                    Drawable drawable;
                    ImageView.ScaleType scaleType;
                    synchronized (loader) {
                        // Points the loader at this layer, and reads its cached result under the
                        // same lock so the snapshot is consistent.
                        loader.target = this;
                        hasDrawable = loader.hasDrawable;
                        deferred = loader.deferred;
                        drawable = loader.currentDrawable;
                        scaleType = loader.drawableScaleType;
                    }
                    if (hasDrawable) {
                        boolean checkKey = Memory.peekByte(FlagServices.b().address + 84L) != 0;
                        // The cached drawable is applied unless the loader is not deferred, the
                        // drawable is non-null, the byte at offset 84 is nonzero, and this layer
                        // already shows the same key.
                        if (deferred || drawable == null || !checkKey || !this.hasSameKey(loader.imageSource)) {
                            applyLoaded(loader, drawable, scaleType);
                        }
                    }
                }
            } else if (placeholder != null) {
                synchronized (this) {
                    this.fallbackRequest = newRequest;
                    this.loadedSize = size;
                    this.placeholderDrawable = placeholder;
                    this.placeholderScaleType = placeholderScaleType;
                    if (isMixedResDisabled) {
                        ImageRequestTarget previous = this.currentLoader;
                        if (previous != null) {
                            addLoader(previous);
                            this.currentLoader = null;
                        }
                    }
                }
                // setDrawable also releases every parked loader, because it calls
                // cancelOtherLoaders with null.
                setDrawable(placeholder, placeholderScaleType);
            }
        }
        return true;
    }

    final boolean hasSameKey(ImageSource key) {
        ImageSource current = this.pendingKey;
        // False when there is no pending key or no drawable is shown.
        return current != null && this.drawable != null && current.equals(key);
    }

    public final boolean isReleased() {
        return this.released.get();
    }

    public final boolean isLoading() {
        boolean loading;
        synchronized (this) {
            loading = this.currentLoader != null;
        }
        return loading;
    }

    @Override
    public final void j(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        updateDrawableBounds();
    }

    @Override
    public final void i(PaintUnitOwner owner) {
        // When an owner is attached, the layer registers with it and starts any load deferred by
        // prepareRequest.
        super.i(owner);
        if (owner != null) {
            owner.k(this);
            Context context = this.appContext;
            ImageRequest request = this.request;
            if (request != null && context != null) {
                startLoad(context, request, false);
            }
        }
    }

    @Override
    public final boolean l() {
        return true;
    }

    public final void startLoad(Context appContext, ImageRequest request, boolean allowPaintUnitResize) {
        // loadGeneration is 0 when the byte at offset 126 is zero. Otherwise it is the new
        // generation handed to ImageLoadTask.
        int loadGeneration = Memory.peekByte(FlagServices.b().address + 126L) != 0 ? this.generation.incrementAndGet() : 0;
        // Clearing appContext stops e and i from starting this load a second time.
        this.appContext = null;
        this.released.set(false);
        int maxWidth = this.right - this.left;
        int maxHeight = this.bottom - this.top;
        Context context = appContext.getApplicationContext();
        // Without an application context, the request is dropped and nothing is loaded.
        if (context == null) {
            this.request = null;
        } else if (allowPaintUnitResize && Memory.peekByte(FlagServices.b().address + 54L) != 0 && (maxWidth <= 0 || maxHeight <= 0)) {
            this.prepareRequest(appContext, request);
        } else {
            if (Memory.peekByte(FlagServices.b().address + 84L) != 0 || Memory.peekByte(FlagServices.b().address + 107L) != 0) {
                this.request = request;
            }
            // maxWidth and maxHeight are taken at this moment, and later resizes do not reach the
            // task.
            CriticalImageThreadFactory.EXECUTOR.execute(new ImageLoadTask(this, context, request, maxWidth, maxHeight, loadGeneration));
        }
    }

    @Override
    public final void h(boolean active) {
        if (this.active != active) {
            super.h(active);
            // Active maps to direction 1 (RTL in Android's LayoutDirection) and inactive maps to 0
            // (LTR).
            this.layoutDirection = active ? 1 : 0;
            Drawable drawable = this.drawable;
            if (drawable != null) {
                drawable.setLayoutDirection(this.layoutDirection);
            }
        }
    }

    /**
     * Installs a drawable directly and releases every parked loader. After close it does nothing.
     */
    public final void setDrawable(Drawable drawable, ImageView.ScaleType scaleType) {
        if (this.released.get()) {
            return;
        }
        setDrawableInternal(drawable, scaleType);
        this.pendingKey = null;
        cancelOtherLoaders(null);
    }

    final void setDrawableFor(Drawable drawable, ImageView.ScaleType scaleType, ImageRequestTarget target) {
        if (ThreadUtils.isMainThread()) {
            // On the main thread the drawable is applied at once. Otherwise it is posted, and
            // applyLoaded checks released again when the post runs.
            applyLoaded(target, drawable, scaleType);
        } else {
            if (this.released.get()) {
                return;
            }
            ThreadUtils.post(new MultiTaskRunnable5(this, target, drawable, scaleType, 4));
        }
    }

    public final void addLoader(ImageRequestTarget loader) {
        // Marks the loader destroyed. When the byte at offset 126 is nonzero, it also clears the
        // loader's cached drawable, so a later transferFrom finds hasDrawable false and applies
        // nothing.
        if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
            synchronized (loader) {
                loader.destroyed = true;
                loader.currentDrawable = null;
                loader.hasDrawable = false;
            }
        } else {
            loader.destroyed = true;
        }
        List list = this.pendingLoaders;
        if (list == null) {
            // The list is created lazily with capacity 1.
            list = new ArrayList(1);
            this.pendingLoaders = list;
        }
        list.add(loader);
    }

    @Override
    public final boolean p() {
        // True only while a drawable is installed.
        return this.drawable != null;
    }

    @Override
    public final void e(Canvas canvas) {
        // A load deferred by prepareRequest or startLoad is started at draw time.
        Context context = this.appContext;
        ImageRequest request = this.request;
        boolean translated = false;
        if (request != null && context != null) {
            startLoad(context, request, false);
        }
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        // When animated is set, the style and clip units draw before the image, and the border
        // draws after it, so the border sits on top.
        if (this.animated) {
            ShapePaintUnit styleState = this.styleState;
            if (styleState != null) {
                styleState.A(left, top, right, bottom);
                this.styleState.e(canvas);
            }
            ShaderPaintUnit clipState = this.clipState;
            if (clipState != null) {
                clipState.A(left, top, right, bottom);
                this.clipState.e(canvas);
            }
        }
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Combines the layer's position with the CENTER offsets so the drawable's bounds,
            // which are relative to the padding origin, land inside the layer.
            float dx = this.left + this.offsetX;
            float dy = this.top + this.offsetY;
            if (dx != 0.0f || dy != 0.0f) {
                canvas.translate(dx, dy);
                translated = true;
            }
            if (this.drawMatrix == null) {
                drawable.draw(canvas);
            } else {
                // save and restoreToCount keep the matrix from leaking into the later border
                // drawing.
                int restoreCount = canvas.getSaveCount();
                canvas.save();
                Matrix drawMatrix = this.drawMatrix;
                if (drawMatrix != null) {
                    canvas.concat(drawMatrix);
                }
                drawable.draw(canvas);
                canvas.restoreToCount(restoreCount);
            }
            if (translated) {
                // The translation is undone by hand because it was applied outside the save.
                canvas.translate(-dx, -dy);
            }
        }
        int borderLeft = this.left;
        int borderTop = this.top;
        int borderRight = this.right;
        int borderBottom = this.bottom;
        BorderPaintUnit borderState = this.borderState;
        if (borderState != null) {
            borderState.A(borderLeft, borderTop, borderRight, borderBottom);
            this.borderState.e(canvas);
        }
    }

    @Override
    public final void close() {
        // Only the first call does the teardown, through getAndSet, but the generation is
        // incremented on every call while the byte at offset 126 is nonzero.
        synchronized (this) {
            if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
                this.generation.incrementAndGet();
            }
            if (!this.released.getAndSet(true)) {
                if ((Memory.peekByte(FlagServices.b().address + 84L) != 0 || Memory.peekByte(FlagServices.b().address + 107L) != 0) && this.request != null) {
                    // Keeps the request as fallbackRequest so getCurrentRequest and another
                    // layer's transferFrom can still see what was shown.
                    this.fallbackRequest = this.request;
                }
                this.request = null;
                this.appContext = null;
                this.loadedSize = null;
                this.pendingKey = null;
                this.placeholderDrawable = null;
                Context context = this.context;
                // Loaders are released only when a context is known, and pendingLoaders is emptied
                // afterwards.
                if (context != null) {
                    ImageRequestTarget imageRequestTarget = this.currentLoader;
                    if (imageRequestTarget != null) {
                        releaseLoader(context, imageRequestTarget);
                        this.currentLoader = null;
                    }
                    List loaders = this.pendingLoaders;
                    if (loaders != null) {
                        int n = loaders.size();
                        for (int i = 0; i < n; i++) {
                            ImageRequestTarget imageRequestTarget2 = (ImageRequestTarget) loaders.get(i);
                            releaseLoader(context, imageRequestTarget2);
                        }
                        loaders.clear();
                    }
                    this.context = null;
                }
                Drawable oldDrawable = this.drawable;
                if (oldDrawable != null) {
                    // The drawable is stopped and detached on the main thread, posted there when
                    // needed.
                    if (ThreadUtils.isMainThread()) {
                        releaseDrawable(oldDrawable);
                    } else {
                        ThreadUtils.post(new DispatchRunnable15(oldDrawable, 18));
                    }
                    this.drawable = null;
                }
            }
        }
    }

    private static void releaseLoader(Context applicationContext, ImageRequestTarget loader) {
        // Only loaders with a frameRenderer need clearDrawable, which runs on the main thread. The
        // rest of the release always goes to the executor.
        if (loader.frameRenderer != null) {
            if (ThreadUtils.isMainThread()) {
                loader.clearDrawable();
            } else {
                ThreadUtils.post(new DispatchRunnable15(loader, 17));
            }
        }
        CriticalImageThreadFactory.EXECUTOR.execute(new DispatchRunnable14(applicationContext, loader, 19, null));
    }

    public static void releaseDrawable(Drawable drawable) {
        // Stops any animation and detaches the callback so the drawable no longer calls back into
        // a layer.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setCallback(null);
    }

    public final void applyLoaded(ImageRequestTarget target, Drawable drawable, ImageView.ScaleType scaleType) {
        if (this.released.get()) {
            return;
        }
        // When the byte at offset 84 is nonzero, results from any loader other than currentLoader
        // are ignored. After the drawable is installed, every other parked loader is released.
        boolean cancelOthers = Memory.peekByte(FlagServices.b().address + 84L) != 0;
        if (cancelOthers) {
            synchronized (this) {
                if (target != this.currentLoader) {
                    return;
                }
            }
        }
        setDrawableInternal(drawable, scaleType);
        // pendingKey records the source only for deferred loaders, which is what hasSameKey later
        // compares against.
        this.pendingKey = target.deferred ? target.imageSource : null;
        if (!cancelOthers) {
            return;
        }
        cancelOtherLoaders(target);
    }
}
