/*
 * Contract that supplies the settings layout id, shows fragments with a tag and title, and updates
 * the title.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface PreferenceFragmentHost {
    int getLayoutResId();

    void showFragment(Fragment fragment, String str, CharSequence charSequence);

    void updateTitle();
}
