package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * Converts commands, as protos or wrapped messages, into futures; the At variants also take an
 * argument index.
 */
public interface CommandConverter2 extends EventDispatcher4 {

  CommandFuture convert(CommandOuterClass$Command command, CommandContext commandContext);

  CommandFuture convertAt(CommandOuterClass$Command command,
      CommandContext commandContext, int argumentIndex);

  CommandFuture convertMessageAt(UpbMessageWrapper command,
      CommandContext commandContext, int argumentIndex);
}
