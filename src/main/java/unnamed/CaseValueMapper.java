/*
 * Maps one input value to a result, with caseId choosing the branch and the fixed argument
 * supplying the second operand. Implementing both ValueMapper and RxJava's Function lets one
 * instance be passed to either API. Each branch casts the input and the argument to the types it
 * expects, so a wrong pairing fails with ClassCastException only when apply runs. The branches
 * fall into groups: entity lookups and id collection, store writes that return a Completable,
 * forwarding to a callback, and small reads of player, like and account state.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A ValueMapper chosen by caseId. The default branch handles every value above 19.
 */
public final class CaseValueMapper implements ValueMapper, Function {
    /**
     * Fixed at construction; it selects the branch on every apply call.
     */
    private final int caseId;
    /**
     * Shared operand for every call. Its expected type depends on caseId: a key list, an Optional
     * class, a Collection, a callback, a controller and so on.
     */
    public final Object argument;

    /**
     * Stores the pair without checking it. A mismatch between the argument and caseId shows up
     * only when apply casts it.
     */
    public CaseValueMapper(Object argument, int i) {
        this.caseId = i;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        // o1 carries the result of the branches that break out of the switch. apply and arrayList
        // are scratch slots shared across branches.
        Object o1;
        Object apply;
        ArrayList arrayList;
        switch (caseId) {
            case 0: {
                EntitySet entries = (EntitySet) o;

                int DEFAULT_FLAG = EntityStore.DEFAULT_FLAG;

                // One Optional is produced per requested key, in argument order, and is empty
                // where no entity matches. A repeated key repeats its result.
                ContainerMap byId = (ContainerMap) entries.stream().collect(ImmutableCollectors.toMap(new EntityFieldFunction(2), new EntityFieldFunction(3)));
                // The list is also o1, so filling arrayList fills the value returned after the
                // switch.
                arrayList = new ArrayList();
                o1 = arrayList;

                // Example: for keys ["a", "b", "a"] where only "a" matches, the result is
                // [Optional(a), empty, Optional(a)].
                for (String key : ((List<String>) this.argument)) {
                    Optional optional2 = Optional.ofNullable((Entity2) byId.get(key));
                    arrayList.add(optional2);
                }
                break;
            }
            case 1: {
                Entity2 entity = (Entity2) o;
                arrayList = new ArrayList();
                o1 = arrayList;
                Optional optionalType = (Optional) this.argument;

                // An empty type adds all four lists. SongEntity adds song and video ids,
                // AlbumEntry adds artist and playlist ids, and any other type yields an empty
                // list.
                if (optionalType.isEmpty() || optionalType.get() == SongEntity.class) {
                    arrayList.addAll(((EntityMessage) entity).getSongIds());
                    arrayList.addAll(((EntityMessage) entity).getVideoIds());
                }
                // Example: for Optional.of(AlbumEntry.class) the first check fails and this one
                // passes, so only artist and playlist ids are added.
                if (!optionalType.isEmpty()) {
                    if (optionalType.get() != AlbumEntry.class) {
                        break;
                    }
                }

                arrayList.addAll(((EntityMessage) entity).getArtistIds());
                arrayList.addAll(((EntityMessage) entity).getPlaylistIds());
                break;
            }
            case 2: {
                PersistentEntityStoreWriter writeExecutor = (PersistentEntityStoreWriter) o;

                // The whole argument collection goes to the writer in one call, and the writer's
                // result is returned unchanged.
                apply = writeExecutor.loadEntities((Collection) this.argument);

                return apply;
            }
            case 3: {
                PersistentEntityStoreWriter writeExecutor2 = (PersistentEntityStoreWriter) o;
                GoogleLogger logger = PlaylistSyncHelper.LOGGER;
                Object o2 = this.argument;

                // An empty id returns an empty command without opening a transaction. Case 5
                // applies the same rule.
                if (((CharSequence) o2).length() == 0) {
                    return Completable.complete();
                }
                // The cast to String comes after the length check, so the argument must be a
                // String even though the check needs only a CharSequence.
                String id = (String) o2;
                // Mode 0 of WriterBatchLambda takes the writer first and then the id. Case 5
                // passes them in the opposite order with mode 1.
                Completable executeWriteCommand = writeExecutor2.runInTransaction(new WriterBatchLambda(writeExecutor2, id, null, 0));
                SwitchFunction2 switchFunction = new SwitchFunction2(o2, 11);

                // doOnError only observes the failure, so the error still reaches the subscriber
                // after SwitchFunction2 id 11, wrapped in consumer id 14, sees it.
                return executeWriteCommand.doOnError(new DispatchingConsumer5(switchFunction, 14));
            }
            case 4: {
                PersistentEntityStoreWriter writeExecutor3 = (PersistentEntityStoreWriter) o;
                GoogleLogger logger = PlaylistSyncHelper.LOGGER;

                MediaEntry entry = (MediaEntry) this.argument;
                // Both keys are built from the same entry id.
                ListPair listPair = ListPair.of(LocalEntityKeys.createKey(62, entry.getId()), LocalEntityKeys.createKey(557, entry.getId()));

                // Both keys go to loadByKeys in one call, and its result is returned as is.
                Object deletedEntities = writeExecutor3.loadByKeys(listPair);

                return deletedEntities;
            }
            case 5: {
                PersistentEntityStoreWriter writeExecutor4 = (PersistentEntityStoreWriter) o;
                GoogleLogger logger = PlaylistSyncHelper.LOGGER;
                Object o3 = this.argument;

                if (((CharSequence) o3).length() == 0) {
                    return Completable.complete();
                }
                String id = (String) o3;
                Completable executeWriteCommand2 = writeExecutor4.runInTransaction(new WriterBatchLambda(id, writeExecutor4, null, 1));

                SwitchFunction2 switchFunction2 = new SwitchFunction2(o3, 15);

                // Same shape as case 3, but errors pass through SwitchFunction2 id 15 and consumer
                // id 16.
                return executeWriteCommand2.doOnError(new DispatchingConsumer5(switchFunction2, 16));
            }
            case 6: {
                PersistentEntityStoreWriter writeExecutor5 = ((PersistentEntityStoreWriter) o);

                Object entitiesInOtherPlaylist = this.argument;

                Collection collection = (Collection) entitiesInOtherPlaylist;
                // An empty collection returns an empty command without opening a transaction.
                if (collection.isEmpty()) {
                    return Completable.complete();
                } else {

                    // Mode 2 of WriterBatchLambda takes the collection first and then the writer.
                    WriterBatchLambda writerBatchLambda = new WriterBatchLambda(collection, writeExecutor5, null, 2);
                    Completable executeWriteCommand3 = writeExecutor5.runInTransaction(writerBatchLambda);
                    DeleteResultFunction extract = new DeleteResultFunction(20);

                    // Errors go through DeleteResultFunction id 20 wrapped in consumer id 12, and
                    // they still propagate downstream.
                    return executeWriteCommand3.doOnError(new DispatchingConsumer5(extract, 12));
                }
            }
            case 7: {
                int h = OfflineNotificationManager.INITIAL_STATE;

                // A null input fails here, before the callback runs. Cases 10, 15 and 17 do the
                // same.
                Objects.requireNonNull(o);

                InvokeCallback action = (InvokeCallback) this.argument;
                // Whatever the callback returns is passed through unchanged.
                Object g = action.invoke(o);

                return g;
            }
            case 8: {
                ItemResult like = (ItemResult) o;

                boolean g2 = like.isPresent();

                NotificationLikeController controller = (NotificationLikeController) this.argument;

                // The controller's cached result is always overwritten. It holds the value when
                // present and a LikeStatusResult, and is empty otherwise.
                if (true == g2) {

                    Object c = like.get();
                    if (c instanceof LikeStatusResult) {
                        Optional likeState = Optional.of((LikeStatusResult) c);
                        controller.likeStatusResult = likeState;
                        // The returned Optional holds only the like status, while the controller
                        // keeps the whole LikeStatusResult.
                        apply = Optional.of(((LikeStatusResult) c).getLikeStatus());
                        return apply;
                    }
                }
                Optional likeState = Optional.empty();
                controller.likeStatusResult = likeState;
                return Optional.empty();
            }
            case 9: {
                // Unboxing a null Boolean throws NullPointerException here.
                boolean playbackState = (Boolean) o;
                PlaybackSnapshot player = (PlaybackSnapshot) this.argument;
                // The event pairs the fixed snapshot from the argument with the flag from the
                // input.
                StageEventInfo stageEventInfo = new StageEventInfo(player, playbackState);

                return stageEventInfo;
            }
            case 10: {
                Objects.requireNonNull(o);
                InvokeCallback action2 = (InvokeCallback) this.argument;
                Object g4 = action2.invoke(o);

                return g4;
            }
            case 11: {
                InvokeCallback callback = (InvokeCallback) this.argument;
                // Cases 11, 12, 13 and 16 are identical. Each hands the callback and the input to
                // SharedHelpers.invokeForOptional and returns its result.
                apply = SharedHelpers.invokeForOptional(callback, o);

                return apply;
            }
            case 12: {
                InvokeCallback callback2 = (InvokeCallback) this.argument;
                apply = SharedHelpers.invokeForOptional(callback2, o);

                return apply;
            }
            case 13: {
                InvokeCallback callback3 = (InvokeCallback) this.argument;
                apply = SharedHelpers.invokeForOptional(callback3, o);

                return apply;
            }
            case 14: {
                // The Boolean is ignored. The restored queue is observed regardless of its value.
                Boolean isRestored = (Boolean) o;

                Object restoredQueue = ((QueueRestorationController) this.argument).observeRestoredQueue();

                return restoredQueue;
            }
            case 15: {
                Objects.requireNonNull(o);

                InvokeCallback action3 = (InvokeCallback) this.argument;
                Object g5 = action3.invoke(o);

                return g5;
            }
            case 16: {
                InvokeCallback callback4 = (InvokeCallback) this.argument;
                apply = SharedHelpers.invokeForOptional(callback4, o);

                return apply;
            }
            case 17: {
                Objects.requireNonNull(o);

                InvokeCallback action4 = (InvokeCallback) this.argument;
                Object g6 = action4.invoke(o);

                return g6;
            }
            case 18: {
                // The cast still rejects an input of the wrong type, but the result comes only
                // from the argument's video field.
                VideoStageEvent stageEvent = (VideoStageEvent) o;

                int i7 = AnimatedLoadingController.STATE_IDLE;
                apply = ((PlayerStateEvent) this.argument).video;

                return apply;
            }
            case 19: {
                SideloadedBrowsePageHandler sideloadedBrowsePageHandler = (SideloadedBrowsePageHandler) this.argument;
                Class value = ValueProvider2.class;
                Object requestContext = o;
                // The input must be an AccountId. The value is read from that account's entry
                // point.
                Object cast = EntryPointAccessor.getForAccount(sideloadedBrowsePageHandler.component, value, (AccountId) requestContext);
                ValueProvider2 valueProvider = (ValueProvider2) cast;
                // The value is read again from the provider on each apply, so it is never cached
                // here.
                Object currentAccount = valueProvider.getValue();

                return currentAccount;
            }
            // Negative ids also reach this branch, not only ids above 19.
            default: {
                DocumentStore documentStore = (DocumentStore) o;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                Collection items = (Collection) this.argument;

                // Null items throw before the empty check. An empty collection emits EmptyItems
                // without touching the store.
                items.getClass();
                if (items.isEmpty()) {
                    Object objects = Observable.just(EmptyItems.INSTANCE);
                    return objects;
                }
                // A non-empty collection runs PinSyncCoroutine on the store, given the store and
                // the items, and that result is returned through o1.
                o1 = documentStore.execute(new PinSyncCoroutine(documentStore, items, null));
                break;
            }
        }
        // Only cases 0 and 1 and the default branch reach this return. Every other branch returns
        // inside the switch.
        return o1;
    }
}
