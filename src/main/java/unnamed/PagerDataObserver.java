package unnamed;

final class PagerDataObserver extends dk {
    final ControllerHolder callback;

    public PagerDataObserver(ControllerHolder callback) {
        super(null);
        this.callback = callback;
    }

    @Override
    public final void u() {
        // Forwards adapter change notifications to the holder's onDataChanged.
        callback.onDataChanged();
    }
}
