package unnamed;

public interface PreferenceFragmentHost {
    int getLayoutResId();

    /**
     * PreferenceCompatActivity always passes non-null name and title, using "" for null.
     */
    void showFragment(cb fragment, String str, CharSequence charSequence);

    void updateTitle();
}
