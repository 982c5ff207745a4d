/*
 * Request-context decorator holding client-info and user-info entries in two concurrent maps,
 * filled from outside (DataPushFunction case 2 fills the client-info map), plus a flag per kind.
 * decorate builds a fresh context whose client info carries the entries of each non-empty, enabled
 * map, while decorateBuilderForService writes them into the client info of an existing context
 * builder, replacing that kind's list there. Clearing clientInfoEnabled, as
 * DataPushClient.disableReporter does, leaves client-info entries out of later contexts without
 * discarding them.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class InnertubeContextProvider2 implements RequestContextDecorator {
    /**
     * Read again on each decoration, so a change applies from the next request on.
     */
    public final AtomicBoolean clientInfoEnabled = new AtomicBoolean(true);
    private final AtomicBoolean userInfoEnabled = new AtomicBoolean(true);
    /**
     * Keyed by FileGroupKey; only the values go into the client info, in the map's iteration
     * order.
     */
    public final ConcurrentHashMap clientInfoEntries = new ConcurrentHashMap();
    public final ConcurrentHashMap userInfoEntries = new ConcurrentHashMap();

    /**
     * Sorts each list's strings and joins them as "[a|b]", then walks the keys in sorted order
     * through MapValueLookup and joins the results with ";"; for example a list of "y" and "x"
     * becomes "[x|y]". Sorting makes the output independent of map and list order.
     */
    public static String formatFileGroups(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), (String) ((List) entry.getValue()).stream().sorted().collect(Collectors.joining("|", "[", "]")));
        }
        return (String) hashMap.keySet().stream().sorted().map(new MapValueLookup(hashMap, 1)).collect(Collectors.joining(";"));
    }

    @Override
    public final RequestContextType getPrimaryStore() {
        return RequestContextType.DATA_PUSH_VERSION_REPORTER_IMPL;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return RequestContextType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        return BufferedRangeUtil.submitContextTask(this, requestContextKey, executor);
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey requestContextKey) {
        InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext;
        GeneratedMessageLite.Builder createBuilder;
        // With both maps empty the shared default context is returned and no builder is made.
        if (this.clientInfoEntries.isEmpty() && this.userInfoEntries.isEmpty()) {
            innertubeContext$InnerTubeContext = InnertubeContext$InnerTubeContext.getDefaultInstance();
        } else {
            GeneratedMessageLite.Builder createBuilder2 = InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
            AtomicBoolean atomicBoolean = this.clientInfoEnabled;
            AtomicBoolean atomicBoolean2 = this.userInfoEnabled;
            boolean z = atomicBoolean.get();
            boolean z2 = atomicBoolean2.get();
            // Each kind is added only when its map has entries and its flag is on; if both are
            // skipped this way, the context still carries an empty client info with its presence
            // bit set.
            if (!this.clientInfoEntries.isEmpty() && z) {
                BuilderAccess.copyOnWrite(createBuilder2);
                // The builder's list can be immutable, so a mutable copy is made before adding.
                if (!((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).clientInfoEntries.isModifiable()) {
                    ((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).clientInfoEntries = MessageAccess.mutableCopy(((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).clientInfoEntries);
                }
                MessageAccess.addAll(this.clientInfoEntries.values(), ((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).clientInfoEntries);
            }
            if (!this.userInfoEntries.isEmpty() && z2) {
                BuilderAccess.copyOnWrite(createBuilder2);
                if (!((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).userInfoEntries.isModifiable()) {
                    ((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).userInfoEntries = MessageAccess.mutableCopy(((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).userInfoEntries);
                }
                MessageAccess.addAll(this.userInfoEntries.values(), ((InnertubeContext$ClientInfo) BuilderAccess.instance(createBuilder2)).userInfoEntries);
            }
            createBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext2 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(createBuilder);
            InnertubeContext$ClientInfo innertubeContext$ClientInfo = (InnertubeContext$ClientInfo) createBuilder2.build();
            innertubeContext$ClientInfo.getClass();
            // Bit 1 marks the client info as present in the built context.
            innertubeContext$InnerTubeContext2.c = innertubeContext$ClientInfo;
            innertubeContext$InnerTubeContext2.b |= 1;
            innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext) createBuilder.build();
        }
        return innertubeContext$InnerTubeContext;
    }

    @Override
    public final EnumSet getEnabledFlags() {
        return EnumSet.noneOf(ExecutorKind.class);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder contextBuilder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder contextBuilder, String str) {
        // With both maps empty the builder is left untouched.
        if (this.clientInfoEntries.isEmpty() && this.userInfoEntries.isEmpty()) {
            return;
        }
        InnertubeContext$ClientInfo currentClientInfo = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder)).c;
        InnertubeContext$ClientInfo clientInfo = currentClientInfo == null ? InnertubeContext$ClientInfo.getDefaultInstance() : currentClientInfo;
        AtomicBoolean atomicBoolean = this.clientInfoEnabled;
        AtomicBoolean atomicBoolean2 = this.userInfoEnabled;
        GeneratedMessageLite.Builder builder = clientInfo.toBuilder();
        boolean z = atomicBoolean.get();
        boolean z2 = atomicBoolean2.get();
        if (!this.clientInfoEntries.isEmpty() && z) {
            // The builder's list is emptied first, so stored entries replace rather than extend
            // it; a disabled or empty kind keeps the builder's own list.
            BuilderAccess.copyOnWrite(builder);
            ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).clientInfoEntries = MessageAccess.emptyProtobufList();
            BuilderAccess.copyOnWrite(builder);
            if (!((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).clientInfoEntries.isModifiable()) {
                ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).clientInfoEntries = MessageAccess.mutableCopy(((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).clientInfoEntries);
            }
            MessageAccess.addAll(this.clientInfoEntries.values(), ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).clientInfoEntries);
        }
        if (!this.userInfoEntries.isEmpty() && z2) {
            BuilderAccess.copyOnWrite(builder);
            ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).userInfoEntries = MessageAccess.emptyProtobufList();
            BuilderAccess.copyOnWrite(builder);
            if (!((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).userInfoEntries.isModifiable()) {
                ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).userInfoEntries = MessageAccess.mutableCopy(((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).userInfoEntries);
            }
            MessageAccess.addAll(this.userInfoEntries.values(), ((InnertubeContext$ClientInfo) BuilderAccess.instance(builder)).userInfoEntries);
        }
        // The caller's builder is changed in place; nothing is returned.
        BuilderAccess.copyOnWrite(contextBuilder);
        InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
        InnertubeContext$ClientInfo innertubeContext$ClientInfo3 = (InnertubeContext$ClientInfo) builder.build();
        innertubeContext$ClientInfo3.getClass();
        innertubeContext$InnerTubeContext.c = innertubeContext$ClientInfo3;
        innertubeContext$InnerTubeContext.b |= 1;
    }
}
