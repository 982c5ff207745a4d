/*
 * An immutable value holding the logging context taken from a Request3: API version, transaction
 * id, the two auto-reconnection flags and a numeric reconnection source. Equality and hashing
 * cover all five fields. toString renders the source as a name.
 */
package unnamed;

import java.util.Objects;

public final class BillingLoggerParams {
    public final int autoServiceReconnectionSource;
    public final Integer billingApiVersion;
    public final Long billingClientTransactionId;
    public final Boolean isAutoServiceReconnectionEnabled;
    public final Boolean wasServiceAutoReconnected;

    /**
     * The boxed fields are cast straight from request3, so a value of another type throws
     * ClassCastException.
     */
    public BillingLoggerParams(Request3 request3) {
        this.billingApiVersion = (Integer) request3.apiVersion;
        this.billingClientTransactionId = (Long) request3.transactionId;
        this.wasServiceAutoReconnected = (Boolean) request3.wasReconnected;
        this.isAutoServiceReconnectionEnabled = (Boolean) request3.reconnectionEnabled;
        this.autoServiceReconnectionSource = request3.reconnectionSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingLoggerParams)) {
            return false;
        }
        BillingLoggerParams that = (BillingLoggerParams) other;
        // Objects.equals treats two null boxed fields as equal, so params with missing values
        // still compare equal.
        return Objects.equals(this.billingApiVersion, that.billingApiVersion)
                && Objects.equals(this.billingClientTransactionId, that.billingClientTransactionId)
                && Objects.equals(this.wasServiceAutoReconnected, that.wasServiceAutoReconnected)
                && Objects.equals(this.isAutoServiceReconnectionEnabled, that.isAutoServiceReconnectionEnabled)
                && this.autoServiceReconnectionSource == that.autoServiceReconnectionSource;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                this.billingApiVersion,
                this.billingClientTransactionId,
                this.wasServiceAutoReconnected,
                this.isAutoServiceReconnectionEnabled,
                this.autoServiceReconnectionSource
        );
    }

    @Override
    public final String toString() {
        int source = this.autoServiceReconnectionSource;
        // Maps the source code to a name: 0 gives null, 1 UNKNOWN, 2 EXPLICIT_OPT_IN, 3
        // EXPLICIT_OPT_OUT, 4 SERVER_DEFAULT_ON, and any other value SERVER_DEFAULT_OFF.
        String sourceName = source != 0 ? source != 1 ? source != 2 ? source != 3 ? source != 4 ? "SERVER_DEFAULT_OFF" : "SERVER_DEFAULT_ON" : "EXPLICIT_OPT_OUT" : "EXPLICIT_OPT_IN" : "AUTO_SERVICE_RECONNECTION_SOURCE_UNKNOWN" : null;
        Boolean enabled = this.isAutoServiceReconnectionEnabled;
        Boolean wasReconnected = this.wasServiceAutoReconnected;
        return "BillingLoggerParams{billingApiVersion=" + this.billingApiVersion
                + ", billingClientTransactionId=" + this.billingClientTransactionId
                + ", wasServiceAutoReconnected=" + wasReconnected
                + ", isAutoServiceReconnectionEnabled=" + enabled
                + ", autoServiceReconnectionSource=" + sourceName
                + "}";
    }
}
