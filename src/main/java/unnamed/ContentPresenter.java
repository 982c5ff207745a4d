/*
 * Contract for presenters: bind data, supply a View, register bind observers, report visibility,
 * optional states and details, and receive start, stop, pause, detach and mode calls.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Optional;

public interface ContentPresenter extends KeyedActionHandler, PanelListener {
    Optional getPrimaryState();

    Optional getSecondaryState();

    Optional getStatus();

    SectionNode getDetails();

    boolean isVisible();

    boolean isDisplayed();

    View getView();

    void addListener(BindObserver listener);

    void bind(Object data, boolean active, SectionNode details);

    void onStart();

    void onStop();

    void onPause();

    void onDetach();

    void setMode(ContinuationData mode);
}
