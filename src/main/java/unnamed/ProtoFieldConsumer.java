/*
 * A single Consumer whose action is fixed by caseIndex at construction. Each case casts target and
 * the argument to its own types, so a mismatched pairing throws ClassCastException. Depending on
 * the case, an action sets a field on a proto builder, updates watch-next state, appends query
 * data, adds an event, or routes a command. Proto writes follow one pattern: copyOnWrite, take the
 * builder's instance, reject nulls, then set the value and its presence bit.
 */
package unnamed;

import android.util.Base64;

import java.util.Optional;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

// One consumer class serving several call sites; caseIndex selects the action.
public final class ProtoFieldConsumer implements Consumer {
    /**
     * Any value outside 0 to 19 runs the default branch, which handles a player UI state change.
     */
    private final int caseIndex;
    public final Object target;

    public ProtoFieldConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                ExtraMessage context = (ExtraMessage) arg;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                // copyOnWrite runs before the instance is fetched, so the write lands on the
                // builder's own copy.
                BuilderAccess.copyOnWrite(builder);
                PlaybackConfigProto instance = (PlaybackConfigProto) BuilderAccess.instance(builder);
                // getClass() throws NullPointerException on a null argument before anything is
                // stored.
                context.getClass();
                instance.playbackOverride = context;
                instance.bitField1 |= 0x20;
                return;
            }
            case 1: {
                ByteString data = (ByteString) arg;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                PlaybackConfigProto instance = (PlaybackConfigProto) BuilderAccess.instance(builder);
                data.getClass();
                // Presence bit 0x10 of bitField1 marks trackingParams.
                instance.bitField1 |= 0x10;
                instance.trackingParams = data;
                return;
            }
            case 2:
                ((WatchNextState) this.target).isReloadWatchNext = Optional.of((Boolean) arg);
                ((WatchNextState) this.target).refresh();
                return;
            case 3:
                ((WatchNextState) this.target).playbackSettings = Optional.of((ByteString) arg);
                return;
            case 4:
                ((StringBuilder) this.target).append(";p_cpn=").append((String) arg);
                return;
            case 5:
                ((UriQueryBuilder) this.target).addIfAbsent("au_d", (String) arg);
                return;
            case 6:
                ((UriQueryBuilder) this.target).addIfAbsent("hb_data", Base64.encodeToString(((ByteString) arg).toByteArray(), 8));
                return;
            case 7: {
                String value = (String) arg;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                RequestInfoProto instance = (RequestInfoProto) BuilderAccess.instance(builder);
                value.getClass();
                // Bit 0x40000 marks sessionId. Case 9 performs the same write.
                instance.bitField0 |= 0x40000;
                instance.sessionId = value;
                return;
            }
            case 8: {
                ByteString data = (ByteString) arg;
                // Here the target is a RequestState, and its requestBuilder receives the write.
                // Case 10 writes the same field straight into a builder target.
                GeneratedMessageLite.Builder builder = ((RequestState) this.target).requestBuilder;
                String encoded = Base64.encodeToString(data.toByteArray(), 8);
                BuilderAccess.copyOnWrite(builder);
                RequestInfoProto instance = (RequestInfoProto) BuilderAccess.instance(builder);
                encoded.getClass();
                // Bit 0x4000000 marks encodedData, which holds the URL-safe Base64 text.
                instance.bitField0 |= 0x4000000;
                instance.encodedData = encoded;
                return;
            }
            case 9: {
                String value = (String) arg;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                RequestInfoProto instance = (RequestInfoProto) BuilderAccess.instance(builder);
                value.getClass();
                instance.bitField0 |= 0x40000;
                instance.sessionId = value;
                return;
            }
            case 10: {
                String encoded = Base64.encodeToString(((ByteString) arg).toByteArray(), 8);
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                RequestInfoProto instance = (RequestInfoProto) BuilderAccess.instance(builder);
                encoded.getClass();
                instance.bitField0 |= 0x4000000;
                instance.encodedData = encoded;
                return;
            }
            case 11:
                ((EventListBuilder) this.target).add((PlayerEvent3) arg);
                return;
            case 12:
                ((PlaybackController) this.target).handleStartParameters((PlaybackStartParameters) arg);
                return;
            case 13: {
                // The string is parsed into a SourceInfo first; if the parser returns null,
                // getClass() throws.
                SourceInfo source = SourceParser.buildSource((String) arg);
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                BuilderAccess.copyOnWrite(builder);
                SourceRequestProto instance = (SourceRequestProto) BuilderAccess.instance(builder);
                source.getClass();
                instance.source = source;
                // Bit 2 marks the source field.
                instance.bitField0 |= 2;
                return;
            }
            case 14:
                ((ReelWatchBasePageInitialDataFragment) this.target).commandRouter.dispatch((CommandProto) arg);
                return;
            case 15:
                ReelCommandProto reelCommand = (ReelCommandProto) arg;
                // The reel's command is dispatched only when bit 65536 is set, and a missing
                // command is sent as the default instance.
                if ((reelCommand.bitField0 & 65536) != 0) {
                    CommandRouter commandRouter = ((ReelWatchBasePageInitialDataFragment) this.target).commandRouter;
                    CommandProto commandProto = reelCommand.command;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter.dispatch(commandProto);
                    return;
                }
                return;
            case 16:
                ((ReelWatchBasePageInitialDataFragment) this.target).commandRouter.dispatch((CommandProto) arg);
                return;
            case 17:
                ((ReelWatchBasePageInitialDataFragment) this.target).commandRouter.dispatch((CommandProto) arg);
                return;
            case 18:
                ((CommandRouter) this.target).dispatch((CommandProto) arg);
                return;
            case 19:
                ReelWatchBasePageInitialDataFragment reelWatchBasePageInitialDataFragment = (ReelWatchBasePageInitialDataFragment) this.target;
                Runnable runnable = (Runnable) arg;
                // The pending callback is removed before the cache is invalidated, so it cannot
                // run after invalidation.
                reelWatchBasePageInitialDataFragment.handler.removeCallbacks(runnable);
                reelWatchBasePageInitialDataFragment.invalidateCache();
                return;
            default:
                ((ReelWatchBasePageInitialDataFragment) this.target).onPlayerUiStateChanged((PlayerUiState) arg);
                return;
        }
    }

    /**
     * Every branch returns the interface's default composition, which runs this consumer's accept
     * and then the given consumer's.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseIndex) {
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
