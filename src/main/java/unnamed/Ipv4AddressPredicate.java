package unnamed;

import java.net.Inet4Address;

public final class Ipv4AddressPredicate implements ChunkFunction {
    public static final Ipv4AddressPredicate INSTANCE = new Ipv4AddressPredicate();

    @Override
    public final Object invoke(Object p1) {
        // Only IPv4 addresses pass; null and every other type give false.
        return p1 instanceof Inet4Address;
    }
}
