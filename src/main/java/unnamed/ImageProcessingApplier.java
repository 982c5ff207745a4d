/*
 * Applies an optional image processor, chosen by the extension number of the list's options
 * message, to a drawable, then sets auto-mirroring and tint on the result from the list. A flag
 * byte selects a general path that processes any drawable. Otherwise bitmaps go through the
 * processor's bitmap entry point, and frame sequence drawables only get a corner radius. Processor
 * errors are logged to the measure cache and the input is kept. getScaleType tells callers which
 * scale type fits the returned drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.util.Optional;

import libcore.io.Memory;

public final class ImageProcessingApplier {
    public static Drawable applyImageProcessor(final Drawable drawable, final PayloadList list, final ElementsServices elementsServices, final boolean useOptionsProcessor) {
        Optional<Object> options;
        if (list.hasOptions()) {
            options = Optional.of(list.getOptions());
        }
        else {
            options = Optional.empty();
        }
        // The scale type stays an int here and is mapped to ImageView.ScaleType by
        // ImageUtils.scaleTypeFor in each branch.
        final int scaleType = list.getScaleType();
        Drawable result;
        // A nonzero byte at offset 26 of FlagServices.b().address takes the drawable path. Otherwise
        // only BitmapDrawable and FrameSequenceDrawable are processed.
        if (Memory.peekByte(FlagServices.b().address + 26L) != 0) {
            Drawable processed = drawable;
            if (options.isPresent()) {
                final ImageView.ScaleType scaleTypeFor = ImageUtils.scaleTypeFor(scaleType);
                try {
                    final Object value = options.get();
                    final int extensionNumber = ExtensionReader.getFirstExtensionFieldNumber((UpbMessage)value);
                    // The processor is looked up in the primary cache by the first extension field
                    // number set in the options message; a missing entry raises an exception
                    // carrying that number.
                    final ImageProcessor imageProcessor = (ImageProcessor)elementsServices.getPrimaryCache().a(extensionNumber);
                    if (imageProcessor == null) {
                        throw new ElementsServicesException(SharedHelpers.concatIntAfter(extensionNumber, "Unknown ImageProcessor extension: "));
                    }
                    // When useOptionsProcessor is set, an ImageDrawableProcessor receives the
                    // options as ImageOptions. Every other case unpacks the sub-message using the
                    // processor's own options type.
                    if (useOptionsProcessor && imageProcessor instanceof ImageDrawableProcessor) {
                        final ImageDrawableProcessor imageDrawableProcessor = (ImageDrawableProcessor)imageProcessor;
                        final MessageFactory4 factory = ImageOptions.factory;
                        final ImageOptions imageOptions = (ImageOptions)((UpbMessageWrapper)value).getSubMessage(factory);
                        processed = imageDrawableProcessor.processDrawable(imageOptions, drawable, scaleTypeFor, elementsServices, true);
                    }
                    else {
                        final MessageFactory4 optionsType = imageProcessor.getOptionsType();
                        processed = imageProcessor.processDrawable(((UpbMessageWrapper)value).getSubMessage(optionsType), drawable, scaleTypeFor, elementsServices);
                    }
                }
                catch (ElementsException2 ex) {
                    elementsServices.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR, "Error applying image processor.", ex);
                    processed = drawable;
                }
            }
            result = processed;
            // This is an identity comparison. Only an unchanged drawable is rewrapped when it is a
            // BitmapDrawable, whether it is unchanged because options were absent, because
            // processing failed or because the processor returned its input.
            if (processed == drawable) {
                result = processed;
                if (drawable instanceof BitmapDrawable) {
                    final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                    ImageView.ScaleType fittedScaleType;
                    // CENTER_INSIDE becomes FIT_CENTER for the wrapper; every other scale type
                    // passes through.
                    if ((fittedScaleType = ImageUtils.scaleTypeFor(scaleType)) == ImageView.ScaleType.CENTER_INSIDE) {
                        fittedScaleType = ImageView.ScaleType.FIT_CENTER;
                    }
                    result = new BitmapDrawableBase(bitmapDrawable.getBitmap(), fittedScaleType, elementsServices.getMeasureCache());
                }
            }
        }
        else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            final ImageView.ScaleType bitmapScaleType = ImageUtils.scaleTypeFor(scaleType);
            // Null here means no processor result yet, which covers absent options, a logged
            // failure or a processor returning null.
            result = null;
            if (options.isPresent()) {
                try {
                    final Object value = options.get();
                    final Bitmap bitmap = bitmapDrawable.getBitmap();
                    final int extensionNumber = ExtensionReader.getFirstExtensionFieldNumber((UpbMessage)value);
                    final ImageProcessor imageProcessor = (ImageProcessor)elementsServices.getPrimaryCache().a(extensionNumber);
                    if (imageProcessor == null) {
                        throw new ElementsServicesException(SharedHelpers.concatIntAfter(extensionNumber, "Unknown ImageProcessor extension: "));
                    }
                    if (useOptionsProcessor && imageProcessor instanceof ImageDrawableProcessor) {
                        final ImageDrawableProcessor imageDrawableProcessor = (ImageDrawableProcessor)imageProcessor;
                        final MessageFactory4 factory = ImageOptions.factory;
                        final ImageOptions imageOptions = (ImageOptions)((UpbMessageWrapper)value).getSubMessage(factory);
                        result = imageDrawableProcessor.processBitmap(imageOptions, bitmap, bitmapScaleType, elementsServices, true);
                    }
                    else {
                        final MessageFactory4 optionsType = imageProcessor.getOptionsType();
                        result = imageProcessor.processBitmap(((UpbMessageWrapper)value).getSubMessage(optionsType), bitmap, bitmapScaleType, elementsServices);
                    }
                }
                catch (ElementsException2 ex) {
                    elementsServices.getMeasureCache().c(LogType.LOG_TYPE_INTERNAL_ERROR, "Error applying image processor.", ex);
                }
            }
            // The fallback wraps the original bitmap with the unchanged scale type, so this branch
            // returns a BitmapDrawableBase unless a processor supplied a drawable.
            if (result == null) {
                result = new BitmapDrawableBase(bitmapDrawable.getBitmap(), bitmapScaleType, elementsServices.getMeasureCache());
            }
        }
        else {
            // In this mode, drawables that are neither bitmap nor frame sequence are returned
            // unprocessed.
            result = drawable;
            if (drawable instanceof FrameSequenceDrawable) {
                final FrameSequenceDrawable frameSequenceDrawable = (FrameSequenceDrawable)drawable;
                result = frameSequenceDrawable;
                if (options.isPresent()) {
                    final Object value = options.get();
                    final MessageFactory4 factory = ImageOptions.factory;
                    final UpbMessageWrapper message = (UpbMessageWrapper)value;
                    ImageOptions imageOptions;
                    // Options without the ImageOptions extension leave the frame sequence drawable
                    // unchanged.
                    if (message.hasExtension(factory)) {
                        imageOptions = (ImageOptions)message.getSubMessage(factory);
                    }
                    else {
                        imageOptions = null;
                    }
                    if (imageOptions != null) {
                        // LayoutInfo.USE_LONG_ADDRESSES picks between two sets of field offsets in
                        // the native message: 24 and 28 when true, 44 and 48 otherwise.
                        final boolean useLongAddresses = LayoutInfo.USE_LONG_ADDRESSES;
                        long typeOffset;
                        if (true != useLongAddresses) {
                            typeOffset = 44L;
                        }
                        else {
                            typeOffset = 24L;
                        }
                        final long typeAddress = imageOptions.address + typeOffset;
                        final byte firstByte = Memory.peekByte(typeAddress);
                        final byte secondByte = Memory.peekByte(typeAddress + 1L);
                        // The two bytes form a 16-bit value, with UnsafeMemory.a choosing which
                        // byte is high. Only the value 3 leads to reading a radius; any other
                        // value gives 0.
                        final boolean highByteFirst = UnsafeMemory.a;
                        final byte highByte = (true != highByteFirst) ? secondByte : firstByte;
                        final byte lowByte = (true == highByteFirst) ? secondByte : firstByte;
                        float cornerRadius;
                        if ((short)(highByte << 8 | lowByte & 0xFF) == 3) {
                            long radiusOffset;
                            if (true != useLongAddresses) {
                                radiusOffset = 48L;
                            }
                            else {
                                radiusOffset = 28L;
                            }
                            // The radius is read as raw int bits and reinterpreted as a float.
                            cornerRadius = Float.intBitsToFloat(Memory.peekInt(imageOptions.address + radiusOffset, false));
                        }
                        else {
                            cornerRadius = 0.0f;
                        }
                        // The radius is scaled by density and truncated; for example, 4.0 at
                        // density 2.75 gives 11.
                        frameSequenceDrawable.setCornerRadius((int)(cornerRadius * elementsServices.getDensity()));
                        result = frameSequenceDrawable;
                    }
                }
            }
        }
        final Drawable output = result;
        boolean autoMirrored = false;
        // Auto-mirroring and tint are applied to every result, including drawables returned as
        // they came in.
        if (Memory.peekByte(list.address + 9L) != 0) {
            autoMirrored = true;
        }
        output.setAutoMirrored(autoMirrored);
        ImageUtils.applyTint(output, list);
        return output;
    }
    
    public static ImageView.ScaleType getScaleType(final Drawable drawable, final PayloadList list) {
        // BitmapDrawableBase instances, which get their scale type at construction in this class,
        // are reported as FIT_XY; other drawables use the list's mapped scale type.
        if (drawable instanceof BitmapDrawableBase) {
            return ImageView.ScaleType.FIT_XY;
        }
        return ImageUtils.scaleTypeFor(list.getScaleType());
    }
}
