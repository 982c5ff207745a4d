package unnamed;

public final class AccountInfoExtensions {
    /**
     * Extension field 195335229 on CommandProto, carrying an AccountInfo5 message value.
     */
    public static final aiop accountInfoExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AccountInfo5.DEFAULT_INSTANCE, AccountInfo5.DEFAULT_INSTANCE, null, 195335229, aird.MESSAGE, AccountInfo5.class);
}
