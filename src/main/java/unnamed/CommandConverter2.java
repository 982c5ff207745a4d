package unnamed;


/**
 * Converts commands, as protos or wrapped messages, into futures; the At variants also take an
 * argument index.
 */
public interface CommandConverter2 extends EventDispatcher4 {

  CommandFuture convert(CommandProto command, CommandContext commandContext);

  CommandFuture convertAt(CommandProto command,
      CommandContext commandContext, int argumentIndex);

  CommandFuture convertMessageAt(UpbMessageWrapper command,
      CommandContext commandContext, int argumentIndex);
}
