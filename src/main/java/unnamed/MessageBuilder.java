package unnamed;

/**
 * Builder for {@link MessageOptions}. Callers write the fields directly and then call build().
 */
public final class MessageBuilder {

  public int mode;
  public CommandContext commandContext;
  public boolean expanded;

  public MessageBuilder() {
  }

  public final MessageOptions build() {
    return new MessageOptions(this.mode, this.commandContext, this.expanded);
  }
}
