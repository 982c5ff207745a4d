/*
 * Callback interface that receives a viewport rectangle as four floats and a reset notice.
 */
package unnamed;

public interface ReelViewportListener {

    public void setViewport(float x, float y, float width, float height);

    public void onReset();
}
