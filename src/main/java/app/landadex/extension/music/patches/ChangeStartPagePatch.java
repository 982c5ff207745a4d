package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

/**
 * Opens the app on the page {@link Settings#START_PAGE} names.
 */
@SuppressWarnings("unused")
public final class ChangeStartPagePatch {
    private ChangeStartPagePatch() {
    }

    private static String startPage() {
        return Settings.START_PAGE.get().trim();
    }

    /**
     * Injection point: the browse id of the first page.
     */
    public static String overrideBrowseId(String original) {
        final String startPage = startPage();
        return startPage.isEmpty() ? original : startPage;
    }

    /**
     * Injection point: the tag of the active root page. Before any page is active, the root is the
     * chosen start page.
     */
    public static String overrideActiveRootTag(String original) {
        if (original != null && !original.isEmpty()) {
            return original;
        }
        final String startPage = startPage();
        return startPage.isEmpty() ? original : startPage;
    }
}
