package unnamed;

/**
 * Routes the b callback to the fragment's sendDismissal, passing true.
 */
final class BackPressCallback extends qn {
    final TopLevelBrowseFragment fragment;
    public BackPressCallback(TopLevelBrowseFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void b() {
        this.fragment.sendDismissal(true);
    }
}
