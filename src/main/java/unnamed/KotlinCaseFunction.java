/*
 * A single Function1 that does one of many unrelated small mappings, chosen by the caseId fixed at
 * construction. invoke switches on the id, casts the argument to the type that case expects, and
 * returns a Boolean, a transformed value or Unit. The branches include predicates on like status,
 * browse render state, entity presence, selection and network quality, plus error logging and
 * config pass-throughs. An argument of the wrong type for the id throws a ClassCastException. Any
 * id without its own case falls to the default branch.
 */
package unnamed;

import kotlin.Unit;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class KotlinCaseFunction implements Function1 {

    /**
     * Fixed at construction; every invoke on one instance takes the same branch.
     */
    private final int caseId;

    public KotlinCaseFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // z starts true, and each predicate case clears it when its condition fails, then returns
        // it boxed.
        boolean z = true;
        switch (i) {
            case 0:
                ValuePair2 valuePair = (ValuePair2) obj;
                valuePair.getClass();
                // Case 0 is true only for DISLIKE or INDIFFERENT, and false for any other status.
                if (valuePair.value != LikeStatus.DISLIKE && valuePair.value != LikeStatus.INDIFFERENT) {
                    z = false;
                }
                return z;
            case 1:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                // Case 1 turns a possibly null value into an Optional, which is empty when the
                // value is null.
                return Optional.ofNullable(valueHolder.value);
            case 2:
                BrowseRenderState browseRenderState = (BrowseRenderState) obj;
                browseRenderState.getClass();
                // Case 2 is true only for HOME_RENDERED or CANCELLED.
                if (browseRenderState != BrowseRenderState.HOME_RENDERED && browseRenderState != BrowseRenderState.CANCELLED) {
                    z = false;
                }
                return z;
            case 3:
                EntityUpdate entityUpdate = (EntityUpdate) obj;
                entityUpdate.getClass();
                // Case 3 tests whether the update carries an entity; case 4 relies on that
                // holding.
                return entityUpdate.currentEntity != null;
            case 4:
                // Case 4 throws IllegalArgumentException when no entity is present, and otherwise
                // casts the entity to SelectableEntity.
                Entity2 entity2 = ((EntityUpdate) obj).currentEntity;
                if (entity2 != null) {
                    return (SelectableEntity) entity2;
                }
                throw new IllegalArgumentException("currentEntity is guaranteed to be non-null");
            case 5:
                return ((SelectableEntity) obj).getIsSelected();
            case 6:
                IntPairMessage4 message = (IntPairMessage4) obj;
                GoogleLogger logger = ConnectivityCoordinator.LOG;
                message.getClass();
                NetworkQualityBucket networkQualityBucket = NetworkQualityBucket.forNumber(message.secondValue);
                // An enum number with no matching constant becomes UNKNOWN, so case 6 is true only
                // for an exact OFFLINE bucket.
                NetworkQualityBucket networkQualityBucket2 = networkQualityBucket == null ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN : networkQualityBucket;
                if (networkQualityBucket2 != NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE) {
                    z = false;
                }
                return z;
            case 7:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ConnectivityCoordinator.LOG.atSevere()).withCause((Throwable) obj).withInjectedLogSite("com/google/android/apps/youtube/music/ui/presentation/ConnectivityDirectUpdateCoordinator", "start$<anonymous>$<anonymous>", 110, "MusicConnectivityDirectUpdateBlockImpl.kt")).log("Failed to observe network status signal");
                return Unit.INSTANCE;
            case 8:
                // Case 8 returns the Boolean it was given, after null and unboxing checks.
                Boolean bool = (Boolean) obj;
                bool.getClass();
                bool.booleanValue();
                return bool;
            case 9:
                ItemWrapper wrapper = (ItemWrapper) obj;
                wrapper.getClass();
                return wrapper.item;
            case 11:
                // Case 11 only null-checks the map, then falls through to case 10's Unit return.
                Map map = (Map) obj;
                Logger3 logger3 = LoggerHolder.LOG;
                map.getClass();
                // falls through
            case 10:
                return Unit.INSTANCE;
            case 12:
                Map map2 = (Map) obj;
                int count = CountHolder.count;
                // Case 12 reads the count and null-checks the map; it returns Unit without using
                // either.
                map2.getClass();
                return Unit.INSTANCE;
            case 13:
                InvocationContext context = (InvocationContext) obj;
                context.getClass();
                // Case 13 builds the flags from a fresh builder of the default message, so the
                // context argument affects nothing but the null check.
                GeneratedMessageLite.Builder createBuilder = FlagsMessage.defaultInstance.newBuilderForType();
                createBuilder.getClass();
                return AdFeatureFlags.fromBuilder(createBuilder);
            case 14:
                return ResultMapper.map(obj);
            case 15:
                ConfigEnvelope envelope = (ConfigEnvelope) obj;
                envelope.getClass();
                ConfigProto config = envelope.config;
                // Case 15 never returns null: a missing config becomes the default instance.
                if (config == null) {
                    return ConfigProto.defaultInstance;
                }
                return config;
            case 16:
                ConfigProto configProto = (ConfigProto) obj;
                return Unit.INSTANCE;
            case 17:
                // Case 17 sends the failure to the log with level 6 and the given message, then
                // returns Unit.
                LogUtil2.log(6, "Failed to update from config", (Throwable) obj);
                return Unit.INSTANCE;
            case 18:
                ConfigProto configProto2 = (ConfigProto) obj;
                configProto2.getClass();
                return Unit.INSTANCE;
            case 19:
                Optional optional = (Optional) obj;
                optional.getClass();
                // Case 19 unwraps the Optional to its value, or null when it is empty.
                return (OptionalPayload) OptionalUtils.orNull(optional);
            default:
                // Every id without its own case lands here, negative ids included, and the
                // argument must still cast to InvocationContext.
                InvocationContext context2 = (InvocationContext) obj;
                return EmptyResult.INSTANCE;
        }
    }
}
