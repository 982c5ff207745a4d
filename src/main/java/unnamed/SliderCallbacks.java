/*
 * Bundles a dagger Lazy, an ElementsLogger and an enabled flag into one holder whose fields are
 * final and set only by the constructor.
 */
package unnamed;

import dagger.Lazy;

public final class SliderCallbacks
{
  public final boolean enabled;
  public final Lazy commandResolver;
  public final ElementsLogger logger;

  public SliderCallbacks(Lazy commandResolver, ElementsLogger logger, boolean enabled)
  {
    this.commandResolver = commandResolver;
    this.logger = logger;
    this.enabled = enabled;
  }
}
