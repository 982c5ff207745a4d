/*
 * Takes the outcome of an image load and shows it on an ImageLayer2: the loaded, placeholder,
 * error or cleared drawable, each run through ImageProcessingApplier and given a scale type from
 * the matching ImageSourceList. The constructor fixes the target size and the event messages; an
 * optional ElementsHandle hears creation, load, display, clear and error, and events go out
 * through the services' event dispatcher. When the flag byte at offset 126 is set, drawable state
 * changes go through setDrawableInternal under this object's monitor and are dropped once
 * destroyed; otherwise fields are written directly. Animated drawables get a TaskHolder that
 * startAnimation sets up on the main thread and clearDrawable tears down.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

public final class ImageRequestTarget extends BaseDrawableTarget implements DrawableTarget {
    /**
     * Layer that receives every drawable; synchronized paths read it under the monitor and call it
     * only after releasing the monitor.
     */
    public volatile ImageLayer2 target;
    public final ImageSourceList imageSource;
    private final ElementsHandle listener;
    private final ImageSourceList errorSource;
    private final ImageSourceList placeholderSource;
    private final UpbMessageWrapper successEvent;
    private final UpbMessageWrapper failureEvent;
    /**
     * Passed to updateAnimationState after each animation start; the value 3 finishes the holder
     * instead of starting it.
     */
    private final int animationState;
    private final UpbMessageWrapper frameStartEvent;
    private final UpbMessageWrapper frameEndEvent;
    private final ElementsServices services;
    private ImageView.ScaleType scaleType;
    /**
     * Returned by getShownDrawable; set on each display and nulled on clear only when flag byte 77
     * or 84 is set.
     */
    private Drawable shownDrawable;
    /**
     * Together with hasDrawable, this is written only inside synchronized blocks, so the two stay
     * consistent for readers holding the monitor.
     */
    public Drawable currentDrawable;
    public boolean hasDrawable;
    /**
     * Created lazily by startAnimation and set back to null by clearDrawable, which finishes and
     * clears it first.
     */
    public volatile TaskHolder frameRenderer;
    public ImageView.ScaleType drawableScaleType;
    public volatile boolean deferred;
    public volatile boolean destroyed;
    /**
     * True only while a transition runs under the synchronized mode, so a setDrawable call made
     * from inside the transition marks the update as deferred.
     */
    private boolean paused;

    public ImageRequestTarget(Size renderSize, ImageLayer2 imageLayer, ImageSourceList imageSourceList,
                              ElementsHandle elementsHandle, ImageSourceItem imageSourceItem,
                              ImageSourceList imageSourceList2, ImageSourceList imageSourceList3,
                              UpbMessageWrapper upbMessageWrapper, UpbMessageWrapper upbMessageWrapper2,
                              int state, UpbMessageWrapper upbMessageWrapper3, UpbMessageWrapper upbMessageWrapper4,
                              ElementsServices elementsServices) {
        // Width and height come from resolveDimension, using the item's native size (offsets 12
        // and 16) or 0 when there is no item.
        super(resolveDimension(renderSize.getWidth(), imageSourceItem != null ? Memory.peekInt(imageSourceItem.pointer + 12L, false) : 0, renderSize, imageSourceItem),
                resolveDimension(renderSize.getHeight(), imageSourceItem != null ? Memory.peekInt(imageSourceItem.pointer + 16L, false) : 0, renderSize, imageSourceItem));
        this.scaleType = ImageView.ScaleType.FIT_XY;
        this.drawableScaleType = ImageView.ScaleType.FIT_XY;
        this.target = imageLayer;
        // Calling hashCode throws a NullPointerException for a null layer before any other field
        // is assigned.
        imageLayer.hashCode();

        if (Memory.peekByte(FlagServices.b().address + 53L) != 0 && Memory.peekByte(FlagServices.b().address + 84L) != 0
                && imageSourceItem != null && fitsImageSize(renderSize, imageSourceItem)
                && (renderSize.getWidth() != Memory.peekInt(imageSourceItem.pointer + 12L, false) || renderSize.getHeight()
                != Memory.peekInt(imageSourceItem.pointer + 16L, false))) {
            long pointer = imageSourceItem.pointer;
            new Size(Memory.peekInt(pointer + 12L, false), Memory.peekInt(pointer + 16L, false));
        }

        this.imageSource = imageSourceList;
        this.listener = elementsHandle;
        this.errorSource = imageSourceList2;
        this.placeholderSource = imageSourceList3;
        this.successEvent = upbMessageWrapper;
        this.failureEvent = upbMessageWrapper2;
        this.animationState = state;
        this.frameStartEvent = upbMessageWrapper3;
        this.frameEndEvent = upbMessageWrapper4;
        this.services = elementsServices;
        // onCreate runs last, after every field is set, so the handle sees a fully built target.
        if (elementsHandle != null) {
            elementsHandle.onCreate();
        }
    }

    // Width is stored at offset 12 and height at offset 16 of the native item.
    static boolean fitsImageSize(Size renderSize, ImageSourceItem item) {
        // True only when the item has a positive width and height and the render size is at least
        // as large on both axes; for a 200x100 render size, a 150x80 item fits and a 300x80 item
        // does not.
        return item != null && Memory.peekInt(item.pointer + 12L, false) > 0 && Memory.peekInt(item.pointer + 16L, false) >
                0 && renderSize.getWidth() >= Memory.peekInt(item.pointer + 12L, false)
                && renderSize.getHeight() >= Memory.peekInt(item.pointer + 16L, false);
    }

    private ImageView.ScaleType getScaleTypeFromSource() {
        // With no source list the layer stretches with FIT_XY; otherwise the list type maps
        // through ImageUtils.scaleTypeFor.
        return this.imageSource != null ? ImageUtils.scaleTypeFor(this.imageSource.getType()) : ImageView.ScaleType.FIT_XY;
    }

    /**
     * Records the drawable and scale type under the monitor, then calls the layer after the
     * monitor is released, so layer code never runs while this lock is held; once destroyed,
     * nothing is recorded or shown.
     */
    private void setDrawableInternal(Drawable drawable, ImageView.ScaleType scaleType, boolean deferred) {
        ImageLayer2 target;
        synchronized (this) {
            if (this.destroyed) {
                return;
            }
            if (deferred) {
                this.deferred = true;
            }
            this.shownDrawable = drawable;
            this.currentDrawable = drawable;
            this.drawableScaleType = scaleType;
            this.hasDrawable = true;
            target = this.target;
        }
        target.setDrawableFor(drawable, scaleType, this);
    }

    /**
     * Both branches return true when the layer's released flag is set or the target is destroyed;
     * the flag byte only changes the order of the checks.
     */
    private boolean isDrawingBlocked() {
        boolean z = Memory.peekByte(FlagServices.b().address + 126L) != 0;
        if (z) {
            return this.destroyed || (this.target.released.get() && (this.target.released.get() || this.destroyed));
        }
        return this.target.released.get() || this.destroyed;
    }

    private static int resolveDimension(int defaultDimension, int size, Size renderSize, ImageSourceItem item) {
        // With flag bytes 53 and 84 both set, an image that fits keeps its own size. For a 200x100
        // render size and a 150x80 item, the width resolves to 150 and the height to 80; a 300x80
        // item gives 200 and 100. If flag 53 is clear or the render dimension is not positive, the
        // result is Integer.MIN_VALUE.
        if (Memory.peekByte(FlagServices.b().address + 53L) != 0 && defaultDimension > 0) {
            return (Memory.peekByte(FlagServices.b().address + 84L) == 0 || !fitsImageSize(renderSize, item)) ? defaultDimension : size;
        }
        return Integer.MIN_VALUE;
    }

    private void checkTarget() {
        // Outside the synchronized mode, dereferencing the layer makes a null layer fail here
        // before the listener is called.
        if (Memory.peekByte(FlagServices.b().address + 126L) == 0) {
            this.target.hashCode();
        }
    }

    @Override
    public Drawable getShownDrawable() {
        return this.shownDrawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // In the synchronized mode the current paused value becomes the deferred flag, so updates
        // made from inside a transition are marked deferred.
        if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
            setDrawableInternal(drawable, this.scaleType, this.paused);
            return;
        }
        this.shownDrawable = drawable;
        this.target.setDrawableFor(drawable, this.scaleType, this);
    }

    @Override
    public View getView() {
        return null;
    }

    public void updateAnimationState(int state) {
        if (this.frameRenderer != null) {
            TaskHolder holder = this.frameRenderer;
            // A state of 3 finishes the holder; any other state starts the runner, if one exists,
            // and dispatches the holder's primary event.
            if (state - 1 != 2) {
                Scheduler scheduler = holder.runner;
                if (scheduler != null) {
                    scheduler.start();
                    UpbMessageWrapper primary = holder.primary;
                    if (primary != null) {
                        holder.config.d(primary, EventData.newBuilder().getView());
                    }
                }
            } else {
                holder.finish();
            }
        }
    }

    public void clearDrawable() {
        // In the synchronized mode the current drawable is dropped under the monitor, while
        // shownDrawable is cleared only when flag byte 77 or 84 is set in either mode.
        if (Memory.peekByte(FlagServices.b().address + 126L) != 0) {
            synchronized (this) {
                this.currentDrawable = null;
                this.hasDrawable = false;
                if (Memory.peekByte(FlagServices.b().address + 77L) != 0
                        || Memory.peekByte(FlagServices.b().address + 84L) != 0) {
                    this.shownDrawable = null;
                }
            }
        } else if (Memory.peekByte(FlagServices.b().address + 77L) != 0 || Memory.peekByte(FlagServices.b().address + 84L) != 0) {
            this.shownDrawable = null;
        }
        // The renderer is finished and cleared before being dropped, so the next startAnimation
        // builds a fresh holder.
        if (this.frameRenderer != null) {
            this.frameRenderer.finish();
            this.frameRenderer.clear();
            this.frameRenderer = null;
        }
    }

    public void startAnimation(Drawable drawable) {
        // The holder is reused across animations and cleared before each new runner is chosen.
        if (this.frameRenderer == null) {
            this.frameRenderer = new TaskHolder(this.frameStartEvent, this.frameEndEvent, this.services.getEventDispatcher());
        }
        TaskHolder holder = this.frameRenderer;
        holder.clear();
        // Only FrameSequenceDrawable and AnimatedDrawable get a runner; any other Animatable
        // leaves the runner null and nothing is posted.
        if (drawable instanceof FrameSequenceDrawable) {
            holder.runner = new RasterFrameSource((FrameSequenceDrawable) drawable);
        } else if (drawable instanceof AnimatedDrawable) {
            holder.runner = new AnimatedDrawableSource((AnimatedDrawable) drawable);
        } else {
            holder.runner = null;
        }
        Scheduler runner = holder.runner;
        if (runner != null) {
            runner.postAction(new DispatchRunnable15(holder, 13));
        }
        // Applies the constructor's animation state right away, so a state of 3 finishes a freshly
        // started holder.
        updateAnimationState(this.animationState);
    }

    @Override
    public void onResourceReady(Object resource, TransitionCallback transition) {
        Drawable drawable = (Drawable) resource;
        // The flag is read once so every step of this call follows the same mode.
        byte syncFlag = Memory.peekByte(FlagServices.b().address + 126L);
        if (!isDrawingBlocked()) {
            boolean synchronizedUpdate = syncFlag != 0;
            if (!synchronizedUpdate) {
                // Outside the synchronized mode the deferred mark is set before display; in that
                // mode setDrawableInternal sets it under the monitor instead.
                this.deferred = true;
            }
            ImageSourceList imageSource = this.imageSource;
            this.scaleType = imageSource == null ? ImageView.ScaleType.FIT_XY : ImageProcessingApplier.getScaleType(drawable, imageSource);
            if (imageSource == null) {
                // Without an image source no processor runs.
            } else if (!imageSource.hasDefault()) {
                long flags = imageSource.pointer + 8L;
                if ((Memory.peekByte(flags) & 1) == 0 && (Memory.peekByte(flags) & 4) == 0) {
                    if (imageSource.size() > 0) {
                        ImageSourceItem item = imageSource.get(0);
                        if (item.hasIcon() && (Memory.peekByte(item.getChild().pointer + 8L) & 4) != 0) {
                            // The last argument is false only on SDK 31 or later with flag byte
                            // 100 clear.
                            drawable = ImageProcessingApplier.applyImageProcessor(drawable, imageSource, this.services,
                                    !(Build.VERSION.SDK_INT >= 31 && Memory.peekByte(FlagServices.b().address + 100L) == 0));
                        }
                    }
                } else {
                    drawable = ImageProcessingApplier.applyImageProcessor(drawable, imageSource, this.services,
                            !(Build.VERSION.SDK_INT >= 31 && Memory.peekByte(FlagServices.b().address + 100L) == 0));
                }
            } else {
                drawable = ImageProcessingApplier.applyImageProcessor(drawable, imageSource, this.services,
                        !(Build.VERSION.SDK_INT >= 31 && Memory.peekByte(FlagServices.b().address + 100L) == 0));
            }
            boolean handled = false;
            if (transition != null) {
                // During the transition, paused carries the mode, and the finally block resets it
                // even if the transition throws.
                this.paused = synchronizedUpdate;
                try {
                    handled = transition.transition(drawable, this);
                } finally {
                    this.paused = false;
                }
            }
            // A transition that returns true has shown the drawable itself, so it is not set a
            // second time.
            if (!handled) {
                if (synchronizedUpdate) {
                    setDrawableInternal(drawable, this.scaleType, true);
                } else {
                    this.target.setDrawableFor(drawable, this.scaleType, this);
                }
            }
            if (drawable instanceof Animatable) {
                // startAnimation touches holder state, so from a background thread it is posted to
                // the main thread.
                if (ThreadUtils.isMainThread()) {
                    startAnimation(drawable);
                } else {
                    ThreadUtils.post(new SwitchingRunnable(this, drawable, 20));
                }
            }
            ElementsHandle listener = this.listener;
            // The listener hears load and then display, in that order, once per successful result.
            if (listener != null) {
                checkTarget();
                listener.onResourceLoaded();
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof BitmapHolderDrawable) {
                    bitmap = ((BitmapHolderDrawable) drawable).bitmap;
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    new Size(bitmap.getWidth(), bitmap.getHeight());
                }
                listener.onResourceDisplayed();
            }
            UpbMessageWrapper successEvent = this.successEvent;
            if (successEvent != null) {
                this.services.getEventDispatcher().d(successEvent, EventData.newBuilder().getView());
            }
        }
    }

    @Override
    public void setPlaceholderDrawable(Drawable drawable) {
        // Skips null drawables and blocked targets; with flag byte 84 set, it also skips when the
        // layer already holds a drawable for the same source key. The drawable is processed with
        // the constructor's second list, stored as errorSource.
        if (drawable != null && !isDrawingBlocked() && (Memory.peekByte(FlagServices.b().address + 84L) == 0 || !this.target.hasSameKey(this.imageSource))) {
            ImageView.ScaleType result = getScaleTypeFromSource();
            Drawable drawable2 = drawable;
            if (this.errorSource != null) {
                drawable2 = ImageProcessingApplier.applyImageProcessor(drawable, this.errorSource, this.services, false);
                result = ImageProcessingApplier.getScaleType(drawable2, this.errorSource);
            }
            this.scaleType = result;
            setDrawable(drawable2);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        boolean z = Memory.peekByte(FlagServices.b().address + 126L) != 0;
        boolean clear = true;
        // Clearing happens only when flag byte 77 or 84 is set; with both clear, a null drawable
        // changes nothing and the listener is not told.
        if (Memory.peekByte(FlagServices.b().address + 77L) == 0 && Memory.peekByte(FlagServices.b().address + 84L) == 0) {
            clear = false;
        }
        if (isDrawingBlocked()) {
            // A blocked target only drops its references and never calls the layer or the
            // listener.
            if (clear) {
                if (z) {
                    synchronized (this) {
                        this.shownDrawable = null;
                        this.currentDrawable = null;
                        this.hasDrawable = false;
                    }
                } else {
                    this.shownDrawable = null;
                }
            }
        } else if (drawable == null) {
            if (clear) {
                if (z) {
                    ImageLayer2 target;
                    synchronized (this) {
                        // When already destroyed, references are dropped and the method returns
                        // before the layer or the listener is called.
                        if (this.destroyed) {
                            this.shownDrawable = null;
                            this.currentDrawable = null;
                            this.hasDrawable = false;
                            return;
                        }
                        this.shownDrawable = null;
                        this.currentDrawable = null;
                        this.hasDrawable = false;
                        target = this.target;
                    }
                    target.setDrawableFor(null, this.scaleType, this);
                } else {
                    setDrawable(null);
                }
                if (this.listener != null) {
                    checkTarget();
                    this.listener.onCleared();
                }
            }
        } else {
            // A non-null drawable is shown after processing with errorSource, and the listener
            // hears onCleared whatever the flag bytes hold.
            ImageView.ScaleType result = getScaleTypeFromSource();
            Drawable drawable2 = drawable;
            if (this.errorSource != null) {
                drawable2 = ImageProcessingApplier.applyImageProcessor(drawable, this.errorSource, this.services, false);
                result = ImageProcessingApplier.getScaleType(drawable2, this.errorSource);
            }
            this.scaleType = result;
            setDrawable(drawable2);
            if (this.listener != null) {
                checkTarget();
                this.listener.onCleared();
            }
        }
    }

    @Override
    public void setErrorDrawable(Drawable drawable) {
        // The error drawable is processed with the constructor's third list, stored as
        // placeholderSource, then the listener hears onError and the failure event is dispatched.
        if (drawable != null && !isDrawingBlocked()) {
            ImageView.ScaleType result = getScaleTypeFromSource();
            Drawable drawable2 = drawable;
            if (this.placeholderSource != null) {
                drawable2 = ImageProcessingApplier.applyImageProcessor(drawable, this.placeholderSource, this.services, false);
                result = ImageProcessingApplier.getScaleType(drawable2, this.placeholderSource);
            }
            this.scaleType = result;
            setDrawable(drawable2);
            if (this.listener != null) {
                checkTarget();
                this.listener.onError();
            }
            if (this.failureEvent != null) {
                this.services.getEventDispatcher().d(this.failureEvent, EventData.newBuilder().getView());
            }
        }
    }
}
