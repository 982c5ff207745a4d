/*
 * Groups an address list, an Attributes set and a ConfigOrError service config into one value.
 * equals and hashCode cover all three fields, and toString labels the address list as
 * addressesOrError and the config as serviceConfigOrError.
 */
package unnamed;

import io.grpc.Attributes;
import java.util.List;
import java.util.Objects;
import com.google.common.base.MoreObjects;

public final class ResolutionResult {
    public final List addresses;
    public final Attributes attributes;
    public final ConfigOrError serviceConfig;

    public ResolutionResult(List socketAddressList, Attributes attributeMap, ConfigOrError configOrError) {
        this.addresses = socketAddressList;
        // Throws a NullPointerException for null attributes; addresses and serviceConfig are
        // stored without a check.
        attributeMap.getClass();
        this.attributes = attributeMap;
        this.serviceConfig = configOrError;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instanceof test makes equals return false for null, and because the class is final no
        // subclass can break symmetry.
        if (obj instanceof ResolutionResult) {
            ResolutionResult resolutionResult = (ResolutionResult) obj;
            if (Objects.equals(this.addresses, resolutionResult.addresses) && Objects.equals(this.attributes, resolutionResult.attributes) && Objects.equals(this.serviceConfig, resolutionResult.serviceConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.addresses, this.attributes, this.serviceConfig);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Calls toString on the list directly, so this method needs a non-null addresses field.
        helper.add("addressesOrError", this.addresses.toString());
        helper.add("attributes", this.attributes);
        helper.add("serviceConfigOrError", this.serviceConfig);
        return helper.toString();
    }
}
