/*
 * One Consumer class chooses among twenty fixed actions by the id given at construction, so
 * callers pick behaviour by number rather than by type. accept casts its argument to the type that
 * id expects and acts on it. Most ids make a single call such as stopping a callback, cancelling a
 * future or refreshing. A few edit a protobuf builder or clear a page's item list, and ids outside
 * 0 to 19 do nothing. The argument's type must match the id, or the cast throws
 * ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DispatchConsumer4 implements Consumer {
    /**
     * Fixed at construction; it selects the branch in both accept and andThen.
     */
    private final int dispatchId;

    public DispatchConsumer4(int i) {
        this.dispatchId = i;
    }

    public final void accept(Object obj) {
        GoogleLogger loggerF;
        int i = this.dispatchId;
        switch (i) {
            case 0:
                ((UtteranceCallback) obj).onStop();
                return;
            // cancel(false) asks for cancellation without interrupting a thread that is already
            // running the task.
            case 1:
                ((ListenableFuture) obj).cancel(false);
                return;
            case 2:
                UtteranceCallback utteranceCallback = (UtteranceCallback) obj;
                loggerF = TextToSpeechController.logger;
                return;
            case 3:
                ((PlaybackListener9) obj).onReady();
                return;
            case 4:
                ((EffectCallback2) obj).run();
                return;
            case 5:
                ((VisibilityLogger) obj).logHidden();
                return;
            case 6:
                ((VisibilityLogger) obj).logClick();
                return;
            case 7:
                ((VisibilityLogger) obj).logVisible();
                return;
            case 8:
                ((PlayerListener2) obj).onStop();
                return;
            case 9:
                ((OverlayListener2) obj).onDismissed();
                return;
            case 10:
                // The builder's copy-on-write step runs before its instance is read and changed,
                // the order protobuf-lite builders use so that a message already built from the
                // builder is not altered.
                GeneratedMessageLite.Builder entryBuilder = (GeneratedMessageLite.Builder) obj;
                BuilderAccess.copyOnWrite(entryBuilder);
                ProtoEntryList protoEntryList = (ProtoEntryList) BuilderAccess.instance(entryBuilder);
                ProtoEntryList protoEntryList2 = ProtoEntryList.DEFAULT_INSTANCE;
                // OR-ing 1 sets the lowest bit and keeps the others: a count of 4 becomes 5, and 5
                // stays 5.
                protoEntryList.count |= 1;
                protoEntryList.index = 1;
                return;
            case 11:
                ((Refreshable6) obj).refresh();
                return;
            case 12:
                ((Optional) obj).getClass();
                return;
            case 13:
                Optional optional = (Optional) obj;
                return;
            // setCancelled completes the adapter's future as cancelled.
            case 14:
                ((CallbackToFutureAdapter.Completer) obj).setCancelled();
                return;
            case 15:
                GeneratedMessageLite.Builder settingsBuilder = (GeneratedMessageLite.Builder) obj;
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsProto settingsProto = (SettingsProto) BuilderAccess.instance(settingsBuilder);
                SettingsProto settingsProto2 = SettingsProto.DEFAULT_INSTANCE;
                // Unlike case 10 this assigns rather than ORs, so bitField0 becomes exactly 1 and
                // any other bits set earlier are cleared.
                settingsProto.bitField0 = 1;
                return;
            case 16:
                ((ContentPresenter) obj).onStop();
                return;
            case 17:
                ContentPresenter contentPresenter = (ContentPresenter) obj;
                // Only PlaybackPageView instances are changed; any other presenter passes through
                // untouched.
                if (contentPresenter instanceof PlaybackPageView) {
                    PlaybackPageView playbackPageView = (PlaybackPageView) contentPresenter;
                    Object obj2 = playbackPageView.data;
                    // Rebuilds only when data holds at least one item: null data or an empty list
                    // is left as is, while data with three items is replaced by a copy whose item
                    // list is empty.
                    if (!(obj2 == null || ((Endpoint3) obj2).items.size() <= 0)) {
                        // toBuilder works on a copy, so the items are cleared on that copy and the
                        // built result is stored back into data instead of changing the old
                        // message in place.
                        GeneratedMessageLite.Builder builder = ((Endpoint3) playbackPageView.data).toBuilder();
                        BuilderAccess.copyOnWrite(builder);
                        ((Endpoint3) BuilderAccess.instance(builder)).items = MessageAccess.emptyProtobufList();
                        playbackPageView.data = builder.build();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ((ContentPresenter) obj).onDetach();
                return;
            case 19:
                ((ContentPresenter) obj).onPause();
                return;
            default:
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every branch, default included, returns the interface's default andThen, which runs this
        // consumer's accept and then the given consumer.
        switch (this.dispatchId) {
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
