/*
 * Runs one of twenty-one small actions on a captured target, chosen by the case number given at
 * construction. Most cases cast target to a protobuf builder, call copyOnWrite, store the consumed
 * value in one field of the message and set its presence bit. Others add to a list, dispatch a
 * command through a router, update queue or playback state, or unregister an adapter observer.
 * Target and argument types must match the case, or the casts throw ClassCastException; case
 * numbers outside 0 to 19 fall to the default branch.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.util.List;
import java.util.function.Consumer;
import android.support.v7.widget.RecyclerView.Adapter;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class SwitchingConsumer6 implements java.util.function.Consumer {
    /**
     * Fixed at construction; selects the branch in both accept and andThen.
     */
    private final int caseId;
    /**
     * Its type depends on the case: a builder, list, handler, function, command, queue or adapter
     * observer.
     */
    public final Object target;

    public SwitchingConsumer6(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    public final void accept(Object obj) {
        switch (this.caseId) {
            // Stores the entry in the wrapper being built and sets presence bit 1; getClass()
            // throws on a null entry first.
            case 0: {
                ContentEntry entry = (ContentEntry) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                ContentEntryWrapper wrapper = (ContentEntryWrapper) BuilderAccess.instance(builder);
                entry.getClass();
                wrapper.entry = entry;
                wrapper.bitField0 |= 1;
                return;
            }
            // Wraps the section renderer in a fresh SectionItem with bit 0x40000, then passes the
            // item builder to by on the target builder.
            case 1: {
                SectionRenderer sectionRenderer = (SectionRenderer) obj;
                GeneratedMessageLite.Builder itemBuilder = SectionItem.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(itemBuilder);
                SectionItem item = (SectionItem) BuilderAccess.instance(itemBuilder);
                sectionRenderer.getClass();
                item.sectionRenderer = sectionRenderer;
                item.bitField0 |= 0x40000;
                ((GeneratedMessageLite.Builder) this.target).by(itemBuilder);
                return;
            }
            // Adds the item to the target list, which must accept additions.
            case 2:
                ((List) this.target).add((ResultItem) obj);
                return;
            // Runs the toggle action through the handler's settingsRef with its logger and a null
            // third argument.
            case 3: {
                ToggleAction action = (ToggleAction) obj;
                VideoToggleHandler videoToggleHandler = (VideoToggleHandler) this.target;
                InteractionLogger2 interactionLogger2 = videoToggleHandler.loggerClient;
                videoToggleHandler.settingsRef.execute(action, interactionLogger2, null);
                return;
            }
            // Forwards the value to a Kotlin function and drops its return value.
            case 4:
                ((Function1) this.target).invoke(obj);
                return;
            // Here the roles flip: the argument is the router and target is the command it
            // dispatches.
            case 5:
                ((CommandRouter2) obj).dispatch((CommandProto) this.target);
                return;
            // Puts the payload into a new ValueUnion2 with a fixed case number, then stores the
            // built union on the target's QueueParams with bit 0x20.
            case 6: {
                ValuePayload payload = (ValuePayload) obj;
                GeneratedMessageLite.Builder unionBuilder = ValueUnion2.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(unionBuilder);
                ValueUnion2 union = (ValueUnion2) BuilderAccess.instance(unionBuilder);
                payload.getClass();
                union.c = payload;
                union.b = 78882851;
                GeneratedMessageLite.Builder paramsBuilder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(paramsBuilder);
                QueueParams params = (QueueParams) BuilderAccess.instance(((GeneratedMessageLite.ExtendableBuilder) paramsBuilder));
                ValueUnion2 builtUnion = (ValueUnion2) unionBuilder.build();
                builtUnion.getClass();
                params.valueUnion = builtUnion;
                params.bitField0 |= 0x20;
                return;
            }
            // Builds a RecipientMessage around the recipients, setting bit 4 in its count field,
            // and passes it to co on the target builder.
            case 7: {
                Recipients recipients = (Recipients) obj;
                GeneratedMessageLite.Builder messageBuilder = RecipientMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(messageBuilder);
                RecipientMessage message = (RecipientMessage) BuilderAccess.instance(messageBuilder);
                recipients.getClass();
                message.recipients = recipients;
                message.count |= 4;
                ((GeneratedMessageLite.Builder) this.target).co(messageBuilder);
                return;
            }
            case 8:
                ((PlaybackStartDescriptorBuilder) this.target).setPlaybackOverride((PlaybackOverride) obj);
                return;
            // Always stores the seed endpoint; Optional.of throws on a null argument.
            case 9: {
                SeedEndpoint seedEndpoint = (SeedEndpoint) obj;
                Optional optional = Optional.of(seedEndpoint);
                MusicPlaybackQueue queue = (MusicPlaybackQueue) this.target;
                queue.seedEndpoint = optional;
                ExperimentFlags flags = queue.experimentFlags;
                // The listener hears of the seed only when both experiment flags are on; otherwise
                // storing it is the only effect.
                if (flags.getBooleanFlagSafe(65, 45728267L, false) && flags.getBooleanFlagSafe(138, 45878508L, false)) {
                    ((QueueSeedListener) queue.playerCallbacksHolder.get()).onSeedEndpoint(seedEndpoint);
                    return;
                }
                return;
            }
            // Cases 10 to 16 each set one PlaybackRequest field with its own bit in bits: override
            // 0x80000, request options 0x400, extra 0x800, secondary extra 0x2000, start point
            // 0x8000, primary command 0x10000, trailer 0x20000.
            case 10: {
                PlaybackOverride playbackOverride = (PlaybackOverride) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                playbackOverride.getClass();
                request.playbackOverride = playbackOverride;
                request.bits |= 0x80000;
                return;
            }
            case 11: {
                SeedEndpoint requestOptions = (SeedEndpoint) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                requestOptions.getClass();
                request.requestOptions = requestOptions;
                request.bits |= 0x400;
                return;
            }
            case 12: {
                ExtraData extra = (ExtraData) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                extra.getClass();
                request.extra = extra;
                request.bits |= 0x800;
                return;
            }
            case 13: {
                ExtraData secondaryExtra = (ExtraData) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                secondaryExtra.getClass();
                request.secondaryExtra = secondaryExtra;
                request.bits |= 0x2000;
                return;
            }
            case 14: {
                ByteString startPoint = (ByteString) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                startPoint.getClass();
                request.bits |= 0x8000;
                request.startPoint = startPoint;
                return;
            }
            case 15: {
                CommandProto primaryCommand = (CommandProto) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                primaryCommand.getClass();
                request.primaryCommand = primaryCommand;
                request.bits |= 0x10000;
                return;
            }
            case 16: {
                CommandProto trailer = (CommandProto) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRequest request = (PlaybackRequest) BuilderAccess.instance(builder);
                trailer.getClass();
                request.trailer = trailer;
                request.bits |= 0x20000;
                return;
            }
            // As in case 5, the argument is the router and target the command, but a warning is
            // logged before dispatch.
            case 17: {
                CommandRouter2 router = (CommandRouter2) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                        "handleOnQueueRestoredCommand", 650, "QueueRestorationController.java"))
                        .log("Command and router are present, handling onQueueRestoredCommand.");
                router.dispatch((CommandProto) this.target);
                return;
            }
            // Unboxing makes a null argument throw NullPointerException.
            case 18: {
                int videoCount = (Integer) obj;
                ((PlaybackStartDescriptorBuilder) this.target).videoCount = videoCount;
                return;
            }
            // Stores the privacy string on PlaylistDetails with bit 0x200; getClass() rejects null
            // first.
            case 19: {
                String privacy = (String) obj;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaylistDetails details = (PlaylistDetails) BuilderAccess.instance(builder);
                privacy.getClass();
                details.bitField0 |= 0x200;
                details.privacy = privacy;
                return;
            }
            // Any case not listed, negative ones included, unregisters the target observer from
            // the presenter's adapter; the argument must be a ListPresenter.
            default: {
                BasePresenter presenter = (ListPresenter) obj;
                PresenterAdapter adapter = presenter.adapter;
                RecyclerView.AdapterDataObserver host = (RecyclerView.AdapterDataObserver) this.target;
                ((Adapter) adapter).unregisterAdapterDataObserver(host);
                return;
            }
        }
    }

    /**
     * Every branch returns the interface default, so chaining behaves the same for all cases: this
     * action runs, then the given one.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
