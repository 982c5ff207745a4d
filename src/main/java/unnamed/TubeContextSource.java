/*
 * Decorates innertube request contexts in one of two modes set by caseId: 0 for safety mode, any
 * other value for ad signals drawn from playback state. serviceProvider must supply a
 * SafetyModeChecker in mode 0 and a PlaybackStateSource otherwise, since each method casts the
 * provided object. decorateAsync fetches the mode's values as futures on the given executor, while
 * decorateBuilderForService writes them synchronously into the InnerTubeContext builder, field e
 * with presence bit 4 in mode 0 and field i with bit 256 otherwise.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.Optional;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TubeContextSource implements RequestContextDecorator {

    private final Provider serviceProvider;
    private final int caseId;

    public TubeContextSource(Provider serviceProvider, int caseId) {
        this.caseId = caseId;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final RequestContextType getPrimaryStore() {
        // caseId 0 maps to SAFETY_MODE and any other value to AD_SIGNALS_INNER_TUBE_CONTEXT.
        return this.caseId != 0 ? RequestContextType.AD_SIGNALS_INNER_TUBE_CONTEXT : RequestContextType.SAFETY_MODE;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return this.caseId != 0 ? RequestContextType.UNUSED_1 : RequestContextType.UNUSED_1;
    }

    /**
     * Non-zero mode: the two store futures of a single PlaybackStateSource are combined and
     * passed, with the state, to a SwitchTask run through callAsync on uiExecutor. Mode 0: the
     * fetchSafetyMode future is transformed by CounterUpdate(13) on uiExecutor.
     */
    @Override
    public final ListenableFuture decorateAsync(RequestContextKey contextKey, Executor uiExecutor) {
        ListenableFuture result;
        Provider provider = this.serviceProvider;
        if (this.caseId != 0) {
            // Ad signals state
            PlaybackStateSource state = (PlaybackStateSource) provider.get();
            ListenableFuture f1 = state.getPrimaryStore();
            ListenableFuture f2 = state.getSecondaryStore();
            result = CommonUtils.combine(f1, f2).callAsync(
                    new SwitchTask((Object) f1, (Object) state, (Object) f2, 15, (short[]) null),
                    uiExecutor);
        } else {
            // Safety mode
            ListenableFuture f = ((SafetyModeChecker) provider.get()).fetchSafetyMode();
            result = CommonUtils.transform(f, new CounterUpdate(13), uiExecutor);
        }
        return result;
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey contextKey) {
        // Both branches call the same implementation
        return this.caseId != 0
                ? BufferedRangeUtil.buildInnertubeContext(this, contextKey)
                : BufferedRangeUtil.buildInnertubeContext(this, contextKey);
    }

    /**
     * Each call returns a new EnumSet: BINDER and HEAVY_COMPUTE in the non-zero mode, DISK_IO
     * alone in mode 0.
     */
    @Override
    public final EnumSet getEnabledFlags() {
        return this.caseId != 0
                ? EnumSet.of(ExecutorKind.BINDER, ExecutorKind.HEAVY_COMPUTE)
                : EnumSet.of(ExecutorKind.DISK_IO);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder builder, String serviceName) {
        if (this.caseId != 0) {
            // The thread check runs before the provider is queried or any builder is changed.
            AndroidUtils.checkNotOnMainThread();
            PlaybackStateSource state = (PlaybackStateSource) this.serviceProvider.get();
            String videoId = state.getId();

            // Field i is rebuilt from its current value, or the ItemListRequest default when
            // unset, so its other fields survive; only items is reset and then refilled with
            // exactly one FieldValue.
            ContextMessage context = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder)).i;
            if (context == null) context = ItemListRequest.DEFAULT_INSTANCE;

            GeneratedMessageLite.Builder itemListBuilder = context.toBuilder();
            BuilderAccess.copyOnWrite(itemListBuilder);

            ItemListRequest cleared = (ItemListRequest) BuilderAccess.instance(itemListBuilder);
            cleared.items = MessageAccess.emptyProtobufList();

            GeneratedMessageLite.Builder fieldBuilder = FieldValue.DEFAULT_INSTANCE.newBuilderForType();
            String tag = state.getTag();
            BuilderAccess.copyOnWrite(fieldBuilder);
            FieldValue field = (FieldValue) BuilderAccess.instance(fieldBuilder);
            // Both edits go through the same fieldBuilder, so the one FieldValue carries the tag
            // with bit 1 of code and the value in c with b set to 2; a null value throws before
            // being stored.
            field.code = 1 | field.code;
            field.tag = tag;

            String value = state.getValue();
            BuilderAccess.copyOnWrite(fieldBuilder);
            FieldValue field2 = (FieldValue) BuilderAccess.instance(fieldBuilder);
            value.getClass();
            field2.b = 2;
            field2.c = value;

            BuilderAccess.copyOnWrite(itemListBuilder);
            // The empty list installed above may be unmodifiable, so it is swapped for a mutable
            // copy before the add.
            if (!((ItemListRequest) BuilderAccess.instance(itemListBuilder)).items.isModifiable()) {
                ((ItemListRequest) BuilderAccess.instance(itemListBuilder)).items = MessageAccess.mutableCopy(((ItemListRequest) BuilderAccess.instance(itemListBuilder)).items);
            }
            ((ItemListRequest) BuilderAccess.instance(itemListBuilder)).items.add((FieldValue) fieldBuilder.build());

            BuilderAccess.copyOnWrite(itemListBuilder);
            ItemListRequest itemList = (ItemListRequest) BuilderAccess.instance(itemListBuilder);
            // Each scalar write ORs a presence bit into count: 16 for id, 64 for enabled, 32 for
            // position, 128 for label; with a label present, count gains 16|64|32|128 = 240 on top
            // of its earlier bits.
            itemList.count = 16 | itemList.count;
            itemList.id = videoId;

            boolean enabled = state.isEnabled();
            BuilderAccess.copyOnWrite(itemListBuilder);
            ItemListRequest itemList2 = (ItemListRequest) BuilderAccess.instance(itemListBuilder);
            itemList2.count = 64 | itemList2.count;
            itemList2.enabled = enabled;

            // position becomes flag - 1: 5 for any videoId other than this literal, 0 when videoId
            // equals it.
            int flag = true != videoId.equals(
                    "00000000-0000-0000-0000-000000000000") ? 6 : 1;
            BuilderAccess.copyOnWrite(itemListBuilder);
            ItemListRequest itemList3 = (ItemListRequest) BuilderAccess.instance(itemListBuilder);
            itemList3.position = flag - 1;
            itemList3.count = 32 | itemList3.count;

            Optional optional = state.getPlaybackOptional();
            // sc.target is read back as the builder for the label, which is written, cast to
            // String, only when the Optional holds a value; otherwise bit 128 of count stays as it
            // was.
            SwitchConsumer4 sc = new SwitchConsumer4(itemListBuilder, 8);
            if (true == optional.isPresent()) {
                Object val = optional.get();
                GeneratedMessageLite.Builder b = (GeneratedMessageLite.Builder) sc.target;
                BuilderAccess.copyOnWrite(b);
                ItemListRequest il = (ItemListRequest) BuilderAccess.instance(b);
                il.count = 128 | il.count;
                il.label = (String) val;
            }

            // The rebuilt ItemListRequest replaces field i as a whole, and bit 256 of b marks it
            // present.
            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$InnerTubeContext ctx =
                    (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder);
            ItemListRequest built = (ItemListRequest) itemListBuilder.build();
            built.getClass();
            ctx.i = built;
            ctx.b |= 256;
        } else {
            // Mode 0 rebuilds field e from its current value, or FlagsTextMessage's default when
            // unset, sets active from the checker's isEnabled() with bit 4 of mode, then stores it
            // back with bit 4 of b.
            ContextMessage context = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder)).e;
            if (context == null) context = FlagsTextMessage.defaultInstance;

            GeneratedMessageLite.Builder mutable = context.toBuilder();
            SafetyModeChecker sc = (SafetyModeChecker) this.serviceProvider.get();
            boolean safe = sc.isEnabled();

            BuilderAccess.copyOnWrite(mutable);
            FlagsTextMessage flags = (FlagsTextMessage) BuilderAccess.instance(mutable);
            flags.mode = 4 | flags.mode;
            flags.active = safe;

            BuilderAccess.copyOnWrite(builder);
            InnertubeContext$InnerTubeContext ctx =
                    (InnertubeContext$InnerTubeContext) BuilderAccess.instance(builder);
            FlagsTextMessage built = (FlagsTextMessage) mutable.build();
            built.getClass();
            ctx.e = built;
            ctx.b |= 4;
        }
    }
}
