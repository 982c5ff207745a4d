package unnamed;

public final class ProviderFactory implements DependencyProvider {
    private final ModuleHolder scope;
    public final ActivityBindingsComponent activityComponent;

    private final int bindingId;

    // Binding ids are grouped in blocks of 100; each block is built by its own method.
    @Override
    public final Object resolveByRange() {
        // Integer division picks the block, so id 250 gives 2. Division truncates toward zero, so
        // ids -99 through 99 all land in block 0.
        switch (bindingId / 100) {
            case 0:
                return createInstance();
            case 1:
                return createService();
            case 2:
                return create();
            case 3:
                return createProvidedObject();
            case 4:
                return createFromFifthRange();
            case 5:
                return createFromSixthRange();
            case 6:
                return createFromSeventhRange();
            case 7:
                return createFromEighthRange();
            // Ids from 800 up, and ids of -100 or below, reach the last range.
            default:
                return createFromLastRange();
        }
    }
}
