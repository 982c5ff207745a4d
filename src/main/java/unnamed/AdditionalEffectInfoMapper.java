package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;

/**
 * caseId 0 merges a ShortsXenoEffectsState into a SwazzleEffectsPair. Any other caseId attaches
 * the target CommandProto as the EffectAction details and sets presence bit 1.
 */
public final class AdditionalEffectInfoMapper implements TaskRunner {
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
            builder.copyOnWrite();
            Objects.requireNonNull(details);
            ((EffectAction) builder.instance).details = details;
            ((EffectAction) builder.instance).kind |= 1;
            ret = (EffectAction) builder.build();
        } else {
            GeneratedMessageLite pair = (SwazzleEffectsPair) input;
            GeneratedMessageLite defaultConfig = SwazzleEffectConfig.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder builder = defaultConfig.createBuilder();
            ShortsXenoEffectsState state = (ShortsXenoEffectsState) this.target;
            builder.ag(state.cameraToolbeltButtonRenderers);
            RendererProto cameraAction = state.cameraSwipeAssetActionsRenderer;
            // The renderer and presence bit 1 are set only when the state has one. Otherwise the
            // field stays unset rather than being set to null.
            if (cameraAction != null) {
                builder.copyOnWrite();
                ((SwazzleEffectConfig)builder.instance).renderer = cameraAction;
                ((SwazzleEffectConfig)builder.instance).bitField0 |= 1;
            }

            GeneratedMessageLite.Builder builder2 = defaultConfig.createBuilder();
            builder2.ag(state.editorToolbeltButtonRenderers);
            RendererProto editorAction = state.editorSwipeAssetActionsRenderer;
            if (editorAction != null) {
                builder2.copyOnWrite();
                ((SwazzleEffectConfig)builder2.instance).renderer = editorAction;
                ((SwazzleEffectConfig)builder2.instance).bitField0 |= 1;
            }

            // The camera-built config is stored as editorEffects (bit 2) and the editor-built one
            // as cameraEffects (bit 1). EffectResponseMapper case 1 reads them back with the same
            // crossing, so both sides must change together.
            GeneratedMessageLite.Builder pairBuilder = pair.toBuilder();
            SwazzleEffectConfig editorConfig = (SwazzleEffectConfig) builder.build();
            pairBuilder.copyOnWrite();
            Objects.requireNonNull(editorConfig);
            ((SwazzleEffectsPair)pairBuilder.instance).editorEffects = editorConfig;
            ((SwazzleEffectsPair)pairBuilder.instance).bitField0 |= 2;

            SwazzleEffectConfig cameraConfig = (SwazzleEffectConfig) builder2.build();
            pairBuilder.copyOnWrite();
            Objects.requireNonNull(cameraConfig);
            ((SwazzleEffectsPair)pairBuilder.instance).cameraEffects = cameraConfig;
            ((SwazzleEffectsPair)pairBuilder.instance).bitField0 |= 1;

            ret = ((SwazzleEffectsPair)pairBuilder.build());
        }
        return ret;
    }
}
