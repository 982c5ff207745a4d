package unnamed;

/**
 * Registers extensions of OneofMessage4. The numbers 5, 6, 1000 and 1001 must stay distinct on
 * that type.
 */
public final class ExtensionRegistrations {
    public static final aiop containerExtension;
    public static final aiop repeatedLabelExtension;
    public static final aiop countExtension;
    public static final aiop settingsExtension;

    static {
        OneofMessage4 defaultOneofMessage4 = OneofMessage4.DEFAULT_INSTANCE;
        GroupMessage defaultGroupMessage = GroupMessage.DEFAULT_INSTANCE;

        containerExtension = aior.newSingularGeneratedExtension(
                defaultOneofMessage4,
                defaultGroupMessage,
                defaultGroupMessage,
                null,
                5,
                aird.MESSAGE,
                GroupMessage.class
        );

        // false registers the repeated LabelMessage4 values as not packed.
        repeatedLabelExtension = aior.newRepeatedGeneratedExtension(
                OneofMessage4.DEFAULT_INSTANCE,
                LabelMessage4.DEFAULT_INSTANCE,
                null,
                6,
                aird.MESSAGE,
                false,
                LabelMessage4.class
        );

        // 0 is the value read when this int32 extension is absent.
        countExtension = aior.newSingularGeneratedExtension(
                OneofMessage4.DEFAULT_INSTANCE,
                0,
                null,
                null,
                1000,
                aird.INT32,
                Integer.class
        );

        OneofMessage4 defaultOneofMessage4Again = OneofMessage4.DEFAULT_INSTANCE;
        ClientConfig2 defaultClientConfig2 = ClientConfig2.DEFAULT_INSTANCE;

        settingsExtension = aior.newSingularGeneratedExtension(
                defaultOneofMessage4Again,
                defaultClientConfig2,
                defaultClientConfig2,
                null,
                1001,
                aird.MESSAGE,
                ClientConfig2.class
        );
    }
}
