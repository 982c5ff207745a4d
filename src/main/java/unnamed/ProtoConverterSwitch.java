/*
 * Holds ten message conversions in one Guava Function and picks one by the id passed to the
 * constructor. apply casts its argument to the input type of the chosen case and builds a fresh
 * output message from that type's default instance. An argument of the wrong type fails with
 * ClassCastException. Most cases copy a scalar field only when its presence bit is set and mark
 * the same bit in the output, so unset input fields stay unset.
 */
package unnamed;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;

public final class ProtoConverterSwitch implements Function {
    /**
     * Fixed at construction and not validated; ids 0 to 8 pick a case, and any other value,
     * negative ones included, falls to the default case.
     */
    private final int switchId;

    public ProtoConverterSwitch(int i) {
        this.switchId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switchId) {
            case 0:
                // Case 0 builds a point from doubles: flags bit 1 copies x and bit 2 copies y,
                // each marking the same bit in b, so flags 2 yields a point with only y present.
                DoubleValueInputProto doubleValueInputProto = (DoubleValueInputProto) obj;
                GeneratedMessageLite.Builder builder = PointProto.DEFAULT_INSTANCE.newBuilderForType();
                if ((doubleValueInputProto.flags & 1) != 0) {
                    double d = doubleValueInputProto.x;
                    BuilderAccess.copyOnWrite(builder);
                    PointProto pointProto = (PointProto) BuilderAccess.instance(builder);
                    pointProto.b |= 1;
                    pointProto.x = d;
                }
                if ((doubleValueInputProto.flags & 2) != 0) {
                    double d2 = doubleValueInputProto.y;
                    BuilderAccess.copyOnWrite(builder);
                    PointProto pointProto2 = (PointProto) BuilderAccess.instance(builder);
                    pointProto2.b |= 2;
                    pointProto2.y = d2;
                }
                return (PointProto) builder.build();
            case 1:
                // Case 1 returns the held delegate as it is and builds nothing.
                return ((ObjectHolder3) obj).delegate;
            case 2:
                // Case 2 copies all four bounds with no presence check and replaces each null with
                // the OutputBounds default, so type always ends as 1|2|4|8 = 15.
                QuadInput quadInput = (QuadInput) obj;
                GeneratedMessageLite.Builder builder2 = Quad.DEFAULT_INSTANCE.newBuilderForType();
                OutputBounds rectProto = quadInput.first;
                if (rectProto == null) {
                    rectProto = OutputBounds.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                Quad quad = (Quad) BuilderAccess.instance(builder2);
                rectProto.getClass();
                quad.first = rectProto;
                quad.type |= 1;
                OutputBounds rectProto2 = quadInput.second;
                if (rectProto2 == null) {
                    rectProto2 = OutputBounds.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                Quad quad2 = (Quad) BuilderAccess.instance(builder2);
                rectProto2.getClass();
                quad2.second = rectProto2;
                quad2.type |= 2;
                OutputBounds rectProto3 = quadInput.third;
                if (rectProto3 == null) {
                    rectProto3 = OutputBounds.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                Quad quad3 = (Quad) BuilderAccess.instance(builder2);
                rectProto3.getClass();
                quad3.third = rectProto3;
                quad3.type |= 4;
                OutputBounds rectProto4 = quadInput.fourth;
                if (rectProto4 == null) {
                    rectProto4 = OutputBounds.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                Quad quad4 = (Quad) BuilderAccess.instance(builder2);
                rectProto4.getClass();
                quad4.fourth = rectProto4;
                quad4.type |= 8;
                return (Quad) builder2.build();
            case 3:
                // Case 3 reads presence from the input's b field: bits 1 and 2 copy width and
                // height and set the same bits in the output's flags.
                FloatListMessage floatListMessage = (FloatListMessage) obj;
                GeneratedMessageLite.Builder builder3 = DimensionProto.DEFAULT_INSTANCE.newBuilderForType();
                if ((floatListMessage.b & 1) != 0) {
                    int i = floatListMessage.width;
                    BuilderAccess.copyOnWrite(builder3);
                    DimensionProto dimensionProto = (DimensionProto) BuilderAccess.instance(builder3);
                    dimensionProto.flags |= 1;
                    dimensionProto.width = i;
                }
                if ((floatListMessage.b & 2) != 0) {
                    int i2 = floatListMessage.height;
                    BuilderAccess.copyOnWrite(builder3);
                    DimensionProto dimensionProto2 = (DimensionProto) BuilderAccess.instance(builder3);
                    dimensionProto2.flags |= 2;
                    dimensionProto2.height = i2;
                }
                Internal.FloatList intList = floatListMessage.values;
                BuilderAccess.copyOnWrite(builder3);
                DimensionProto dimensionProto3 = (DimensionProto) BuilderAccess.instance(builder3);
                Internal.FloatList intList2 = dimensionProto3.values;
                // Before addAll, the target list is swapped for a mutable copy if it is not
                // modifiable. The values are appended on every call, even when the input list is
                // empty.
                if (!intList2.isModifiable()) {
                    dimensionProto3.values = MessageAccess.mutableCopy(intList2);
                }
                MessageAccess.addAll(intList, dimensionProto3.values);
                // Every branch below sets output flag 4, so depth is marked present whenever input
                // bit 4 is set, and its value is always 0 or 1.
                if ((floatListMessage.b & 4) != 0) {
                    // Only value 2 maps to depth 1; everything else becomes 0.
                    switch (SharedHelpers.toDepthValue(floatListMessage.depth)) {
                        case 1:
                            BuilderAccess.copyOnWrite(builder3);
                            DimensionProto dimensionProto4 = (DimensionProto) BuilderAccess.instance(builder3);
                            dimensionProto4.depth = 0;
                            dimensionProto4.flags |= 4;
                            break;
                        case 2:
                            BuilderAccess.copyOnWrite(builder3);
                            DimensionProto dimensionProto5 = (DimensionProto) BuilderAccess.instance(builder3);
                            dimensionProto5.depth = 1;
                            dimensionProto5.flags |= 4;
                            break;
                        default:
                            BuilderAccess.copyOnWrite(builder3);
                            DimensionProto dimensionProto6 = (DimensionProto) BuilderAccess.instance(builder3);
                            dimensionProto6.depth = 0;
                            dimensionProto6.flags |= 4;
                            break;
                    }
                }
                return (DimensionProto) builder3.build();
            case 4:
                // Case 4 wraps a string and always marks it present with flag 1; getClass() throws
                // NullPointerException on a null argument.
                String str = (String) obj;
                GeneratedMessageLite.Builder builder4 = StringValueProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder4);
                StringValueProto stringValueProto = (StringValueProto) BuilderAccess.instance(builder4);
                str.getClass();
                stringValueProto.flags |= 1;
                stringValueProto.value = str;
                return (StringValueProto) builder4.build();
            case 5:
                // Case 5 copies rectangle sides under bits 1, 2, 4 and 8 for left, top, right and
                // bottom, each marking the same output bit; flags 9 gives left and bottom only.
                RectInput rectInput = (RectInput) obj;
                GeneratedMessageLite.Builder builder5 = OutputBounds.DEFAULT_INSTANCE.newBuilderForType();
                if ((rectInput.flags & 1) != 0) {
                    double d3 = rectInput.left;
                    BuilderAccess.copyOnWrite(builder5);
                    OutputBounds rectProto5 = (OutputBounds) BuilderAccess.instance(builder5);
                    rectProto5.flags |= 1;
                    rectProto5.left = d3;
                }
                if ((rectInput.flags & 2) != 0) {
                    double d4 = rectInput.top;
                    BuilderAccess.copyOnWrite(builder5);
                    OutputBounds rectProto6 = (OutputBounds) BuilderAccess.instance(builder5);
                    rectProto6.flags |= 2;
                    rectProto6.top = d4;
                }
                if ((rectInput.flags & 4) != 0) {
                    double d5 = rectInput.right;
                    BuilderAccess.copyOnWrite(builder5);
                    OutputBounds rectProto7 = (OutputBounds) BuilderAccess.instance(builder5);
                    rectProto7.flags |= 4;
                    rectProto7.right = d5;
                }
                if ((rectInput.flags & 8) != 0) {
                    double d6 = rectInput.bottom;
                    BuilderAccess.copyOnWrite(builder5);
                    OutputBounds rectProto8 = (OutputBounds) BuilderAccess.instance(builder5);
                    rectProto8.flags |= 8;
                    rectProto8.bottom = d6;
                }
                return (OutputBounds) builder5.build();
            case 6:
                // Case 6 maps by ordinal, so the result depends on the declaration order of
                // AlignmentInput's first four constants.
                switch (((AlignmentInput) obj).ordinal()) {
                    case 0:
                        return HorizontalAlignment.ALIGN_HORIZONTAL_UNSPECIFIED;
                    case 1:
                        return HorizontalAlignment.ALIGN_HORIZONTAL_LEFT;
                    case 2:
                        return HorizontalAlignment.ALIGN_HORIZONTAL_CENTER;
                    case 3:
                        return HorizontalAlignment.ALIGN_HORIZONTAL_RIGHT;
                    default:
                        // Any ordinal above 3 throws, with String.valueOf(obj) giving the
                        // constant's text for the message.
                        throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(String.valueOf(obj))));
                }
            case 7:
                // Case 7 copies name into key under id bit 1 and label into value under id bit 2;
                // the presence bits 1 and 2 are recorded in width.
                NameValueMessage nameValueMessage = (NameValueMessage) obj;
                GeneratedMessageLite.Builder builder6 = KeyValuePair.DEFAULT_INSTANCE.newBuilderForType();
                if ((nameValueMessage.id & 1) != 0) {
                    String str2 = nameValueMessage.name;
                    BuilderAccess.copyOnWrite(builder6);
                    KeyValuePair keyValuePair = (KeyValuePair) BuilderAccess.instance(builder6);
                    // getClass() throws NullPointerException on a null name before width is
                    // marked; the label block does the same.
                    str2.getClass();
                    keyValuePair.width |= 1;
                    keyValuePair.key = str2;
                }
                if ((nameValueMessage.id & 2) != 0) {
                    String str3 = nameValueMessage.label;
                    BuilderAccess.copyOnWrite(builder6);
                    KeyValuePair keyValuePair2 = (KeyValuePair) BuilderAccess.instance(builder6);
                    str3.getClass();
                    keyValuePair2.width |= 2;
                    keyValuePair2.value = str3;
                }
                return (KeyValuePair) builder6.build();
            case 8:
                // Case 8 copies title, description, score and enabled under id bits 1, 2, 4 and 8
                // into title, subtitle, size and active, with matching bits in count; id 12 copies
                // only score and enabled.
                ScoredEntry scoredEntry = (ScoredEntry) obj;
                GeneratedMessageLite.Builder builder7 = LabeledEntry2.DEFAULT_INSTANCE.newBuilderForType();
                if ((scoredEntry.id & 1) != 0) {
                    String str4 = scoredEntry.title;
                    BuilderAccess.copyOnWrite(builder7);
                    LabeledEntry2 labeledEntry2 = (LabeledEntry2) BuilderAccess.instance(builder7);
                    str4.getClass();
                    labeledEntry2.count |= 1;
                    labeledEntry2.title = str4;
                }
                if ((scoredEntry.id & 2) != 0) {
                    String str5 = scoredEntry.description;
                    BuilderAccess.copyOnWrite(builder7);
                    LabeledEntry2 labeledEntry22 = (LabeledEntry2) BuilderAccess.instance(builder7);
                    str5.getClass();
                    labeledEntry22.count |= 2;
                    labeledEntry22.subtitle = str5;
                }
                if ((scoredEntry.id & 4) != 0) {
                    int i3 = scoredEntry.score;
                    BuilderAccess.copyOnWrite(builder7);
                    LabeledEntry2 labeledEntry23 = (LabeledEntry2) BuilderAccess.instance(builder7);
                    labeledEntry23.count |= 4;
                    labeledEntry23.size = i3;
                }
                if ((scoredEntry.id & 8) != 0) {
                    boolean z = scoredEntry.enabled;
                    BuilderAccess.copyOnWrite(builder7);
                    LabeledEntry2 labeledEntry24 = (LabeledEntry2) BuilderAccess.instance(builder7);
                    labeledEntry24.count |= 8;
                    labeledEntry24.active = z;
                }
                return (LabeledEntry2) builder7.build();
            default:
                // The default case, reached by any switchId other than 0 to 8, copies size under
                // id bit 1 and label under id bit 2 into an IndexedProto and marks the same bits
                // in flags.
                SizedEntry sizedEntry = (SizedEntry) obj;
                GeneratedMessageLite.Builder builder8 = IndexedProto.DEFAULT_INSTANCE.newBuilderForType();
                if ((sizedEntry.id & 1) != 0) {
                    int i4 = sizedEntry.size;
                    BuilderAccess.copyOnWrite(builder8);
                    IndexedProto indexedProto = (IndexedProto) BuilderAccess.instance(builder8);
                    indexedProto.flags |= 1;
                    indexedProto.size = i4;
                }
                if ((sizedEntry.id & 2) != 0) {
                    String str6 = sizedEntry.label;
                    BuilderAccess.copyOnWrite(builder8);
                    IndexedProto indexedProto2 = (IndexedProto) BuilderAccess.instance(builder8);
                    // getClass() throws NullPointerException on a null label before flag 2 is set.
                    str6.getClass();
                    indexedProto2.flags |= 2;
                    indexedProto2.label = str6;
                }
                return (IndexedProto) builder8.build();
        }
    }
}
