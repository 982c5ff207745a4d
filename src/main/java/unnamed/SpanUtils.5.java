package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.research.xeno.effect.Effect;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import java.util.Objects;
import java.util.Optional;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.net.NetworkException;

/**
 * Static helpers for reading protos, building log and command messages, capturing views as bitmaps
 * and sizing text bitmaps.
 */
public final class SpanUtils {
    /**
     * Precedence: a Session3 extension with bit 128 set wins, then a payload of case 102, then the
     * DeviceInfo6 default name. The result is never null.
     */
    public static final String getDeviceName(ScheduleEvent event) {
        String deviceName;
        ExtensionList extensions = event.extensions;
        // getClass() is used only as a null check here and in the calls below.
        extensions.getClass();
        ExtensionDescriptor descriptor = Session3.extension;
        descriptor.getClass();
        Session3 session3 = (Session3) findExtensionValue(extensions, descriptor);
        if (session3 == null || (session3.bitField0 & 128) == 0) {
            if (event.payloadCase == 102) {
                deviceName = ((DeviceInfo6) event.payload).name;
            } else {
                deviceName = DeviceInfo6.DEFAULT_INSTANCE.name;
            }
            deviceName.getClass();
            return deviceName;
        }
        DeviceDetails details = session3.details;
        deviceName = (details == null ? DeviceDetails.DEFAULT_INSTANCE : details).name;
        deviceName.getClass();
        return deviceName;
    }

    @Deprecated
    public static void processBitmapLegacy(
            final Activity activity,
            EventDispatcher3 eventDispatcher,
            final Bitmap bitmap,
            final ProtoBuilder builder,
            final LegacyBitmapCallback callback) {

        eventDispatcher.dispatch(bitmap, new LegacyBitmapListener(activity, builder, callback, bitmap));
    }

    /**
     * The listener keeps the activity, options, callback and bitmap so the dispatcher's result can
     * be routed back with the source bitmap.
     */
    public static void processBitmap(final Activity activity, EventDispatcher3 eventDispatcher, final Bitmap bitmap, final BitmapRequestOptions options, final BitmapCallback callback) {
        eventDispatcher.dispatch(bitmap, new BitmapListener(activity, options, callback, bitmap));
    }

    /**
     * The view is drawn into a bitmap right away, before dispatch. It must have no parent (see
     * captureViewBitmap).
     */
    public static void processView(final Activity activity, final EventDispatcher3 eventDispatcher, View view, final BitmapRequestOptions options, final BitmapCallback callback) {
        processBitmap(activity, eventDispatcher, captureViewBitmap(activity, view), options, callback);
    }


    public static final ModelMessage buildModelMessage(ProtoBuilder builder) {
        ProtoMessage message = builder.build();
        message.getClass();
        return (ModelMessage) message;
    }

    /**
     * Does nothing beyond throwing if the entries map of the builder's message is null.
     */
    public static final void checkModelMessageEntries(ProtoBuilder builder) {
        java.util.Collections.unmodifiableMap(java.util.Collections.unmodifiableMap(((ModelMessage) builder.instance).entries)).getClass();
    }

    /**
     * Only EXIF orientations 3, 6 and 8 add a rotation (180, 90 and 270 degrees). Every other
     * value, including unknown ones, yields the identity matrix.
     */
    public static Matrix readExifMatrix(InputStream inputStream)
            throws IOException {
        int orientation = new ExifReader(inputStream).getOrientation();
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            default:
                break;
            case 3:
                matrix.postRotate(180);
                break;
            case 6:
                matrix.postRotate(90);
                break;
            case 8:
                matrix.postRotate(270);
                break;
        }

        return matrix;
    }

    /**
     * With no asset item, the id falls back to str2 and the type to 1. A normalized asset type of
     * 0 is also replaced by 1, so the request never carries type 0.
     */
    public static EffectSpec buildEffectSpecFromAsset(Effect effect, String str1, String str2, AssetItem assetItem) {
        int i;
        String str;
        if (assetItem != null) {
            str = assetItem.effectId;
        } else {
            str = str2;
        }
        if (assetItem != null) {
            AssetDetail assetDetail = assetItem.assetDetail;
            i = DefaultDensity.normalizeType((assetDetail == null ? AssetDetail.getDefaultInstance() : assetDetail).assetType);
            if (i == 0) {
                i = 1;
            }
        } else {
            i = 1;
        }
        EffectSpec spec = new EffectSpec(effect);
        spec.config = new EffectConfigHolder(buildEffectRequest(str1, str, i));
        return spec;
    }

    /**
     * Returns null when nothing is applied, so callers must check before using the spec.
     */
    public static EffectSpec buildEffectSpecFromApplied(XenoEffect xenoEffect) {
        if (xenoEffect.effect == null) {
            return null;
        }

        EffectSpec spec = new EffectSpec(xenoEffect.effect);
        EffectConfig config = xenoEffect.config;
        spec.config = new EffectConfigHolder(config);
        return spec;
    }

    /**
     * The view must not already have a parent, because it is added to a temporary FrameLayout.
     * measure(0, 0) passes UNSPECIFIED specs, so the first pass gives the view's natural size.
     */
    public static Bitmap captureViewBitmap(
            Context context,
            View view) {
        Checks.checkArgument(view.getParent() == null);
        Configuration configuration = context.getResources().getConfiguration();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutDirection(configuration.getLayoutDirection());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(view);
        frameLayout.measure(0, 0);

        int measuredWidth = frameLayout.getMeasuredWidth();
        int measuredHeight = frameLayout.getMeasuredHeight();

        int maxBitmapDimension = 2048;
        float scaleFactor = 1.0f;

        // Scale down so that the longer side fits the maximum bitmap dimension.
        if (measuredWidth > maxBitmapDimension || measuredHeight > maxBitmapDimension) {
            float aspectRatio = (float) measuredWidth / measuredHeight;
            if (measuredWidth >= measuredHeight) {
                scaleFactor = maxBitmapDimension / (float) measuredWidth;
                measuredWidth = maxBitmapDimension;
                measuredHeight = (int) (measuredWidth / aspectRatio);
            } else {
                scaleFactor = maxBitmapDimension / (float) measuredHeight;
                measuredHeight = maxBitmapDimension;
                measuredWidth = (int) (measuredHeight * aspectRatio);
            }
        }

        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        // addView has already given the view layout params, so this only asserts they exist before
        // they are restored later.
        layoutParams2.getClass();

        // The view keeps its unscaled measured size, centered (gravity 17). The scale factor then
        // shrinks it to fit the smaller frame.
        view.setLayoutParams(new FrameLayout.LayoutParams(frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight(), 17));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(measuredWidth, measuredHeight));

        frameLayout.measure(0, 0);
        frameLayout.layout(0, 0, measuredWidth, measuredHeight);

        ScaledLayout scaledLayout = new ScaledLayout(frameLayout, layoutParams2, measuredWidth, measuredHeight);
        Bitmap readyBitmap = Bitmap.createBitmap(scaledLayout.width, scaledLayout.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(readyBitmap);
        FrameLayout layout = scaledLayout.layout;
        ViewGroup.LayoutParams originalParams = scaledLayout.originalParams;
        layout.draw(canvas);
        // Removing the view and resetting its params and scale lets the caller reuse or attach it
        // afterwards.
        layout.removeView(view);

        // Restore scale and layout params
        view.setLayoutParams(originalParams);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);

        return readyBitmap;
    }

    /**
     * An icon number without a known IconType maps to UNKNOWN. A resource id of 0 means no icon,
     * and null is returned.
     */
    public static Drawable resolveIconDrawable(IconResolver iconResolver, Context context, IconButton iconButton) {
        IconType forNumber = IconType.forNumber(iconButton.iconType);
        if (forNumber == null) {
            forNumber = IconType.UNKNOWN;
        }
        int resId = iconResolver.getSpanSize(forNumber);
        return resId == 0 ? null : RecyclerViewScrollListener.getDrawable(context, resId);
    }

    public static Drawable getSecondaryIconDrawable(SpanSizeProvider spanSizeProvider, Context context, SecondaryIcon secondaryIcon) {
        int resId = spanSizeProvider.getSecondaryColor(secondaryIcon);
        return resId == 0 ? null : RecyclerViewScrollListener.getDrawable(context, resId);
    }

    /**
     * Precedence matches the VE checks in isValidButtonRenderer: clientVe (0x400000) first, then
     * veType if 0x200000 is clear, otherwise the visual element reference.
     */
    public static LoggingElement buildLoggingElement(ButtonRenderer buttonRenderer) {
        int bits = buttonRenderer.bitField0;
        if ((0x400000 & bits) != 0) {
            VisualElementData clientVe = buttonRenderer.clientVe;
            return new LoggingElementImpl(clientVe == null ? VisualElementData.DEFAULT_INSTANCE : clientVe);
        }
        if ((bits & 0x200000) == 0) {
            VeTypeData veTypeData = buttonRenderer.veTypeData;
            return new LoggingElementImpl(VeTypes.fromId((veTypeData == null ? VeTypeData.DEFAULT_INSTANCE : veTypeData).veType));
        }
        return new LoggingElementImpl(buttonRenderer.visualElementRef, null);
    }

    /**
     * Checks run in a fixed order, and only the first missing piece is logged. VE data is required
     * only when neither 0x400000 nor 0x200000 is set. In that case bit 0x80000 must be set and
     * veType must be positive.
     */
    public static boolean isValidButtonRenderer(ButtonRenderer buttonRenderer) {
        int bits = buttonRenderer.bitField0;
        if ((0x40000 & bits) == 0) {
            logMessage("ButtonRenderer invalid, missing accessibility data.");
            return false;
        }
        int iconCase = buttonRenderer.iconCase;
        if (iconCase != 8 && iconCase != 35) {
            logMessage("ButtonRenderer invalid, missing icon.");
            return false;
        }
        if ((bits & 0x2000) == 0) {
            logMessage("ButtonRenderer invalid, missing command.");
            return false;
        }
        if ((0x400000 & bits) == 0 && (0x200000 & bits) == 0) {
            if ((bits & 0x80000) == 0) {
                logMessage("ButtonRenderer invalid, missing data for VE logging.");
                return false;
            }
            VeTypeData veTypeData = buttonRenderer.veTypeData;
            if ((veTypeData == null ? VeTypeData.DEFAULT_INSTANCE : veTypeData).veType <= 0) {
                logMessage("ButtonRenderer invalid, missing data for VE logging.");
                return false;
            }
        }
        return true;
    }

    /**
     * Both an unrecognized number and the explicit UNKNOWN value resolve to the camera foreground
     * layer.
     */
    public static RenderingLayer getRenderingLayer(XenoEffectInfo effectInfo) {
        RenderingLayer layer = RenderingLayer.forNumber(effectInfo.renderingLayer);
        if (layer == null) {
            layer = RenderingLayer.XENO_EFFECT_RENDERING_LAYER_UNKNOWN;
        }
        return layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_UNKNOWN
                ? RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND
                : layer;
    }

    public static Optional showPanelIfPresent(ScreenEvent event, EffectsSelection sel, LoggingCallback callback, ScreenContext context, String s1, boolean flag)
    {
        String s;
        Optional optional1;
        CallbackHolder callbackholder;
        s = sel.currentScreenId();
        if (!Checks.isNonBlank(s) && !Checks.isNonBlank(s1))
        {
            if (Objects.equals(s1, s))
            {
                optional1 = Optional.ofNullable(sel.findScreen(event, context));
            } else
            {
                optional1 = Optional.empty();
            }
        } else {
            if (sel.flags.getBoolean(10, 45619755L, false) && sel.screenManager.getCurrentScreen() == null) {
                sel.logError("InteractionLoggingScreen is null.");
            }
            optional1 = Optional.ofNullable(sel.showPanel(sel.screenManager.getScreenFor(EffectsSelection.stripSourceId(event)), context, true, false));
        }
        // The callback completes only when a panel result is present. An empty result leaves it
        // pending.
        callbackholder = new CallbackHolder(callback, 4);
        if (optional1.isPresent())
        {
            EffectModel model = (EffectModel) optional1.get();
            ((LoggingCallback) callbackholder.payload).complete();
        }
        return optional1;
    }

    public static void reportNetworkError(int error, MediaPlayerBridge bridge) {
        reportNetworkError(error, bridge, Optional.empty());
    }

    /**
     * Presence bits 1, 2 and 4 are always set. Without an exception both codes are recorded as 0
     * rather than left unset.
     */
    public static void reportNetworkError(
            int error,
            MediaPlayerBridge bridge,
            Optional<NetworkException> exception) {

        ProtoBuilder createBuilder = NetworkErrorEvent.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        NetworkErrorEvent errorInstance = (NetworkErrorEvent) createBuilder.instance;
        // The stored type is one less than the argument, so error 1 is written as 0.
        errorInstance.errorType = error - 1;
        errorInstance.bitField0 |= 1;

        int errorCode = exception.isPresent() ? exception.get().getErrorCode() : 0;
        createBuilder.copyOnWrite();
        NetworkErrorEvent codeInstance = (NetworkErrorEvent) createBuilder.instance;
        codeInstance.bitField0 |= 2;
        codeInstance.errorCode = errorCode;

        int cronetInternalErrorCode = exception.isPresent() ? exception.get().getCronetInternalErrorCode() : 0;
        createBuilder.copyOnWrite();
        NetworkErrorEvent internalInstance = (NetworkErrorEvent) createBuilder.instance;
        internalInstance.bitField0 |= 4;
        internalInstance.internalErrorCode = cronetInternalErrorCode;

        NetworkErrorEvent errorEvent = (NetworkErrorEvent) createBuilder.build();

        LogEntryBuilder createBuilder2 = (LogEntryBuilder) GlobalSettings.DEFAULT_INSTANCE.createBuilder();
        createBuilder2.copyOnWrite();
        GlobalSettings settings = (GlobalSettings) createBuilder2.instance;
        errorEvent.getClass();
        settings.payload = errorEvent;
        // Case 312 tells readers that the payload holds a NetworkErrorEvent. It must match the
        // type assigned just above.
        settings.payloadCase = 312;
        bridge.hasEntry((GlobalSettings) createBuilder2.build());
    }

    /**
     * The receiver gets exactly one push per call, always under the BufferedRangeUtil class lock:
     * an error status if the set is empty, otherwise the collected list.
     */
    public static void pushFormatInitMetadata(Set set, DownloadCoordinator outerClass, FormatStreamProvider formatStreamProvider, String str1, List list, FormatInitializationMetadataReceiver formatInitializationMetadataReceiver)
        {
            ArrayList arraylist;
        ObjectHolder3 chunkIndex;
         if (set.isEmpty()) {
        	 synchronized (BufferedRangeUtil.class) {
        		 formatInitializationMetadataReceiver.pushFormatInitializationMetadatas(StatusOr.fromStatus(Status.l));
        	 }
        	 return;
         }
         arraylist = new ArrayList();
         FormatIdOuterClass$FormatId formatId;
         // Output follows the order of the requested format ids. An id is dropped silently when it
         // has no cached metadata and either no stream info or no chunk index.
         for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
             formatId = (FormatIdOuterClass$FormatId)iterator.next();

             FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatinitializationmetadata = BufferedRangeUtil.findFormatMetadata(set, str1, formatId);
             if (formatinitializationmetadata != null) {
                 arraylist.add(formatinitializationmetadata);
             } else if (formatStreamProvider != null) {
                 CaptionTrackInfo captiontrackinfo = formatStreamProvider.findFormat(formatId);
                 if (captiontrackinfo != null)
                 {
                     // Passing false to getOrCreateChunkIndex. A null result skips this format.
                     chunkIndex = ObjectHolder3.wrapNullable(outerClass.getOrCreateChunkIndex(set,
                             BufferedRangeUtil.buildCacheKeyWithItag(str1, formatId.itag, formatId.version, formatId.tags), false));
                     if (chunkIndex != null) {
                         arraylist.add(BufferedRangeUtil.buildFormatInitMetadata(str1, formatId, captiontrackinfo, chunkIndex));
                     }
                 }
             }
         }
     synchronized (BufferedRangeUtil.class) {
        formatInitializationMetadataReceiver.pushFormatInitializationMetadatas(StatusOr.fromValue(arraylist));
    }
}

    /**
     * Each index is parsed at most once. It is marked applied even when the string is unknown,
     * which leaves the earlier array value in place and is never retried.
     */
    public static boolean applyBackgroundStyle(int expectedStyle, int[] stylesArray, boolean[] stylesApplied, int index, String styleString) {
        if (!stylesApplied[index]) {
            try {
                int styleValue;
                switch (styleString) {
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_UNSPECIFIED":
                        styleValue = 1;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DEFAULT":
                        styleValue = 2;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED":
                        styleValue = 3;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK":
                        styleValue = 4;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_USING_ENTITY_COLOR":
                        styleValue = 5;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY":
                        styleValue = 6;
                        break;
                    case "ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY_LANDSCAPE":
                        styleValue = 7;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                stylesArray[index] = styleValue;
            } catch (Throwable e) {
                // An unknown or missing style leaves the entry unset.
            }
            stylesApplied[index] = true;
        }
        // True only when the parsed style equals expectedStyle. Example:
        // "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK" stores 4.
        return stylesArray != null && stylesArray[index] == expectedStyle;
    }

    /**
     * Draws the single character at index. Nothing is drawn for an out-of-range index or when y is
     * at or above -height. A missing x draws at 0.
     */
    public static void drawDigit(TextRenderer3 superclassThis, Canvas canvas, String text, int index, Optional x, float y) {
        if (index >= 0 && index < text.length() && y > -superclassThis.height) {
            superclassThis.getDigitWidth(index % 10);
            x.isPresent();
            canvas.drawText(text, index, index + 1, ((Float) x.orElse(Float.valueOf(0.0f))).floatValue(), y, superclassThis.paint);
        }
    }

    /**
     * Unit 2 in applyDimension is scaled pixels, so the result follows the user's font scale.
     */
    public static float spToPx(RenderContext context, float f) {
        return SharedHelpers.roundHalfAwayFromZero(TypedValue.applyDimension(2, f, context.androidContext.getResources().getDisplayMetrics()));
    }


    /**
     * Every digit is counted at widths[1], so numbers of equal length get equal widths. Both sides
     * are at least 1.
     */
    public static Optional measureTextSize(TextRenderer3 superclassThis, String textRenderer, BitmapBuffer bitmapBuffer) {
        float lineHeight = superclassThis.height;
        float[] widths = superclassThis.metrics.widths;
        float paddedHeight = Math.max(lineHeight, 1.0f);
        float digitWidth = widths[1];
        float textWidth = 0.0f;
        for (int i = 0; i < textRenderer.length(); i++) {
            if (Character.isDigit(textRenderer.charAt(i))) {
                textWidth += digitWidth;
            } else {
                textWidth += superclassThis.paint.measureText(textRenderer.toCharArray(), i, 1);
            }
        }
        float paddedWidth = Math.max(textWidth, 1.0f);
        // The buffer only grows. Empty means the existing buffer is already big enough. Example:
        // text 28 x 24 with a 20 x 30 buffer gives a new 28 x 30 buffer.
        if (bitmapBuffer != null) {
            paddedWidth = Math.max(paddedWidth, bitmapBuffer.width);
            paddedHeight = Math.max(paddedHeight, bitmapBuffer.height);
        }
        if (bitmapBuffer != null && !(bitmapBuffer.width < paddedWidth) && !(bitmapBuffer.height < paddedHeight)) {
            return Optional.empty();
        }
        return Optional.of(BitmapBuffer.create((int) Math.ceil(paddedWidth), (int) Math.ceil(paddedHeight)));
    }

    /**
     * Cases 2 to 5 map to float, string, bool and int boxes, and a double is narrowed to float.
     * Unset (0) and case 6 return null. Any other case throws a NullPointerException through throw
     * null.
     */
    public static final ValueDescriptor buildOneofValue(ProtoValue protoValue)
    {
        int valueCase = protoValue.valueCase;
        int kind;
        switch (valueCase) {
            case 0:
                kind = 6;
                break;
            case 2:
                kind = 1;
                break;
            case 3:
                kind = 2;
                break;
            case 4:
                kind = 3;
                break;
            case 5:
                kind = 4;
                break;
            case 6:
                kind = 5;
                break;
            default:
                kind = 0;
                break;
        }
        ValueDescriptor descriptor = null;
        if (kind == 0) {
            throw null;
        }
        switch (kind - 1) {
            case 0: {
                double d = valueCase == 2 ? ((Double) protoValue.value).doubleValue() : 0.0;
                descriptor = new FloatBox((float) d);
                break;
            }
            case 1: {
                String s;
                if (valueCase == 3) {
                    s = (String) protoValue.value;
                } else {
                    s = "";
                }
                s.getClass();
                descriptor = new StringBox(s);
                break;
            }
            case 2: {
                boolean flag = valueCase == 4 && ((Boolean) protoValue.value).booleanValue();
                descriptor = new BoolBox(flag);
                break;
            }
            case 3: {
                int j = valueCase == 5 ? ((Integer) protoValue.value).intValue() : 0;
                descriptor = new IntBox(j);
                break;
            }
            default:
                break;
        }
        return descriptor;
    }

    /**
     * Only case 6 carries a source. Non-empty text wins over non-empty bytes, and when both are
     * empty the result is null.
     */
    public static final SourceDescriptor buildDescriptor(ProtoValue protoValue)
    {
        int valueCase = protoValue.valueCase;
        SourceDescriptor descriptor = null;
        DescriptorSource source;
        if (valueCase == 6) {
            if (valueCase == 6) {
                source = (DescriptorSource) protoValue.value;
            } else {
                source = DescriptorSource.DEFAULT_INSTANCE;
            }
        } else {
            source = null;
        }
        if (source != null) {
            int sourceCase = source.sourceCase;
            String s = "";
            CharSequence text;
            if (sourceCase == 1) {
                text = (String) source.source;
            } else {
                text = "";
            }
            text.getClass();
            if (text.length() > 0) {
                descriptor = new StringDescriptor(java.util.Objects.requireNonNull(source.sourceCase == 1 ? (String) source.source : s));
            } else if (!(source.sourceCase == 2 ? (ProtoBytes) source.source : ProtoBytes.defaultCert).isEmpty()) {
                descriptor = new ContainerDescriptor((source.sourceCase == 2 ? (ProtoBytes) source.source : ProtoBytes.defaultCert).getValue());
            }
        }
        return descriptor;
    }

    /**
     * Sets presence bit 1 together with the data so the field is treated as set.
     */
    public static final AssetVisualElement buildAssetVisualElement(AccountRef2 sk)
    {
        ProtoBuilder builder = AssetVisualElement.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        ProtoBytes bytes = ProtoBytes.wrap(sk.getValue3());
        bytes.getClass();
        builder.copyOnWrite();
        AssetVisualElement element = (AssetVisualElement) builder.instance;
        element.bitField0 |= 1;
        element.data = bytes;
        ProtoMessage message = builder.build();
        message.getClass();
        return (AssetVisualElement) message;
    }

    /**
     * The leading "?" makes Uri parse the string as a query. Example: "c5a=1&c5b=x" exposes keys
     * c5a and c5b.
     */
    public static UriQueryBuilder buildQueryParams(String paramString) {
        return new UriQueryBuilder(Uri.parse("?" + paramString));
    }

    /**
     * Only a NetworkException that is the direct cause of an UploadException is returned. A deeper
     * or bare one gives an empty result.
     */
    public static Optional getNetworkException(Throwable paramThrowable) {
        Optional localOptional;
        if (((paramThrowable instanceof UploadException)) && ((paramThrowable.getCause() instanceof NetworkException))) {
            Throwable localThrowable = paramThrowable.getCause();
            localOptional = Optional.ofNullable((NetworkException) localThrowable);
        }
        else {
            localOptional = Optional.empty();
        }
        return localOptional;
    }

    /**
     * Returns "" when c5b is absent, never null.
     */
    public static String getC5bValue(String paramString) {
        String str = "";
        if (hasParam(buildQueryParams(paramString), "c5b")) {
            str = buildQueryParams(paramString).getValue("c5b");
            str.getClass();
        }
        return str;
    }

    public static boolean hasParam(UriQueryBuilder paramUriQueryBuilder, String paramString) {
        boolean bool = true;
        if (paramUriQueryBuilder.getValue(paramString) == null) {
            bool = false;
        }
        return bool;
    }

    public static void reportError(String message) {
        CreationLog.report(Severity.ERROR, LogCategory2.logging, message);
    }

    /**
     * True only when c5a is present and exactly "1".
     */
    public static boolean isC5aOne(String url) {
        boolean result = false;
        UriQueryBuilder queryParams = buildQueryParams(url);
        if (hasParam(queryParams, "c5a")) {
            String c5aValue = queryParams.getValue("c5a");
            c5aValue.getClass();
            result = "1".equals(c5aValue);
        }
        return result;
    }

    /**
     * Nesting from inside out: item, then list, then entry, then payload, then wrapper. Each inner
     * message is built before it is stored in its parent. Bits 512 and 32 mark those fields as
     * present.
     */
    public static final CommandWrapper buildDetailContainer(DetailContainer detailContainer)
    {
        ProtoBuilder wrapperBuilder = CommandWrapper.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder payloadBuilder = CommandPayload.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder entryBuilder = CommandEntry.DEFAULT_INSTANCE.createBuilder();
        ExtendableProtoBuilder listBuilder = (ExtendableProtoBuilder) DetailList.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder itemBuilder = DetailItem.DEFAULT_INSTANCE.createBuilder();

        itemBuilder.copyOnWrite();
        DetailItem item = (DetailItem) itemBuilder.instance;
        item.detailContainer = detailContainer;
        item.bitField1 |= 512;

        listBuilder.copyOnWrite();
        DetailList detailList = (DetailList) listBuilder.instance;
        DetailItem builtItem = (DetailItem) itemBuilder.build();
        builtItem.getClass();
        detailList.ensureItemsIsMutable();
        detailList.items.add(builtItem);

        entryBuilder.copyOnWrite();
        CommandEntry entry = (CommandEntry) entryBuilder.instance;
        DetailList builtList = (DetailList) listBuilder.build();
        builtList.getClass();
        entry.detailList = builtList;
        entry.bitField0 |= 32;

        payloadBuilder.addFromBuilder(entryBuilder);
        ProtoMessage payloadMessage = payloadBuilder.build();
        payloadMessage.getClass();
        CommandPayload payload = (CommandPayload) payloadMessage;

        wrapperBuilder.copyOnWrite();
        CommandWrapper wrapper = (CommandWrapper) wrapperBuilder.instance;
        wrapper.command = payload;
        // The command case number must match the CommandPayload type stored in command.
        wrapper.commandCase = 49399797;

        ProtoMessage result = wrapperBuilder.build();
        result.getClass();
        return (CommandWrapper) result;
    }


    /**
     * Returns null when bit 2 is clear, even if title holds a default value.
     */
    public static String getTitleIfPresent(ComplexCard card) {
        String s = null;
        if ((card.bitField0 & 2) != 0) {
            s = card.title;
        }
        return s;
    }
}
