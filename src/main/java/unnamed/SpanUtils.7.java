package unnamed;
import android.graphics.Matrix;
import java.util.Optional;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpanUtils {

    public static EffectDescriptor unwrapDescriptor(final AssetItem item) {
        final EffectDescriptor descriptor;
        // Returns null for a null item or any source other than 5.
        if (item == null || item.source != 5) {
            descriptor = null;
        } else {
            descriptor = item.source == 5 ? (EffectDescriptor) item.payload : EffectDescriptor.DEFAULT_INSTANCE;
        }
        return descriptor;
    }

    public static boolean hasPriority(final AppliedEffectInfo effect,
            final RenderingPriority priority) {
        // A null effect or one without a descriptor never matches any priority.
        if (effect == null) {
            return false;
        }
        final EffectDescriptor descriptor = resolveFromMessage(effect);
        if (descriptor == null) {
            return false;
        }
        // Unrecognized numbers compare as UNKNOWN, so asking for UNKNOWN also matches them.
        final RenderingPriority actual = RenderingPriority.forNumber(descriptor.priority);
        return (actual == null
                ? RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN
                : actual) == priority;
    }

    public static final FrozenList sortByPriority(FrozenList effects) {
        if (effects.isEmpty()) {
            return effects;
        }

        // Find the last exclusive effect, searching from the end
        final int lastExclusiveIndex = ListSearch.indexOfFirst(effects.reverse(),
                new SearchPredicate(18));

        // Maps the index in the reversed list back to the forward list. For example, with 5
        // effects and a reversed hit at 1, startIndex = 5 - 1 - 1 = 3. With no hit it stays -1, so
        // the loop below starts at 0.
        final int startIndex = (lastExclusiveIndex != -1) ? effects.size() - 1
                - lastExclusiveIndex : -1; // Adjust for reversed order

        if (startIndex == effects.size() - 1) {
            return FrozenList.of(effects.get(startIndex)); // The last effect is exclusive
        }

        // Group effects into layers
        final Map<RenderingLayer, List<AppliedEffectInfo>> layersMap =
                new EnumMap<>(RenderingLayer.class);

        // Only effects after startIndex are grouped. An exclusive effect that is not last is
        // therefore not itself kept.
        for (int i = startIndex + 1; i < effects.size(); i++) {
            final AppliedEffectInfo effect = (AppliedEffectInfo) effects.get(i);
            final EffectDescriptor descriptor = resolveFromMessage(effect);
            if (descriptor == null) {
                continue; // Skip effect
            }

            final RenderingLayer layer = getRenderingLayer(descriptor);
            RenderingPriority priority =
                    RenderingPriority.forNumber(descriptor.priority);
            if (priority == null) {
                // Unrecognized values count as unknown
                priority = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
            }

            // Resolve layer
            final List<AppliedEffectInfo> layeredEffects = layersMap.computeIfAbsent(
                    layer, missingKey -> new ArrayList<>());

            // Layer conflict
            if (layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN) {
                // Green screen and camera foreground cannot coexist: whichever comes later in the
                // input empties the other layer.
                clearList(layersMap, RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND);
            }
            if (layer == RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND) {
                clearList(layersMap, RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN);
            }

            // Resolve based on priority
            switch (priority.ordinal()) {
            case 0:
                // Append; a layer-exclusive effect at the front of the layer gives way
                if (layeredEffects.stream()
                        .findFirst()
                        .filter(eff -> hasPriority(eff,
                                        RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_LAYER_EXCLUSIVE))
                        .isPresent()) {
                    layeredEffects.clear();
                }
                layeredEffects.add(effect);
                break;

            case 1:
                Optional<RenderingPriority> firstEffect = layeredEffects.stream()
                        .findFirst()
                        .map(SpanUtils::resolveFromMessage)
                        .map(descriptRep -> RenderingPriority.forNumber(descriptRep.priority))
                        .map(p -> (p == null)
                                ? RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN
                                : p);
                // A layer-first effect already at the front is replaced
                if (firstEffect.isPresent() &&
                        firstEffect.get() ==
                                RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_LAYER_FIRST) {
                    layeredEffects.remove(0);
                }
                layeredEffects.add(0, effect);
                break;

            case 2:
                // Clear the layer list and add only this effect
                layeredEffects.clear();
                layeredEffects.add(effect);
                break;

            // This holds only while the search above matches every exclusive effect. Any such
            // effect after startIndex would reach this branch and throw.
            case 3:
                throw new IllegalStateException("Exclusive priority should've been handled already.");
            }
        }

        // Flatten and return effects in correct layer order
        final FrozenListBuilder sortedEffects = new FrozenListBuilder(4);
        // Walks layer numbers 0 to n-1, so output order follows layer numbers and assumes they run
        // contiguously from 0. A number with no constant gives null, and EnumMap.get(null) simply
        // returns null, so that slot is skipped.
        for (int i = 0; i < RenderingLayer.values().length; i++) {
            final RenderingLayer layer = RenderingLayer.forNumber(i);
            final List<AppliedEffectInfo> layeredEffects = layersMap.get(layer);
            if (layeredEffects != null) {
                sortedEffects.addAll(layeredEffects);
            }
        }

        return sortedEffects.build();
    }

    public static void notifyListeners(Set listenerSet, Object event,
            boolean clearAfter) {
        Set listeners;
        // The snapshot is taken under the lock so dispatch runs outside it. Listeners added or
        // removed meanwhile do not affect this round. With clearAfter, each listener gets only
        // this event.
        synchronized (listenerSet) {
            listeners = new HashSet(listenerSet);
            if (clearAfter) {
                listenerSet.clear();
            }
        }

        // Iteration order of the HashSet copy is unspecified, so listeners are called in no fixed
        // order.
        for (Object listener : listeners) {
            var actual = ListenerHelper.unwrap(listener);
            ListenerHelper.dispatch(actual, event);
        }
    }

    public static AssetItem mergeWithDefault(final EffectOptions options,
            final AssetItem defaultParams) {

        // Configured parameters, or the default message when unset
        AssetItem params = (options.mode == 2
                ? (EffectOptionsDetail) options.detail
                : EffectOptionsDetail.DEFAULT_INSTANCE).info;

        if (params == null) {
            params = AssetItem.DEFAULT_INSTANCE;
        }

        // Only configured parameters that carry a context matter here
        if ((params.bitField0_ & 2) != 0) {
            // Without defaults, use the configured parameters
            if (defaultParams == null) {
                return params;
            }

            // Defaults without a context take the configured one
            if ((defaultParams.bitField0_ & 2) == 0) {
                MessageBuilder finalParamsBuilder = defaultParams.toBuilder();

                IntPairMessage2 context = params.context;
                if (context == null) {
                    context = IntPairMessage2.defaultInstance;
                }

                // copyOnWrite must precede each direct write to the builder instance, or the write
                // could alter a shared or already built message.
                finalParamsBuilder.copyOnWrite();
                AssetItem merged = (AssetItem) finalParamsBuilder.instance;
                merged.context = context;
                merged.bitField0_ |= 2;
                return (AssetItem) finalParamsBuilder.build();
            }
        }

        // Otherwise keep the defaults
        return defaultParams;
    }

    public static AdditionalEffectInfo buildWithText(String text, int effectType) {
        KeystoreCipher builder = AdditionalEffectInfo.empty();
        // Only types 12 and 13 set the asset id; other types build from an empty builder.
        if (effectType == 12 || effectType == 13) {
            builder.setUnpublishedAssetId(text);
        }
        return builder.buildUnpublishedAsset();
    }

    public static FloatListMessage matrixToProto(Matrix matrix) {

        // Matrix.getValues fills these 9 floats row by row.
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);

        final var protoBuilder = FloatListMessage.DEFAULT_INSTANCE.createBuilder();
        protoBuilder.copyOnWrite();
        FloatListMessage widthTarget = (FloatListMessage) protoBuilder.instance;
        // Declares a 3 x 3 x 1 shape, matching the 9 values copied below.
        widthTarget.bitField0_ |= 1;
        widthTarget.width = 3;
        protoBuilder.copyOnWrite();
        FloatListMessage heightTarget = (FloatListMessage) protoBuilder.instance;
        heightTarget.bitField0_ |= 2;
        heightTarget.height = 3;
        protoBuilder.copyOnWrite();
        FloatListMessage depthTarget = (FloatListMessage) protoBuilder.instance;
        depthTarget.depth = 1;
        depthTarget.bitField0_ |= 4;

        // Copy the nine values in the order Matrix returns them
        for (int i = 0; i < 9; ++i) {
            protoBuilder.addValues(matrixValues[i]);
        }

        return (FloatListMessage) protoBuilder.build();
    }

    public static void logCreationError(String errorMessage) {
        ErrorBuilder2 errorBuilder =
                ClientErrorLoggable.builder();
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder.category = 40;
        errorBuilder.type = 397;
        // The message follows the tag with no separator.
        errorBuilder.setMessage(
                "[Creation][Android][Effects]".concat(errorMessage));
        GlobalLogger.log(errorBuilder.build());
    }

    public static void logErrorWithCause(ClientErrorListener listener,
            String messagePrefix, Throwable cause) {
        ErrorBuilder2 builder =
                ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 40;
        builder.type = 68;
        builder.setMessage(messagePrefix);
        builder.setThrowableException(cause);
        listener.onLoggable(builder.build());
    }

    public static void logFailure(ClientErrorListener listener, String context,
            Throwable error) {
        ErrorBuilder2 err =
                ClientErrorLoggable.builder();
        err.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        err.category = 71;
        err.type = 260;
        err.setMessage(context);
        err.setThrowableException(error);
        listener.onLoggable(err.build());
    }

    public static void logEffectProcessingError(
            ClientErrorListener errorListener, String errorMessage) {
        ErrorBuilder2 builder =
                ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 71;
        builder.type = 261;
        builder.setMessage(
                "[ShortsCreation][Android][ShortsEffectPipeline]Effect processing error: "
                        .concat(errorMessage));
        errorListener.onLoggable(builder.build());
    }

    public static void logEffectProcessingFailure(
            ClientErrorListener listener, String msgPrefix, Throwable ex) {
        ErrorBuilder2 errorBuilder3 =
                ClientErrorLoggable.builder();
        errorBuilder3.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder3.category = 71;
        errorBuilder3.type = 261;
        errorBuilder3.setMessage(
                "[ShortsCreation][Android][ShortsEffectPipeline]Effect processing error: "
                        .concat(msgPrefix));
        errorBuilder3.setThrowableException(ex);
        listener.onLoggable(errorBuilder3.build());
    }

    public static EffectRequest buildEffectRequest(String effectId, String effectParams, int effectType) {
        MessageBuilder requestBuilder;
        // Types 12 and 13 get an empty payload; effectId and effectParams are ignored for them.
        if (effectType == 12 || effectType == 13) {
            requestBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
            EffectEmptyPayload emptyPayload = EffectEmptyPayload.DEFAULT_INSTANCE;
            requestBuilder.copyOnWrite();
            emptyPayload.getClass();
            ((RequestWrapper) requestBuilder.instance).payload = emptyPayload;
            ((RequestWrapper) requestBuilder.instance).payloadCase = 5;
        } else {
            // otherwise create a text payload
            requestBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder textPayloadBuilder = EffectTextPayload.DEFAULT_INSTANCE.createBuilder();
            textPayloadBuilder.copyOnWrite();
            EffectTextPayload idTarget = (EffectTextPayload) textPayloadBuilder.instance;
            // getClass makes a null id fail with NullPointerException here rather than later.
            effectId.getClass();
            idTarget.bitField0_ |= 1;
            idTarget.effectId = effectId;
            textPayloadBuilder.copyOnWrite();
            EffectTextPayload paramsTarget = (EffectTextPayload) textPayloadBuilder.instance;
            effectParams.getClass();
            paramsTarget.bitField0_ |= 2;
            paramsTarget.effectParams = effectParams;

            // Set the text payload on the wrapper
            requestBuilder.copyOnWrite();
            ((RequestWrapper) requestBuilder.instance).payload =
                    (EffectTextPayload) textPayloadBuilder.build();
            ((RequestWrapper) requestBuilder.instance).payloadCase = 4;
        }


        // Build the final wrapper object
        MessageBuilder wrapperBuilder = EffectRequest.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.copyOnWrite();
        EffectRequest request = (EffectRequest) wrapperBuilder.instance;
        RequestWrapper builtRequest = (RequestWrapper) requestBuilder.build();
        request.ensureEntriesIsMutable();
        // The request always holds exactly one entry.
        request.entries.add(builtRequest);

        return (EffectRequest) wrapperBuilder.build();
    }

    public static EffectInfoMessage toEffectInfoProto(EffectInfo info) {
        MessageBuilder proto = EffectInfoMessage.DEFAULT_INSTANCE.createBuilder();
        String name = info.name;
        proto.copyOnWrite();
        EffectInfoMessage nameTarget = (EffectInfoMessage) proto.instance;
        // A null name or value throws NullPointerException.
        name.getClass();
        nameTarget.bitField0_ |= 1;
        nameTarget.name = name;

        String value = info.value;
        proto.copyOnWrite();
        EffectInfoMessage valueTarget = (EffectInfoMessage) proto.instance;
        value.getClass();
        valueTarget.bitField0_ |= 2;
        valueTarget.value = value;

        return (EffectInfoMessage) proto.build();
    }

}
