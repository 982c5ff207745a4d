package unnamed;

public interface RenderInfoFactory {
    /**
     * Built once, when the interface initializes, and shared by every caller.
     */
    public static final FlowCursor DEFAULT = createDefaultInfo();

    static FlowCursor createDefaultInfo() {
        LayoutState layoutState = new LayoutState();
        int defaultId = RenderConstants.DEFAULT_ID;
        return new AdapterProxyRenderInfo(layoutState, 0);
    }
}
