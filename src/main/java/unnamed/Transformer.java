/*
 * Contract for chainable transforms applied with a translation callback; defaultInstance is
 * IdentityModifier.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Transformer {
  Transformer combine(Transformer next);

  Object apply(Object image, Function2 currentTranslation);

  IdentityModifier defaultInstance = IdentityModifier.INSTANCE;
}
