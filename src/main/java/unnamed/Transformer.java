package unnamed;

public interface Transformer {
  Transformer combine(Transformer next);

  Object apply(Object image, FontLoadJob currentTranslation);

  /**
   * Interface fields are implicitly public, static and final, so this is shared.
   */
  IdentityModifier defaultInstance = IdentityModifier.INSTANCE;
}
