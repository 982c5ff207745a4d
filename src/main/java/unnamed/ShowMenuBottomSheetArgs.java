/*
 * Holds one menu sheet request: the menu model, endpoint args, whether offline items resolve
 * asynchronously and an optional entry-point command, with field-based equals, hashCode and
 * toString. hashCode needs non-null menuModel and endpointArgs; equals needs non-null menuModel.
 */
package unnamed;

public final class ShowMenuBottomSheetArgs {
    public final RequestEnvelope2 menuModel;
    /**
     * MenuBottomSheetController reads this as a Map and looks up VIDEO_QUALITY_DETAIL_TEXT in it.
     */
    public final EndpointArgs endpointArgs;
    /**
     * Copied onto the fragment's shouldResolveAsync field.
     */
    public final boolean shouldResolveOfflineMenuItemAsync;
    public final CommandProto menuEntryPointCommand;

    
    public ShowMenuBottomSheetArgs(RequestEnvelope2 menuModel, EndpointArgs endpointArgs, boolean shouldResolveOfflineMenuItemAsync, CommandProto menuEntryPointCommand) {
        this.menuModel = menuModel;
        this.endpointArgs = endpointArgs;
        this.shouldResolveOfflineMenuItemAsync = shouldResolveOfflineMenuItemAsync;
        this.menuEntryPointCommand = menuEntryPointCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ShowMenuBottomSheetArgs) {
                ShowMenuBottomSheetArgs showMenuBottomSheetArgs = (ShowMenuBottomSheetArgs) obj;
                CommandProto commandProto = this.menuEntryPointCommand;
                // Only menuEntryPointCommand is null-checked here; endpointArgs is compared
                // through CommonUtils.equal.
                return this.menuModel.equals(showMenuBottomSheetArgs.menuModel) && CommonUtils.equal(this.endpointArgs, showMenuBottomSheetArgs.endpointArgs) && this.shouldResolveOfflineMenuItemAsync == showMenuBottomSheetArgs.shouldResolveOfflineMenuItemAsync && (commandProto == null ? showMenuBottomSheetArgs.menuEntryPointCommand == null : commandProto.equals(showMenuBottomSheetArgs.menuEntryPointCommand));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xd5009d89 is 1000003 * 1000003 folded into a constant
        int i = (this.menuModel.hashCode() ^ 0xd5009d89) * 1000003;
        CommandProto commandProto = this.menuEntryPointCommand;
        // A null command hashes as 0, and the trailing XOR with 0 leaves the result unchanged.
        return ((((((i ^ this.endpointArgs.hashCode()) * (-721379959)) ^ (this.shouldResolveOfflineMenuItemAsync ? 1231 : 1237)) * 1000003) ^ (commandProto == null ? 0 : commandProto.hashCode())) * 1000003) ^ 0;
    }

    @Override
    public final String toString() {
        CommandProto commandProto = this.menuEntryPointCommand;
        EndpointArgs endpointArgs = this.endpointArgs;
        String valueOf = String.valueOf(this.menuModel);
        String valueOf2 = String.valueOf(endpointArgs);
        String valueOf3 = String.valueOf(commandProto);
        // navigationBarColorOverride, iconTintColorId and entityStore appear as literal null text
        // with no backing field.
        return "ShowMenuBottomSheetArgs{navigationBarColorOverride=null, menuModel=" + valueOf + ", endpointArgs=" + valueOf2 + ", iconTintColorId=null, shouldResolveOfflineMenuItemAsync=" + this.shouldResolveOfflineMenuItemAsync + ", menuEntryPointCommand=" + valueOf3 + ", entityStore=null}";
    }

    // Not meant to be called.
    public ShowMenuBottomSheetArgs() {
        // throw null raises NullPointerException, so no instance is ever made this way.
        throw null;
    }
}
