/*
 * Converts a TextStyle message into settings on a layer's BaseTrackController, its node's
 * LayoutStyle and, for text-capable layers, font, alignment and shadow settings. applyStyle checks
 * each optional field, skips any that are unset, and reads dimension floats straight from native
 * memory through Memory.peekInt before handing them on. The order is: sizing, then spacing,
 * gravity and border, then text-only settings for ImageLayer or TextLayer, and last the layout
 * direction, which is set on every call. The density flag fixed at construction affects only the
 * shadow values.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import libcore.io.Memory;

public final class TextStyleApplier implements StyleConverter {
    private final boolean scaleWithDensity;

    /**
     * The flag defaults to false unless the extension value supplies a Boolean true, so shadow
     * values stay unscaled by default.
     */
    public TextStyleApplier(ExtensionValue generatedExtension) {
        this.scaleWithDensity = (Boolean) generatedExtension.getOrDefault(Boolean.FALSE);
    }

    // Converts a dp value to pixels when density scaling is enabled.
    private final float scaleDimension(float value, DisplayMetrics metrics) {
        // Both conditions must hold. applyStyle passes null metrics when the flag is off, so the
        // value comes back unchanged. Unit 1 is the dp unit of TypedValue.applyDimension.
        return scaleWithDensity && metrics != null ? TypedValue.applyDimension(1, value, metrics) : value;
    }

    /**
     * Maps a one-based enum code to the controller's numeric code. A zero code throws a
     * NullPointerException, so callers pass only set codes. Traces: 2 gives 1, 5 gives 3, 4 gives
     * 4, 7 and 8 both give 6, and 1 or anything above 8 gives 0.
     */
    private static int toStyleCode(int textStyle) {
        if (textStyle == 0) {
            throw null;
        }
        switch (textStyle - 1) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
            case 7:
                return 6;
        }
        return 0;
    }

    @Override
    public MessageFactory4 getDefaultStyle() {
        return TextStyle.DEFAULT_INSTANCE;
    }

    @Override
    public void clearStyle(ComponentContext java2DContext, CommandListener2 document, Object message,
                           ElementsHost2 layerContext) {
        throw null;
    }

    @Override
    public void applyDefaults(ElementsHost2 layerContext) {
        // Resets line spacing to 1.0 so a later applyStyle without a line-spacing field starts
        // from the neutral value.
        layerContext.getController().setLineSpacing(1.0f);
    }

    @Override
    public void applyStyle(ComponentContext java2DContext, CommandListener2 document, String itemId,
                           StyleKey styleKey, Object message, ElementsHost2 layerContext,
                           Callback6 layoutLayerProcessor) {
        // The message must be a TextStyle, or the cast throws ClassCastException before any
        // controller state changes.
        TextStyle textStyleInfo = (TextStyle) message;
        BaseTrackController controller = layerContext.getController();
        float lineHeightAbsolute = textStyleInfo.getLineHeight();
        // Only a positive line height is applied. Zero or a negative value leaves the controller's
        // current line height in place.
        if (lineHeightAbsolute > 0.0f) {
            controller.setLineHeight(lineHeightAbsolute);
        }
        // Dimension values are native floats at offset 12; unit type 3 means a fraction given as percent.
        if (textStyleInfo.hasWidth() && AdFeatureFlags.isSet(textStyleInfo.getWidth())) {
            // A unit of 3 takes the percent branch. Any other unit is treated as a length and
            // converted by dimensionConverter.toPixels.
            if (textStyleInfo.getWidth().getUnit() - 1 != 2) {
                controller.setWidthPx(controller.dimensionConverter.toPixels(Float.intBitsToFloat(Memory.peekInt(textStyleInfo.getWidth().address + 12L, false))));
            } else {
                // The stored fraction is scaled to a percent, so 0.25 becomes 25.0.
                controller.setWidthPercent(Float.intBitsToFloat(Memory.peekInt(textStyleInfo.getWidth().address + 12L, false)) * 100.0f);
            }
        }
        if (textStyleInfo.hasLetterSpacing()) {
            controller.setLetterSpacing(textStyleInfo.getLetterSpacing());
        }
        if (textStyleInfo.hasLineSpacing()) {
            controller.setLineSpacing(textStyleInfo.getLineSpacing());
        }
        // A stored overflow of 3 maps to controller overflow 3. Every other value, unset included,
        // maps to 2.
        if (textStyleInfo.getOverflow() - 1 != 2) {
            controller.setOverflow(2);
        } else {
            controller.setOverflow(3);
        }
        if (textStyleInfo.hasFlexBasis()) {
            UpbMessageWrapper flexBasis = textStyleInfo.getFlexBasis();
            if (AdFeatureFlags.isSet(flexBasis)) {
                if (flexBasis.getUnit() - 1 != 2) {
                    // Unlike width, the length branches for flex basis and min width pass the
                    // stored float to the controller as is, without going through
                    // dimensionConverter.
                    controller.setFlexBasis(Float.intBitsToFloat(Memory.peekInt(flexBasis.address + 12L, false)));
                } else {
                    controller.setFlexBasisPercent(Float.intBitsToFloat(Memory.peekInt(flexBasis.address + 12L, false)) * 100.0f);
                }
            }
        }
        if (textStyleInfo.hasMinWidth()) {
            UpbMessageWrapper minWidth = textStyleInfo.getMinWidth();
            if (AdFeatureFlags.isSet(minWidth)) {
                if (minWidth.getUnit() - 1 != 2) {
                    controller.setMinWidth(Float.intBitsToFloat(Memory.peekInt(minWidth.address + 12L, false)));
                } else {
                    controller.setMinWidthPercent(Float.intBitsToFloat(Memory.peekInt(minWidth.address + 12L, false)) * 100.0f);
                }
            }
        }
        if (textStyleInfo.hasMaxWidth()) {
            UpbMessageWrapper maxWidth = textStyleInfo.getMaxWidth();
            if (AdFeatureFlags.isSet(maxWidth)) {
                if (maxWidth.getUnit() - 1 != 2) {
                    int pixels = controller.dimensionConverter.toPixels(Float.intBitsToFloat(Memory.peekInt(maxWidth.address + 12L, false)));
                    // Max width is written straight into the node's LayoutStyle, not through a
                    // controller setter. Bit 16 marks the pixel value as present.
                    LayoutStyle layoutStyle = (LayoutStyle) controller.node.getStyle().getMessage();
                    layoutStyle.presenceBits |= 16;
                    layoutStyle.maxWidthPx = pixels;
                } else {
                    float percent = Float.intBitsToFloat(Memory.peekInt(maxWidth.address + 12L, false)) * 100.0f;
                    LayoutStyle layoutStyle2 = (LayoutStyle) controller.node.getStyle().getMessage();
                    // Bit 32 marks the percent variant. The pixel bit is not cleared here, so any
                    // earlier pixel bit stays set.
                    layoutStyle2.presenceBits |= 32;
                    layoutStyle2.maxWidthPercent = percent;
                }
            }
        }
        if (textStyleInfo.hasMinHeight()) {
            UpbMessageWrapper minHeight = textStyleInfo.getMinHeight();
            if (AdFeatureFlags.isSet(minHeight)) {
                if (minHeight.getUnit() - 1 != 2) {
                    int pixels2 = controller.dimensionConverter.toPixels(Float.intBitsToFloat(Memory.peekInt(minHeight.address + 12L, false)));
                    LayoutStyle layoutStyle3 = (LayoutStyle) controller.node.getStyle().getMessage();
                    // Min height follows the same direct LayoutStyle pattern, with bit 1024 for
                    // pixels and bit 2048 for percent.
                    layoutStyle3.presenceBits |= 1024;
                    layoutStyle3.minHeightPx = pixels2;
                } else {
                    float percent2 = Float.intBitsToFloat(Memory.peekInt(minHeight.address + 12L, false)) * 100.0f;
                    LayoutStyle layoutStyle4 = (LayoutStyle) controller.node.getStyle().getMessage();
                    layoutStyle4.presenceBits |= 2048;
                    layoutStyle4.minHeightPercent = percent2;
                }
            }
        }
        if (textStyleInfo.hasHeight()) {
            UpbMessageWrapper height = textStyleInfo.getHeight();
            if (AdFeatureFlags.isSet(height)) {
                if (height.getUnit() - 1 != 2) {
                    controller.setHeightPx(controller.dimensionConverter.toPixels(Float.intBitsToFloat(Memory.peekInt(height.address + 12L, false))));
                } else {
                    controller.setHeightPercent(Float.intBitsToFloat(Memory.peekInt(height.address + 12L, false)) * 100.0f);
                }
            }
        }
        if (textStyleInfo.hasMaxHeight()) {
            UpbMessageWrapper maxHeight = textStyleInfo.getMaxHeight();
            if (AdFeatureFlags.isSet(maxHeight)) {
                if (maxHeight.getUnit() - 1 != 2) {
                    controller.setMaxHeightPx(controller.dimensionConverter.toPixels(Float.intBitsToFloat(Memory.peekInt(maxHeight.address + 12L, false))));
                } else {
                    float percent3 = Float.intBitsToFloat(Memory.peekInt(maxHeight.address + 12L, false)) * 100.0f;
                    LayoutStyle layoutStyle5 = (LayoutStyle) controller.node.getStyle().getMessage();
                    // Only the percent branch of max height writes LayoutStyle directly, using bit
                    // 512. The pixel branch goes through setMaxHeightPx.
                    layoutStyle5.presenceBits |= 512;
                    layoutStyle5.maxHeightPercent = percent3;
                }
            }
        }
        if (textStyleInfo.hasMargin()) {
            // Margin, padding and border share SpacingApplier and differ only in the selector
            // passed: 2 for margin, 3 for padding and 0 for border.
            AdFeatureFlags.applyIfSet(textStyleInfo.getMargin(), new SpacingApplier(controller, 2));
        }
        if (textStyleInfo.hasPadding()) {
            AdFeatureFlags.applyIfSet(textStyleInfo.getPadding(), new SpacingApplier(controller, 3));
        }
        int gravity = textStyleInfo.getGravity();
        // A gravity of 1 is skipped, so the controller keeps its current gravity. Every other code
        // goes through toStyleCode, so 0 throws.
        if (gravity != 1) {
            controller.setGravity(toStyleCode(gravity));
        }
        if (textStyleInfo.hasBorder()) {
            AdFeatureFlags.applyIfSet(textStyleInfo.getBorder(), new SpacingApplier(controller, 0));
        }
        if ((controller instanceof ImageLayer) || (controller instanceof TextLayer)) {
            // prepareText runs on both layer types before any alignment or font setter is called.
            controller.prepareText();
            // An alignment of 1 becomes 0, which the branches below treat as "leave unset". Any
            // other value is mapped by toStyleCode.
            int horizontalAlignment = textStyleInfo.getHorizontalAlignment() != 1 ? toStyleCode(textStyleInfo.getHorizontalAlignment()) : 0;
            int verticalAlignment = textStyleInfo.getVerticalAlignment() != 1 ? toStyleCode(textStyleInfo.getVerticalAlignment()) : 0;
            // Font style codes 1, 2 and 3 map to 0, 1 and 2, and anything else to 3. Because 0
            // means skip, a stored style of 1 leaves the layer's font style untouched.
            int fontStyle = 3;
            switch (textStyleInfo.getFontStyle() - 1) {
                case 0:
                    fontStyle = 0;
                    break;
                case 1:
                    fontStyle = 1;
                    break;
                case 2:
                    fontStyle = 2;
                    break;
            }
            int fontWeight;
            // Font weight is always applied. Codes 1 and 2 give 1, 3 gives 3, 4 gives 2, 5 gives
            // 4, 6 gives 5, and 0 or anything above 6 falls to 6.
            switch (textStyleInfo.getFontWeight() - 1) {
                case 0:
                case 1:
                    fontWeight = 1;
                    break;
                case 2:
                    fontWeight = 3;
                    break;
                case 3:
                    fontWeight = 2;
                    break;
                case 4:
                    fontWeight = 4;
                    break;
                case 5:
                    fontWeight = 5;
                    break;
                default:
                    fontWeight = 6;
                    break;
            }
            // TextLayer and ImageLayer receive the same alignment and font calls. Only the
            // ImageLayer branch goes on to apply a shadow.
            if (!(controller instanceof ImageLayer)) {
                TextLayer textLayer = (TextLayer) controller;
                if (horizontalAlignment != 0) {
                    textLayer.setHorizontalAlignment(horizontalAlignment);
                }
                if (fontStyle != 0) {
                    textLayer.setFontStyle(fontStyle);
                }
                textLayer.setFontWeight(fontWeight);
                if (verticalAlignment != 0) {
                    textLayer.setVerticalAlignment(verticalAlignment);
                }
            } else {
                ImageLayer imageLayer = (ImageLayer) controller;
                if (horizontalAlignment != 0) {
                    imageLayer.setHorizontalAlignment(horizontalAlignment);
                }
                if (fontStyle != 0) {
                    imageLayer.setFontStyle(fontStyle);
                }
                imageLayer.setFontWeight(fontWeight);
                if (verticalAlignment != 0) {
                    imageLayer.setVerticalAlignment(verticalAlignment);
                }
                if (textStyleInfo.hasShadow()) {
                    UpbMessageWrapper shadow = textStyleInfo.getShadow();
                    // Display metrics are fetched only when scaling is on. Otherwise null makes
                    // scaleDimension return its input unchanged.
                    DisplayMetrics displayMetrics = this.scaleWithDensity ? java2DContext.getAndroidContext().getResources().getDisplayMetrics() : null;
                    // The byte at offset 8 holds the presence bits of the shadow fields.
                    long xAddress = shadow.address;
                    // Presence bit 1 guards the X offset at offset 12. Bit 2 guards the Y offset
                    // at 16, and bit 4 guards the blur radius at 20. Each absent field leaves the
                    // existing shadowStyle value as it was.
                    if ((Memory.peekByte(8 + xAddress) & 1) != 0) {
                        // With scaling on, a 4.0 dp offset becomes 4.0 times the display density
                        // in pixels, for example 12.0 at density 3.0.
                        Float offsetX = scaleDimension(Float.intBitsToFloat(Memory.peekInt(xAddress + 12, false)), displayMetrics);
                        imageLayer.shadowStyle.offsetX = offsetX;
                    }
                    long yAddress = shadow.address;
                    if ((Memory.peekByte(8 + yAddress) & 2) != 0) {
                        Float offsetY = scaleDimension(Float.intBitsToFloat(Memory.peekInt(16 + yAddress, false)), displayMetrics);
                        imageLayer.shadowStyle.offsetY = offsetY;
                    }
                    long radiusAddress = shadow.address;
                    if ((Memory.peekByte(8 + radiusAddress) & 4) != 0) {
                        Float blurRadius = scaleDimension(Float.intBitsToFloat(Memory.peekInt(radiusAddress + 20, false)), displayMetrics);
                        imageLayer.shadowStyle.blurRadius = blurRadius;
                    }
                }
            }
        }
        // Direction codes 2, 4 and 5 give LTR and 3 gives RTL. Everything else, unset included,
        // gives INHERIT, so every applyStyle call sets a direction before returning.
        switch (textStyleInfo.getTextDirection() - 1) {
            case 1:
            case 3:
            case 4:
                controller.setLayoutDirection(LayoutDirection.LTR);
                return;
            case 2:
                controller.setLayoutDirection(LayoutDirection.RTL);
                return;
            default:
                controller.setLayoutDirection(LayoutDirection.INHERIT);
                return;
        }
    }
}
