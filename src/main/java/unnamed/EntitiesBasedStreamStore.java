/*
 * Persists offline stream state as entities reached through an EntityQueries instance. String
 * identifiers are turned into entity keys by two helpers with different type codes: one for the
 * stream-group record that holds per-stream progress, one for the record whose link list is
 * edited. Progress reads and writes fetch the stream group as a future, then apply a function
 * object on the executor and block for the answer. Failures in those paths are swallowed and
 * reported as false or null, while linkEntity rethrows them as IOException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class EntitiesBasedStreamStore
implements StreamStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/client/EntitiesBasedStreamStore");
    public final EntityQueries entityStore;
    private final Executor executor;

    public EntitiesBasedStreamStore(EntityQueries clientContext2, Executor executor) {
        this.entityStore = clientContext2;
        this.executor = executor;
    }

    /**
     * Key of the stream-group record for an identifier; used both by fetchStreamsProgress and to
     * build the link tag added in linkEntity.
     */
    public static String entityKey(String string) {
        return LocalEntityKeys.encodeStringWithTimestamp(198, string);
    }

    /**
     * Yields a future of an Optional stream group, which the check, store, progress and get
     * methods each transform.
     */
    private final ListenableFuture fetchStreamsProgress(String string) {
        return CommonUtils3.singleToFuture(this.entityStore.getTypeFuture(EntitiesBasedStreamStore.entityKey(string)).ofType(StreamGroup.class));
    }

    /**
     * Key of the record whose link list linkEntity and updateLinks edit.
     */
    private static String streamKey(String string) {
        return LocalEntityKeys.encodeStringWithTimestamp(120, string);
    }

    @Override
    public final void linkEntity(String string, OfflineStreamSet offlineStreamSet) throws IOException {
        try {
            EntityQueries clientContext2 = this.entityStore;
            // Blocks on the lookup; an empty Optional means no record exists, and then nothing is
            // written.
            Optional optional = (Optional)CommonUtils3.singleToFuture(clientContext2.getTypeFuture(EntitiesBasedStreamStore.streamKey(string)).ofType(EntityRecord3.class)).get();
            if (!optional.isEmpty()) {
                String string2 = EntitiesBasedStreamStore.entityKey(offlineStreamSet.getEntityId());
                // Adding the tag only when it is absent keeps repeated calls from duplicating
                // links or triggering a save.
                if (!((EntityRecord3)optional.get()).getLinks().contains(string2)) {
                    EntityEditor clientStream = clientContext2.getEditor();
                    EntityBuilder entityBuilder = ((EntityRecord3)optional.get()).toEntityBuilder();
                    entityBuilder.addTag(string2);
                    clientStream.addBuilder(entityBuilder);
                    // Blocks until the save finishes, so the link is stored by the time the method
                    // returns normally.
                    clientStream.saveAll().blockingGet();
                }
            }
            return;
        }
        catch (ExecutionException | InterruptedException exception) {
            // Lookup and save failures reach the caller as IOException rather than being swallowed
            // like the other methods' failures.
            throw new IOException("Couldn't link entities", exception);
        }
    }

    @Override
    public final void updateLinks(Set set, String string, boolean bl) {
        EntityQueries clientContext2 = this.entityStore;
        // Blocking read; a null result means no record, and the method then returns without any
        // change.
        EntityRecord3 entityRecord3 = (EntityRecord3)clientContext2.getTypeFuture(EntitiesBasedStreamStore.streamKey(string)).ofType(EntityRecord3.class).blockingGet();
        if (entityRecord3 != null) {
            List list = new ArrayList<>();
            List list2 = new ArrayList<>();
            // The record's own ID is skipped during the scan below, so a link to itself is neither
            // removed nor counted as present.
            String string2 = LocalEntityKeys.parseEntityId(entityRecord3.getKey());
            Set hashSet = new HashSet<>();
            // Splits existing links: those whose ID is not in the wanted set go to list for
            // removal, those already wanted are noted in hashSet. Example: links for A, B and the
            // record itself with set {B, C} give list = [A's link] and hashSet = {B}.
            for (String string3 : (List<String>)entityRecord3.getLinks()) {
                String string4 = LocalEntityKeys.parseEntityId(string3);
                if (!string4.equals(string2)) {
                    if (!set.contains(string4)) {
                        list.add(string3);
                        continue;
                    }
                    hashSet.add(string4);
                }
            }
            // Keeps the wanted IDs that were not already linked (C in the example), passes them
            // through MapFunction and collects them as a set, so duplicates in the input collapse.
            list2.addAll((Collection)set.stream().filter(new FilterPredicate(hashSet, 2)).map(new MapFunction(8))
                    .collect(Collectors.toSet()));
            EntityBuilder entityBuilder = entityRecord3.toEntityBuilder();
            String[] strings = (String[])list.toArray(new String[list.size()]);
            // A hash set makes the membership test in the rebuild loop constant-time.
            Set linkedHashSet = new LinkedHashSet<>(Arrays.asList(strings));
            EntityProtoBuilder entityProtoBuilder = entityBuilder.builder;
            List refs = java.util.Collections.unmodifiableList(((EntityProto3)BuilderAccess.instance(entityProtoBuilder)).refs);
            // The refs list is replaced by an empty one and refilled from the snapshot taken
            // above, so surviving refs keep their original order.
            BuilderAccess.copyOnWrite(entityProtoBuilder);
            ((EntityProto3)BuilderAccess.instance(entityProtoBuilder)).refs = MessageAccess.emptyProtobufList();
            // keep only the references that are not being unlinked
            for (String ref : (List<String>)refs) {
                if (!linkedHashSet.contains(ref)) {
                    entityProtoBuilder.addRef(ref);
                }
            }
            // New refs are appended after the survivors.
            BuilderAccess.copyOnWrite(entityProtoBuilder);
            EntityProto3 entityProto3 = (EntityProto3)BuilderAccess.instance(entityProtoBuilder);
            entityProto3.ensureRefsMutable();
            MessageAccess.addAll(list2, entityProto3.refs);
            EntityEditor clientStream = clientContext2.getEditor();
            clientStream.remove(entityBuilder.resolveSpec(clientContext2));
            String string5 = entityRecord3.getKey();
            List list3 = new ArrayList<>();
            // unlinked entries no longer referenced by this record are cleared
            for (String string3 : (List<String>)list) {
                // The filter keeps values that differ from this record's key, so an empty result
                // means no other record refers to that link name.
                if (((Set)((ValueSet)clientContext2.getByName(string3).blockingGet()).stream().filter(new FilterPredicate(string5, 0)).collect(Collectors.toSet()))
                        .isEmpty()) {
                    list3.add(string3);
                }
            }
            for (String string3 : (List<String>)list3) {
                clientStream.clearAllowlist(string3);
            }
            // All removals and clears are queued on one editor and saved together at the end,
            // blocking until done.
            clientStream.saveAll().blockingGet();
        }
    }

    @Override
    public final boolean checkStream(String string, int n) {
        boolean bl = false;
        try {
            // The result stays false when the fetch or transform fails or is interrupted, so a
            // failure looks the same as a missing stream.
            bl = (Boolean)FutureChains.transform(this.fetchStreamsProgress(string), new TransformFunction(this, n, 3), this.executor).get();
        }
        catch (ExecutionException | InterruptedException exception) {}
        return bl;
    }

    @Override
    public final boolean storeStream(StreamQuery streamQuery) {
        boolean bl = false;
        try {
            // Looked up by the query's stream identifier; failures return false just as in
            // checkStream.
            bl = (Boolean)FutureChains.transform(this.fetchStreamsProgress(streamQuery.getStreamIdentifier()), new StoreStreamFunction(this, streamQuery, 4, null), this.executor).get();
        }
        catch (ExecutionException | InterruptedException exception) {}
        return bl;
    }

    @Override
    public final boolean updateStreamProgress(String string, int n, long l, boolean bl) {
        boolean bl2 = false;
        try {
            // ProgressUpdater with case 0 rewrites matching progress entries; exceptions raised
            // inside it surface here and leave the result false.
            bl2 = (Boolean)FutureChains.transform(this.fetchStreamsProgress(string), new ProgressUpdater(this, n, l, 0), this.executor).get();
        }
        catch (ExecutionException | InterruptedException exception) {}
        return bl2;
    }

    @Override
    public final boolean clearStream(String string, int n, String string2) {
        // This store never clears streams; DualStreamStore sends clears only to the legacy store.
        return false;
    }

    @Override
    public final OfflineStreamSet getStream(String string, FetchOptions2 fetchOptions2) {
        OfflineStreamSet offlineStreamSet = null;
        try {
            // An empty Optional or a failure both yield null, which DualStreamStore treats as a
            // cue to read the legacy store.
            offlineStreamSet = (OfflineStreamSet)((Optional)FutureChains.transform(this.fetchStreamsProgress(string), new GetStreamFunction(string, 3), this.executor).get()).orElse(null);
        }
        catch (ExecutionException | InterruptedException exception) {}
        return offlineStreamSet;
    }
}
