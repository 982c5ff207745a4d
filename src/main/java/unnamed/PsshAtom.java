package unnamed;

import java.util.UUID;

/**
 * A parsed pssh atom, as CompatUtil.parsePsshAtom returns it: the scheme's system ID, the atom
 * version (0 or 1) and the scheme-specific data.
 */
public final class PsshAtom {
    public final int a;
    public final byte[] b;
    public final UUID c;

    public PsshAtom(UUID systemId, int version, byte[] schemeData) {
        this.c = systemId;
        this.a = version;
        this.b = schemeData;
    }
}
