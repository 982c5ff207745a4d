/*
 * Fills a drill-down settings fragment once settings data has loaded. It reads a category number
 * from the fragment's arguments, asks the hosting activity for that category and builds
 * preferences from the category's children. If needed it falls back to the activity's default
 * category, and it may set the action bar title from the category label.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.music.settings.fragment.DrillDownSettingsFragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public final class DrillDownSettingsPeer implements SettingsLoadedListener {
    public final DrillDownSettingsFragment fragment;
    private final SettingsPreferenceBuilder loader;

    public DrillDownSettingsPeer(DrillDownSettingsFragment fragment, SettingsPreferenceBuilder loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public final void onSettingsLoaded() {
        DrillDownSettingsFragment fragment = this.fragment;
        // Without attachment there is no activity to read categories from, so the callback is
        // dropped and not retried.
        if (!fragment.isAdded()) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof SettingsCategorySource)) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        // A missing Bundle and a missing key both yield the number of SETTING_CAT_UNKNOWN, which
        // leads to the default category below.
        int mListText = arguments != null
                ? arguments.getInt("extra_innertube_category_id", SettingCategoryId.SETTING_CAT_UNKNOWN.number)
                : SettingCategoryId.SETTING_CAT_UNKNOWN.number;
        SettingCategoryId category = SettingCategoryId.forNumber(mListText);
        ContainerMessage7 category1;
        // forNumber returns null for a number with no enum constant. That case, UNKNOWN, and a
        // category the activity cannot supply all fall back to getDefaultCategory. For example,
        // arguments that lack the key give UNKNOWN, so the default category is shown.
        if (category != null && category != SettingCategoryId.SETTING_CAT_UNKNOWN) {
            category1 = ((SettingsCategorySource) activity).getCategory(category);
            if (category1 == null) {
                category1 = ((SettingsCategorySource) activity).getDefaultCategory();
            }
        } else {
            category1 = ((SettingsCategorySource) activity).getDefaultCategory();
        }
        if (category1 != null) {
            this.loader.addPreferences(fragment, category1.children);
            AppCompatActivity footer = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            ActionBar supportActionBar = footer != null
                    ? footer.getSupportActionBar()
                    : null;
            if (supportActionBar != null) {
                // Bit 1 of count gates the title, so a category without it leaves the current
                // title unchanged. A null label is formatted as FormattedText.DEFAULT_INSTANCE.
                if ((category1.count & 1) != 0) {
                    supportActionBar.setTitle(TextFormatter.format(
                            null,
                            category1.label != null ? category1.label : FormattedText.DEFAULT_INSTANCE,
                            null,
                            false
                    ));
                }
            }
        }
    }
}
