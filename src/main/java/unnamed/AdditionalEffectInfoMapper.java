/*
 * Guava Function whose branch is picked by caseId. A nonzero caseId copies an EffectAction and
 * stores the held CommandProto as its details. caseId 0 writes the held ShortsXenoEffectsState
 * into a copy of a SwazzleEffectsPair. Both branches edit a builder made from the input message
 * and return the newly built message. The type of target must match the chosen branch, or the cast
 * throws ClassCastException.
 */
package unnamed;
import com.google.common.base.Function;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class AdditionalEffectInfoMapper implements Function {
    private final int caseId;
    public final Object target;

    public AdditionalEffectInfoMapper(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite ret;
        if (this.caseId != 0) {
            GeneratedMessageLite.Builder builder = ((EffectAction) input).toBuilder();
            CommandProto details = (CommandProto) this.target;
            // copyOnWrite runs before the builder's instance is touched, so the field writes land
            // in the builder's own copy and not in the input message.
            BuilderAccess.copyOnWrite(builder);
            Objects.requireNonNull(details);
            ((EffectAction) BuilderAccess.instance(builder)).details = details;
            ((EffectAction) BuilderAccess.instance(builder)).kind |= 1;
            ret = (EffectAction) builder.build();
        } else {
            GeneratedMessageLite pair = (SwazzleEffectsPair) input;
            GeneratedMessageLite defaultConfig = SwazzleEffectConfig.DEFAULT_INSTANCE;
            // builder collects the camera-side state and builder2 the editor-side state. Each
            // renderer is set, together with bit 1 of bitField0, only when the state holds one.
            GeneratedMessageLite.Builder builder = defaultConfig.newBuilderForType();
            ShortsXenoEffectsState state = (ShortsXenoEffectsState) this.target;
            builder.ag(state.cameraToolbeltButtonRenderers);
            RendererProto cameraAction = state.cameraSwipeAssetActionsRenderer;
            if (cameraAction != null) {
                BuilderAccess.copyOnWrite(builder);
                ((SwazzleEffectConfig)BuilderAccess.instance(builder)).renderer = cameraAction;
                ((SwazzleEffectConfig)BuilderAccess.instance(builder)).bitField0 |= 1;
            }

            GeneratedMessageLite.Builder builder2 = defaultConfig.newBuilderForType();
            builder2.ag(state.editorToolbeltButtonRenderers);
            RendererProto editorAction = state.editorSwipeAssetActionsRenderer;
            if (editorAction != null) {
                BuilderAccess.copyOnWrite(builder2);
                ((SwazzleEffectConfig)BuilderAccess.instance(builder2)).renderer = editorAction;
                ((SwazzleEffectConfig)BuilderAccess.instance(builder2)).bitField0 |= 1;
            }

            GeneratedMessageLite.Builder pairBuilder = pair.toBuilder();
            // The camera-side config goes into editorEffects (bit 2) and the editor-side config
            // goes into cameraEffects (bit 1). EffectResponseMapper case 1 reads the slots back
            // with the same crossing, so the two must change together.
            SwazzleEffectConfig editorConfig = (SwazzleEffectConfig) builder.build();
            BuilderAccess.copyOnWrite(pairBuilder);
            Objects.requireNonNull(editorConfig);
            ((SwazzleEffectsPair)BuilderAccess.instance(pairBuilder)).editorEffects = editorConfig;
            ((SwazzleEffectsPair)BuilderAccess.instance(pairBuilder)).bitField0 |= 2;

            SwazzleEffectConfig cameraConfig = (SwazzleEffectConfig) builder2.build();
            BuilderAccess.copyOnWrite(pairBuilder);
            Objects.requireNonNull(cameraConfig);
            ((SwazzleEffectsPair)BuilderAccess.instance(pairBuilder)).cameraEffects = cameraConfig;
            ((SwazzleEffectsPair)BuilderAccess.instance(pairBuilder)).bitField0 |= 1;

            ret = ((SwazzleEffectsPair)pairBuilder.build());
        }
        return ret;
    }
}
