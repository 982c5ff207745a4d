/*
 * Builds image load requests from ImageSourceList descriptions and adjusts the drawables they
 * produce. buildGlideRequest tries sources in a fixed order: a custom extension model, the shared
 * default bitmap, the nearest item's label as a URI, a drawable resource, inline payload bytes,
 * and finally a null model when an error list exists. It then applies a crop or fit option chosen
 * by the list type and attaches placeholder and error images, which come from a resource id or
 * from createFallbackDrawable. scaleTypeFor and applyTint are used while the results are
 * displayed.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

import com.google.common.base.Optional;

import com.google.common.base.Supplier;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.FlagServices;


import libcore.io.Memory;
import com.google.common.base.Suppliers;

public final class ImageUtils {
    public static final int NO_STATE = 0;
    /**
     * Memoized, so the fallback bitmap is created on the first get and the same instance is shared
     * afterwards.
     */
    private static final Supplier fallbackBitmapSupplier = Suppliers.memoize(new SharedObjectFactory(6));
    static boolean isActivityDestroyed(Context context) {
	boolean z;
	// Follows the ContextWrapper chain down to an Activity; a context that is neither, or a
	// wrapper with a null base, counts as not destroyed.
	if (context instanceof Activity) {
	    z = ((Activity) context).isDestroyed();
	} else {
	    boolean zIsActivityDestroyed = false;
	    if (!(context instanceof ContextWrapper)) {
		return false;
	    }
	    Context baseContext = ((ContextWrapper) context).getBaseContext();
	    if (baseContext != null) {
		zIsActivityDestroyed = isActivityDestroyed(baseContext);
	    }
	    z = zIsActivityDestroyed;
	}
	return z;
    }
    public static GlideRequestWrapper buildGlideRequest(Context context, ImageSourceList imageSourceList, ImageSourceList imageSourceList2, ImageSourceList imageSourceList3, ExtensionHolder9 extensionHolder9, int i, int i2) {
	RequestBuilder3 requestBuilder3;
	try {
	    if (!isActivityDestroyed(context)) {
		try {
		    RequestManager requestManager = RequestManagerProvider.get(context);
		    // Checked again after getting the request manager, and any IllegalArgumentException
		    // from this block yields null instead of a request.
		    if (!isActivityDestroyed(context)) {
			GlideRequestWrapper glideRequestWrapperFindImageSourceItemWithCustom = null;
			int size = imageSourceList.size();
			if (size != 0) {
			    int i3 = 0;
			    while (true) {
				if (i3 >= size) {
				    break;
				}
				ImageSourceItem imageSourceItem = imageSourceList.get(i3);
				// Only styled items are tried, and the first one whose custom source returns a
				// non-null model wins.
				if (imageSourceItem.hasStyle()) {
				    // The style message is parsed once and cached on the item, and only when the
				    // source kind read at offset 20 equals 6.
				    if (imageSourceItem.style == null) {
					// The source kind is a native-endian short at offset 20.
					long pointer = imageSourceItem.pointer;
					byte first = Memory.peekByte(pointer + 20L);
					byte second = Memory.peekByte(pointer + 21L);
					boolean bigEndian = UnsafeMemory.a;
					// The two bytes are put in high-then-low order according to the platform byte
					// order, then combined into a signed short.
					byte high = bigEndian ? first : second;
					byte low = bigEndian ? second : first;
					if ((short) (high << 8 | low & 0xff) == 6) {
					    imageSourceItem.style = new UpbMessageWrapper(imageSourceItem.getMessage(24, MiniTableConstants.MESSAGE_TABLE));
					}
				    }
				    UpbMessageWrapper upbMessageWrapper = imageSourceItem.style;
				    if (upbMessageWrapper == null) {
					upbMessageWrapper = MessageConstants.EMPTY_MESSAGE;
				    }
				    int extensionFieldNumber = ExtensionReader.getFirstExtensionFieldNumber(upbMessageWrapper);
				    // A style whose first extension number has no registered handler fails the
				    // whole build with ElementsServicesException.
				    CustomImageSource customImageSource = (CustomImageSource) ((MutableIntObjectMap) extensionHolder9.handlers).get(extensionFieldNumber);
				    if (customImageSource == null) {
					String strValueOf = String.valueOf(extensionFieldNumber);
					throw new ElementsServicesException(new StringBuilder("Unknown CustomImageSource extension: ".length() + strValueOf.length()).append("Unknown CustomImageSource extension: ").append(strValueOf).toString());
				    }
				    upbMessageWrapper.getSubMessage(customImageSource.getOptions());
				    Object obj = customImageSource.getModel();
				    if (obj != null) {
					// A Drawable model is loaded directly with transitions enabled only when flag
					// byte 84 is set; any other model goes through loadModel.
					if (Memory.peekByte(FlagServices.b().address + 84L) == 0 || !(obj instanceof Drawable)) {
					    requestBuilder3 = requestManager.loadModel(obj);
					} else {
					    requestBuilder3 = (RequestBuilder3) requestManager.loadDrawable((Drawable) obj).setTransitionEnabled(true);
					}
					glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestBuilder3, imageSourceItem);
					break;
				    }
				}
				i3++;
			    }
			}
			// The shared default bitmap is used only when the list has no items and reports a
			// default.
			if (glideRequestWrapperFindImageSourceItemWithCustom == null && imageSourceList.size() == 0 && imageSourceList.hasDefault()) {
			    RequestBuilder3 requestBuilder32 = requestManager.loadDrawable(new BitmapDrawable(context.getResources(), (Bitmap) fallbackBitmapSupplier.get()));
			    if (Memory.peekByte(FlagServices.b().address + 84L) != 0) {
				requestBuilder32 = (RequestBuilder3) requestBuilder32.setTransitionEnabled(true);
			    }
			    glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestBuilder32, null);
			}
			if (glideRequestWrapperFindImageSourceItemWithCustom == null) {
			    // Negative requested sizes are clamped to 0 before searching for the nearest item.
			    ImageSourceItem imageSourceItemFindNearest = NearestItemFinder.findNearest(imageSourceList, Math.max(i, 0), Math.max(i2, 0));
			    if (imageSourceItemFindNearest != null) {
				if (!TextUtils.isEmpty(imageSourceItemFindNearest.getLabel())) {
				    Uri uriParse = Uri.parse(imageSourceItemFindNearest.getLabel());
				    // A label whose parsed scheme is empty gets "https" added before loading.
				    if (Preconditions.isEmptyString(uriParse.getScheme())) {
					uriParse = uriParse.buildUpon().scheme("https").build();
				    }
				    glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestManager.asUri().loadUri(uriParse), imageSourceItemFindNearest);
				}
			    }
			}
			if (glideRequestWrapperFindImageSourceItemWithCustom == null) {
			    // A resource match is used only if some item has an icon, and that first icon item
			    // is recorded with the request.
			    int iFindDrawableResourceId = ResourceHelper.findDrawableResourceId(context, imageSourceList);
			    if (iFindDrawableResourceId != 0) {
				ImageSourceItem imageSourceItem2 = null;
				for (int i4 = 0; i4 < imageSourceList.size(); i4++) {
				    imageSourceItem2 = imageSourceList.get(i4);
				    if (imageSourceItem2.hasIcon()) {
					break;
				    }
				    imageSourceItem2 = null;
				}
				if (imageSourceItem2 != null) {
				    glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestManager.loadResource(iFindDrawableResourceId), imageSourceItem2);
				}
			    }
			}
			if (glideRequestWrapperFindImageSourceItemWithCustom == null) {
			    // Payload bytes are loaded only when an item's source kind at offset 20 equals 2;
			    // that first such item is recorded.
			    Optional optionalValueExtractPayload = RenderedPayloadExtractor.extractPayload(imageSourceList);
			    if (optionalValueExtractPayload.isPresent()) {
				ImageSourceItem imageSourceItem3 = null;
				for (int i5 = 0; i5 < imageSourceList.size(); i5++) {
				    imageSourceItem3 = imageSourceList.get(i5);
				    long pointer = imageSourceItem3.pointer;
				    byte first = Memory.peekByte(pointer + 20L);
				    byte second = Memory.peekByte(pointer + 21L);
				    boolean bigEndian = UnsafeMemory.a;
				    byte high = bigEndian ? first : second;
				    byte low = bigEndian ? second : first;
				    if ((short) (high << 8 | low & 0xff) == 2) {
					break;
				    }
				    imageSourceItem3 = null;
				}
				if (imageSourceItem3 != null) {
				    glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestManager.loadBytes((byte[]) optionalValueExtractPayload.get()), imageSourceItem3);
				}
			    }
			}
			if (glideRequestWrapperFindImageSourceItemWithCustom == null) {
			    // With no source found and no error list, no request is built; with an error list,
			    // a null model is loaded so the error image can show.
			    if (imageSourceList3 == null) {
				return null;
			    }
			    glideRequestWrapperFindImageSourceItemWithCustom = new GlideRequestWrapper(requestManager.loadModel(null), null);
			}
			RequestBuilderBase requestBuilderBase = glideRequestWrapperFindImageSourceItemWithCustom.requestBuilder;
			if (imageSourceList.getType() == 5) {
			    ImageSourceItem source = glideRequestWrapperFindImageSourceItemWithCustom.imageSource;
			    boolean hasStyle = source != null && source.hasStyle();
			    int iFindDrawableResourceId2 = ResourceHelper.findDrawableResourceId(context, imageSourceList);
			    // For list type 5, center crop is added unless the matched item has a style or the
			    // cached per-resource check returns true for the list's resource; the size is then
			    // overridden with Integer.MIN_VALUE on both axes.
			    if ((iFindDrawableResourceId2 == 0 || !(Boolean) ResourceHelper.scratchCache.computeIfAbsent(iFindDrawableResourceId2, new SwitchFunction8(context, 12))) && !hasStyle) {
				requestBuilderBase = (RequestBuilder3) requestBuilderBase.apply(CenterCropOption.INSTANCE);
			    }
			    requestBuilderBase = (RequestBuilder3) requestBuilderBase.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
			} else if (Memory.peekByte(FlagServices.b().address + 35L) != 0 && imageSourceList.getType() == 4) {
			    requestBuilderBase = (RequestBuilder3) requestBuilderBase.apply(FitCenterOption.INSTANCE);
			}
			// The second list supplies the placeholder and the third the error image; each prefers
			// a resource id and falls back to a decoded drawable.
			if (imageSourceList2 != null) {
			    int iFindDrawableResourceId3 = ResourceHelper.findDrawableResourceId(context, imageSourceList2);
			    if (iFindDrawableResourceId3 != 0) {
				requestBuilderBase.placeholder(iFindDrawableResourceId3);
			    } else {
				Drawable drawableCreateFallbackDrawable = createFallbackDrawable(context, imageSourceList2);
				if (drawableCreateFallbackDrawable != null) {
				    requestBuilderBase.placeholder(drawableCreateFallbackDrawable);
				}
			    }
			}
			if (imageSourceList3 != null) {
			    int iFindDrawableResourceId4 = ResourceHelper.findDrawableResourceId(context, imageSourceList3);
			    if (iFindDrawableResourceId4 != 0) {
				requestBuilderBase.error(iFindDrawableResourceId4);
				return glideRequestWrapperFindImageSourceItemWithCustom;
			    }
			    Drawable drawableCreateFallbackDrawable2 = createFallbackDrawable(context, imageSourceList3);
			    if (drawableCreateFallbackDrawable2 != null) {
				requestBuilderBase.error(drawableCreateFallbackDrawable2);
				return glideRequestWrapperFindImageSourceItemWithCustom;
			    }
			}
			return glideRequestWrapperFindImageSourceItemWithCustom;
		    }
		} catch (IllegalArgumentException e) {
		    return null;
		}
	    }
	    return null;
	} catch (Throwable th) {
	    // Any throwable not handled by the inner IllegalArgumentException handler leaves unchanged
	    // and unchecked, including the unknown-extension exception.
	    throw sneakyThrow(th);
	}
    }
    private static Drawable createFallbackDrawable(Context context, ImageSourceList imageSourceList) {
	Optional optionalValueExtractPayload = RenderedPayloadExtractor.extractPayload(imageSourceList);
	BitmapDrawable bitmapDrawable = null;
	// Inline payload bytes take priority, and the shared default bitmap is used only for an empty
	// list that reports a default; otherwise null is returned.
	if (optionalValueExtractPayload.isPresent()) {
	    byte[] bArr = (byte[]) optionalValueExtractPayload.get();
	    bitmapDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bArr, 0, bArr.length));
	} else if (imageSourceList.size() == 0 && imageSourceList.hasDefault()) {
	    bitmapDrawable = new BitmapDrawable(context.getResources(), (Bitmap) fallbackBitmapSupplier.get());
	}
	return bitmapDrawable;
    }
    public static ImageView.ScaleType scaleTypeFor(int i) {
	// Types 3, 4 and 5 map to FIT_CENTER, CENTER_CROP and CENTER; every other value, 0 included,
	// gives FIT_XY. For example, 4 becomes 3 after subtracting 1 and selects CENTER_CROP.
	int i2 = i - 1;
	return i2 != 2 ? i2 != 3 ? i2 != 4 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER;
    }
    public static void applyTint(Drawable drawable, ImageSourceList imageSourceList) {
	if (imageSourceList.size() != 0) {
	    ImageSourceItem imageSourceItem = imageSourceList.get(0);
	    // The tint color is stored at offset 12 of the icon message.
	    if (imageSourceItem.hasIcon() && Memory.peekInt(imageSourceList.get(0).getChild().pointer + 12L, false) != 0) {
		int tintColor = Memory.peekInt(imageSourceList.get(0).getChild().pointer + 12L, false);
		// mutate keeps the tint from reaching other drawables that share this drawable's constant
		// state; SRC_IN recolors every opaque pixel with the tint color.
		drawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
	    }
	}
    }
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
    }
}
