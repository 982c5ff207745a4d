/*
 * An RxJava Function that holds many small mappings, chosen by caseId, where value is the captured
 * context and obj the emitted item. Cases pick an engagement panel controller, build a dock state
 * message, load a replies entity, hand obj to a Kotlin function, remove entities through a store
 * writer, fetch download response data, or collect action groups. Case 16 maps the fetched result
 * through a second instance with case 17, which pairs the found element with the first element of
 * the fetched list.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function1;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class SingleValueCaseFunction implements Function {
    private final int caseId;
    public final Object value;

    public SingleValueCaseFunction(Object value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        final int caseId = this.caseId;
        switch (caseId) {
            case 0:
                PlayerDockState dockState = (PlayerDockState) obj;
                // A shown dock uses the cache lazy and any other dock state uses the preferences
                // lazy.
                if (dockState.isShown()) {
                    return (EngagementPanelController) ((Lazy) ((FcmTokenStore) this.value).cache).get();
                }
                return (EngagementPanelController) ((Lazy) ((FcmTokenStore) this.value).preferences).get();
            case 1: {
                PlayerDockState state = (PlayerDockState) obj;
                GeneratedMessageLite.Builder builder = DockStateMessage.DEFAULT_INSTANCE.newBuilderForType();
                int ordinal = state.ordinal();
                Object policy = this.value;
                // Maps the dock state to the stored value (one above it until decremented below).
                int stateValue = 5;
                // For example, ordinal 0 sets 2 and stores 1, and ordinal 2 with the flag on and
                // an active mode keeps 5 and stores 4. Ordinal 4 stores 0 when its flag is on and
                // 4 when it is off; ordinal 5 does the opposite. Any ordinal above 11 throws.
                switch (ordinal) {
                    case 0:
                        stateValue = 2;
                        break;
                    case 1:
                        stateValue = 3;
                        break;
                    case 2: {
                        PlayerDockPolicy dockPolicy = (PlayerDockPolicy) policy;
                        if (dockPolicy.flags.l(100, 45795183L, false)
                                && ((PlaybackModeState) dockPolicy.playbackModeProvider.get()).isActive()) {
                            break;
                        }
                        stateValue = 4;
                        break;
                    }
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        stateValue = 1;
                        break;
                    case 4:
                        if (((PlayerDockPolicy) policy).flags.l(38, 45677954L, false)) {
                            stateValue = 1;
                        }
                        break;
                    case 5:
                        if (((PlayerDockPolicy) policy).flags.l(38, 45677954L, false)) {
                            break;
                        }
                        stateValue = 1;
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                // copyOnWrite gives the builder its own instance before the state field is written
                // directly.
                BuilderAccess.copyOnWrite(builder);
                DockStateMessage instance = (DockStateMessage) BuilderAccess.instance(builder);
                stateValue--;
                instance.state = stateValue;
                // Bit 1 marks the state field as set.
                instance.bitField |= 1;
                return (DockStateMessage) builder.build();
            }
            case 2:
                // The key is built from obj with encodeStringWithTimestamp and 194, and the
                // chained lookup on the playback source is returned.
                String videoId = LocalEntityKeys.encodeStringWithTimestamp(194, (String) obj);
                RepliesPanelController controller = (RepliesPanelController) this.value;
                return controller.playbackSource.c().j(videoId, true)
                        .B(new DispatchPredicate(5))
                        .L(new ConvertingFunction(8))
                        .h(TargetEntity.class)
                        .P(controller.lifecycle);
            case 3:
            case 4:
            case 5:
            case 6:
                // Cases 3 to 6 pass obj unchanged; cases 7 to 12 and 18 to 19 call getClass first,
                // so a null item throws a NullPointerException before the function runs.
                return ((Function1) this.value).invoke(obj);
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                obj.getClass();
                return ((Function1) this.value).invoke(obj);
            case 13:
                return ((PersistentEntityStoreWriter) obj).removeEntities((Collection) this.value);
            case 14:
                PersistentEntityStoreWriter writer = (PersistentEntityStoreWriter) obj;
                String playlistKey = (String) this.value;
                // Both keys are derived from the same playlist key and removed in one call.
                return writer.removeEntities(ImmutableList.of(ApiHelpers.getPodcastKey(playlistKey), ApiHelpers.getHomeKey(playlistKey)));
            case 15:
                return ((PersistentEntityStoreWriter) obj).deleteEntity((EntityModelBuilder) this.value);
            case 16:
                Optional response = (Optional) obj;
                // An empty Optional becomes an error Observable instead of a thrown exception.
                if (response.isEmpty()) {
                    return Observable.error(new EntityNotFoundException());
                }
                EligibilityInfo targetElement = (EligibilityInfo) response.get();
                MusicDownloadsResponseBlock responseBlock = (MusicDownloadsResponseBlock) this.value;
                ListenableFuture input = Futures.immediateFuture(ImmutableList.of(targetElement));
                ListenableFuture result = responseBlock.fetch(input);
                Observable chain = new awii(result);
                Function chain2 = RxJavaPlugins.getOnObservableAssembly();
                // Each emitted list is mapped by case 17, with the found element as its value.
                SingleValueCaseFunction chain3 = new SingleValueCaseFunction(targetElement, 17);
                return chain.map(chain3);
            case 17:
                ImmutableList list = (ImmutableList) obj;
                // An empty list throws, and RxJava's map delivers the exception as an error to the
                // stream.
                if (list.isEmpty()) {
                    throw new EntityNotFoundException();
                }
                return Pair.create(this.value, (ResponseElement) list.get(0));
            case 18:
            case 19:
                obj.getClass();
                return ((Function1) this.value).invoke(obj);
            default:
                // Default case: the groups are added in the order first, second, third, each only
                // when its flag is set; with no flag set the list is empty.
                Entity2 entity = (Entity2) obj;
                ArrayList readOnlyActions = new ArrayList();
                TrackKeyAttributes flags = (TrackKeyAttributes) this.value;
                if (flags.includeFirstGroup) {
                    readOnlyActions.addAll(((ActionGroupEntity) entity).firstGroup());
                }
                if (flags.includeSecondGroup) {
                    readOnlyActions.addAll(((ActionGroupEntity) entity).secondGroup());
                }
                if (flags.includeThirdGroup) {
                    readOnlyActions.addAll(((ActionGroupEntity) entity).thirdGroup());
                }
                return readOnlyActions;
        }

    }
}
