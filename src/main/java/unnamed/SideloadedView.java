/*
 * Defines what a sideloaded view offers: loading-indicator control, data binding, a loaded check
 * and an endpoint setter.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface SideloadedView {

    void showLoading();

    void hideLoading();

    void bindData(PlaylistEditResponseModel data);

    boolean isLoaded();

    void setEndpoint(final GeneratedMessageLite.Builder endpoint);
}
