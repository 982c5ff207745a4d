package unnamed;

import java.util.function.BiFunction;

/** Factory to create renderers for a specific clip and host. */
public interface RendererFactoryType extends BiFunction {}
