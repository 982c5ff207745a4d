package unnamed;

import java.util.Map;

public interface LoaderFactory {
    /**
     * The same headers map instance is passed on every call, so all loaders built from one factory
     * share it.
     */
    NetworkModelLoader buildLoader(BytesDecoder requestInfo, Provider3 contextProvider, Provider3 clientProvider, Map extraHeaders);
}
