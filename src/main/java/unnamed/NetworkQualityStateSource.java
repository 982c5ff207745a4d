package unnamed;

/**
 * Source of network quality states, returned as an avqi.
 */
public interface NetworkQualityStateSource {
    avqi states();
}
