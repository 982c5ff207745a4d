/*
 * Builds a StringContextMessage request for "ypc/get_fix_instrument_params" that carries the
 * params string as its label. buildRequest always writes params, but validate rejects an empty
 * value, so a caller must set it before sending.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class FixInstrumentParamsRequest extends InnerTubeRequest {
    public String params = "";

    public FixInstrumentParamsRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("ypc/get_fix_instrument_params", downloadCoordinator, identity, 1, false, null, null);
    }

    @Override // unnamed.InnerTubeRequest
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = StringContextMessage.defaultInstance.newBuilderForType();
        String str = this.params;
        BuilderAccess.copyOnWrite(builder);
        StringContextMessage stringContextMessage = (StringContextMessage) BuilderAccess.instance(builder);
        // A null params fails here with NullPointerException, before the message is touched.
        str.getClass();
        // Bit 2 marks label as set. Bit 1 is reserved for the context.
        stringContextMessage.b |= 2;
        stringContextMessage.label = str;
        return builder;
    }

    @Override // unnamed.InnerTubeRequest
    protected final void validate() {
        // An empty or null params throws IllegalArgumentException.
        Preconditions.checkArgument(!TextUtils.isEmpty(this.params));
    }
}
