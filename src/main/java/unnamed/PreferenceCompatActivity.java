/*
 * Base settings activity that shows preference screens as fragments through a
 * PreferenceFragmentHost. It keeps the toolbar title and back navigation in line with the fragment
 * back stack. onCreate calls initToolbar, which sets the layout, installs the toolbar and a back
 * callback, listens for back-stack changes and opens any fragment named in the launch intent.
 * Preference clicks (f) and nested screens (g) open more fragments, and back or up presses go
 * through navigateBack. fragmentController must be assigned before onCreate runs, since
 * initToolbar reads its layout id.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.apps.youtube.music.ui.preference.PreferenceCompatActivity$PreferenceScreenFragmentCompat;

public abstract class PreferenceCompatActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, dbp, dbq {
    private FragmentManager fragmentManager;
    public PreferenceFragmentHost fragmentController;
    private OnBackPressedCallback backPressCallback;

    private final void showFragment(Fragment fragment, String str, CharSequence charSequence) {
        // A null tag or title becomes an empty string, so the host never receives null for either.
        this.fragmentController.showFragment(fragment, str == null ? "" : str, charSequence != null ? charSequence : "");
    }

    private final void startPreferenceFragment(String str, CharSequence charSequence, Bundle bundle) {
        Fragment instantiate = null;
        // Only class names that the subclass's isValidFragment accepts are instantiated. A null or
        // rejected name does nothing, and arguments are attached only when a fragment was created.
        if (str != null && isValidFragment(str)) {
            instantiate = Fragment.instantiate(this, str, null);
        }
        if (instantiate != null && bundle != null) {
            instantiate.setArguments(bundle);
        }
        if (instantiate != null) {
            showFragment(instantiate, str, charSequence);
        }
    }

    public final void a() {
    }

    public final void b(Fragment fragment, boolean z) {
    }

    @Override
    public final void onBackStackChanged() {
        // With an empty stack the current title is left unchanged.
        int numFragments = this.fragmentManager.getBackStackEntryCount();
        if (numFragments > 0) {
            FragmentManager manager = this.fragmentManager;
            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(numFragments - 1);
            if (getSupportActionBar() != null) {
                // The top entry's name becomes the title. When the name is null or empty, the
                // activity's own title is used instead.
                if (!TextUtils.isEmpty(entry.getName())) {
                    getSupportActionBar().setTitle(entry.getName());
                } else {
                    getSupportActionBar().setTitle(getTitle());
                }
            }
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(Preference preference) {
        // Opens the fragment class named by the clicked preference, with its title and extras. A
        // preference with no fragment class opens nothing.
        startPreferenceFragment(preference.getFragment(), preference.getTitle(), preference.getExtras());
    }

    @Override
    public final void g(PreferenceScreen preferenceScreen) {
        // A nested screen is wrapped in a screen fragment and tagged with the screen's key.
        showFragment(PreferenceCompatActivity$PreferenceScreenFragmentCompat.newInstance(preferenceScreen), preferenceScreen.getKey(), preferenceScreen.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the back-stack listener that initToolbar added.
        this.fragmentManager.removeOnBackStackChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled here, and it behaves exactly like a back press.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        navigateBack();
        return true;
    }

    public final void navigateBack() {
        // With one entry or none the activity finishes instead of popping. For example, a count of
        // 1 finishes, while a count of 3 pops to 2.
        if (this.fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        // Disabling this callback around the dispatch lets the dispatcher fall through to other
        // callbacks or the default back behaviour instead of calling navigateBack again. The
        // callback is then re-enabled.
        OnBackPressedCallback callback = this.backPressCallback;
        callback.getClass();
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        this.backPressCallback.setEnabled(true);
    }

    protected final void initToolbar() {
        setContentView(this.fragmentController.getLayoutResId());
        Toolbar toolbar = findViewById(2131430822);
        // Throws NullPointerException if the layout has no toolbar with this id.
        toolbar.getClass();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().y();
        }
        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is in a started state.
        this.backPressCallback = new BackPressCallback5(this);
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
        this.fragmentManager = getSupportFragmentManager();
        this.fragmentManager.addOnBackStackChangedListener(this);
        // The intent may name a fragment class and a title resource. A title id of -1 means no
        // title: null is passed and shows as an empty title.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(":android:show_fragment");
            int intExtra = getIntent().getIntExtra(":android:show_fragment_title", -1);
            startPreferenceFragment(stringExtra, intExtra != -1 ? getText(intExtra) : null, null);
        }
    }

    /**
     * Decides which fragment class names may be instantiated from the intent or from preferences.
     */
    protected abstract boolean isValidFragment(String str);
}
