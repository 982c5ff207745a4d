/*
 * Another single-getter source of a WebLoginHelper, also named getPrefs.
 */
package unnamed;

public interface PrefsSource {
    WebLoginHelper getPrefs();
}
