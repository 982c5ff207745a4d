/*
 * Immutable pair of a response and its watch info, plus whether it came from the network; the
 * two-collection constructor always sets that flag to true.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ReelResult {
    public final Object response;
    public final Object watchInfo;
    public final boolean fromNetwork;

    public ReelResult(List watchInfo, Map response) {
        this.watchInfo = watchInfo;
        this.response = response;
        this.fromNetwork = true;
    }

    /**
     * The general constructor takes watchInfo first. A call with a ReelPayloadProto and a
     * StreamRequest resolves to the typed overload below instead, which takes the response first.
     */
    public ReelResult(Object watchInfo, Object response, boolean fromNetwork) {
        this.watchInfo = watchInfo;
        this.response = response;
        this.fromNetwork = fromNetwork;
    }

    public ReelResult(List response, String watchInfo, boolean fromNetwork) {
        this.response = response;
        this.watchInfo = watchInfo;
        this.fromNetwork = fromNetwork;
    }

    public ReelResult(ReelPayloadProto response, StreamRequest watchInfo, boolean fromNetwork) {
        this.response = response;
        this.watchInfo = watchInfo;
        this.fromNetwork = fromNetwork;
    }
}
