/*
 * Presenter that shows a fixed inflated loading-header view. Its bind and recycle methods only
 * null-check their arguments and change no state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class PlaceholderPresenter implements Presenter {
    private final View view;

    public PlaceholderPresenter(Context context) {
        // getClass() here and below throws NullPointerException on null, so a null context or a
        // null inflation result fails at construction.
        context.getClass();
        View inflated = LayoutInflater.from(context).inflate(R.layout.ytm_loading_header, null);
        inflated.getClass();
        this.view = inflated;
    }

    @Override
    public final View getView2() {
        return this.view;
    }

    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        adapter.getClass();
    }

    @Override
    public final void bind(PresentContext presenter, Object data) {
        // Parameters are checked for null, but the flag object is not used within the body
        LyricsFlag flag = (LyricsFlag) data;
        
        presenter.getClass();
        flag.getClass();
    }
}
