/*
 * A single RxJava Function whose behaviour is chosen by the case id given at construction; each id
 * casts the input to one expected type and returns a derived value. Ids 0, 1, 10 and 11 read
 * nested messages and substitute defaults for unset fields. Ids 2 and 4 to 7 test state and return
 * booleans. Ids 3, 12, 13 and 18 unwrap, read or wrap single values. Ids 8 and 9 adapt a future,
 * and 14 to 17, 19 and the default convert to messages, records, builders, maps or params. An
 * input of the wrong type for the id fails with ClassCastException.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Extracts or maps a value from the input, selected by the case id.

public final class CsiValueExtractor implements Function {
    /**
     * Fixed per instance; any id above 19 reaches the default branch.
     */
    private final int caseId;

    public CsiValueExtractor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object entity) {
        Object result;
        switch (this.caseId) {
            case 0:
                long now = LatencyTrackerImpl.baseOffset;
                ExtraBundle extras = ((EntityBundleProto) entity).extras;
                // Unset nested messages read as null, so each of the two levels falls back to its
                // DEFAULT_INSTANCE and the result is never null.
                if (extras == null) {
                    extras = ExtraBundle.DEFAULT_INSTANCE;
                }
                CueRangeSetList cueRanges = extras.third;
                if (cueRanges == null) {
                    cueRanges = CueRangeSetList.DEFAULT_INSTANCE;
                }
                return cueRanges;
            case 1:
                int now2 = ChatMessageTracker.trackingKey;
                ExtraBundle extras2 = ((EntityBundleProto) entity).extras;
                if (extras2 == null) {
                    extras2 = ExtraBundle.DEFAULT_INSTANCE;
                }
                DefaultBundle defaultBundle = extras2.fourth;
                if (defaultBundle == null) {
                    defaultBundle = DefaultBundle.DEFAULT_INSTANCE;
                }
                return defaultBundle;
            case 2:
                EntityRecordState entityState = (EntityRecordState) entity;
                // True only when the entity is neither pending nor failed.
                result = !entityState.isPending() && !entityState.isFailed();
                break;
            case 3:
                // Optional.get throws NoSuchElementException on an empty Optional, so this id
                // expects a value to be present.
                return (DeviceId) ((Optional) entity).get();
            case 4:
                List list = (List) entity;
                Duration d = CastIconAwarenessManager.TIMEOUT;
                // True if any element matches the predicate; an empty list gives false.
                result = list.stream().anyMatch(new DispatchingPredicate(17));
                break;
            case 5:
                CastIconState iconState = (CastIconState) entity;
                Duration d2 = CastIconAwarenessManager.TIMEOUT;
                // Cases 5 and 6 compute the same test, true only for the
                // active-device-with-playback state.
                result = iconState.state == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
                break;
            case 6:
                CastIconState iconState2 = (CastIconState) entity;
                Duration d3 = CastIconAwarenessManager.TIMEOUT;
                result = iconState2.state == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
                break;
            case 7:
                AvailabilityState availability = (AvailabilityState) entity;
                Duration d4 = CastIconAwarenessManager.TIMEOUT;
                // Only AVAILABLE maps to true; every other state, and null, gives false.
                result = availability == AvailabilityState.AVAILABLE;
                break;
            case 8:
                FutureResult futureResult = (FutureResult) entity;
                // Cases 8 and 9 are identical: both convert the result's future and take its first
                // item.
                return FutureObservables.futureToObservable(futureResult.getFuture()).first();
            case 9:
                FutureResult futureResult2 = (FutureResult) entity;
                return FutureObservables.futureToObservable(futureResult2.getFuture()).first();
            case 10:
                PlayerPayload payload = ((EntityBundleProto) entity).payload;
                return payload == null ? PlayerPayload.DEFAULT_INSTANCE : payload;
            case 11:
                MediaFetchSettings settings = ((EntityBundleProto) entity).settings;
                if (settings == null) {
                    settings = MediaFetchSettings.DEFAULT_INSTANCE;
                }
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig config = settings.hotConfig;
                // The inner level falls back through getDefaultInstance, so neither level returns
                // null.
                return config == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : config;
            case 12:
                Bundle bundle = (Bundle) entity;
                // Returns null when the bundle has no authtoken entry.
                return bundle.getString("authtoken");
            case 13:
                ConnectivityStatus status = (ConnectivityStatus) entity;
                return status.connected;
            case 14:
                NetworkQualityBucket bucket = (NetworkQualityBucket) entity;
                GeneratedMessageLite.Builder builder = IntPairMessage4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                IntPairMessage4 instance = (IntPairMessage4) BuilderAccess.instance(builder);
                // Only the bucket's number is copied, and the presence bit marks the field as set
                // even when the number is 0.
                instance.secondValue = bucket.number;
                instance.bitField0 |= 1;
                return (IntPairMessage4) builder.build();
            case 15:
                StreamSource source = (StreamSource) entity;
                return source.toRecord();
            case 16:
                StreamGroup group = (StreamGroup) entity;
                return group.toBuilder();
            case 17:
                EntityRecord3 record = (EntityRecord3) entity;
                return record.toRecord();
            case 18:
                return Optional.of((EntityWithMetadata) entity);
            case 19:
                Stream entities = ((ItemSource) entity).stream();
                Stream extracted = entities.map(new ClassMapper(DownloadState2.class, 17));
                // Maps each item with ClassMapper, then collects into an ImmutableMap keyed by
                // SwitchableFunction with the mapped item as value; two items with the same key
                // make toImmutableMap throw IllegalArgumentException.
                return (ImmutableMap) extracted.collect(ImmutableMap.toImmutableMap(new SwitchableFunction(12), java.util.function.Function.identity()));
            default:
                Observable params = (Observable) entity;
                // Any id not listed above treats the input as an Observable and builds params from
                // it.
                return ParamsFactory.create(params);
        }
        return result;
    }
}
