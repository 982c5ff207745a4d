/*
 * Guava Function that selects a small conversion by caseId. Several cases read one field, others
 * build or edit protobuf messages through copy-on-write builders, case 1 turns a stored
 * SwazzleEffectsPair into a ShortsXenoEffectsState, and case 3 decodes recent stickers from
 * CreationState. Cases that break share the invalidArrayList result, while the rest return
 * directly. Each case casts the input to its own type, so a mismatched input throws
 * ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;

public final class EffectResponseMapper implements Function {
    private final int caseId;

    public EffectResponseMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        int id = this.caseId;
        boolean bValue;
        Object valueObj;
        Object invalidArrayList;
        switch (id) {
            // Cases 0, 2 and 12 return null for any input.
            case 0:
                SwazzleEffectsPair pair = (SwazzleEffectsPair) input;
                invalidArrayList = null;
                break;
            // Reverses AdditionalEffectInfoMapper case 0: editorEffects (bit 2) fills the camera
            // fields and cameraEffects (bit 1) fills the editor fields. A clear bit leaves the
            // builder's defaults, and a renderer is copied only when its config's own bit 1 is
            // set. Null sub-messages read as their DEFAULT_INSTANCE.
            case 1:
                SwazzleEffectsPair pair2 = (SwazzleEffectsPair) input;
                ToolbeltRenderersBuilder builder = ShortsXenoEffectsState.builder();
                if ((pair2.bitField0 & 2) != 0) {
                    SwazzleEffectConfig cameraEffects = pair2.editorEffects;
                    if (cameraEffects == null) {
                        cameraEffects = SwazzleEffectConfig.DEFAULT_INSTANCE;
                    }
                    builder.setCameraToolbeltButtonRenderers(ImmutableList.copyOf(cameraEffects.toolbeltButtonRenderers));
                    SwazzleEffectConfig cameraEffects2 = pair2.editorEffects;
                    if (cameraEffects2 == null) {
                        cameraEffects2 = SwazzleEffectConfig.DEFAULT_INSTANCE;
                    }
                    if ((cameraEffects2.bitField0 & 1) != 0) {
                        RendererProto renderer2 = cameraEffects2.renderer;
                        if (renderer2 == null) {
                            renderer2 = RendererProto.DEFAULT_INSTANCE;
                        }
                        builder.cameraSwipeAssetActionsRenderer = renderer2;
                    }
                }
                if ((pair2.bitField0 & 1) != 0) {
                    SwazzleEffectConfig c = pair2.cameraEffects;
                    if (c == null) {
                        c = SwazzleEffectConfig.DEFAULT_INSTANCE;
                    }
                    builder.setEditorToolbeltButtonRenderers(ImmutableList.copyOf(c.toolbeltButtonRenderers));
                    SwazzleEffectConfig c2 = pair2.cameraEffects;
                    if (c2 == null) {
                        c2 = SwazzleEffectConfig.DEFAULT_INSTANCE;
                    }
                    if ((c2.bitField0 & 1) != 0) {
                        RendererProto renderer = c2.renderer;
                        if (renderer == null) {
                            renderer = RendererProto.DEFAULT_INSTANCE;
                        }
                        builder.editorSwipeAssetActionsRenderer = renderer;
                    }
                }
                ShortsXenoEffectsState state = builder.build();
                invalidArrayList = state;
                break;
            case 2:
                SwazzleEffectsPair pair3 = (SwazzleEffectsPair) input;
                invalidArrayList = null;
                break;
            // A null state, an empty recentStickers string or a protobuf parse failure (after
            // logging) yields an empty ArrayList; every returned list is a new mutable ArrayList.
            case 3:
                CreationState partialState2 = (CreationState) input;
                if (partialState2 == null) {
                    invalidArrayList = new ArrayList();
                    break;
                }
                String encodedStickerMetadata = partialState2.recentStickers;
                if (TextUtils.isEmpty(encodedStickerMetadata)) {
                    invalidArrayList = new ArrayList();
                    break;
                }
                // Base64.decode with flag 0 uses the default alphabet. Malformed Base64 throws
                // IllegalArgumentException, which is not caught here.
                byte[] stickerMetadata1 = Base64.decode(encodedStickerMetadata, 0);
                try {
                    ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                    StickerList stickerList = (StickerList) MessageAccess.parseFrom(StickerList.DEFAULT_INSTANCE, stickerMetadata1, registry);
                    // Copies the stickers into a list sized to the parsed count, so the caller
                    // gets its own list and not the message's.
                    List stickers = new ArrayList(stickerList.stickers.size());
                    stickers.addAll(stickerList.stickers);
                    invalidArrayList = stickers;
                    break;
                } catch (InvalidProtocolBufferException e) {
                    String msg = "Error reading recent stickers.";
                    SharedHelpers.logDebugWithCause(ItemRepository.logger.atSevere(), msg,
                            "com/google/android/libraries/youtube/creation/videoeffects/fragment/RecentStickerTracker",
                            "convertBytesToRenderers", '\u009c',
                            "RecentStickerTracker.java", e);
                    invalidArrayList = new ArrayList();
                    break;
                }
            case 4:
                CreationState state2 = (CreationState) input;
                // True only when b is positive: b=0 or any negative value gives false.
                int flags = state2.b;
                bValue = flags > 0;
                valueObj = Boolean.valueOf(bValue);
                return valueObj;
            // Cases 5 to 11, 16 and 17 each return one field or getter result of the input; cases
            // 6 and 7 are identical.
            case 5:
                PanelState4 state3 = (PanelState4) input;
                valueObj = state3.panelId;
                return valueObj;
            case 6:
                PanelState4 state7 = (PanelState4) input;
                valueObj = state7.controller;
                return valueObj;
            case 7:
                PanelState4 state8 = (PanelState4) input;
                valueObj = state8.controller;
                return valueObj;
            case 8:
                PanelState4 state4 = (PanelState4) input;
                valueObj = state4.engagementState;
                return valueObj;
            case 9:
                PanelState4 state5 = (PanelState4) input;
                valueObj = state5.panelId;
                return valueObj;
            case 10:
                InputPanelController provider = (InputPanelController) input;
                valueObj = provider.peek2();
                return valueObj;
            case 11:
                InputPanelController provider2 = (InputPanelController) input;
                valueObj = provider2.owner;
                return valueObj;
            case 12:
                RecordList4 ret = (RecordList4) input;
                invalidArrayList = null;
                break;
            case 13:
                // Builds an InnerTubeContext holding only a FlagsTextMessage whose active flag is
                // the input, marked by bit 4 in both mode and b. A null Boolean throws
                // NullPointerException on unboxing.
                Boolean inv2 = (Boolean) input;
                GeneratedMessageLite.Builder builder3 = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder builder4 = FlagsTextMessage.defaultInstance.newBuilderForType();
                bValue = inv2;
                BuilderAccess.copyOnWrite(builder4);
                FlagsTextMessage flagTextMsg = (FlagsTextMessage) BuilderAccess.instance(builder4);
                flagTextMsg.mode |= 4;
                flagTextMsg.active = bValue;
                BuilderAccess.copyOnWrite(builder3);
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder3);
                FlagsTextMessage msg = (FlagsTextMessage) builder4.build();
                Objects.requireNonNull(msg);
                context.e = msg;
                context.b |= 4;
                InnertubeContext$InnerTubeContext ret2 = (InnertubeContext$InnerTubeContext) builder3.build();
                return ret2;
            case 14:
                // Increments second and sets bit 1 of first: second=2 gives 3, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                IntPairMessage pairMsg2 = (IntPairMessage) input;
                GeneratedMessageLite.Builder builder7 = pairMsg2.toBuilder();
                int _x = pairMsg2.second + 1;
                BuilderAccess.copyOnWrite(builder7);
                IntPairMessage updatedPairMsg = (IntPairMessage) BuilderAccess.instance(builder7);
                updatedPairMsg.first |= 1;
                updatedPairMsg.second = _x;
                IntPairMessage resultPairMsg = (IntPairMessage) builder7.build();
                return resultPairMsg;
            case 15:
                IntPairMessage detailPairMessageDetail = (IntPairMessage) input;
                GeneratedMessageLite.Builder builder8 = detailPairMessageDetail.toBuilder();
                BuilderAccess.copyOnWrite(builder8);
                IntPairMessage instance = (IntPairMessage)BuilderAccess.instance(builder8);
                // Since -2 has every bit set except the lowest, this clears bit 1 (first=3 becomes
                // 2); second is then zeroed, undoing what case 14 sets.
                instance.first &= -2;
                ((IntPairMessage)BuilderAccess.instance(builder8)).second = 0;
                IntPairMessage intPairMessage = (IntPairMessage) builder8.build();
                return intPairMessage;
            case 16:
                EntityWrapper google3 = (EntityWrapper) input;
                valueObj = google3.entity;
                return valueObj;
            case 17:
                EntityWrapper entityWrapper2 = (EntityWrapper) input;
                valueObj = entityWrapper2.metadata;
                return valueObj;
            case 18:
                // Puts the ClientInfo into field c of a new InnerTubeContext, with bit 1 of b. A
                // null input throws at getClass before any field is set.
                InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) input;
                GeneratedMessageLite.Builder builder6 = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder6);
                InnertubeContext$InnerTubeContext innertubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder6);
                clientInfo.getClass();
                innertubeContext.c = clientInfo;
                innertubeContext.b |= 1;
                InnertubeContext$InnerTubeContext ret3 = (InnertubeContext$InnerTubeContext) builder6.build();
                return ret3;
            case 19:
                Throwable t = (Throwable) input;
                valueObj = new NavigationEndpoint(t);
                return valueObj;
            default:
                ProtoEnums d = (ProtoEnums) input;
                // Any other caseId: null maps to Optional.absent() and any other input to
                // Optional.of(input).
                valueObj = Optional.fromNullable(d);
                return valueObj;
        }
        return invalidArrayList;
    }
}
