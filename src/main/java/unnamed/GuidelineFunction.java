/*
 * Holds two unrelated mappings in one Function, chosen by case index. Case 0 turns a Double into a
 * SegmentTransformResult whose guideline set combines the converted translation guidelines with a
 * crop transform. Any other index builds an offline entity from a track input through
 * OfflineTrackEntityController. The two constructors fill the same six fields with different
 * types, and apply casts them back according to the index.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.graphics.Point;
import android.util.Size;

import java.util.Optional;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class GuidelineFunction implements Function {
    /**
     * The first constructor must be paired with index 0 and the second with any other index, or
     * the casts in apply fail.
     */
    private final int caseIndex;
    public final Object contextParams;
    public final GeneratedMessageLite cookie;
    public final Object engine;
    public final Object guidelines;
    public final Object layout;
    public final Object videoId;

    public GuidelineFunction(ServiceHelper serviceHelper, TranslationGuidelineState2 translationGuidelineState2, Point point, CropOptions cropOptions, Optional contextParams, Optional videoId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.layout = serviceHelper;
        this.guidelines = translationGuidelineState2;
        this.engine = point;
        this.cookie = cropOptions;
        this.contextParams = contextParams;
        this.videoId = videoId;
    }

    public GuidelineFunction(OfflineTrackEntityController offlineTrackEntityController, String str, OfflineEntityProto entityProto, ActionItem actionItem, EntityStore entityStore, EntityOptions entityOptions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.engine = offlineTrackEntityController;
        this.videoId = str;
        this.cookie = entityProto;
        this.contextParams = actionItem;
        this.layout = entityStore;
        this.guidelines = entityOptions;
    }

    /**
     * Both branches use the interface defaults, as does compose below.
     */
    public final Function andThen(Function function) {
        switch (this.caseIndex) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Double value = (Double) obj;
                // Horizontal states are added before vertical ones, and the crop transform comes
                // last; the set drops duplicates and keeps first-insertion order.
                ImmutableSet.Builder builder = new ImmutableSet.Builder();
                builder.addAll((((TranslationGuidelineState2) this.guidelines).horizontalGuidelineStates).stream().map(new LayoutConverter()).iterator());
                builder.addAll((((TranslationGuidelineState2) this.guidelines).verticalGuidelineStates).stream().map(new LayoutConverter()).iterator());
                // The crop transform uses the helper's tertiary Size, the consumed value and the
                // stored Point; a null crop options field becomes an empty Optional rather than
                // causing a failure.
                builder.add(ServiceHelper.buildCropTransform((Size) ((ServiceHelper) this.layout).tertiary, value.doubleValue(), (Point) this.engine, Optional.ofNullable(this.cookie)));
                // The stored optionals fill the translation and scale slots, and the consumed
                // value fills the rotation slot.
                return new SegmentTransformResult((Optional) this.contextParams, (Optional) this.videoId, Optional.of(value), builder.build());
            default:
                TrackInput trackInput = (TrackInput) obj;
                ActionDetails details = ((ActionItem) this.contextParams).payload;
                // Unset message fields read as null, so both the action details and their offline
                // config fall back to default instances before createEntity runs.
                if (details == null) {
                    details = ActionDetails.DEFAULT_INSTANCE;
                }
                OfflineConfig offlineConfig = details.offlineConfig;
                if (offlineConfig == null) {
                    offlineConfig = OfflineConfig.DEFAULT_INSTANCE;
                }
                return ((OfflineTrackEntityController) this.engine).createEntity((String) this.videoId, trackInput, (OfflineEntityProto) this.cookie, offlineConfig, (EntityStore) this.layout, (EntityOptions) this.guidelines);
        }
    }

    public final Function compose(Function function) {
        switch (this.caseIndex) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
