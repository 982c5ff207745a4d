package unnamed;

/**
 * Renders one ad layout: asked to enter it, told to exit it with a reason code, paused and
 * released.
 */
public interface LayoutRenderingAdapter {
    void requestEnterLayout();

    void exitLayout(int reason);

    void release();

    AdOpportunity getLayoutRequest();

    void onPause();
}
