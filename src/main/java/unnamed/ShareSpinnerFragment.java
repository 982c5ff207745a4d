/*
 * Dialog fragment shown while a share request runs. Its style comes from themeWrapper, which
 * HiltFragmentBase.inject sets during onAttach; onAttach runs before onCreate, so the field is set
 * by the time onCreate reads it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ShareSpinnerFragment extends HiltFragmentBase {
    public StyleResource themeWrapper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Would throw NullPointerException if inject had not run first.
        this.setStyle(2, this.themeWrapper.styleId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localLayoutInflater = inflater;

        View view = localLayoutInflater.inflate(2131624257, container, false);
        return view;
    }

}
