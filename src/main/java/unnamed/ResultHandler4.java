/*
 * Handles an RxJava-delivered value in one of four ways chosen by an id, using four shared slots
 * that each constructor fills differently. Id 0 resolves a named applied effect into a creation
 * effect and completes a future. Id 1 reacts to a widget pending-intent action once queue
 * restoration state is known, and id 2 logs a player response and hands it to a prefetch listener.
 * Any other id either pops the last step from a stored path and saves it, or dispatches a command.
 * The constructor must match the id, since accept casts the slots by id.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import android.content.Context;

import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;
import com.google.research.xeno.effect.Effect;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ResultHandler4 implements Consumer {
    /**
     * Picks the branch in accept. 0, 1 and 2 are checked explicitly, and every other value reaches
     * the step or command branch.
     */
    private final int $r8$classId;
    public final Object subject;
    public final Object argument;
    public final Object handler;
    public final Object output;

    /**
     * Fills the slots the way the step and command branch reads them.
     */
    public ResultHandler4(ShareHost shareHost, TaggedString taggedString, FlowLoader flowLoader, EntityStore5 entityStore, int i) {
        this.$r8$classId = i;
        this.subject = shareHost;
        this.argument = taggedString;
        this.handler = flowLoader;
        this.output = entityStore;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    PlayerResponse playerResponse = (PlayerResponse) obj;
                    EventLogger5 eventLogger5 = (EventLogger5) this.output;
                    // A null logger only skips logging; the prefetch listener is still told about
                    // the response.
                    if (eventLogger5 != null) {
                        PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) this.handler;
                        String str = (String) this.argument;
                        ContainerState containerState = playerResponse.getContainer().containerState;
                        String requestId = playbackStartDescriptor.getRequestId();
                        StreamRequest trackContainer = playerResponse.getVideoInfo();
                        MediaRequest mediaRequest = playerResponse.getWatchMetadata();
                        ResponseExtras extras = playerResponse.getContainer().getExtras();
                        boolean flagged = playerResponse.isFlagged();
                        eventLogger5.log(containerState, str, "", null, requestId, trackContainer, mediaRequest, extras, flagged);
                    }
                    ((PrefetchListener) this.subject).onPrefetched(playerResponse);
                    return;
                }
                Entity2 guidedStepAdapter2 = (Entity2) obj;
                // Copies the step stack, so removing the last step leaves the message's own list
                // untouched.
                List arrayList = new ArrayList(((PathMessage) guidedStepAdapter2).getStepIdStack());
                // Pops only when more than one step remains: a stack [a, b, c] becomes [a, b] with
                // last step b. With one step or none, control falls to the command check below.
                if (arrayList.size() > 1) {
                    FlowLoader guidedStepAdapter = (FlowLoader) this.handler;
                    EntityStore5 streamStorage = (EntityStore5) this.output;
                    arrayList.remove(arrayList.size() - 1);
                    String str2 = guidedStepAdapter.flowTitle;
                    PathMessageBuilder pathMessageBuilder = PathMessage.newBuilder(str2);
                    pathMessageBuilder.setLastStepId((String) ListUtils.last(arrayList));
                    pathMessageBuilder.setStepIdStack(arrayList);
                    PathMessage pathMessage = pathMessageBuilder.build();
                    ModifyRequestBuilder builder = ModifyRequest.DEFAULT_INSTANCE.newBuilderForType();
                    IntListSpec intListSpec = IntListSpec.DEFAULT_INSTANCE;
                    IntListBuilder builder2 = new IntListBuilder();
                    builder2.addNumbers(1, 2, 3);
                    NumberList numberList = builder2.build();
                    // copyOnWrite runs before the built instance is changed directly, and the
                    // field assignment is paired with setting bit 2 of its bitfield.
                    BuilderAccess.copyOnWrite(builder);
                    ModifyRequest modifyRequest = (ModifyRequest) BuilderAccess.instance(builder);
                    numberList.getClass();
                    modifyRequest.numberList = numberList;
                    modifyRequest.bitfield |= 2;
                    ModifyRequest mutationRequest = (ModifyRequest) builder.build();
                    EntityEditor dataStoreEditor = streamStorage.getEditor();
                    dataStoreEditor.putRaw(str2, mutationRequest, pathMessage.getBytes());
                    // Blocks the calling thread until the save completes.
                    dataStoreEditor.saveAll().blockingAwait();
                    return;
                }
                TaggedString aggregatedCommand = (TaggedString) this.argument;
                // Dispatches only when bit 2 of index is set, using the default command if none is
                // stored; otherwise nothing happens.
                if ((aggregatedCommand.index & 2) != 0) {
                    CommandProto command = aggregatedCommand.command;
                    CommandProto resolvedCommand = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                    CommandRouter2 commandRouter2 = (CommandRouter2) ((ShareHost) this.subject).activity;
                    commandRouter2.dispatch(resolvedCommand);
                    return;
                }
            } else if (((QueueRestorationState) obj).hasRestorableContent()) {
                String str3 = (String) this.subject;
                // Play and replay actions are processed and logged as an interaction. Any other
                // action ends playback on the widget, and without restorable content the widget is
                // stopped instead.
                if (str3.equals("com.google.android.youtube.music.pendingintent.controller_widget_play") || str3.equals("com.google.android.youtube.music.pendingintent.controller_widget_replay")) {
                    Object obj2 = this.handler;
                    PendingIntentReceiver widgetIntentProcessor = (PendingIntentReceiver) obj2;
                    String str4 = (String) this.argument;
                    widgetIntentProcessor.handleAction((Context) this.output, str3, str4);
                    widgetIntentProcessor.interactionLogger.logInteraction(VeTypeRegistry.createDefaultVeType(79610), null, null);
                } else {
                    ((WidgetLifecycle) ((PendingIntentReceiver) this.handler).widgetLifecycle.resolve()).onPlaybackEnded();
                }
            } else {
                ((WidgetLifecycle) ((PendingIntentReceiver) this.handler).widgetLifecycle.resolve()).stop();
            }
        } else {
            Stream stream = ((ImmutableList) obj).stream();
            // Takes the first applied effect whose name matches the stored text, checking the name
            // only. When none matches, accept returns without completing the future.
            Optional optional = stream.filter(new FilterPredicate9(this.argument, 2)).findFirst();
            if (optional.isPresent()) {
                CallbackToFutureAdapter.Completer creationController = (CallbackToFutureAdapter.Completer) this.output;
                Effect effect = ((AppliedEffectInfo) optional.get()).xenoEffect;
                if (effect == null) {
                    // A match with no effect fails the future instead of building one.
                    creationController.setException(new NullPointerException("Applied effect has null XenoEffect"));
                    return;
                }
                EffectHandler context = (EffectHandler) this.handler;
                EffectRequestProto draft = (EffectRequestProto) this.subject;
                XenoEffect xenoEffect = SpanUtils.createEffect(effect, draft, ((AppliedEffectInfo) optional.get()).qosEffectChosenRequest, context);
                creationController.set(Optional.of(new ResolvedCreationEffect(draft, xenoEffect)));
            }
        }
    }

    /**
     * Fills the slots the way the widget branch reads them.
     */
    public ResultHandler4(PendingIntentReceiver widgetIntentProcessor, Context context, String str, String str2, int i) {
        this.$r8$classId = i;
        this.handler = widgetIntentProcessor;
        this.output = context;
        this.subject = str;
        this.argument = str2;
    }

    /**
     * Fills the slots the way the effect-resolving branch reads them.
     */
    public ResultHandler4(String effectText, EffectRequestProto draft, EffectHandler context, CallbackToFutureAdapter.Completer creationController, int i) {
        this.$r8$classId = i;
        this.argument = effectText;
        this.subject = draft;
        this.handler = context;
        this.output = creationController;
    }

    /**
     * Fills the slots the way the player-response branch reads them.
     */
    public ResultHandler4(EventLogger5 eventLogger5, String str, PlaybackStartDescriptor playbackStartDescriptor, PrefetchListener prefetchListener, int i) {
        this.$r8$classId = i;
        this.output = eventLogger5;
        this.argument = str;
        this.handler = playbackStartDescriptor;
        this.subject = prefetchListener;
    }
}
