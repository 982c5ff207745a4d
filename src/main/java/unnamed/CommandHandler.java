/*
 * Wraps another ElementConverter. The scheduler comes from the delegate, and the session is always
 * the default result. execute runs each command through the source's trace runner under
 * commandName, while executeWith passes the command to the shared default parser and never reaches
 * the delegate.
 */
package unnamed;
import io.reactivex.Completable;

public final class CommandHandler implements
    ElementConverter {
  public final ElementConverter delegate;

  public final String commandName;

  public final SessionController commandSource;

  public CommandHandler(
      SessionController commandSource,
      ElementConverter delegate,
      String commandName) {
    this.commandSource = commandSource;
    this.delegate = delegate;
    this.commandName = commandName;
  }

  @Override
  public Scheduler getScheduler() {
    return delegate.getScheduler();
  }

  @Override
  public ExecutionResult getSession() {
    return ExecutionResults.getDefault();
  }

  @Override
  public Completable execute(Object command, CommandContext context) {
    // The handler, command and context are packed into a CommandRunnable, and the traced result is
    // cast back to a Completable; the trace is labelled with commandName and "onCommand()".
    return (Completable)
        ((TraceRunner) commandSource.traceRunner)
            .callTraced(
                new CommandRunnable(
                    (Object) this, command, (Object) context, 12, (short[]) null),
                commandName,
                new String[] {"onCommand()"});
  }

  @Override
  public Completable executeWith(UpbMessageWrapper command, CommandContext context) {
    return ElementConverterDefaults.parseCommandResult(this, command, context);
  }
}
