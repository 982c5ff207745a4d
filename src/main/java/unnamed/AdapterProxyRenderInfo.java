package unnamed;

public final class AdapterProxyRenderInfo extends BaseRenderInfo {
    public AdapterProxyRenderInfo(LayoutState layoutState) {
        super(layoutState);
    }

    @Override
    public final boolean supportsAsyncLayout() {
        // Returning false makes VisibleItemIterator skip items that carry this info.
        return false;
    }

    @Override
    public final boolean isDiffable() {
        return true;
    }

    @Override
    public final String getName() {
        return "AdapterProxyRenderInfo";
    }

    public AdapterProxyRenderInfo(LayoutState layoutState, int i) {
        super(layoutState);
    }
}
