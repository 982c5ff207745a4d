/*
 * Rebuilds the sequencer's items after QueueSequencerUpdater.scheduleUpdate launches it. From
 * label 0 it reads the updater's player, returning at once if that is null, then saves the player
 * and awaits loader.buildSequenceItems. On resume it restores the saved player. It then asks the
 * loader for the current index and, only if the player reports idle, applies the list through
 * applySequence on the main thread.
 */
package unnamed;

import kotlin.ResultKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

final class SequenceUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final QueueSequencerUpdater sequencer;
    final boolean shuffled;
    final PlaybackStartDescriptor params;
    final boolean force;
    /**
     * The saved player is the one used after resuming, so the idle check runs on the same instance
     * read before suspending even if the updater's field has changed since.
     */
    Object player;
    int label;
    
    public SequenceUpdateContinuation(QueueSequencerUpdater sequencer1, boolean shuffled1, PlaybackStartDescriptor params1, boolean force1, Continuation completion) {
        sequencer = sequencer1;
        shuffled = shuffled1;
        params = params1;
        force = force1;
        super(2, completion);
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SequenceUpdateContinuation(sequencer, shuffled, params, force, completion);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        Object control = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object player;
        if (label != 0) {
            player = this.player;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            QueueSequencerUpdater sequencer = this.sequencer;
            player = sequencer.player;
            if (player == null) {
                Object unit = Unit.INSTANCE;
                return unit;
            }
            QueueSequencerDataProvider loader = sequencer.loader;
            boolean shuffled = this.shuffled;
            this.player = player;
            label = 1;
            result = loader.buildSequenceItems(shuffled, null, this);
            if (result == control) {
                return control;
            }
        }
        QueueSequencerUpdater sequencer = this.sequencer;
        boolean shuffled = this.shuffled;
        List list = (List) result;
        // getItemCount(shuffled) supplies the index given to applySequence, which attaches the
        // descriptor to that item and sets it as the start request's index.
        int index = sequencer.loader.getItemCount(shuffled);
        boolean isIdle = ((PlaybackQueue) player).isIdle();
        new Integer(index);
        int size = list.size();
        new Integer(size);
        // When the player is not idle, the built list is dropped and the sequencer is left
        // unchanged.
        if (isIdle) {
            PlaybackStartDescriptor params = this.params;
            boolean force = this.force;
            list.size();
            // Off the main thread, the change is logged at severe level and posted to the
            // updater's executor with the list, index, descriptor and force flag captured. On the
            // main thread, it is applied directly.
            if (!SharedHelpers.isOnMainThread()) {
                ((GoogleLogger.Api) QueueSequencerUpdater.logger.atSevere()
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/sequence/QueueSequencerUpdater", "setSequence",
                        290, "QueueSequencerUpdater.kt"))
                        .log("Queue was modified outside of the main thread. Sequencer changes must occur on the main thread.");
                sequencer.executor.execute(RunnableWrapper.wrap(() -> sequencer.applySequence(list, index, params, force)));
            } else {
                sequencer.applySequence(list, index, params, force);
            }
        }
        control = Unit.INSTANCE;
        return control;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh instance for the scope and runs it from label 0, with Unit as the
        // initial result.
        Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((SequenceUpdateContinuation) continuation).invokeSuspend(unit);
    }
}
