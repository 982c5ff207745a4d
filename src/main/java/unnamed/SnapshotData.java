/*
 * Immutable value describing one startup snapshot: its timing, state, root span, extra latency
 * loggers, reel info and network details. The constructor fixes loadType to "cold",
 * clientScreenNonce to empty and adShieldVersion to 0, so these are the same in every instance.
 * equals, hashCode and toString are written field by field to match.
 */
package unnamed;
import com.google.common.base.Objects;

import java.util.List;

public final class SnapshotData {
    public final ElementsMeasurer startupTime;
    public final String loadType;
    public final String clientScreenNonce;
    private final int adShieldVersion;
    public final StartupState startupState;
    public final Span2 rootNode;
    public final List extraStartupLatencyLoggers;
    public final ReelInfo reelInfo;
    public final ConnectionType connectionType;
    public final int networkCapabilitiesAtComplete;

    /**
     * startupTime and extraStartupLatencyLoggers are null-checked and throw NullPointerException;
     * the other references may be null.
     */
    public SnapshotData(ElementsMeasurer startupTime, StartupState startupState, Span2 rootNode, List extraStartupLatencyLoggers, ReelInfo reelInfo, ConnectionType connectionType, int networkCapabilitiesAtComplete) {
        startupTime.getClass();
        extraStartupLatencyLoggers.getClass();
        this.startupTime = startupTime;
        this.loadType = "cold";
        this.clientScreenNonce = "";
        this.adShieldVersion = 0;
        this.startupState = startupState;
        this.rootNode = rootNode;
        this.extraStartupLatencyLoggers = extraStartupLatencyLoggers;
        this.reelInfo = reelInfo;
        this.connectionType = connectionType;
        this.networkCapabilitiesAtComplete = networkCapabilitiesAtComplete;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof SnapshotData) {
                SnapshotData that = (SnapshotData)other;
                if (Objects.equal(this.startupTime, that.startupTime) && Objects.equal(this.loadType, that.loadType) && Objects.equal(this.clientScreenNonce, that.clientScreenNonce)) {
                    int j = that.adShieldVersion;
                    // adShieldVersion is not compared, which has no effect because it is always 0.
                    // connectionType is compared by reference and the int field by value.
                    if (Objects.equal(this.startupState, that.startupState) && Objects.equal(this.rootNode, that.rootNode) && Objects.equal(this.extraStartupLatencyLoggers, that.extraStartupLatencyLoggers) && Objects.equal(this.reelInfo, that.reelInfo) && this.connectionType == that.connectionType && this.networkCapabilitiesAtComplete == that.networkCapabilitiesAtComplete) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The factor 961 is 31*31, which folds in the always-zero adShieldVersion slot:
        // ((a*31+b)*31+c)*31+0, times 31, plus startupState. startupState is dereferenced
        // directly, so hashCode needs it non-null. By contrast, rootNode, reelInfo and
        // connectionType hash as 0 when null.
        int i = ((this.startupTime.hashCode() * 31 + this.loadType.hashCode()) * 31 + this.clientScreenNonce.hashCode()) * 961 + this.startupState.hashCode();
        Span2 d = this.rootNode;
        int i1 = ((i * 31 + (d == null ? 0 : d.hashCode())) * 31 + this.extraStartupLatencyLoggers.hashCode()) * 31;
        ReelInfo f = this.reelInfo;
        int i2 = (i1 + (f == null ? 0 : f.hashCode())) * 31;
        ConnectionType g = this.connectionType;
        return (i2 + (g != null ? g.hashCode() : 0)) * 31 + this.networkCapabilitiesAtComplete;
    }

    @Override
    public final String toString() {
        // adShieldVersion is printed as a literal 0 rather than read from the field.
        return "SnapshotData(startupTime=" + this.startupTime + ", loadType=" + this.loadType + ", clientScreenNonce=" + this.clientScreenNonce + ", adShieldVersion=0, startupState=" + this.startupState + ", rootNode=" + this.rootNode + ", extraStartupLatencyLoggers=" + this.extraStartupLatencyLoggers + ", reelInfo=" + this.reelInfo + ", connectionType=" + this.connectionType + ", networkCapabilitiesAtComplete=" + this.networkCapabilitiesAtComplete + ')';
    }
}
