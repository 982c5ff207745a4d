/*
 * Returns the fetcher of one FetcherConfig once the given bytes parse as a FetcherConfiguration
 * and the config's extension can be read from them. Every success returns config.fetcher(), so the
 * bytes decide whether creation succeeds but do not shape the result. The number argument is not
 * used.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionAccess;

final class ExtensionFetcherFactory extends FetcherFactory {
    final FetcherConfig config;
    final ElementsFetcherProvider provider;

    public ExtensionFetcherFactory(ElementsFetcherProvider provider, FetcherConfig config) {
        super();
        this.config = config;
        this.provider = provider;
    }

    /**
     * A parse failure is logged through the provider's logger with CommandListener2.DEFAULT and
     * returned as a failed StatusOr built from the exception.
     */
    @Override
    public final StatusOr create(int number, byte[] bytes) {
        StatusOr result;
        try {
            // Without an extension registry, protobuf lite keeps extension fields as unknown data,
            // so the generated registry is needed to read the extension.
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.ExtendableMessage message = (FetcherConfiguration) MessageAccess.parseFrom(FetcherConfiguration.DEFAULT_INSTANCE, bytes, registry);
            FetcherConfig fetcherConfig = this.config;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(fetcherConfig.extension());
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object parsed = ExtensionAccess.getField(message, extension);
            // Converts the stored value so that a malformed extension fails here.
            if (parsed != null) {
                ExtensionAccess.fromFieldSetType(extension, parsed);
            }
            result = StatusOr.fromValue(fetcherConfig.fetcher());
        } catch (InvalidProtocolBufferException error) {
            provider.logger.logVerboseWithThrowable(LogType.LOG_TYPE_CONFIGURATION_ERROR, CommandListener2.DEFAULT, error, "Error parsing Fetcher configuration");
            result = StatusOr.fromStatus(Status.fromThrowable(error));
        }
        return result;
    }
}
