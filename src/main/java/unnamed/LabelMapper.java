/*
 * Converts an AssetReference into a Wrapper2. When flag bit 1 is set, the label is copied; when
 * bit 2 is set, the bounds are converted to a Quad through ParamSpecHolder.paramCodec and stored
 * as detail. Presence bits with the same values 1 and 2 are written into the output's count field.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

class LabelMapper implements Function {
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        AssetReference assetReference = (AssetReference) obj;
        GeneratedMessageLite.Builder builder = Wrapper2.DEFAULT_INSTANCE.newBuilderForType();
        if ((assetReference.flags & 1) != 0) {
            String str = assetReference.label;
            BuilderAccess.copyOnWrite(builder);
            Wrapper2 wrapper2 = (Wrapper2) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException on a null label before count is marked.
            str.getClass();
            wrapper2.count |= 1;
            wrapper2.label = str;
        }
        if ((assetReference.flags & 2) != 0) {
            com.google.common.base.Function converter = ParamSpecHolder.paramCodec;
            BoundsInputProto boundsInputProto = assetReference.bounds;
            // A missing bounds message is replaced by the BoundsInputProto default, so with bit 2
            // set, detail is written even when the source carried no bounds.
            if (boundsInputProto == null) {
                boundsInputProto = BoundsInputProto.DEFAULT_INSTANCE;
            }
            Quad quad = (Quad) converter.apply(boundsInputProto);
            BuilderAccess.copyOnWrite(builder);
            Wrapper2 wrapper22 = (Wrapper2) BuilderAccess.instance(builder);
            quad.getClass();
            wrapper22.detail = quad;
            wrapper22.count |= 2;
        }
        return (Wrapper2) builder.build();
    }

    public LabelMapper() {}
}
