/*
 * Builds a handle validation request from public string fields and checks them before sending.
 * handle and candidateHandle fill the same body slot and are told apart by the value written to
 * count. Display name, description, availability and handle type go into separate fields, each
 * marked by a bit.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class ValidateChannelHandleRequest extends InnerTubeRequest {
    private final ResultSource3 session;
    public String handle;
    public String candidateHandle;
    public String description;
    public String displayName;
    public boolean isAvailable;
    public int handleTypeIndex = 0;

    public ValidateChannelHandleRequest(DownloadCoordinator coordinator, ResultSource3 accountBroker) {
        // The identity is fixed from the broker at construction. The broker is kept for validate's
        // availability check.
        super("channel_edit/validate_channel_handle", coordinator, accountBroker.getEmpty(), 1, true, null, null);
        this.session = accountBroker;
        initialize();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = HandleValidationParams.DEFAULT_INSTANCE.newBuilderForType();

        if (!TextUtils.isEmpty(handle)) {
            String directHandle = handle;
            BuilderAccess.copyOnWrite(builder);
            HandleValidationParams amg = (HandleValidationParams) BuilderAccess.instance(builder);
            directHandle.getClass();
            amg.count = 2;
            amg.body = directHandle;
        }
        // If both handles are non-empty, candidateHandle overwrites the body and sets count to 7,
        // so it replaces handle's 2.
        if (!TextUtils.isEmpty(candidateHandle)) {
            String pendingHandle = candidateHandle;
            BuilderAccess.copyOnWrite(builder);
            HandleValidationParams amg = (HandleValidationParams) BuilderAccess.instance(builder);
            pendingHandle.getClass();
            amg.count = 7;
            amg.body = pendingHandle;
        }

        if (!TextUtils.isEmpty(displayName)) {
            String name = displayName;
            BuilderAccess.copyOnWrite(builder);
            HandleValidationParams msg = (HandleValidationParams) BuilderAccess.instance(builder);
            name.getClass();
            msg.bits |= 2;
            msg.title = name;
        }
        if (!TextUtils.isEmpty(description)) {
            String desc = description;
            BuilderAccess.copyOnWrite(builder);
            HandleValidationParams m = (HandleValidationParams) BuilderAccess.instance(builder);
            desc.getClass();
            m.bits |= 4;
            m.subtitle = desc;
        }

        // isAvailable is written with bit 8 in every request, even when it is false.
        boolean avail = isAvailable;
        BuilderAccess.copyOnWrite(builder);
        HandleValidationParams field = (HandleValidationParams) BuilderAccess.instance(builder);
        field.bits |= 8;
        field.enabled = avail;

        if (handleTypeIndex != 0) {
            // 0 leaves the field out; for example, index 3 is sent as 2 under bit 0x10.
            int switchVal = handleTypeIndex - 1;
            BuilderAccess.copyOnWrite(builder);
            HandleValidationParams def = (HandleValidationParams) BuilderAccess.instance(builder);
            def.index = switchVal;
            def.bits |= 0x10;
        }
        return builder;
    }

    @Override
    public final void validate() {
        Preconditions.checkState(session.isAvailable());
        // At least one handle must be non-empty, and a direct handle also needs a description.
        // Null and empty strings both count as empty.
        Preconditions.checkState(!TextUtils.isEmpty(handle) || !TextUtils.isEmpty(candidateHandle));
        if (!TextUtils.isEmpty(handle)) {
            Preconditions.checkState(!TextUtils.isEmpty(description));
        }
    }
}
