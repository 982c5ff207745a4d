package unnamed;

/**
 * A color transfer curve: encode maps linear intensity to the curve's signal and decode maps it
 * back.
 */
public interface TransferFunction {
    double encode(double intensity);

    double getReferenceLuminance();

    double decode(double intensity);

    boolean isHdr();
}
