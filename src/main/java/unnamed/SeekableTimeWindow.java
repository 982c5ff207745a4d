package unnamed;

/**
 * Window bounds come from selectionResult for the current index a.
 */
public final class SeekableTimeWindow extends cfx {
    private final BatchSelectionResult selectionResult;

    public SeekableTimeWindow(BatchSelectionResult selectionResult, long defaultStartPositionUs,
                              long defaultEndPositionUs) {
        super(defaultStartPositionUs, defaultEndPositionUs);
        this.selectionResult = selectionResult;
    }

    @Override
    public final long b() {
        d();
        BatchSelectionResult result = selectionResult;
        Object source = result.source;
        return result.startUsAt(a);
    }

    @Override
    public final long c() {
        d();
        BatchSelectionResult result = selectionResult;
        Object source = result.source;
        return result.endUsAt(a);
    }
}
