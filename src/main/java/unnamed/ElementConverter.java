package unnamed;

/**
 * Converts either an arbitrary object or a wrapped message into a command future.
 */
public interface ElementConverter extends ElementSpecProvider {

  CommandFuture convertObject(Object value, CommandContext commandContext);

  CommandFuture convertMessage(UpbMessageWrapper wrapper, CommandContext commandContext);
}
