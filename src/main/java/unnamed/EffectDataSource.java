package unnamed;

/**
 * Source that supplies effect data as a ChainedFuture.
 */
public interface EffectDataSource {
   ChainedFuture getEffectData();
}
