package unnamed;

import java.util.function.BiFunction;

/** A function used to construct a given type of graph effect. */
public interface EffectFactoryFunction extends BiFunction {}
