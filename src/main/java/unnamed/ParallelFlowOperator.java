/*
 * Converts a list command message into a single Completable for its commands, fetching the command
 * converter from a Lazy on each call. When the optional flag turns parallel execution on, the
 * commands are split into rails sized by the processor count, moved onto the task scheduler,
 * mapped to per-command completables and merged. Otherwise each command is mapped in list order
 * and wrapped in a sequential future. An empty list completes at once.
 */
package unnamed;
import io.reactivex.functions.Function;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Completable;
import java.util.Optional;

import dagger.Lazy;
import io.reactivex.Flowable;

/**
 * An {@link ElementConverter} that runs every command of a {@link ListCommandListMessage}, in parallel
 * on {@code executor} when that is enabled.
 */
public final class ParallelFlowOperator implements ElementConverter {

  private final Lazy source;
  private final boolean parallelEnabled;
  private final TaskScheduler executor;

  public ParallelFlowOperator(
      Lazy source,
      Optional optionsSupplier,
      TaskScheduler executor) {
    this.source = source;
    // An empty Optional means parallel execution is off.
    this.parallelEnabled = (Boolean) optionsSupplier.orElse(Boolean.FALSE);
    this.executor = executor;
  }

  @Override
  public GeneratedMessageLite.GeneratedExtension getInputType() {
    return ListCommandListMessage.listExtension;
  }

  @Override
  public ExecutionResult getOptions() {
    // No execution options are offered; null is returned rather than a default result.
    return null;
  }

  @Override
  public Completable process(Object message, CommandContext context) {
    ListCommandListMessage listMessage = (ListCommandListMessage) message;
    // The converter is fetched from the Lazy on every call instead of at construction.
    CommandConverter2 converter = (CommandConverter2) source.get();
    Completable result;
    // An empty command list completes immediately, without building any pipeline.
    if (listMessage.commands.size() <= 0) {
      result = Completable.complete();
    } else if (parallelEnabled) {
      Flowable commands = Flowable.fromIterable(listMessage.commands);
      // The parallelism follows the processor count, so an 8-core device splits the commands eight
      // ways, each prefetching Flowable.bufferSize() items.
      int parallelism = Runtime.getRuntime().availableProcessors();
      int prefetch = Flowable.bufferSize();
      // verifyPositive throws IllegalArgumentException for a value of zero or less; prefetch is
      // checked again before each stage that takes it.
      ObjectHelper.verifyPositive(parallelism, "parallelism");
      ObjectHelper.verifyPositive(prefetch, "prefetch");
      ParallelSplitter split = new ParallelSplitter(commands, parallelism, prefetch);
      Function splitHook = AssemblyHooks.onParallelAssembly;
      TaskScheduler executor = this.executor;
      // getClass() fails fast with NullPointerException when no scheduler is set, before the
      // scheduled stage is built.
      executor.getClass();
      ObjectHelper.verifyPositive(prefetch, "prefetch");
      ScheduledParallel scheduled = new ScheduledParallel(split, executor, prefetch);
      Function scheduledHook = AssemblyHooks.onParallelAssembly;
      // The parallel path maps with CommandMapFunction mode 3 and the sequential path with mode 4.
      CommandMapFunction mapper = new CommandMapFunction(converter, context, 3, null);
      ObjectHelper.verifyPositive(prefetch, "prefetch");
      ParallelMapping mapped = new ParallelMapping(scheduled, mapper, prefetch);
      Function mappedHook = AssemblyHooks.onParallelAssembly;
      ObjectHelper.verifyPositive(prefetch, "prefetch");
      ParallelMerger merged = new ParallelMerger(mapped, prefetch);
      Function mergedHook = AssemblyHooks.onFlowAssembly;
      // The merged rails are joined into one Completable.
      result = new JoinedCommandFuture(merged);
      Function resultHook = AssemblyHooks.onFutureAssembly;
    } else {
      Flowable commands = Flowable.fromIterable(listMessage.commands)
          .map(new CommandMapFunction(converter, context, 4, null));
      // Without parallelism, the mapped commands are wrapped in a SequentialCommandFuture.
      result = new SequentialCommandFuture(commands);
      Function resultHook = AssemblyHooks.onFutureAssembly;
    }
    return result;
  }

  @Override
  public Completable processAlternate(
      UpbMessageWrapper alternateMessage, CommandContext context) {
    // Alternate messages go to the shared parsing helper along with this converter.
    return CommandParsing.parseCommandResult(this, alternateMessage, context);
  }
}
