package unnamed;

import android.text.style.ClickableSpan;

/**
 * Creates clickable spans that send a command through the stored CommandRouter, built by
 * CommandClickableSpan's factory.
 */
public final class ClickableSpanFactory implements SpanProvider {
  private final CommandRouter router;

  public ClickableSpanFactory(CommandRouter router) {
    this.router = router;
  }

  @Override
  public final ClickableSpan createSpan(CommandProto command) {
    return CommandClickableSpan.getFactory(false).create(this.router, null, command);
  }
}
