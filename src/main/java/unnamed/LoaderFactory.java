/*
 * Creates the network model loader from a decoder, the context and client providers, and the
 * shared extra-header map.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

public interface LoaderFactory {
    NetworkModelLoader buildLoader(BytesDecoder requestInfo, Provider contextProvider, Provider clientProvider, Map extraHeaders);
}
