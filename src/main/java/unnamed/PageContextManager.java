package unnamed;

import com.google.common.base.Supplier;

/**
 * Creates, finds and restores the page contexts of the visual-element logging and takes the page
 * events recorded against them. PageManager does the work; DelegatingStore forwards to the one it
 * holds.
 */
public interface PageContextManager {

    PageContext createPageContext(NavigationInfo navigationInfo);

    PageContext createNewPageContext(NavigationInfo navigationInfo);

    PageContext findPageContext(String pageId);

    PageContext restorePageContext(NavigationInfo navigationInfo);

    PageContext createPageContextWithTime(NavigationInfo navigationInfo, Long time);

    Supplier startTrackedPage(String pageId);

    void onPageReady(String pageId);

    void onPageEventRecorded(PageContextInfo event, PageContext pageContext);

    void onNavigationInfoUpdated(String pageId, NavigationInfo navigationInfo);

    void onClientDataChanged(String pageId, ExtensionMessage data);

    void onCounterLogged(String pageId, int counterId);

    boolean isLoggingEnabled();

    boolean isDebugEnabled();

    void onPageEventLogged(String pageId, int eventType, Integer parentType);

    boolean isPageTrackingEnabled();

    PageContext createPageContextForId(String pageId, Long time);
}
