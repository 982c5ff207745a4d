/*
 * Paints a Lottie animation as one paint unit. setAnimation reads an AnimationMessage from native
 * memory, builds a fresh LottieDrawable, starts loading its composition from JSON text, a URL or a
 * raw resource, and copies speed, repeat, mirroring, scale mode and a playback range onto it.
 * Playback position and autoplay are applied once an owner is attached, either at the end of
 * setAnimation or in i(). e() draws background units, then the animation placed by the bounds and
 * content matrix from updateBounds, then a border. close() detaches the load listeners and
 * releases the drawable, going through ThreadUtils.post when called off the main thread.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.Objects;
import java.util.Optional;

import java.nio.charset.StandardCharsets;

import libcore.io.Memory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

public final class LottieDrawableWrapper extends BasePaintUnit implements Drawable.Callback {

    /**
     * Both flags go to BasePaintUnit; hostView supplies the ElementsContext handed to
     * AnimationHolder when the flag byte at offset 32 is set.
     */
    public LottieDrawableWrapper(ElementsLogger2 logger, boolean primaryFlag, boolean secondaryFlag, ElementsServices services, ServiceLocator hostView) {
        super(primaryFlag, secondaryFlag);
        this.logger = logger;
        this.services = services;
        this.hostView = hostView;
    }

    /**
     * Copies only the sender state of the given ProtoState into a new ImageSettings.
     */
    public static ImageSettings wrapProto(ProtoState state) {
        EventData builder = ImageSettings.newBuilder();
        builder.senderState = state.getSenderState();
        return builder.build();
    }

    /**
     * Snapshots whether the drawable is animating and its speed into a StateMessage. Each write
     * first clears the dirty mark and sets bit 1 or 2 at flag index 8. With a null drawable no
     * field is written, so the state carries an empty message.
     */
    public static ProtoState toProtoState(final LottieDrawable lottie) {
        final MutableSharedMessage builder = new MutableSharedMessage((char[]) null);
        if (lottie != null) {
            final boolean isAutoPlay = lottie.isAnimating();
            builder.clearDirty();
            builder.setBitFlags(8, 1);
            builder.setBoolean(9, isAutoPlay);
            final float speed = lottie.getSpeed();
            builder.clearDirty();
            builder.setBitFlags(8, 2);
            builder.setFloat(12, speed);
        }
        final ProtoState state = new ProtoState();
        final MessageFactory4 fieldKey = StateMessage.fieldKey;
        if (builder.dirty) {
            builder.cloneMessage();
        } else {
            builder.dirty = true;
        }
        state.setField(fieldKey, new StateMessage(builder.message));
        return state;
    }

    /**
     * Picks the box describing where the animation comes from. It is the custom box when
     * hasValidData accepts it, else a box built once from a sub-message (offset 48 or 16 by
     * address width) when bit 0 of the byte at offset 8 is set, else the shared EmptyBox, so
     * callers never get null.
     */
    public static BoxMessage getAnimationSource(final AnimationMessage animation) {
        if (hasValidData(animation)) {
            return animation.getBox();
        }
        if (animation.cachedBox == null && (Memory.peekByte(animation.address + 8L) & 0x1) != 0) {
            final boolean useLongAddresses = ExtendedMessage5.USE_LONG_ADDRESSES;
            animation.cachedBox = new BoxMessage(animation.subMessage(useLongAddresses ? 48 : 16, BoxLayout.instance));
        }
        BoxMessage box;
        if (animation.cachedBox == null) {
            final MemoryWriter kindKey = BoxMessage.kindKey;
            box = EmptyBox.instance;
        } else {
            box = animation.cachedBox;
        }
        return box;
    }

    /**
     * Creates one Matrix lazily and reuses it, so updateBounds does not allocate on every layout
     * pass.
     */
    private final Matrix getMatrix() {
        final Matrix matrix = this.matrix;
        if (matrix != null) {
            return matrix;
        }
        return this.matrix = new Matrix();
    }

    /**
     * Creates the two callbacks once and reuses them for every task, which lets close() remove the
     * very same instances; frameListener is added as the success listener and secondListener as
     * the failure listener.
     */
    private final void registerListeners() {
        if (this.frameListener == null) {
            this.frameListener = new FrameCallback(this, 1);
        }
        if (this.secondListener == null) {
            this.secondListener = new FrameCallback(this, 0);
        }
        if (Memory.peekByte(FlagServices.b().address + 121L) != 0) {
            final LottieTask listenerRegistry = this.listenerRegistry;
            final LottieListener frameListener = this.frameListener;
            // Registration is skipped while no load task has been started.
            if (frameListener != null && this.secondListener != null && listenerRegistry != null) {
                listenerRegistry.addListener(frameListener);
                listenerRegistry.addFailureListener(this.secondListener);
            }
        } else {
            final LottieListener frameListener2 = this.frameListener;
            if (frameListener2 != null && this.secondListener != null) {
                final LottieTask listenerRegistry2 = this.listenerRegistry;
                if (listenerRegistry2 != null) {
                    listenerRegistry2.addListener(frameListener2);
                    listenerRegistry2.addFailureListener(this.secondListener);
                }
            }
        }
    }

    /**
     * Swapping in an EmptyListener unhooks the old BitmapLoader from the drawable. imageLoader is
     * dropped only when the drawable is the current one or there is none, so disposing an older
     * drawable keeps the live loader.
     */
    private final void clearCallbacks(final LottieDrawable lottieDrawable) {
        if (lottieDrawable != null) {
            lottieDrawable.setImageAssetDelegate(new EmptyListener());
        }
        final LottieDrawable composition = this.composition;
        if (composition == null || composition.equals(lottieDrawable)) {
            this.imageLoader = null;
        }
    }

    /**
     * On the main thread disposeComposition runs inline; from other threads a DispatchRunnable14
     * is passed to ThreadUtils.post instead.
     */
    private final void releaseComposition() {
        final LottieDrawable composition = this.composition;
        if (composition == null) {
            return;
        }
        if (ThreadUtils.isMainThread()) {
            this.disposeComposition(composition);
            return;
        }
        ThreadUtils.post(new DispatchRunnable14(this, composition, 18));
    }

    /**
     * Progress wins over start frame: a nonzero scale such as 0.5 calls setProgress(0.5) and the
     * frame is ignored; a zero scale with startFrame 30 calls setFrame(30); both zero leave the
     * position untouched.
     */
    private final void applyProperties() {
        final LottieDrawable composition = this.composition;
        if (composition == null) {
            return;
        }
        final float scale = this.scale;
        if (scale != 0.0f) {
            composition.setProgress(scale);
        } else {
            final int startFrame = this.startFrame;
            if (startFrame != 0) {
                composition.setFrame(startFrame);
            }
        }
        // Only fitType 2 starts playback, from the start when no position was set, otherwise with
        // resumeAnimation so the position just applied is kept.
        if (this.fitType == 2) {
            if (this.scale == 0.0f && this.startFrame == 0) {
                this.composition.playAnimation();
            } else {
                this.composition.resumeAnimation();
            }
        }
    }

    // The source kind is a 16-bit value whose byte order follows UnsafeMemory.a.
    private static boolean hasValidData(final AnimationMessage animationMessage) {
        // True when the spec has a custom box whose kind reads 1 or 2, or whose hasKind() is true;
        // a null spec or one without a custom box gives false.
        boolean valid = false;
        if (animationMessage != null && animationMessage.hasCustomBox()) {
            final long address = animationMessage.getBox().address;
            final byte first = Memory.peekByte(address + 16L);
            final byte second = Memory.peekByte(address + 17L);
            final boolean bigEndian = UnsafeMemory.a;
            // Example for little-endian order: bytes 0x01 then 0x00 combine as (0x00 << 8) | 0x01
            // = 1.
            if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 1) {
                final long address2 = animationMessage.getBox().address;
                final byte first2 = Memory.peekByte(address2 + 16L);
                final byte second2 = Memory.peekByte(address2 + 17L);
                if ((short) ((bigEndian ? first2 : second2) << 8 | (bigEndian ? second2 : first2) & 0xff) != 2
                        && !animationMessage.getBox().hasKind()) {
                    return valid;
                }
            }
            valid = true;
        }
        return valid;
    }

    @Override
    public final ProtoState getRenderer() {
        // Before any setAnimation the composition is null and the returned state is empty.
        return toProtoState(composition);
    }

    @Override
    public final void close() {
        // Both branches detach the two callbacks from the pending task and clear the task, so its
        // later result or failure no longer reaches this unit; the drawable is released
        // afterwards.
        final byte flag = Memory.peekByte(FlagServices.b().address + 121L);
        final LottieTask task = this.listenerRegistry;
        if (flag != 0) {
            this.listenerRegistry = null;
            if (task != null) {
                final LottieListener frameListener = this.frameListener;
                if (frameListener != null) {
                    task.removeListener(frameListener);
                }
                final LottieListener secondListener = this.secondListener;
                if (secondListener != null) {
                    task.removeFailureListener(secondListener);
                }
            }
        } else if (task != null) {
            final LottieListener frameListener = this.frameListener;
            if (frameListener != null) {
                task.removeListener(frameListener);
            }
            final LottieListener secondListener = this.secondListener;
            if (secondListener != null) {
                this.listenerRegistry.removeFailureListener(secondListener);
            }
            this.listenerRegistry = null;
        }
        // composition still refers to the released drawable until setAnimation replaces it.
        this.releaseComposition();
    }

    /**
     * Cuts the links from the drawable back to this unit (callback, update and animator listeners,
     * image delegate), so a discarded drawable cannot invalidate or notify it.
     */
    public final void disposeComposition(final LottieDrawable lottieDrawable) {
        lottieDrawable.setCallback(null);
        lottieDrawable.removeAllUpdateListeners();
        lottieDrawable.removeAllAnimatorListeners();
        lottieDrawable.l();
        this.clearCallbacks(lottieDrawable);
        if (Memory.peekByte(FlagServices.b().address + 32L) != 0) {
            lottieDrawable.D(null);
        }
    }

    /**
     * Draws the style and clip units first, only while animated is set and each sized to the
     * current bounds, then the animation, then the border, so the border paints over the
     * animation.
     */
    @Override
    public final void e(final Canvas canvas) {
        final boolean animated = this.animated;
        final int left = this.left;
        final int top = this.top;
        final int right = this.right;
        final int bottom = this.bottom;
        if (animated) {
            final ShapePaintUnit styleState = this.styleState;
            if (styleState != null) {
                styleState.A(left, top, right, bottom);
                this.styleState.e(canvas);
            }
            final ShaderPaintUnit clipState = this.clipState;
            if (clipState != null) {
                clipState.A(left, top, right, bottom);
                this.clipState.e(canvas);
            }
        }
        final LottieDrawable composition = this.composition;
        // Nothing of the animation is drawn until its composition has loaded.
        if (composition != null && composition.getComposition() != null) {
            final int left2 = this.left;
            boolean translated = true;
            // When left and top are both 0 no translate is needed; otherwise drawing moves into
            // the unit's local coordinates and is moved back at the end.
            final boolean atOrigin = left2 == 0 && this.top == 0;
            if (atOrigin) {
                translated = false;
            }
            if (translated) {
                canvas.translate((float) left2, (float) this.top);
            }
            // Mirroring flips across the unit's width: scale(-1, 1) then translate(-width) maps
            // local x to width - x, so with width 100 a point at x 10 lands at 90.
            if (this.mirrored && this.active) {
                canvas.scale(-1.0f, 1.0f);
                canvas.translate(-(this.right - this.left), 0.0f);
            }
            // Without a content matrix the drawable draws at its own bounds. With one, the canvas
            // is saved, clipped to the padded box so scaled or shifted content cannot spill past
            // it, transformed, and restored to the saved count.
            if (this.contentMatrix == null) {
                this.composition.draw(canvas);
            } else {
                final int saveCount = canvas.getSaveCount();
                canvas.save();
                canvas.clipRect((float) this.paddingLeft, (float) this.paddingTop, (float)(this.right - this.left - this.paddingRight), (float)(this.bottom - this.top - this.paddingBottom));
                canvas.concat(this.contentMatrix);
                this.composition.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
            // Undoes the flip in reverse order, translate(width) then scale(-1, 1), leaving the
            // canvas as it was before mirroring.
            if (this.mirrored && this.active) {
                canvas.translate((float)(this.right - this.left), 0.0f);
                canvas.scale(-1.0f, 1.0f);
            }
            if (translated) {
                canvas.translate((float) -this.left, (float) -this.top);
            }
        }
        final int left3 = this.left;
        final int top2 = this.top;
        final int right2 = this.right;
        final int bottom2 = this.bottom;
        // The border is drawn whether or not the composition has loaded.
        final BorderPaintUnit borderState = this.borderState;
        if (borderState != null) {
            borderState.A(left3, top2, right2, bottom2);
            this.borderState.e(canvas);
        }
    }

    /**
     * Two wrappers are equal when their animationSpec values are equal or both null, consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LottieDrawableWrapper))
            return false;
        final LottieDrawableWrapper lottieDrawableWrapper = (LottieDrawableWrapper) o;
        final AnimationMessage animationSpec = this.animationSpec;
        if (animationSpec != null) {
            return animationSpec.equals(lottieDrawableWrapper.animationSpec);
        }
        return lottieDrawableWrapper.animationSpec == null;
    }

    /**
     * Any bounds change reruns the fit computation.
     */
    @Override
    public final void onBoundsChanged() {
        this.updateBounds();
    }

    /**
     * A spec with neither a primary nor a custom box is ignored, and one equal to the current spec
     * returns at once, so binding the same spec again does not restart playback.
     */
    public final void setAnimation(final AnimationMessage animationSpec, final Context context) {
        if (!animationSpec.hasPrimaryBox() && !animationSpec.hasCustomBox()) {
            return;
        }
        final AnimationMessage animationSpec2 = this.animationSpec;
        if (animationSpec2 != null && animationSpec.equals(animationSpec2)) {
            return;
        }
        // Detaches listeners from the previous load and releases the previous drawable before it
        // is replaced.
        this.close();
        this.composition = new LottieDrawable();
        final Optional optionalFeature = this.services.getOptionalFeature();
        // The BitmapLoader delegate is installed only when the flag byte at offset 31 is set and
        // the optional feature supplies an ImageLoadedListener; its ImageCache3 is kept in
        // imageLoader. Otherwise the drawable gets the empty delegate.
        if (Memory.peekByte(FlagServices.b().address + 31L) != 0 && !optionalFeature.isEmpty()) {
            final LottieDrawable composition = this.composition;
            composition.setImageAssetDelegate(new BitmapLoader(this.imageLoader = new ImageCache3((ImageLoadedListener) optionalFeature.get(), this.logger)));
        } else {
            this.clearCallbacks(this.composition);
        }
        if (Memory.peekByte(FlagServices.b().address + 32L) != 0) {
            final ElementsContext context2 = this.hostView.context;
            this.composition.D(new AnimationHolder(context, context2));
        }
        final BoxMessage animationSource = getAnimationSource(animationSpec);
        // When the byte at offset 12 is nonzero, every load below passes a null cache key, which
        // makes Lottie skip its composition cache.
        final boolean isEmpty = Memory.peekByte(animationSpec.address + 12L) != 0;
        final long sourceAddress = animationSource.address;
        final long firstKindAddress = sourceAddress + 16L;
        final byte firstKindByte = Memory.peekByte(firstKindAddress);
        final long secondKindAddress = sourceAddress + 17L;
        final byte secondKindByte = Memory.peekByte(secondKindAddress);
        final boolean bigEndian = UnsafeMemory.a;
        // Kind 1 is inline JSON: the label is the JSON text, and unless caching is off the cache
        // key is the source label run through TextDecoder as UTF-8.
        if ((short) ((bigEndian ? firstKindByte : secondKindByte) << 8 | (bigEndian ? secondKindByte : firstKindByte) & 0xff) == 1) {
            final String label = animationSource.getLabel();
            String string;
            if (Memory.peekByte(animationSpec.address + 12L) != 0) {
                string = null;
            } else {
                final int version = DecoderConstants.version;
                string = TextDecoder.INSTANCE.decode(getAnimationSource(animationSpec).getLabel(), StandardCharsets.UTF_8).toString();
            }
            if (isEmpty) {
                this.listenerRegistry = LottieCompositionFactory.fromJsonString(label, null);
            } else {
                this.listenerRegistry = LottieCompositionFactory.fromJsonString(label, string);
            }
            this.registerListeners();
        } else {
            final byte firstKindByte2 = Memory.peekByte(firstKindAddress);
            final byte secondKindByte2 = Memory.peekByte(secondKindAddress);
            // Kind 2 loads from a URL; the URL string is read from the box once and cached on it.
            if ((short) ((bigEndian ? firstKindByte2 : secondKindByte2) << 8 | (bigEndian ? secondKindByte2 : firstKindByte2) & 0xff) == 2) {
                if (animationSource.url == null) {
                    final long address = animationSource.address;
                    final byte first = Memory.peekByte(address + 16L);
                    final byte second = Memory.peekByte(address + 17L);
                    if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 2) {
                        animationSource.url = animationSource.getString(BoxMessage.kindKey.alignment);
                    } else {
                        animationSource.url = "";
                    }
                }
                final String url = animationSource.url;
                if (isEmpty) {
                    this.listenerRegistry = LottieCompositionFactory.fromUrl(context, url, null);
                } else {
                    // The two-argument form lets Lottie derive its usual cache key from the URL.
                    this.listenerRegistry = LottieCompositionFactory.fromUrl(context, url);
                }
                this.registerListeners();
            } else {
                // Any other kind needs hasKind(); without it a missing-field error is logged and
                // the method returns before any load starts or any setting is copied.
                if (!animationSource.hasKind()) {
                    this.logger.log(LogType.LOG_TYPE_MISSING_FIELD, "No AnimatedVectorTypeSource provided for AnimatedVectorType.");
                    return;
                }
                // Kind 3 names a raw resource; its RawSource is built once and cached on the box,
                // and when none exists RawSourceHolder.instance supplies the name.
                if (animationSource.footerFrame == null) {
                    final long address = animationSource.address;
                    final byte first = Memory.peekByte(address + 16L);
                    final byte second = Memory.peekByte(address + 17L);
                    if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3) {
                        final boolean useLongAddresses = BoxMessage.USE_LONG_ADDRESSES;
                        animationSource.footerFrame = new RawSource(animationSource.subMessage(useLongAddresses ? 24 : 20, RawLayout.instance));
                    }
                }
                RawSource footerFrame;
                if (animationSource.footerFrame == null) {
                    final int fieldNumber = RawSource.fieldNumber;
                    footerFrame = RawSourceHolder.instance;
                } else {
                    footerFrame = animationSource.footerFrame;
                }
                // The name is resolved to a raw resource identifier through ResourceLookup before
                // loading.
                final int identifier = ResourceLookup.getIdentifier(context, "raw", footerFrame.getName());
                if (isEmpty) {
                    this.listenerRegistry = LottieCompositionFactory.fromRawRes(context, identifier, null);
                } else {
                    this.listenerRegistry = LottieCompositionFactory.fromRawRes(context, identifier);
                }
                this.registerListeners();
            }
        }
        final LottieDrawable composition2 = this.composition;
        final ThreadLocal threadLocal = ThreadLocalStore.threadLocal;
        // A global animator_duration_scale of 0, the system setting that turns animations off,
        // disables Lottie's system animations; an absent setting counts as 1.
        composition2.setSystemAnimationsAreEnabled(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f);
        // With this unit as callback, the drawable's invalidate and scheduling requests arrive at
        // the Drawable.Callback methods below.
        this.composition.setCallback(this);
        this.composition.addAnimatorUpdateListener(new AnimatorUpdateRouter(this, 17, null));
        final long specAddress = animationSpec.address;
        final boolean useLongAddresses = ExtendedMessage5.USE_LONG_ADDRESSES;
        // A mapped mode of 0 becomes 1, which updateBounds treats like 3 unless hasValidData
        // accepts the spec; offsets depend on USE_LONG_ADDRESSES, e.g. 32 instead of 36.
        final int vector = EnumNumberHelpers.mapInt9(Memory.peekInt(specAddress + (useLongAddresses ? 32L : 36L), false));
        this.scaleMode = ((vector == 0) ? 1 : vector);
        // Speed is the float at offset 20 or 24 only when bit 0x8 of the byte at offset 8 is set;
        // otherwise normal speed 1.0.
        this.composition.setSpeed((Memory.peekByte(animationSpec.address + 8L) & 0x8) != 0
                ? Float.intBitsToFloat(Memory.peekInt(specAddress + (useLongAddresses ? 20L : 24L), false)) : 1.0f);
        final LottieDrawable composition3 = this.composition;
        final byte repeat = Memory.peekByte(animationSpec.address + 10L);
        // A nonzero repeat byte gives repeat count -1, Lottie's infinite repeat; zero plays once.
        composition3.setRepeatCount(repeat == 0 ? 0 : -1);
        this.mirrored = (Memory.peekByte(animationSpec.address + 11L) != 0);
        final EventDispatcher4 eventDispatcher = this.services.getEventDispatcher();
        final UpbMessageWrapper overlayFrame = animationSpec.overlayFrame;
        // Applies at most one playback range, chosen by the 16-bit tag at offset 36 or 64: tag 8
        // or a cached contentFrame selects a progress range, tag 9 or a cached overlayFrame a
        // frame range, and anything else keeps the full animation. A range applies only when min
        // <= max; progress 0.25 to 0.75 plays the middle half, while 0.75 to 0.25 is ignored.
        ranges: {
            if (overlayFrame == null) {
                final long rangeOffset = useLongAddresses ? 36 : 64;
                final long rangeKindAddress = animationSpec.address + rangeOffset;
                final byte rangeFirst = Memory.peekByte(rangeKindAddress);
                final byte rangeSecond = Memory.peekByte(rangeKindAddress + 1L);
                if ((short) ((bigEndian ? rangeFirst : rangeSecond) << 8 | (bigEndian ? rangeSecond : rangeFirst) & 0xff) != 9) {
                    if (animationSpec.contentFrame == null) {
                        final long address = animationSpec.address + rangeOffset;
                        final byte first = Memory.peekByte(address);
                        final byte second = Memory.peekByte(address + 1L);
                        if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 8) {
                            break ranges;
                        }
                    }
                    if (animationSpec.contentFrame == null) {
                        final long address = animationSpec.address + rangeOffset;
                        final byte first = Memory.peekByte(address);
                        final byte second = Memory.peekByte(address + 1L);
                        if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 8) {
                            animationSpec.contentFrame = new UpbMessageWrapper(animationSpec.subMessage(useLongAddresses ? 104 : 68, ProgressRangeLayout.instance));
                        }
                    }
                    UpbMessageWrapper progressRange;
                    if (animationSpec.contentFrame == null) {
                        progressRange = ProgressRangeHolder.instance;
                    } else {
                        progressRange = animationSpec.contentFrame;
                    }
                    final float minProgress = Float.intBitsToFloat(Memory.peekInt(progressRange.address + 12L, false));
                    final float maxProgress = Float.intBitsToFloat(Memory.peekInt(progressRange.address + 16L, false));
                    if (minProgress <= maxProgress) {
                        this.composition.setMinAndMaxProgress(minProgress, maxProgress);
                        // An animator listener wrapping a DispatchRunnable12 with the event
                        // dispatcher and spec is added only when the tag at offset 40 or 72 reads
                        // 10, or headerFrame is already cached, and the range is not a single
                        // point.
                        if (animationSpec.headerFrame == null) {
                            final long address = animationSpec.address + (useLongAddresses ? 40 : 72);
                            final byte first = Memory.peekByte(address);
                            final byte second = Memory.peekByte(address + 1L);
                            if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 10) {
                                break ranges;
                            }
                        }
                        if (minProgress != maxProgress) {
                            this.composition.addAnimatorListener(new AnimationCallbackWrapper(new DispatchRunnable12(this, eventDispatcher, animationSpec, 9, (short[]) null)));
                        }
                    }
                    break ranges;
                }
            }
            if (animationSpec.overlayFrame == null) {
                final long address = animationSpec.address + (useLongAddresses ? 36 : 64);
                final byte first = Memory.peekByte(address);
                final byte second = Memory.peekByte(address + 1L);
                if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 9) {
                    animationSpec.overlayFrame = new UpbMessageWrapper(animationSpec.subMessage(useLongAddresses ? 104 : 68, FrameRangeLayout.instance));
                }
            }
            // Without a frame range message the bounds are read from SecondaryHolder.instance.
            final long frameRangeAddress = (animationSpec.overlayFrame == null ? SecondaryHolder.instance : animationSpec.overlayFrame).address;
            final int minFrame = Memory.peekInt(frameRangeAddress + 12L, false);
            final int maxFrame = Memory.peekInt(frameRangeAddress + 16L, false);
            // Same pattern as the progress path with integer frames: the listener needs tag 11 or
            // a cached footerFrame and is built with 8 instead of 9.
            if (minFrame <= maxFrame) {
                this.composition.setMinAndMaxFrame(minFrame, maxFrame);
                if (animationSpec.footerFrame == null) {
                    final long address = animationSpec.address + (useLongAddresses ? 40 : 72);
                    final byte first = Memory.peekByte(address);
                    final byte second = Memory.peekByte(address + 1L);
                    if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 11) {
                        break ranges;
                    }
                }
                if (minFrame != maxFrame) {
                    this.composition.addAnimatorListener(new AnimationCallbackWrapper(new DispatchRunnable12(this, eventDispatcher, animationSpec, 8, (short[]) null)));
                }
            }
        }
        // scale holds a progress to seek to, 0 meaning none, and startFrame a frame; both are used
        // by applyProperties.
        this.scale = Float.intBitsToFloat(Memory.peekInt(animationSpec.address + (useLongAddresses ? 16L : 20L), false));
        final long specAddress2 = animationSpec.address;
        this.startFrame = Memory.peekInt(specAddress2 + (useLongAddresses ? 24L : 28L), false);
        final int mapInt = EnumNumberHelpers.mapInt1(Memory.peekInt(specAddress2 + (useLongAddresses ? 28L : 32L), false));
        // A mapped fitType of 0 becomes 1, which does not autoplay; only 2 starts playback in
        // applyProperties.
        this.fitType = ((mapInt == 0) ? 1 : mapInt);
        // The spec is stored only after every setting is read; it is what the early equality check
        // and equals/hashCode compare.
        this.animationSpec = animationSpec;
        // Without an owner, position and autoplay wait until i() attaches one.
        if (this.owner != null) {
            this.applyProperties();
            this.invalidate();
        }
    }

    /**
     * Acts only when active really changes, which also governs mirroring in e(); after the base
     * update the owner's iF is called.
     */
    @Override
    public final void h(final boolean b) {
        if (this.active != b) {
            super.h(b);
            final PaintUnitOwner owner = this.owner;
            if (owner != null) {
                owner.iF();
            }
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.animationSpec);
    }

    /**
     * On attach, registers this unit with the owner through k, applies the position and autoplay
     * deferred by setAnimation, then calls iE; a null owner stops after the base call.
     */
    @Override
    public final void i(final PaintUnitOwner paintUnitOwner) {
        super.i(paintUnitOwner);
        if (paintUnitOwner != null) {
            paintUnitOwner.k(this);
            if (this.composition != null) {
                this.applyProperties();
                paintUnitOwner.iE();
            }
        }
    }

    /**
     * Each invalidation from the drawable, such as a new animation frame, invalidates this unit.
     */
    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        this.invalidate();
    }

    /**
     * Padding shrinks the area the animation is fitted into and the clip used in e().
     */
    @Override
    public final void j(final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.updateBounds();
    }

    /**
     * Fits the loaded animation into the padded box according to scaleMode by setting the
     * drawable's bounds and, when content must move or scale, contentMatrix.
     */
    public final void updateBounds() {
        final LottieDrawable composition = this.composition;
        if (composition == null || composition.getComposition() == null) {
            return;
        }
        final int intrinsicWidth = composition.getIntrinsicWidth();
        final int intrinsicHeight = this.composition.getIntrinsicHeight();
        final int availableWidth = this.right - this.left - this.paddingLeft - this.paddingRight;
        final int availableHeight = this.bottom - this.top - this.paddingTop - this.paddingBottom;
        // Stretch case: unknown intrinsic size, mode 2, or mode 1 with a spec hasValidData accepts
        // fills the whole padded box with no matrix.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || this.scaleMode == 2 || (this.scaleMode == 1 && hasValidData(this.animationSpec))) {
            this.composition.setBounds(this.paddingLeft, this.paddingTop, this.right - this.left - this.paddingRight, this.bottom - this.top - this.paddingBottom);
            this.contentMatrix = null;
            return;
        }
        // Otherwise the drawable keeps its intrinsic size at the padding origin, and an exact fit
        // needs no matrix.
        this.composition.setBounds(this.paddingLeft, this.paddingTop, intrinsicWidth + this.paddingLeft, intrinsicHeight + this.paddingTop);
        if (intrinsicWidth == availableWidth && intrinsicHeight == availableHeight) {
            this.contentMatrix = null;
            return;
        }
        // Mode 5 centers without scaling: 100x50 in 200x100 translates by (50, 25), and a larger
        // animation gets negative offsets and is clipped in e().
        if (this.scaleMode == 5) {
            (this.contentMatrix = this.getMatrix()).setTranslate((float)Math.round((availableWidth - intrinsicWidth) * 0.5f), (float)Math.round((availableHeight - intrinsicHeight) * 0.5f));
            return;
        }
        // Mode 4 covers the box; comparing cross products picks the axis without dividing. 100x50
        // in 100x100: 100*100 > 100*50, so factor is 100/50 = 2 and dx = (100 - 200) / 2 = -50,
        // cropping the sides.
        if (this.scaleMode == 4) {
            final float width = intrinsicWidth;
            final float targetWidth = availableWidth;
            final float height = intrinsicHeight;
            final float targetHeight = availableHeight;
            final Matrix matrix = this.contentMatrix = this.getMatrix();
            float factor;
            float dx;
            float dy;
            if (intrinsicWidth * availableHeight > availableWidth * intrinsicHeight) {
                factor = targetHeight / height;
                dx = (targetWidth - width * factor) * 0.5f;
                dy = 0.0f;
            }
            else {
                factor = targetWidth / width;
                dy = (targetHeight - height * factor) * 0.5f;
                dx = 0.0f;
            }
            matrix.setScale(factor, factor);
            this.contentMatrix.postTranslate((float)Math.round(dx), (float)Math.round(dy));
            return;
        }
        // Only modes 3 and 1 go on to the fit-inside case.
        if (this.scaleMode != 3 && this.scaleMode != 1) {
            return;
        }
        final float targetWidth = availableWidth;
        final float targetHeight = availableHeight;
        this.contentMatrix = this.getMatrix();
        float factor;
        // Fit inside without enlarging: factor stays 1 when the animation fits, else the smaller
        // ratio. 400x200 in 200x200 gives min(0.5, 1) = 0.5 and offsets (0, 50).
        if (intrinsicWidth <= availableWidth && intrinsicHeight <= availableHeight) {
            factor = 1.0f;
        }
        else {
            factor = Math.min(targetWidth / intrinsicWidth, targetHeight / intrinsicHeight);
        }
        // Offsets are rounded to whole pixels.
        final int round = Math.round((targetWidth - intrinsicWidth * factor) * 0.5f);
        final float dy = Math.round((targetHeight - intrinsicHeight * factor) * 0.5f);
        this.contentMatrix.setScale(factor, factor);
        this.contentMatrix.postTranslate((float)round, dy);
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        // Scheduling requests go to the owner's iC while attached and are dropped otherwise.
        final PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iC(drawable, runnable, n);
        }
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        // Unscheduling goes to the owner's iD while attached and is dropped otherwise.
        final PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iD(drawable, runnable);
        }
    }

    /**
     * Last spec accepted by setAnimation; basis of equals and hashCode.
     */
    public AnimationMessage animationSpec;
    /**
     * Current drawable, replaced on each accepted setAnimation.
     */
    public LottieDrawable composition;
    /**
     * ImageCache3 behind the installed BitmapLoader, or null when the drawable has the empty
     * delegate.
     */
    private ImageCache3 imageLoader;
    public final ElementsLogger2 logger;
    /**
     * Reusable instance handed out by getMatrix.
     */
    private Matrix matrix;
    private final ServiceLocator hostView;
    /**
     * Pending load task from LottieCompositionFactory; close() detaches the callbacks from it and
     * clears it.
     */
    public LottieTask listenerRegistry;
    /**
     * null means draw at the drawable's bounds; otherwise the fit transform, which is always the
     * same object as matrix.
     */
    private Matrix contentMatrix;
    /**
     * Load callbacks created once in registerListeners and reused for every task.
     */
    LottieListener frameListener;
    private LottieListener secondListener;
    /**
     * Padding in pixels inside the unit's bounds, set through j().
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Fit mode read by updateBounds: 1 fit inside (or stretch for specs hasValidData accepts), 2
     * stretch, 3 fit inside, 4 cover, 5 center.
     */
    private int scaleMode;
    /**
     * Horizontal flip, applied in e() only while active.
     */
    private boolean mirrored;
    /**
     * Progress to seek to when properties are applied, 0 meaning none; takes precedence over
     * startFrame.
     */
    private float scale;
    private int startFrame;
    /**
     * Value 2 makes applyProperties start playback.
     */
    private int fitType;
    public final ElementsServices services;

    {
        // Defaults before any spec is bound: fit-inside mode and fitType 4, which does not
        // autoplay.
        this.scaleMode = 1;
        this.mirrored = false;
        this.scale = 0.0f;
        this.startFrame = 0;
        this.fitType = 4;
    }
}
