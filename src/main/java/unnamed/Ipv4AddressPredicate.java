/*
 * Singleton Kotlin predicate that returns true only for Inet4Address instances and false for
 * anything else, including null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.net.Inet4Address;

public final class Ipv4AddressPredicate implements Function1 {
    public static final Ipv4AddressPredicate INSTANCE = new Ipv4AddressPredicate();

    @Override
    public final Object invoke(Object p1) {
        return p1 instanceof Inet4Address;
    }
}
