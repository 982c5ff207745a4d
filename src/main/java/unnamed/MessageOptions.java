package unnamed;

/**
 * How a serialized detail is sent: the send mode, the command context it came from (only set
 * while the client config is enabled) and whether it opens expanded. Built with
 * {@link MessageBuilder}.
 */
public final class MessageOptions {

  public final int mode;
  public final CommandContext commandContext;
  public final boolean expanded;

  public MessageOptions(int mode, CommandContext commandContext, boolean expanded) {
    this.mode = mode;
    this.commandContext = commandContext;
    this.expanded = expanded;
  }

  /** A builder with no context, mode 0 and not expanded. */
  public static MessageBuilder newBuilder() {
    return new MessageBuilder();
  }
}
