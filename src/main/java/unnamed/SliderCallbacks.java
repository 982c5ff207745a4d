package unnamed;

/**
 * Immutable holder for a command resolver, a logger and an enabled flag.
 */
public final class SliderCallbacks
{
  public final boolean enabled;
  public final Provider2 commandResolver;
  public final ElementsLogger logger;

  public SliderCallbacks(Provider2 commandResolver, ElementsLogger logger, boolean enabled)
  {
    this.commandResolver = commandResolver;
    this.logger = logger;
    this.enabled = enabled;
  }
}
