/*
 * Adapts perform-once commands into Completables: both entry points wrap a SwitchTask that carries
 * this converter, the message and the context, so no work happens until the Completable is
 * subscribed. process passes task code 2 with a typed text message, and processAlternate passes
 * code 3 with a wrapped message.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Completable;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;
import dagger.Lazy;

/**
 * An {@link ElementConverter} for perform-once commands; the work is done by {@link SwitchTask}
 * with the given {@link PerformOnceCommandController}.
 */
public final class PerformOnceFlowOperator implements ElementConverter {

  public final PerformOnceCommandController commandController;
  public final Lazy source;

  public PerformOnceFlowOperator(
      PerformOnceCommandController commandController,
      Lazy source) {
    this.commandController = commandController;
    this.source = source;
  }

  @Override
  public GeneratedMessageLite.GeneratedExtension getInputType() {
    return CommandTextMessage.textExtension;
  }

  @Override
  public ExecutionResult getOptions() {
    // Unlike ParallelFlowOperator, a shared default result is returned rather than null.
    return SharedHelpers.defaultExecutionResult();
  }

  @Override
  public Completable process(Object message, CommandContext commandContext) {
    CommandTextMessage commandMessage = (CommandTextMessage) message;
    // Completable.fromAction defers the SwitchTask until subscription and runs it again on each
    // new subscription.
    return Completable.fromAction(new SwitchTask((Object) this, (Object) commandMessage,
            (Object) commandContext, 2, (char[]) null));
  }

  @Override
  public Completable processAlternate(
      UpbMessageWrapper requestMessageWrapper, CommandContext commandContext) {
    // The null char[] and short[] arguments only pick different SwitchTask constructors.
    return Completable.fromAction(new SwitchTask((Object) this, (Object) requestMessageWrapper,
            (Object) commandContext, 3, (short[]) null));
  }
}
