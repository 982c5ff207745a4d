/*
 * Mutable builder reused for three results: an AccountSwitchConfig from a type list, a
 * PrefetchPolicy and a SessionKey2, with each build method reading source and target as a
 * different type. Any of the three boolean setters stores canSwitchAccounts and sets initBits to
 * 1, which every build method requires. Because source and target are plain Object fields, they
 * should be filled only the way the chosen build method expects, or its cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class AccountBuilder {
    public Object source;
    private boolean canSwitchAccounts;
    public Object target;
    private byte initBits;

    /**
     * A pending type list in source replaces target; with neither set, the result carries the
     * empty list. The boolean must have been set, or this throws.
     */
    public final AccountSwitchConfig build() {
        Object obj = this.source;
        if (obj != null) {
            this.target = ((TypeListBuilder) obj).build();
        } else if (this.target == null) {
            this.target = ImmutableListEmpty.EMPTY;
        }
        if (this.initBits != 1) {
            throw new IllegalStateException(
                    "Missing required properties: canSwitchAccounts");
        }
        return new AccountSwitchConfig(this.canSwitchAccounts, (TypeList) this.target);
    }

    public final void addType(Class cls) {
        if (this.source == null) {
            // Created lazily on the first added type with an initial capacity of 4, so build sees
            // a null source until then.
            this.source = new TypeListBuilder(4);
        }
        ((TypeListBuilder) this.source).add(cls);
    }

    public final void setCanSwitchAccounts(boolean z) {
        this.canSwitchAccounts = z;
        this.initBits = (byte) 1;
    }

    public final PrefetchPolicy buildPrefetchPolicy() {
        if (this.initBits != 1 || this.target == null || this.source == null) {
            // Names every missing piece in one message; with nothing set it reads "Missing
            // required properties: prefetchPolicy wrappedSequence prefetchCallbacks".
            StringBuilder sb = new StringBuilder();
            if (this.target == null) {
                sb.append(" prefetchPolicy");
            }
            if (this.initBits == 0) {
                sb.append(" wrappedSequence");
            }
            if (this.source == null) {
                sb.append(" prefetchCallbacks");
            }
            throw new IllegalStateException(
                    "Missing required properties:".concat(sb.toString()));
        }
        Object defaultPolicy = PrefetchPolicy.DEFAULT;
        // No setter here stores a PrefetchScope or ErrorCodes, so callers assign target and source
        // directly before calling this.
        return new PrefetchPolicy((PrefetchScope) this.target,
                this.canSwitchAccounts, (ErrorCodes) this.source);
    }

    public final void setCanSwitchAccountsForRoute(boolean z) {
        this.canSwitchAccounts = z;
        this.initBits = (byte) 1;
    }

    public final SessionKey2 buildRouteState() {
        if (this.initBits != 1 || this.source == null || this.target == null) {
            StringBuilder sb = new StringBuilder();
            if (this.source == null) {
                sb.append(" route");
            }
            if (this.initBits == 0) {
                sb.append(" isEnabled");
            }
            if (this.target == null) {
                sb.append(" connectedBluetooth");
            }
            throw new IllegalStateException(
                    "Missing required properties:".concat(sb.toString()));
        }
        // Expects setRoute and setConnectedBluetooth to have filled source and target, plus one
        // boolean setter.
        return new SessionKey2(
                (DeviceId) this.source, this.canSwitchAccounts, (String) this.target);
    }

    public final void setConnectedBluetooth(String str) {
        Objects.requireNonNull(str, "Null connectedBluetooth");
        this.target = str;
    }

    public final void setCanSwitchAccountsAlt(boolean z) {
        this.canSwitchAccounts = z;
        this.initBits = (byte) 1;
    }

    public final void setRoute(DeviceId deviceId) {
        Objects.requireNonNull(deviceId, "Null route");
        this.source = deviceId;
    }
}
