/*
 * Turns one style message into settings on a host's layer: border, corner radius, opacity, scale,
 * rotation, translation, clipping, a theme-colored background and extension properties. The
 * constructor reads three flags once and re-keys both extension maps by proto field number. apply
 * first gathers the border, corners and background into a fresh StyleState for each call, and
 * sends each transform both to the host as a dynamic prop and to the layer. Extension handlers
 * then receive that StyleState and may change it. Only at the end is the StyleState written to the
 * layer. resetDefaults restores only alpha and clipping.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.facebook.litho.Component;

public final class StylePropertiesConverterFlat implements StyleConverter
{
    private final boolean forceClipBounds;
    /**
     * Keyed by extension field number; each value is a Pair whose first is the ExtensionHandler
     * and whose second is the ProtoParser for that extension's payload.
     */
    private final Map extensionHandlers;
    private final boolean strictMode;
    /**
     * Keyed by extension field number, for the extensions whose ids are in PropertyIds.ids.
     */
    private final Map coreExtensions;
    private final boolean useFlatLayout;
    private final ElementsLogger logger;

    /**
     * Both maps are cast to ImmutableMap, so any other Map type fails here with a
     * ClassCastException. The flags are read once, so later changes to them do not affect this
     * instance.
     */
    public StylePropertiesConverterFlat(Map coreExtensions, Map extensionHandlers, FlagProvider forceClipBounds, FlagProvider strictMode, FlagProvider useFlatLayout, ElementsLogger logger)
    {
        this.logger = logger;
        this.forceClipBounds = ((Boolean)forceClipBounds.getOrDefault(false)).booleanValue();
        this.strictMode = ((Boolean)strictMode.getOrDefault(false)).booleanValue();
        this.useFlatLayout = ((Boolean)useFlatLayout.getOrDefault(false)).booleanValue();
        final ImmutableMap.Builder coreExtensionsMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        Iterator entryIterator;
        // The incoming keys are dropped, and each entry is re-keyed by its factory's field number
        // so that apply can look it up straight from the numbers found in the message.
        for(entryIterator = ((ImmutableSet)((ImmutableMap)coreExtensions).entrySet()).iterator(); entryIterator.hasNext();) {
            Map.Entry entry1 = (Map.Entry)entryIterator.next();
            coreExtensionsMapBuilder.put(Integer.valueOf(((CoreStyleExtension)entry1.getValue()).getFactory().fieldNumber), (CoreStyleExtension)entry1.getValue());
        }

        final ImmutableMap.Builder handlersMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        for(entryIterator = ((ImmutableSet)((ImmutableMap)extensionHandlers).entrySet()).iterator(); entryIterator.hasNext();) {
            Map.Entry entry2 = (Map.Entry)entryIterator.next();
            handlersMapBuilder.put(Integer.valueOf(((ExtensionHandler)((Pair)entry2.getValue()).first).getFactory().getFieldNumber()), (Pair)entry2.getValue());
        }

        // buildOrThrow fails if two entries share a field number, so each field number maps to
        // exactly one extension. The expected size of 4 is only a capacity hint.
        this.coreExtensions = coreExtensionsMapBuilder.buildOrThrow();
        this.extensionHandlers = handlersMapBuilder.buildOrThrow();
    }

    @Override
    public final MessageFactory4 getStyleType()
    {
        // apply casts styleData to ElementsAnimNode, so callers must pass messages of the type
        // this factory describes.
        return ElementsAnimNode.FACTORY;
    }

    @Override
    public final void apply(ComponentContext animationRenderContext, CommandListener2 conversionContext, String option, StyleKey styleKey, Object styleData, ElementsHost2 elementsHost, Callback6 callback)
    {
        final ElementsAnimNode node = (ElementsAnimNode)styleData;
        final BaseTrackController layoutState = elementsHost.getLayoutState();
        final DisplayMetrics displayMetrics = animationRenderContext.getResources().getDisplayMetrics();
        final int borderColor = node.getBorderColor();
        final float borderWidth = node.getBorderWidth();
        float cornerRadius = node.getCornerRadius();
        // Shrinks the radius by half the border width, floored at zero. For example, radius 8 with
        // border 4 gives 6, and radius 1 with border 4 gives 0. A border of 1 or less leaves the
        // radius unchanged, and a radius reduced to 0 skips every corner step below.
        if(borderWidth > 1.0F)
            cornerRadius = Math.max(0.0F, cornerRadius - borderWidth / 2.0F);
        boolean isRtl = AdFeatureFlags.isRtl(animationRenderContext.getAndroidContext().getResources());
        final StyleState styleState = new StyleState();
        // A LayoutBuilder is made only when a border color, border width or corner radius is set,
        // so an unstyled node leaves styleState.layoutBuilder untouched.
        if(borderColor != 0 || borderWidth != 0.0F || cornerRadius != 0.0F)
        {
            LayoutBuilder layoutBuilder;
            layoutBuilder = new LayoutBuilder(animationRenderContext);
            if(borderColor != 0)
            {
                layoutBuilder.setBorderColor(borderColor);
                styleState.borderColor = borderColor;
                if(styleState.layoutBuilder != null)
                    styleState.layoutBuilder.setBorderColor(borderColor);
            }
            if(borderWidth != 0.0F)
            {
                // Each change to the builder is preceded by checkNotBuilt, and the width is
                // converted with dpToPx from the builder's own state.
                layoutBuilder.checkNotBuilt();
                layoutBuilder.setBorderWidth(((FcmTokenStore)layoutBuilder.state).dpToPx(borderWidth));
            }
            if(cornerRadius != 0.0F)
            {
                // With edge insets, each corner index is set only if its own flag byte is nonzero,
                // or if the paired byte chosen by isRtl is nonzero. The indexes are written in the
                // order 0, 1, 3, 2.
                if(node.hasEdgeInsets())
                {
                    final UpbMessageWrapper edgeInsets = node.getEdgeInsets();
                    // Start- and end-relative corner flags swap places in right-to-left layouts.
                    if(Memory.peekByte(edgeInsets.address + 9L) != 0 || (isRtl ? Memory.peekByte(edgeInsets.address + 14L) != 0 : Memory.peekByte(edgeInsets.address + 13L) != 0))
                        layoutBuilder.setEdgeWidthPx(0, cornerRadius);
                    if(Memory.peekByte(edgeInsets.address + 10L) != 0 || (isRtl ? Memory.peekByte(edgeInsets.address + 13L) != 0 : Memory.peekByte(edgeInsets.address + 14L) != 0))
                        layoutBuilder.setEdgeWidthPx(1, cornerRadius);
                    if(Memory.peekByte(edgeInsets.address + 11L) != 0 || (isRtl ? Memory.peekByte(edgeInsets.address + 16L) != 0 : Memory.peekByte(edgeInsets.address + 15L) != 0))
                        layoutBuilder.setEdgeWidthPx(3, cornerRadius);
                    if(Memory.peekByte(edgeInsets.address + 12L) != 0 || (isRtl ? Memory.peekByte(edgeInsets.address + 15L) != 0 : Memory.peekByte(edgeInsets.address + 16L) != 0))
                        layoutBuilder.setEdgeWidthPx(2, cornerRadius);
                } else
                {
                    // Without edge insets, the radius is converted once and the same pixel value
                    // goes into all four entries.
                    layoutBuilder.checkNotBuilt();
                    int radiusPx = ((FcmTokenStore)layoutBuilder.state).dpToPx(cornerRadius);
                    layoutBuilder.checkNotBuilt();
                    int edge = 0;
                    while(edge < 4)
                    {
                        ((Insets3)layoutBuilder.host).values[edge] = radiusPx;
                        edge++;
                    }
                }
            }
            styleState.layoutBuilder = layoutBuilder;
        }

        float alpha = node.getAlpha();
        // Alpha is applied only in the range [0, 1). Values of 1.0 or more and negative values
        // leave opacity untouched, so 0.5 is applied but 1.0 is skipped.
        if((double)alpha >= 0.0D && (double)alpha < 1.0D)
        {
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, alpha);
            layoutState.setAlpha(alpha);
        }
        float scale = node.getScale();
        // Both 0 and 1 count as unset. The uniform scale is written first, so the per-axis values
        // below overwrite it: scale 2 with scaleX 3 gives X = 3 and Y = 2.
        if((double)scale != 0.0D && (double)scale != 1.0D)
        {
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, Float.valueOf(scale));
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, Float.valueOf(scale));
            layoutState.setScaleX(scale);
            layoutState.setScaleY(scale);
        }
        float scaleX = node.getScaleX();
        if((double)scaleX != 0.0D && (double)scaleX != 1.0D)
        {
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, scaleX);
            layoutState.setScaleX(scaleX);
        }
        float scaleY = node.getScaleY();
        if((double)scaleY != 0.0D && (double)scaleY != 1.0D)
        {
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, scaleY);
            layoutState.setScaleY(scaleY);
        }
        float rotation = node.getRotation();
        // The host gets the rotation as a dynamic prop, and the layer's layout style gets it
        // together with a flag bit.
        if(rotation != 0.0D)
        {
            elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, rotation);
            LayoutProps layoutProps = layoutState.component.getLayoutParams();
            layoutProps.getStyle().setRotation(rotation);
            if(rotation == 0.0D)
                layoutProps.flags &= 0xffffffef;
            else
                layoutProps.flags |= 0x10;
        }
        if(node.hasTranslation())
        {
            final UpbMessageWrapper translation = node.getTranslation();
            // The two floats are read straight from the message's native memory in native byte
            // order, not through accessors.
            float translationX = Float.intBitsToFloat(Memory.peekInt(translation.address + 12L, false));
            float translationY = Float.intBitsToFloat(Memory.peekInt(translation.address + 16L, false));
            // Comparing with < 0 and > 0 skips 0.0, -0.0 and NaN. The host receives the value in
            // dp, while the layout style receives it converted to pixels.
            if(translationX < 0.0F || translationX > 0.0F)
            {
                elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, translationX);
                // TypedValue unit 1 is dip, so the value is scaled by the display density. At
                // density 2, 5 dp becomes 10 px.
                float translationXPx = TypedValue.applyDimension(1, translationX, displayMetrics);
                LayoutProps layoutProps1 = layoutState.component.getLayoutParams();
                layoutProps1.enableTranslation();
                layoutProps1.getStyle().setTranslationX(translationXPx);
            }
            if(translationY < 0.0F || translationY > 0.0F)
            {
                elementsHost.setOpacity(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, translationY);
                float translationYPx = TypedValue.applyDimension(1, translationY, displayMetrics);
                LayoutProps layoutProps2 = layoutState.component.getLayoutParams();
                layoutProps2.enableTranslation();
                layoutProps2.getStyle().setTranslationY(translationYPx);
            }
        }
        if(cornerRadius != 0.0F)
            styleState.borderWidth = TypedValue.applyDimension(1, cornerRadius, displayMetrics);
        if(node.hasEdgeInsets())
            styleState.edgeInsets = node.getEdgeInsets();
        boolean isForceClip = "deprecated_option_force_clip_bounds".equals(option);
        // Clipping is skipped for a RootLayer only when the flat layout flag is on.
        boolean flatRootLayer = useFlatLayout && (layoutState instanceof RootLayer);

        // Clipping is changed only when the constructor flag or the option string asks for it, and
        // only if the node carries a clip value. Otherwise the layer keeps whatever clipping it
        // had.
        if((this.forceClipBounds || isForceClip) && !flatRootLayer && node.hasClipBounds())
        {
            layoutState.setClipToBounds(node.isClipBounds());
            if(node.isClipBounds() && styleState.borderWidth > 0.0F)
            {
                // The margin is the pixel radius plus half the raw border width in pixels, each
                // truncated to int. For example, a radius of 6 px and a border of 4 dp at density
                // 2 give 6 + 4 = 10.
                float halfBorderPx = TypedValue.applyDimension(1, borderWidth, displayMetrics) / 2.0F;
                int radius = (int)styleState.borderWidth;
                Spacing spacing = new Spacing(radius + (int)halfBorderPx);
                Component component = layoutState.component;
                component.getLayoutParams().getStyle().setMargin(spacing);
                component.getLayoutParams().getStyle().setOverflowHidden(true);
            }
        }
        int themeColor = node.getThemeColor();
        if(themeColor != 0)
        {
            // A new drawable is made for each call. Its path is rebuilt and it is invalidated only
            // when the edge insets or the RTL mirroring differ from the values it already holds.
            RoundedBackgroundDrawable roundedbackgrounddrawable = new RoundedBackgroundDrawable();
            roundedbackgrounddrawable.themeColor = themeColor;
            roundedbackgrounddrawable.setCornerRadius(styleState.borderWidth);
            UpbMessageWrapper upbWrapper = styleState.edgeInsets;
            if(!Objects.equals(roundedbackgrounddrawable.nativePointer, upbWrapper))
            {
                roundedbackgrounddrawable.nativePointer = upbWrapper;
                roundedbackgrounddrawable.updatePath();
                roundedbackgrounddrawable.invalidateSelf();
            }
            if(roundedbackgrounddrawable.mirrored != isRtl)
            {
                roundedbackgrounddrawable.mirrored = isRtl;
                roundedbackgrounddrawable.updatePath();
                roundedbackgrounddrawable.invalidateSelf();
            }
            styleState.background = roundedbackgrounddrawable;
        }
        if(node.hasStyleExtensions())
        {
            final UpbMessageWrapper extensions = node.getStyleExtensions();
            // Each field number is handled separately. Numbers in PropertyIds.ids must have a core
            // extension, and the other numbers go to a handler if one is registered.
            final int fieldNumbers[] = ExtensionReader.getExtensionFieldNumbers(extensions);
            final int numFieldNumbers = fieldNumbers.length;
            for(int fieldNumberIdx = 0; fieldNumberIdx < numFieldNumbers; fieldNumberIdx++)
            {
                int fieldNumber = fieldNumbers[fieldNumberIdx];
                if(PropertyIds.ids.contains(Integer.valueOf(fieldNumber)))
                {
                    final CoreStyleExtension coreStyleExtension = (CoreStyleExtension)coreExtensions.get(Integer.valueOf(fieldNumber));
                    if(coreStyleExtension == null)
                    {
                        // An unknown core extension is always an error. Strict mode throws an
                        // IllegalStateException, and otherwise a ConversionException carrying the
                        // field number is thrown.
                        if(strictMode)
                            throw new IllegalStateException(SharedHelpers.concatIntAfter(fieldNumber, "NOT A PRODUCTION CRASH! ADL Migration Error: Please notify styles-owner@. Unknown core style properties extension: "));
                        throw new ConversionException(fieldNumber, SharedHelpers.concatIntAfter(fieldNumber, "Unknown core style properties extension: "));
                    }
                    try
                    {
                        extensions.getSubMessage(coreStyleExtension.getFactory());
                        coreStyleExtension.apply();
                    }
                    catch(RuntimeException runtimeexception1)
                    {
                        // Any runtime failure in a core extension is rewrapped with its field
                        // number, so the caller can tell which property failed.
                        throw ConversionException.wrap(runtimeexception1, fieldNumber);
                    }
                } else
                {
                    final Pair handler = (Pair)extensionHandlers.get(Integer.valueOf(fieldNumber));
                    // A field number that is neither a core property nor registered with a handler
                    // is ignored without a log entry.
                    if(handler != null)
                    {
                        final ExtensionHandler handlerObj = (ExtensionHandler)handler.first;
                        final List extensionRawBytes = ExtensionReader.getExtensionValues(extensions, fieldNumber);
                        // An extension may appear several times, so each raw value is parsed and
                        // applied in turn, all against the same StyleState.
                        for(int i2 = 0, numExtensionRawBytes = extensionRawBytes.size(); i2 < numExtensionRawBytes; i2++)
                        {
                            final ByteBuffer byteBuffer = (ByteBuffer)extensionRawBytes.get(i2);
                            try
                            {
                                ProtoParser parser = (ProtoParser)handler.second;
                                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                                CodedReader codedReader = CodedReader.newInstance(byteBuffer);
                                Object parsedData = parser.parseFrom(codedReader, registry);
                                // The reader must report a last tag of 0 after parsing, so input
                                // that does not end there counts as a parse failure and goes to
                                // the catch below.
                                codedReader.checkLastTagWas(0);
                                // Handlers receive the shared StyleState, so they can replace the
                                // background, radius or layout builder before the final step
                                // commits them.
                                handlerObj.apply(animationRenderContext, parsedData, styleState);
                            }
                            catch(InvalidProtocolBufferException protoparseexception)
                            {
                                // A parse failure is logged with the wire-format error type and
                                // the field number, both in the log entry and in a property
                                // reference.
                                GeneratedMessageLite.Builder protobuilder9 = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logtype = LogType.LOG_TYPE_WIRE_FORMAT_ERROR;
                                BuilderAccess.copyOnWrite(protobuilder9);
                                ConfigMessage14 configmessage7 = (ConfigMessage14)BuilderAccess.instance(protobuilder9);
                                configmessage7.d = logtype.number;
                                configmessage7.b |= 2;
                                protobuilder9.setPropertyId(fieldNumber);
                                ConfigMessage14 logEntry = (ConfigMessage14)protobuilder9.build();
                                GeneratedMessageLite.Builder referenceBuilder = PropertyReference.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(referenceBuilder);
                                PropertyReference reference = (PropertyReference)BuilderAccess.instance(referenceBuilder);
                                reference.kindCase = 3;
                                reference.propertyId = fieldNumber;
                                logger.logDebugWithThrowableAndTag(logEntry, conversionContext, protoparseexception, (PropertyReference)referenceBuilder.build(), "Failed to set PB Style Property Extension in StylePropertiesConverterFlat.");
                                // Outside strict mode the bad value is skipped after logging, and
                                // the remaining values and extensions are still applied.
                                if(strictMode)
                                    throw new IllegalStateException(SharedHelpers.concatIntAfter(fieldNumber, "NOT A PRODUCTION CRASH! ADL Migration Error: Please notify styles-owner@. Failed to set PB Style Property Extension in StylePropertiesConverterFlat. Extension id: "), protoparseexception);
                            }
                            catch(RuntimeException runtimeexception)
                            {
                                // Other runtime failures in parsing or in a handler stop the whole
                                // conversion and are wrapped with the field number.
                                throw ConversionException.wrap(runtimeexception, fieldNumber);
                            }
                        }

                    }
                }
            }

        }
        Drawable background = styleState.background;
        // An ImageLayer takes the radius and background through its image state, and its radius is
        // overwritten even when it is zero. Other layers get only the background, and only when
        // one was made.
        if(layoutState instanceof ImageLayer)
        {
            ImageLayer imagelayer = (ImageLayer)layoutState;
            float backgroundRadius = styleState.borderWidth;
            ImageState imagestate = imagelayer.imageState;
            imagestate.borderWidth = backgroundRadius;
            if(background != null)
                imagestate.background = background;
        } else
        if(background != null)
            layoutState.setBackground(background);
        // The layout builder is built once, here, after all extensions have run, so changes that
        // handlers make to it are still included.
        LayoutBuilder builtLayout = styleState.layoutBuilder;
        if(builtLayout != null)
            layoutState.setComponent(builtLayout.build());
    }

    /**
     * Only alpha (back to 1) and clipping (back to on) are reset. Scale, rotation, translation,
     * background and border set by apply are left as they are.
     */
    @Override
    public final void resetDefaults(ElementsHost2 host) {
        BaseTrackController trackController = host.getLayoutState();
        trackController.setAlpha(1.0F);
        trackController.setClipToBounds(true);
    }

    @Override // unnamed.StyleConverter
    public final void detach(ComponentContext context, CommandListener2 listener, Object style, ElementsHost2 host) {
        throw null;
    }
}
