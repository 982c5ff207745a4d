/*
 * Shared converter instances for client mapping, surface mapping and MediaSourceInfo-to-ErrorInfo
 * conversion.
 */
package unnamed;

public final class Converters {

    public static final Converter valueConverter = new ClientConverter();

    public static final Converter altConverter = new SurfaceConverter();

    public static final Converter holderConverter = new ConverterHolder();

}
