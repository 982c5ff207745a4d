/*
 * One Supplier class serves many unrelated values: get() switches on caseId and casts source to
 * whatever type that case expects, so each instance must be created with a matching pair. Nothing
 * is cached, and every get() call redoes its lookup and builds new objects where a case constructs
 * them. The config-reading cases replace each missing nested message with its DEFAULT_INSTANCE
 * before reading from it.
 */
package unnamed;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueSupplier3 implements Supplier {
    /**
     * Chooses the branch in get(); values 0 to 19 have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    private final int caseId;
    /**
     * Cast in get() to the type the chosen case needs; a mismatched type throws ClassCastException
     * there, not at construction.
     */
    public final Object source;

    public ValueSupplier3(Object obj, int caseId) {
        this.caseId = caseId;
        this.source = obj;
    }

    @Override
    public final Object get() {
        boolean matches = true;
        switch (this.caseId) {
            case 0:
                FilterMessage filterMessage = ((ConfigSource4) this.source).getSettings();
                RendererSettings rendererSettings = filterMessage.rendererSettings;
                if (rendererSettings == null) {
                    rendererSettings = RendererSettings.DEFAULT_INSTANCE;
                }
                // With bit 2048 of styleFlags set, the configured bodyCommand (or its default) is
                // returned; otherwise a new FlagValue is built with enabled true and presence bit
                // 1.
                if ((rendererSettings.styleFlags & 2048) != 0) {
                    RendererSettings rendererSettings2 = filterMessage.rendererSettings;
                    if (rendererSettings2 == null) {
                        rendererSettings2 = RendererSettings.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = rendererSettings2.bodyCommand;
                    return flagValue == null ? FlagValue.DEFAULT_INSTANCE : flagValue;
                }
                GeneratedMessageLite.Builder createBuilder = FlagValue.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                FlagValue flagValue2 = (FlagValue) BuilderAccess.instance(createBuilder);
                flagValue2.bitField0 |= 1;
                flagValue2.enabled = true;
                return (FlagValue) createBuilder.build();
            case 1:
                // Cases 1 and 5 differ only in where the factory comes from, here through a
                // Provider and in case 5 directly; both wrap a new default context on each call.
                ClientEventContext context = ((ClientEventContextFactory) ((Provider) this.source).get()).createDefaultContext();
                EventContextBuilder builder = new EventContextBuilder(context);
                return builder;
            case 2:
                int i = FeatureFlags6.baseValue;
                return ((FlagBufferStore) this.source).getFlag(1073828605);
            case 3:
                // Cases 3, 4 and 6 read experiment flags through a Provider, defaulting to false,
                // 0.0 and false.
                return ((ExperimentFlags) ((Provider) this.source).get()).getBooleanFlagSafe(80, 45620856L, false);
            case 4:
                return ((ExperimentFlags) ((Provider) this.source).get()).getDoubleFlag(2, 45620857L, 0.0);
            case 5:
                ClientEventContext context2 = ((ClientEventContextFactory) this.source).createDefaultContext();
                return new EventContextBuilder(context2);
            case 6:
                return ((ExperimentFlags) ((Provider) this.source).get()).getBooleanFlagSafe(101, 45642407L, false);
            case 7:
                return ((ClientEventRegistry) this.source).getEventSource().create();
            case 8:
                FilterMessage filterMessage2 = ((ConfigSource4) this.source).getSettings();
                // A null settings message or an empty url on the nested cue range both lead to the
                // fixed fallback URL below; the second walk down the chain reaches the same url as
                // the first.
                if (filterMessage2 != null) {
                    RendererSettings rendererSettings3 = filterMessage2.rendererSettings;
                    if (rendererSettings3 == null) {
                        rendererSettings3 = RendererSettings.DEFAULT_INSTANCE;
                    }
                    CueRangeSetList cueRangeSetList = rendererSettings3.overlayCommand;
                    if (cueRangeSetList == null) {
                        cueRangeSetList = CueRangeSetList.DEFAULT_INSTANCE;
                    }
                    CueRange cueRange = cueRangeSetList.cueRange;
                    if (cueRange == null) {
                        cueRange = CueRange.DEFAULT_INSTANCE;
                    }
                    if (!cueRange.url.isEmpty()) {
                        RendererSettings rendererSettings4 = filterMessage2.rendererSettings;
                        if (rendererSettings4 == null) {
                            rendererSettings4 = RendererSettings.DEFAULT_INSTANCE;
                        }
                        CueRangeSetList cueRangeSetList2 = rendererSettings4.overlayCommand;
                        if (cueRangeSetList2 == null) {
                            cueRangeSetList2 = CueRangeSetList.DEFAULT_INSTANCE;
                        }
                        CueRange cueRange2 = cueRangeSetList2.cueRange;
                        if (cueRange2 == null) {
                            cueRange2 = CueRange.DEFAULT_INSTANCE;
                        }
                        return cueRange2.url;
                    }
                }
                return "https://www.youtube.com/csi_204";
            case 9:
                return ((ElementSource) ((Provider) this.source).get()).get();
            case 10:
                return ((ElementsView) this.source).getTransferMetadata();
            case 11:
                return ((ElementsView) this.source).getElements();
            case 12:
                return ((CrossfadeSession) this.source).getCallback();
            case 13:
                return ((ElementsView) this.source).elementsState;
            case 14:
                return ((ElementsView) this.source).elementsModel;
            case 15:
                int mappedValue = EnumNumberHelpers.mapInt3(((ProtoHolder) this.source).mode);
                // A mapped mode of 0 is treated as 1; the result is 2 only for mode 3 and 1
                // otherwise, e.g. 0 gives 1 and 3 gives 2.
                if (mappedValue == 0) {
                    mappedValue = 1;
                }
                if (mappedValue != 3) {
                    matches = false;
                }
                return Integer.valueOf(true != matches ? 1 : 2);
            case 16:
                Object sampleConfig = ((ConfigHolder) this.source).getConfig().sampleConfig;
                return sampleConfig == null ? SampleState.DEFAULT_INSTANCE : sampleConfig;
            case 17:
                SampleState sampleState = (SampleState) ((Supplier) this.source).get();
                // Falls back to BackoffCalculator.DEFAULT_CONFIG until isSampleReady accepts the
                // supplied sample state.
                return !SharedHelpers.isSampleReady(sampleState) ? BackoffCalculator.DEFAULT_CONFIG : sampleState;
            case 18:
                PlayerFlags2 config = (PlayerFlags2) this.source;
                // Cases 18 and 19 call the source with its own context, options and parameters
                // fields.
                return config.buildPrimaryConfig(config.context, config.options, config.parameters);
            case 19:
                PlayerFlags2 config2 = (PlayerFlags2) this.source;
                return config2.buildSecondaryConfig(config2.context, config2.options, config2.parameters);
            default:
                Object obj = this.source;
                // The spatializer is only created on Android 13 or later; earlier versions get a
                // holder with null.
                if (SharedHelpers.isAndroid13OrLater()) {
                    return new SpatializerHolder((PlayerFlags2) obj, ((PlayerFlags2) obj).createSpatializer());
                }
                return new SpatializerHolder((PlayerFlags2) obj, null);
        }
    }
}
