/*
 * Adapts a FetcherRegistration to FetcherFactory. create decodes the given bytes into a
 * registration-typed message, reads the registration's extension sub-message from it, and returns
 * a new fetcher from the registration, always as a success value.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.youtube.android.libraries.elements.StatusOr;

final class RegistrationFetcherFactory extends FetcherFactory {
    final FetcherRegistration registration;

    public RegistrationFetcherFactory(FetcherRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final StatusOr create(int extensionNumber, byte[] data) {
        UpbMessageWrapper msg = new UpbMessageWrapper(RegistrationTypes.descriptor);
        msg.decodeFrom(data);
        FetcherRegistration reg = this.registration;
        MessageFactory4 ext = reg.getExtension();
        msg.getSubMessage(ext);
        return StatusOr.fromValue(reg.createFetcher());
    }
}
