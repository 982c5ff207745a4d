/*
 * Deprecated abstract value that exposes a visitor context and a tier through two getters.
 */
package unnamed;

@Deprecated
public abstract class BatchContext {

  public abstract LocaleKey getVisitorContext();

  public abstract ListHolder getTier();
}
