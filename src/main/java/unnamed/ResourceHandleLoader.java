package unnamed;

import app.rive.v1.core.CommandQueue;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Decodes bytes with a factory on a command queue and wraps the decoded source in the factory's
 * ResourceHandle. load suspends while the factory decodes; its state is kept in an
 * ArtboardContinuation.
 */
public final class ResourceHandleLoader {

    public final Object load(ArtboardFactory factory, CommandQueue commandQueue, byte[] bytes, Continuation continuation) {
        ArtboardContinuation state;
        if (continuation instanceof ArtboardContinuation
                && (((ArtboardContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ArtboardContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ArtboardContinuation(this, continuation);
        }
        Object result = state.result;
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            state.firstArg = factory;
            state.commandQueue = commandQueue;
            state.label = 1;
            result = factory.decode(commandQueue, bytes, state);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            factory = (ArtboardFactory) state.firstArg;
            commandQueue = state.commandQueue;
            ResultKt.throwOnFailure(result);
        }
        return factory.create(result, commandQueue);
    }
}
