/*
 * Wraps a java.net.NetworkInterface and forwards name, display name and address queries to it,
 * with equality and hashing based solely on the wrapped interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class DelegatingNetworkInterface {
    private final NetworkInterface networkInterface;

    public DelegatingNetworkInterface(NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    public final String displayName() {
        return networkInterface.getDisplayName();
    }

    public final String name() {
        String name = networkInterface.getName();
        // Calling getClass() on the result acts as a null check, so a null name throws
        // NullPointerException here instead of reaching the caller.
        name.getClass();
        return name;
    }

    public final NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

    public final Enumeration getInetAddresses() {
        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
        // Same null check as in name(): a null enumeration fails here.
        inetAddresses.getClass();
        return inetAddresses;
    }

    public final boolean equals(Object object) {
        // Two wrappers are equal when their wrapped interfaces are equal under
        // Intrinsics.areEqual, which also treats two nulls as equal.
        return this == object || ((object instanceof DelegatingNetworkInterface) && Intrinsics.areEqual(networkInterface, ((DelegatingNetworkInterface) object).networkInterface));
    }

    public final int hashCode() {
        return networkInterface.hashCode();
    }

    public final String toString() {
        return "Delegating(networkInterface=" + networkInterface + ")";
    }
}
