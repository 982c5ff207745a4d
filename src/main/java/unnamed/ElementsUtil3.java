/*
 * Builds immutable protobuf-lite messages from view and model state, and adds small Android, file
 * and geometry helpers. buildScrollElement turns a RecyclerView's pixel offsets, ranges and
 * visible position into density-scaled values, stages them in a ScrollStateWriter and copies the
 * result into a sealed ScrollState. buildSegment branches on the state's case number c. It uses
 * getAssetId to decide whether an asset id is mandatory, and colorFromArgb and normalizeColor to
 * encode and tidy colors. The other methods check fragment liveness, screen aspect and MIME type,
 * copy files through channels, and measure angles, distances and midpoints between PointF values.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.google.android.libraries.multiplatform.elements.ElementsServices;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

/**
 * Holds only static methods and declares no fields, so nothing here keeps state between calls.
 */
public class ElementsUtil3 {
    /**
     * Returns a new map holding every entry of map plus obj mapped to obj2. The argument must
     * really be an ImmutableMap or the cast throws ClassCastException; the size plus one is only a
     * capacity hint. buildKeepingLast lets the new value win when obj is already a key, so adding
     * key k with value 2 to {k=1} gives {k=2} instead of a duplicate-key error.
     */
    public static ImmutableMap withEntry(Map map, Object obj, Object obj2) {
        ImmutableMap.Builder withExpectedSize = ImmutableMap.builderWithExpectedSize(((ImmutableMap) map).size() + 1);
        withExpectedSize.putAll(map);
        withExpectedSize.put(obj, obj2);
        return withExpectedSize.buildKeepingLast();
    }

    /**
     * Captures the scroll state of recyclerView. Every pixel value is divided by the services'
     * density: the offsets become the first dimensions, the scroll ranges the second, and the
     * extra width i and height i2 the third. i3 chooses how the reported adapter position is
     * found: 2 means the child at the view's center, and any other value means the first or last
     * visible item.
     */
    public static ScrollState buildScrollElement(RecyclerView recyclerView, ElementsServices elementsServices, int i, int i2, int i3) {
        int positionForViewInParent;
        float density = elementsServices.getDensity();
        boolean isRightToLeft = elementsServices.getLayoutBuilder().c();
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        // At density 2.0 a horizontal offset of 300 px becomes 150.0; the raw pixel offset is kept
        // as well for the mirrored calculation below.
        float computeHorizontalScrollOffset2 = computeHorizontalScrollOffset / density;
        float computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset() / density;
        // findChildViewUnder can return null when the center falls in a gap or the list is empty,
        // which leaves the position at -1.
        if (i3 == 2) {
            View m = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getHeight() / 2);
            positionForViewInParent = -1;
            if (m != null) {
                positionForViewInParent = recyclerView.getChildAdapterPosition(m);
            }
        } else {
            positionForViewInParent = -1;
            // Only a LinearLayoutManager yields a position here; any other layout manager leaves
            // -1.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When the flag from getLayoutBuilder().c() is set and the orientation is 0
                // (horizontal), the last visible position is reported instead of the first.
                if (isRightToLeft && linearLayoutManager.getOrientation() == 0) {
                    positionForViewInParent = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    positionForViewInParent = linearLayoutManager.findFirstVisibleItemPosition();
                }
            }
        }
        int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        // With the flag set, the offset is measured from the far end: range minus measured width
        // minus offset. Example: range 1000, width 400 and offset 100 give 500 px, or 250.0 at
        // density 2.0. Without the flag the plain offset is used.
        float measuredWidth = (isRightToLeft ? (computeHorizontalScrollRange - recyclerView.getMeasuredWidth()) - computeHorizontalScrollOffset : computeHorizontalScrollOffset) / density;
        float computeHorizontalScrollRange2 = computeHorizontalScrollRange / density;
        float computeVerticalScrollRange = recyclerView.computeVerticalScrollRange() / density;
        float f = i / density;
        float f2 = i2 / density;
        // The writer stages three Dimensions values, each with its own dirty flag, and flushDirty
        // runs before every writeHeader call. The order here is fixed: stage the offsets, write
        // the position, write the horizontal offset, stage the ranges and extra size, and write
        // the item count last.
        ScrollStateWriter scrollStateWriter = new ScrollStateWriter();
        DimensionsBuilder dimensionsBuilder = new DimensionsBuilder();
        dimensionsBuilder.setWidth(computeHorizontalScrollOffset2);
        dimensionsBuilder.setHeight(computeVerticalScrollOffset);
        Dimensions build = dimensionsBuilder.build();
        // The test is by reference, not equals, so a newly built instance replaces the staged one
        // and marks it dirty.
        if (build != scrollStateWriter.firstValue) {
            scrollStateWriter.firstValue = build;
            scrollStateWriter.firstDirty = true;
        }
        scrollStateWriter.flushDirty();
        ScrollStateWriter scrollStateWriter2 = scrollStateWriter;
        scrollStateWriter2.writeHeader(8, 2);
        // The compact layout uses smaller field offsets.
        boolean compactLayout = ScrollStateWriter.compactLayout;
        // The position written is -1 when no child or no LinearLayoutManager was found.
        scrollStateWriter2.writeIntField(compactLayout ? 12 : 16, positionForViewInParent);
        scrollStateWriter.flushDirty();
        ScrollStateWriter scrollStateWriter3 = scrollStateWriter;
        scrollStateWriter3.writeHeader(8, 16);
        // This float is the possibly mirrored horizontal offset computed above, not the view's
        // measured width.
        scrollStateWriter3.writeFloatField(compactLayout ? 20 : 28, measuredWidth);
        ExtentBuilder extentBuilder = new ExtentBuilder();
        extentBuilder.setWidth(computeHorizontalScrollRange2);
        extentBuilder.setHeight(computeVerticalScrollRange);
        Dimensions build2 = extentBuilder.build();
        // The second value holds the full scroll ranges and the third holds the caller's i and i2,
        // both already divided by density.
        if (build2 != scrollStateWriter.secondValue) {
            scrollStateWriter.secondValue = build2;
            scrollStateWriter.secondDirty = true;
        }
        DimensionsBuilder dimensionsBuilder2 = new DimensionsBuilder();
        dimensionsBuilder2.setWidth(f);
        dimensionsBuilder2.setHeight(f2);
        Dimensions build3 = dimensionsBuilder2.build();
        if (build3 != scrollStateWriter.thirdValue) {
            scrollStateWriter.thirdValue = build3;
            scrollStateWriter.thirdDirty = true;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter the item-count header and field are skipped entirely rather than
        // written as zero.
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            scrollStateWriter.flushDirty();
            ScrollStateWriter scrollStateWriter4 = scrollStateWriter;
            scrollStateWriter4.writeHeader(8, 4);
            scrollStateWriter4.writeIntField(compactLayout ? 16 : 20, itemCount);
        }
        // Exactly one of these runs: a writer already marked dirty has clearBuffer called,
        // otherwise it is only marked dirty.
        if (scrollStateWriter.dirty) {
            scrollStateWriter.clearBuffer();
        } else {
            scrollStateWriter.dirty = true;
        }
        // The state wraps the writer's data. It then takes each staged value, with its dirty flag,
        // only when that value is non-null, and seal is called last, after every value is copied.
        ScrollState scrollState = new ScrollState(scrollStateWriter.data);
        if (scrollStateWriter.firstValue != null) {
            scrollState.firstValue = scrollStateWriter.firstValue;
            scrollState.firstDirty = scrollStateWriter.firstDirty;
        }
        if (scrollStateWriter.thirdValue != null) {
            scrollState.thirdValue = scrollStateWriter.thirdValue;
            scrollState.thirdDirty = scrollStateWriter.thirdDirty;
        }
        if (scrollStateWriter.secondValue != null) {
            scrollState.secondValue = scrollStateWriter.secondValue;
            scrollState.secondDirty = scrollStateWriter.secondDirty;
        }
        scrollState.seal();
        return scrollState;
    }

    /**
     * Builds a SegmentMessage for the state's case number c and payload d. Cases 108, 110, 111 and
     * 112 each add their own part; since c holds one number, at most one of those blocks runs, and
     * other cases get only the asset id. str is that asset id. It is mandatory for cases 108, 109
     * and 112 and for any case getAssetId reports an id for; a missing one raises
     * IllegalArgumentException naming the timestamp and the case.
     */
    public static SegmentMessage buildSegment(InsetsAnimationState insetsAnimationState, String str) {
        GeneratedMessageLite build;
        int i = insetsAnimationState.c;
        // Short-circuiting matters here: getAssetId is reached only for other cases, and it throws
        // NullPointerException when SegmentUtils.mapSegmentType returns 0.
        if (((i == 108 || i == 109 || i == 112 || getAssetId(insetsAnimationState) != null) ? 1 : 0) != 0 && str == null) {
            throw new IllegalArgumentException("Asset ID is required for segment id=" + insetsAnimationState.timestamp + " with contentsCase=" + SegmentUtils.segmentTypeName(SegmentUtils.mapSegmentType(insetsAnimationState.c)));
        }
        // An extendable builder is needed because case 112 stores one part through setExtension.
        GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) SegmentMessage.DEFAULT_INSTANCE.newBuilderForType();
        // The getClass calls on builders and values throughout act as null checks, throwing
        // NullPointerException before a null could be stored.
        builder2.getClass();
        if (str != null) {
            ProtoHelpers.setAssetId(str, builder2);
        }
        // Case 108 converts the color of its StatusRecord2 payload with ColorConverter, falling
        // back to the default ColorValue when the color is unset. It wraps the result in a
        // CountedPayload with bit 1 set and stores that with bit 4 of the segment's mask.
        // Throughout this method each direct field write follows BuilderAccess.copyOnWrite on the
        // same builder, and the field's bit in the message's mask is set alongside the value.
        if (insetsAnimationState.c == 108) {
            GeneratedMessageLite.Builder createBuilder = CountedPayload.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder.getClass();
            ColorValue colorValue = (insetsAnimationState.c == 108 ? (StatusRecord2) insetsAnimationState.d : StatusRecord2.DEFAULT_INSTANCE).color;
            if (colorValue == null) {
                colorValue = ColorValue.DEFAULT_INSTANCE;
            }
            colorValue.getClass();
            CacheConfig5 convert = ColorConverter.convert(colorValue);
            BuilderAccess.copyOnWrite(createBuilder);
            CountedPayload countedPayload = (CountedPayload) BuilderAccess.instance(createBuilder);
            countedPayload.payload = convert;
            countedPayload.count |= 1;
            CountedPayload build2 = (CountedPayload) createBuilder.build();
            build2.getClass();
            BuilderAccess.copyOnWrite(builder2);
            SegmentMessage segmentMessage = (SegmentMessage) BuilderAccess.instance(builder2);
            segmentMessage.countPayload = build2;
            segmentMessage.bitField0 |= 4;
        }
        // Case 110 maps a text payload into a BoxSpec: text with bit 1, a ShapeProperties box with
        // bit 2, an optional length with bit 4, the kind with bit 8 and an optional angle with bit
        // 16.
        if (insetsAnimationState.c == 110) {
            ProtoTextElementData protoTextElementData = insetsAnimationState.c == 110 ? (ProtoTextElementData) insetsAnimationState.d : ProtoTextElementData.DEFAULT_INSTANCE;
            protoTextElementData.getClass();
            GeneratedMessageLite.Builder createBuilder2 = BoxSpec.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder2.getClass();
            String str2 = protoTextElementData.text;
            str2.getClass();
            BuilderAccess.copyOnWrite(createBuilder2);
            BoxSpec boxSpec = (BoxSpec) BuilderAccess.instance(createBuilder2);
            boxSpec.b |= 1;
            boxSpec.text = str2;
            // Bit 4096 means the payload already carries a shape, which is copied and tidied.
            // Without it, a shape is assembled from the flat color, border, name and spacing
            // fields.
            if ((protoTextElementData.bitField0 & 4096) != 0) {
                ShapeProperties shapeProperties = protoTextElementData.shape;
                if (shapeProperties == null) {
                    shapeProperties = ShapeProperties.DEFAULT_INSTANCE;
                }
                shapeProperties.getClass();
                // The spacing is captured only when bit 64 is set; null means the position is left
                // untouched.
                Float valueOf = (protoTextElementData.bitField0 & 64) != 0 ? Float.valueOf(protoTextElementData.lineSpacing) : null;
                GeneratedMessageLite.Builder builder3 = shapeProperties.toBuilder();
                builder3.getClass();
                if ((shapeProperties.b & 8) != 0) {
                    OffsetSpec offsetSpec = shapeProperties.offset;
                    if (offsetSpec == null) {
                        offsetSpec = OffsetSpec.DEFAULT_INSTANCE;
                    }
                    offsetSpec.getClass();
                    if ((offsetSpec.b & 1) != 0) {
                        EntityMetrics entityMetrics = offsetSpec.point;
                        if (entityMetrics == null) {
                            entityMetrics = EntityMetrics.DEFAULT_INSTANCE;
                        }
                        // An offset point whose scale is 0, which is what colorFromArgb produces
                        // for alpha 0, drops the whole offset: the field is nulled and bit 8
                        // cleared, since -9 is every bit except 8.
                        if (entityMetrics.scale == 0.0f) {
                            BuilderAccess.copyOnWrite(builder3);
                            ShapeProperties shapeProperties2 = (ShapeProperties) BuilderAccess.instance(builder3);
                            shapeProperties2.offset = null;
                            shapeProperties2.b &= -9;
                        }
                    }
                }
                // A present size is replaced by its normalizeColor form, which clears the y and
                // rotation fields where the size's unit calls for it.
                if ((shapeProperties.b & 2) != 0) {
                    SizeSpec sizeSpec = shapeProperties.size;
                    if (sizeSpec == null) {
                        sizeSpec = SizeSpec.DEFAULT_INSTANCE;
                    }
                    sizeSpec.getClass();
                    SizeSpec normalizeColor = normalizeColor(sizeSpec);
                    BuilderAccess.copyOnWrite(builder3);
                    ShapeProperties shapeProperties3 = (ShapeProperties) BuilderAccess.instance(builder3);
                    shapeProperties3.size = normalizeColor;
                    shapeProperties3.b |= 2;
                }
                // Only the spacing field of the position is replaced. The position is read from
                // BuilderAccess.instance(builder3), so its other fields copied from the shape are kept.
                if (valueOf != null) {
                    ShapeProperties shapeProperties4 = (ShapeProperties) BuilderAccess.instance(builder3);
                    LineSpacing lineSpacing = shapeProperties4.position;
                    if (lineSpacing == null) {
                        lineSpacing = LineSpacing.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.Builder createBuilder3 = lineSpacing.toBuilder();
                    float floatValue = valueOf.floatValue();
                    BuilderAccess.copyOnWrite(createBuilder3);
                    LineSpacing lineSpacing2 = (LineSpacing) BuilderAccess.instance(createBuilder3);
                    lineSpacing2.b |= 2;
                    lineSpacing2.spacing = floatValue;
                    // The rebuilt position is stored with bit 1, so the spacing is set even when
                    // the shape had no position before.
                    LineSpacing lineSpacing3 = (LineSpacing) createBuilder3.build();
                    BuilderAccess.copyOnWrite(builder3);
                    ShapeProperties shapeProperties5 = (ShapeProperties) BuilderAccess.instance(builder3);
                    lineSpacing3.getClass();
                    shapeProperties5.position = lineSpacing3;
                    shapeProperties5.b |= 1;
                }
                // Either branch leaves the finished ShapeProperties in build, and that becomes the
                // box below.
                build = builder3.build();
                build.getClass();
            } else {
                GeneratedMessageLite.Builder createBuilder4 = ShapeProperties.DEFAULT_INSTANCE.newBuilderForType();
                createBuilder4.getClass();
                GeneratedMessageLite.Builder createBuilder5 = SizeSpec.DEFAULT_INSTANCE.newBuilderForType();
                createBuilder5.getClass();
                // The fill color always comes from the payload's color, converted by
                // colorFromArgb.
                ShapeBuilders.setSizeSpecColor(colorFromArgb(protoTextElementData.color), createBuilder5);
                // The border is added only when its alpha byte is above 0 and the stroke width is
                // positive. Example: 0x80FF0000 with width 2.0 has alpha 128 and passes, while
                // 0x00FF0000 has alpha 0 and is skipped. The & 255 after the shift removes sign
                // extension for colors with the top bit set. When the test passes, y gets the
                // border color, rotation gets the width and unit becomes 3.
                if (protoTextElementData.borderColor != 0 && ((protoTextElementData.borderColor >> 24) & 255) > 0 && protoTextElementData.strokeWidth > 0.0f) {
                    EntityMetrics colorFromArgb = colorFromArgb(protoTextElementData.borderColor);
                    BuilderAccess.copyOnWrite(createBuilder5);
                    SizeSpec sizeSpec2 = (SizeSpec) BuilderAccess.instance(createBuilder5);
                    sizeSpec2.y = colorFromArgb;
                    sizeSpec2.b |= 4;
                    float f = protoTextElementData.strokeWidth;
                    BuilderAccess.copyOnWrite(createBuilder5);
                    SizeSpec sizeSpec3 = (SizeSpec) BuilderAccess.instance(createBuilder5);
                    sizeSpec3.b |= 8;
                    sizeSpec3.rotation = f;
                    BuilderAccess.copyOnWrite(createBuilder5);
                    SizeSpec sizeSpec4 = (SizeSpec) BuilderAccess.instance(createBuilder5);
                    sizeSpec4.unit = 3;
                    sizeSpec4.b |= 1;
                }
                SizeSpec builtSizeSpec = ShapeBuilders.buildSizeSpec(createBuilder5);
                BuilderAccess.copyOnWrite(createBuilder4);
                ShapeProperties shapeProperties6 = (ShapeProperties) BuilderAccess.instance(createBuilder4);
                shapeProperties6.size = builtSizeSpec;
                shapeProperties6.b |= 2;
                // The name counts only when bit 16 is set and the string is non-empty. A position
                // is built only if there is a name or a spacing; otherwise it stays unset.
                boolean z = false;
                if ((protoTextElementData.bitField0 & 16) != 0) {
                    String str3 = protoTextElementData.name;
                    str3.getClass();
                    z = str3.length() > 0;
                }
                if (z || (protoTextElementData.bitField0 & 64) != 0) {
                    GeneratedMessageLite.Builder createBuilder6 = LineSpacing.DEFAULT_INSTANCE.newBuilderForType();
                    createBuilder6.getClass();
                    if (z) {
                        String str4 = protoTextElementData.name;
                        str4.getClass();
                        BuilderAccess.copyOnWrite(createBuilder6);
                        LineSpacing lineSpacing4 = (LineSpacing) BuilderAccess.instance(createBuilder6);
                        lineSpacing4.b |= 1;
                        lineSpacing4.name = str4;
                    }
                    if ((protoTextElementData.bitField0 & 64) != 0) {
                        float f2 = protoTextElementData.lineSpacing;
                        BuilderAccess.copyOnWrite(createBuilder6);
                        LineSpacing lineSpacing5 = (LineSpacing) BuilderAccess.instance(createBuilder6);
                        lineSpacing5.b |= 2;
                        lineSpacing5.spacing = f2;
                    }
                    LineSpacing lineSpacing6 = (LineSpacing) createBuilder6.build();
                    BuilderAccess.copyOnWrite(createBuilder4);
                    ShapeProperties shapeProperties7 = (ShapeProperties) BuilderAccess.instance(createBuilder4);
                    lineSpacing6.getClass();
                    shapeProperties7.position = lineSpacing6;
                    shapeProperties7.b |= 1;
                }
                build = createBuilder4.build();
                build.getClass();
            }
            ShapeProperties shapeProperties8 = (ShapeProperties) build;
            BuilderAccess.copyOnWrite(createBuilder2);
            BoxSpec boxSpec2 = (BoxSpec) BuilderAccess.instance(createBuilder2);
            boxSpec2.box = shapeProperties8;
            boxSpec2.b |= 2;
            // The length is left out when its color is fully transparent.
            boolean setLength;
            // With bit 8192 the payload's own length is used, and it is dropped only when its unit
            // color has scale 0. Without that bit the length comes from secondaryColor and is kept
            // when its alpha byte is above 0: 0xFF000000 is kept, 0x00FFFFFF is not.
            if ((protoTextElementData.bitField0 & 8192) != 0) {
                setLength = true;
                LengthValue lengthValue = protoTextElementData.length;
                if (lengthValue == null) {
                    lengthValue = LengthValue.DEFAULT_INSTANCE;
                }
                if ((lengthValue.b & 1) != 0) {
                    LengthValue lengthValue2 = protoTextElementData.length;
                    if (lengthValue2 == null) {
                        lengthValue2 = LengthValue.DEFAULT_INSTANCE;
                    }
                    SizeSpec sizeSpec5 = lengthValue2.unit;
                    if (sizeSpec5 == null) {
                        sizeSpec5 = SizeSpec.DEFAULT_INSTANCE;
                    }
                    sizeSpec5.getClass();
                    if ((sizeSpec5.b & 2) != 0) {
                        EntityMetrics entityMetrics2 = sizeSpec5.x;
                        if (entityMetrics2 == null) {
                            entityMetrics2 = EntityMetrics.DEFAULT_INSTANCE;
                        }
                        if (entityMetrics2.scale == 0.0f) {
                            setLength = false;
                        }
                    }
                }
            } else {
                int secondaryColor = protoTextElementData.secondaryColor;
                setLength = secondaryColor != 0 && ((secondaryColor >> 24) & 255) > 0;
            }
            if (setLength) {
                LengthValue lengthValue3;
                if ((protoTextElementData.bitField0 & 8192) != 0) {
                    lengthValue3 = protoTextElementData.length;
                    if (lengthValue3 == null) {
                        lengthValue3 = LengthValue.DEFAULT_INSTANCE;
                    }
                    lengthValue3.getClass();
                    // A length with a unit has that unit passed through normalizeColor; one
                    // without a unit is kept exactly as the payload holds it.
                    if ((lengthValue3.b & 1) != 0) {
                        SizeSpec sizeSpec6 = lengthValue3.unit;
                        if (sizeSpec6 == null) {
                            sizeSpec6 = SizeSpec.DEFAULT_INSTANCE;
                        }
                        sizeSpec6.getClass();
                        boolean transparent = false;
                        if ((sizeSpec6.b & 2) != 0) {
                            EntityMetrics entityMetrics3 = sizeSpec6.x;
                            if (entityMetrics3 == null) {
                                entityMetrics3 = EntityMetrics.DEFAULT_INSTANCE;
                            }
                            if (entityMetrics3.scale == 0.0f) {
                                transparent = true;
                            }
                        }
                        if (transparent) {
                            lengthValue3 = LengthValue.DEFAULT_INSTANCE;
                            lengthValue3.getClass();
                        } else {
                            GeneratedMessageLite.Builder builder = lengthValue3.toBuilder();
                            builder.getClass();
                            SizeSpec normalizeColor2 = normalizeColor(sizeSpec6);
                            BuilderAccess.copyOnWrite(builder);
                            LengthValue lengthValue4 = (LengthValue) BuilderAccess.instance(builder);
                            lengthValue4.unit = normalizeColor2;
                            lengthValue4.b |= 1;
                            GeneratedMessageLite build3 = builder.build();
                            build3.getClass();
                            lengthValue3 = (LengthValue) build3;
                        }
                    }
                } else {
                    // Without bit 8192 a fresh length is built from three parts: secondaryColor,
                    // the payload's scale with bit 2, and an ArcSpec of its x and y with bit 4.
                    GeneratedMessageLite.Builder createBuilder7 = LengthValue.DEFAULT_INSTANCE.newBuilderForType();
                    createBuilder7.getClass();
                    GeneratedMessageLite.Builder createBuilder8 = SizeSpec.DEFAULT_INSTANCE.newBuilderForType();
                    createBuilder8.getClass();
                    ShapeBuilders.setSizeSpecColor(colorFromArgb(protoTextElementData.secondaryColor), createBuilder8);
                    SizeSpec builtSizeSpec2 = ShapeBuilders.buildSizeSpec(createBuilder8);
                    BuilderAccess.copyOnWrite(createBuilder7);
                    LengthValue lengthValue9 = (LengthValue) BuilderAccess.instance(createBuilder7);
                    lengthValue9.unit = builtSizeSpec2;
                    lengthValue9.b |= 1;
                    float f3 = protoTextElementData.scale;
                    BuilderAccess.copyOnWrite(createBuilder7);
                    LengthValue lengthValue10 = (LengthValue) BuilderAccess.instance(createBuilder7);
                    lengthValue10.b |= 2;
                    lengthValue10.scale = f3;
                    GeneratedMessageLite.Builder createBuilder9 = ArcSpec.DEFAULT_INSTANCE.newBuilderForType();
                    createBuilder9.getClass();
                    ShapeBuilders.setArcSpecX(protoTextElementData.x, createBuilder9);
                    ShapeBuilders.setArcSpecY(protoTextElementData.y, createBuilder9);
                    ArcSpec arcSpec = ShapeBuilders.buildArcSpec(createBuilder9);
                    BuilderAccess.copyOnWrite(createBuilder7);
                    LengthValue lengthValue11 = (LengthValue) BuilderAccess.instance(createBuilder7);
                    lengthValue11.coordinate = arcSpec;
                    lengthValue11.b |= 4;
                    GeneratedMessageLite build4 = createBuilder7.build();
                    build4.getClass();
                    lengthValue3 = (LengthValue) build4;
                }
                BuilderAccess.copyOnWrite(createBuilder2);
                BoxSpec boxSpec3 = (BoxSpec) BuilderAccess.instance(createBuilder2);
                boxSpec3.length = lengthValue3;
                boxSpec3.b |= 4;
            }
            // The kind reuses the variable i; later case checks read insetsAnimationState.c
            // directly, so overwriting i does not affect them. With bit 16384 the payload's kind
            // is mapped, and 0 falls back to 4. Otherwise the alignment's ordinal picks the value:
            // 1 gives 2, 3 gives 3 and every other ordinal gives 4, and an unknown number falls
            // back to ALIGN_HORIZONTAL_UNSPECIFIED first.
            if ((protoTextElementData.bitField0 & 16384) != 0) {
                int mapEnumNumber = SharedHelpers.mapEnumNumber(protoTextElementData.kind);
                i = mapEnumNumber;
                if (mapEnumNumber == 0) {
                    i = 4;
                }
            } else {
                AlignmentInput forNumber = AlignmentInput.forNumber(protoTextElementData.alignment);
                int ordinal = (forNumber == null ? AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED : forNumber).ordinal();
                if (ordinal != 1) {
                    i = 4;
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            i = 3;
                        }
                    }
                } else {
                    i = 2;
                }
            }
            BuilderAccess.copyOnWrite(createBuilder2);
            BoxSpec boxSpec4 = (BoxSpec) BuilderAccess.instance(createBuilder2);
            // The stored kind is one less than the chosen value, so ordinal 3 gives i = 3 and kind
            // 2, and the fallback 4 gives kind 3.
            boxSpec4.kind = i - 1;
            boxSpec4.b |= 8;
            // The angle is copied only when bit 32768 marks it as present.
            if ((protoTextElementData.bitField0 & 32768) != 0) {
                float f4 = protoTextElementData.angle;
                BuilderAccess.copyOnWrite(createBuilder2);
                BoxSpec boxSpec5 = (BoxSpec) BuilderAccess.instance(createBuilder2);
                boxSpec5.b |= 16;
                boxSpec5.angle = f4;
            }
            BoxSpec boxSpec6 = (BoxSpec) createBuilder2.build();
            boxSpec6.getClass();
            BuilderAccess.copyOnWrite(builder2);
            SegmentMessage segmentMessage2 = (SegmentMessage) BuilderAccess.instance(builder2);
            segmentMessage2.boxSpec = boxSpec6;
            segmentMessage2.bitField0 |= 8;
        }
        // Case 111 encodes the IndexRange payload's color through colorFromArgb into a RangeSpec
        // with bit 1 and stores it with bit 32.
        if (insetsAnimationState.c == 111) {
            GeneratedMessageLite.Builder createBuilder10 = RangeSpec.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder10.getClass();
            EntityMetrics colorFromArgb2 = colorFromArgb((insetsAnimationState.c == 111 ? (IndexRange) insetsAnimationState.d : IndexRange.defaultInstance).color);
            BuilderAccess.copyOnWrite(createBuilder10);
            RangeSpec rangeSpec = (RangeSpec) BuilderAccess.instance(createBuilder10);
            rangeSpec.color = colorFromArgb2;
            rangeSpec.b |= 1;
            RangeSpec rangeSpec2 = (RangeSpec) createBuilder10.build();
            rangeSpec2.getClass();
            BuilderAccess.copyOnWrite(builder2);
            SegmentMessage segmentMessage3 = (SegmentMessage) BuilderAccess.instance(builder2);
            segmentMessage3.colorRange = rangeSpec2;
            segmentMessage3.bitField0 |= 32;
        }
        // Case 112 copies up to two parts of its ColorEntry, gated by bits 2 and 4 of the entry's
        // id field. The first goes into enumValue with bit 16; the second is set as an extension
        // of the segment under ExtendedIntPairMessage.messageExtension.
        if (insetsAnimationState.c == 112) {
            ColorEntry colorEntry = insetsAnimationState.c == 112 ? (ColorEntry) insetsAnimationState.d : ColorEntry.DEFAULT_INSTANCE;
            colorEntry.getClass();
            if ((colorEntry.id & 2) != 0) {
                EnumValueMessage enumValueMessage = colorEntry.first;
                if (enumValueMessage == null) {
                    enumValueMessage = EnumValueMessage.DEFAULT_INSTANCE;
                }
                enumValueMessage.getClass();
                BuilderAccess.copyOnWrite(builder2);
                SegmentMessage segmentMessage4 = (SegmentMessage) BuilderAccess.instance(builder2);
                segmentMessage4.enumValue = enumValueMessage;
                segmentMessage4.bitField0 |= 16;
            }
            if ((colorEntry.id & 4) != 0) {
                GeneratedMessageLite.GeneratedExtension extensionKey = ExtendedIntPairMessage.messageExtension;
                extensionKey.getClass();
                ExtendedIntPairMessage extendedIntPairMessage = colorEntry.second;
                if (extendedIntPairMessage == null) {
                    extendedIntPairMessage = ExtendedIntPairMessage.DEFAULT_INSTANCE;
                }
                extendedIntPairMessage.getClass();
                builder2.setExtension(extensionKey, extendedIntPairMessage);
            }
        }
        // ProtoHelpers.buildSegmentMessage finishes the builder, including the asset id set at the
        // start when str was given.
        return ProtoHelpers.buildSegmentMessage(builder2);
    }

    /**
     * Returns a copy of sizeSpec with the fields its unit doesn't use removed. The unit is mapped
     * first, and 0 or an absent unit counts as 2. Unit 2 always loses y (bit 4) and rotation (bit
     * 8). Unit 4 loses them too and switches to unit 1 when y has scale 0 or rotation is 0; for
     * example, unit 4 with rotation 0.0 becomes unit 1 with no y or rotation. Absent fields never
     * trigger that switch, and all other units come back unchanged.
     */
    private static SizeSpec normalizeColor(SizeSpec sizeSpec) {
        int i;
        int i2;
        GeneratedMessageLite.Builder builder = sizeSpec.toBuilder();
        builder.getClass();
        if ((sizeSpec.b & 1) != 0) {
            i = SharedHelpers.mapEnumNumber(sizeSpec.unit);
            i2 = i;
            if (i == 0) {
                i2 = 2;
            }
        } else {
            i2 = 2;
        }
        // Masking with -5 and -9 clears only bits 4 and 8, leaving the unit's bit and any others
        // intact.
        if (i2 == 2) {
            BuilderAccess.copyOnWrite(builder);
            SizeSpec sizeSpec2 = (SizeSpec) BuilderAccess.instance(builder);
            sizeSpec2.y = null;
            sizeSpec2.b &= -5;
            BuilderAccess.copyOnWrite(builder);
            SizeSpec sizeSpec3 = (SizeSpec) BuilderAccess.instance(builder);
            sizeSpec3.b &= -9;
            sizeSpec3.rotation = 0.0f;
        } else {
            int i3 = 0;
            int i4 = 0;
            if ((sizeSpec.b & 4) != 0) {
                EntityMetrics entityMetrics = sizeSpec.y;
                if (entityMetrics == null) {
                    entityMetrics = EntityMetrics.DEFAULT_INSTANCE;
                }
                if (entityMetrics.scale == 0.0f) {
                    i3 = 1;
                }
            }
            if ((sizeSpec.b & 8) != 0) {
                i4 = 0;
                if (sizeSpec.rotation == 0.0f) {
                    i4 = 1;
                }
            }
            if ((i3 | i4) != 0 && i2 == 4) {
                BuilderAccess.copyOnWrite(builder);
                SizeSpec sizeSpec4 = (SizeSpec) BuilderAccess.instance(builder);
                sizeSpec4.unit = 1;
                sizeSpec4.b |= 1;
                BuilderAccess.copyOnWrite(builder);
                SizeSpec sizeSpec5 = (SizeSpec) BuilderAccess.instance(builder);
                sizeSpec5.y = null;
                sizeSpec5.b &= -5;
                BuilderAccess.copyOnWrite(builder);
                SizeSpec sizeSpec6 = (SizeSpec) BuilderAccess.instance(builder);
                sizeSpec6.b &= -9;
                sizeSpec6.rotation = 0.0f;
            }
        }
        SizeSpec sizeSpec7 = (SizeSpec) builder.build();
        sizeSpec7.getClass();
        return sizeSpec7;
    }

    /**
     * Returns the asset-style string of the state's payload, or null for cases without one.
     * SegmentUtils.mapSegmentType of c chooses the branch, offset by one. Each branch reads d only
     * when c equals the raw number it expects, and otherwise reads the default instance's field. A
     * mapped value of 0 reaches throw null, which raises NullPointerException; buildSegment's
     * short-circuit test calls this only for cases other than 108, 109 and 112.
     */
    public static String getAssetId(InsetsAnimationState insetsAnimationState) {
        int mapSegmentType = SegmentUtils.mapSegmentType(insetsAnimationState.c);
        if (mapSegmentType != 0) {
            switch (mapSegmentType - 1) {
                case 0:
                    return (insetsAnimationState.c == 101 ? (NameRecord) insetsAnimationState.d : NameRecord.DEFAULT_INSTANCE).name;
                case 1:
                    return (insetsAnimationState.c == 102 ? (AssetReference) insetsAnimationState.d : AssetReference.defaultInstance).assetName;
                case 2:
                    return (insetsAnimationState.c == 103 ? (MediaItemMetadata) insetsAnimationState.d : MediaItemMetadata.defaultInstance).title;
                case 3:
                case 7:
                default:
                    return null;
                case 4:
                    return (insetsAnimationState.c == 105 ? (ResourceRef) insetsAnimationState.d : ResourceRef.defaultInstance).path;
                case 5:
                    return (insetsAnimationState.c == 106 ? (LabelRecord) insetsAnimationState.d : LabelRecord.DEFAULT_INSTANCE).label;
                case 6:
                    return (insetsAnimationState.c == 107 ? (IdRecord) insetsAnimationState.d : IdRecord.defaultInstance).assetId;
            }
        }
        throw null;
    }

    /**
     * Splits a packed color int into four floats from 0 to 1: the top byte goes into scale with
     * bit 8, and the following bytes into x (bit 1), y (bit 2) and z (bit 4). Example: 0x80FF0000
     * gives scale 128/255 ≈ 0.502, x 1.0, y 0 and z 0. Masking with 255 after each shift keeps
     * negative ints from sign-extending into the top value.
     */
    public static EntityMetrics colorFromArgb(int i) {
        GeneratedMessageLite.Builder builder = EntityMetrics.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        BuilderAccess.copyOnWrite(builder);
        EntityMetrics entityMetrics = (EntityMetrics) BuilderAccess.instance(builder);
        entityMetrics.count |= 8;
        entityMetrics.scale = ((i >> 24) & 255) / 255.0f;
        BuilderAccess.copyOnWrite(builder);
        EntityMetrics entityMetrics2 = (EntityMetrics) BuilderAccess.instance(builder);
        entityMetrics2.count |= 1;
        entityMetrics2.x = ((i >> 16) & 255) / 255.0f;
        BuilderAccess.copyOnWrite(builder);
        EntityMetrics entityMetrics3 = (EntityMetrics) BuilderAccess.instance(builder);
        entityMetrics3.count |= 2;
        entityMetrics3.y = ((i >> 8) & 255) / 255.0f;
        BuilderAccess.copyOnWrite(builder);
        EntityMetrics entityMetrics4 = (EntityMetrics) BuilderAccess.instance(builder);
        entityMetrics4.count |= 4;
        entityMetrics4.z = (i & 255) / 255.0f;
        EntityMetrics build = (EntityMetrics) builder.build();
        build.getClass();
        return build;
    }

    /**
     * Returns true only when the fragment has a live activity that is neither destroyed nor
     * finishing, and the fragment is added, not detached and not being removed. It must also be
     * resumed, except that a paused fragment still counts while its activity is in multi-window
     * mode.
     */
    public static boolean isFragmentActive(Fragment fragment2) {
        return (fragment2.getActivity() == null || fragment2.getActivity().isDestroyed() || fragment2.getActivity().isFinishing() || fragment2.isDetached() || fragment2.isRemoving() || !fragment2.isAdded() || (!fragment2.isResumed() && !fragment2.getActivity().isInMultiWindowMode())) ? false : true;
    }

    /**
     * Compares height to width as floats, so 1080 by 2340 gives about 2.17 and counts as tall,
     * while 1080 by 1920 gives about 1.78 and doesn't. A zero width with a positive height divides
     * to infinity and returns true.
     */
    public static boolean isTallDisplay(Context context) {
        float width = DisplayUtils.getDisplayWidth(context);
        return DisplayUtils.getDisplayHeight(context) / width > 1.9f;
    }

    /**
     * Asks the content resolver first and falls back to the URI string's file extension. The
     * extension is lowercased with Locale.ROOT before the MimeTypeMap lookup, which may itself
     * return null for an unknown extension. A null context returns null without touching the URI.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeTypeFromExtension;
        if (context == null) {
            return null;
        }
        String type = context.getContentResolver().getType(uri);
        String str = type;
        if (type == null) {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeTypeFromExtension = fileExtensionFromUrl;
            if (fileExtensionFromUrl == null) {
                return null;
            }
            mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeFromExtension.toLowerCase(Locale.ROOT));
            str = mimeTypeFromExtension;
        }
        return str;
    }

    /**
     * Only the exact strings image/gif and image/webp match; because equals is called on the
     * literals, a null type simply gives false.
     */
    public static boolean isAnimatedImageType(String str) {
        return "image/gif".equals(str) || "image/webp".equals(str);
    }

    /**
     * A URI whose type can't be found yields null and therefore false.
     */
    public static boolean isAnimatedImage(Context context, Uri uri) {
        return isAnimatedImageType(getMimeType(context, uri));
    }

    /**
     * Copies the bytes of file over file2 through file channels, starting at position 0 and using
     * the source's current size. file2 is created when missing, and opening a FileOutputStream on
     * it replaces any existing content.
     */
    public static void copyFile(File file, File file2) throws IOException {
        if (!file2.exists()) {
            file2.createNewFile();
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file2);
        } catch (Throwable th) {
            // If the output can't be opened, the already open input stream is closed before the
            // error is rethrown.
            fileInputStream.close();
            throw th;
        }
        FileChannel fileChannel = null;
        FileChannel fileChannel2 = null;
        try {
            FileChannel fileChannel3 = SharedHelpers.getFileChannel(fileInputStream);
            fileChannel2 = fileChannel3;
            fileChannel = fileOutputStream.getChannel();
            fileChannel.transferFrom(fileChannel3, 0L, fileChannel3.size());
        } catch (Throwable th) {
            if (fileChannel2 != null) {
                fileChannel2.close();
            }
            if (fileChannel != null) {
                fileChannel.close();
            }
            fileInputStream.close();
            fileOutputStream.close();
            throw th;
        }
        if (fileChannel2 != null) {
            fileChannel2.close();
        }
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    /**
     * Returns the direction, in radians, of the vector from VectorF.between. A zero dx gives π/2
     * for positive dy and 3π/2 otherwise, including when both points coincide. Other cases use
     * atan(dy/dx) and add π when dx is negative, so results run from just above -π/2 to 3π/2.
     * Example: dx -1, dy 1 gives atan(-1) + π = 3π/4, while dx 1, dy -1 stays at -π/4.
     */
    public static double angleBetween(PointF pointF, PointF pointF2) {
        double d;
        VectorF between = VectorF.between(pointF, pointF2);
        float f = between.dx;
        float f2 = between.dy;
        if (f == 0.0f) {
            d = f2 > 0.0f ? 1.5707963267948966d : 4.71238898038469d;
        } else {
            d = Math.atan(f2 / f);
            if (!(f > 0.0f)) {
                d += 3.141592653589793d;
            }
        }
        return d;
    }

    /**
     * Straight-line distance via Math.hypot, computed in double and narrowed to float.
     */
    public static float distance(PointF pointF, PointF pointF2) {
        return (float) Math.hypot(pointF2.x - pointF.x, pointF2.y - pointF.y);
    }

    /**
     * Averages each coordinate, so (0,0) and (4,2) give (2,1).
     */
    public static PointF midpoint(PointF pointF, PointF pointF2) {
        return new PointF((pointF.x + pointF2.x) / 2.0f, (pointF.y + pointF2.y) / 2.0f);
    }
}
