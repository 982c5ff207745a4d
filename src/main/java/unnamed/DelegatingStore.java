/*
 * PageContextManager that forwards each call to another PageContextManager held in a LazyValue
 * built from the given PageManager. The target is read from delegate.value and cast again on every
 * call, so no separate reference is kept. Most methods that take a page id reject null with a
 * NullPointerException before forwarding. restorePageContext is the exception to forwarding: it
 * goes through AppHelpers with this wrapper rather than the target.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class DelegatingStore implements PageContextManager {

    private final PageManager store;
    /**
     * Built with LazyInitMarker.INSTANCE; its value field must hold a PageContextManager, or
     * delegateStore fails with ClassCastException.
     */
    private final LazyValue delegate;

    public DelegatingStore(PageManager store) {
        this.store = store;
        this.delegate = new LazyValue(store, LazyInitMarker.INSTANCE);
    }

    private PageContextManager delegateStore() {
        return (PageContextManager) delegate.value;
    }

    @Override
    public PageContext createPageContext(NavigationInfo info) {
        return delegateStore().createPageContext(info);
    }

    @Override
    public PageContext createNewPageContext(NavigationInfo info) {
        return delegateStore().createNewPageContext(info);
    }

    @Override
    public PageContext findPageContext(String pageId) {
        // getClass throws NullPointerException for a null id here, before the target is reached;
        // the same check guards the other id-taking methods except onNavigationInfoUpdated and
        // createPageContextForId.
        pageId.getClass();
        return delegateStore().findPageContext(pageId);
    }

    @Override
    public PageContext restorePageContext(NavigationInfo info) {
        // AppHelpers receives this forwarding wrapper, not the target, so any manager calls it
        // makes use the same forwarding and null checks.
        return AppHelpers.createWithConfig(this, info);
    }

    @Override
    public PageContext createPageContextWithTime(NavigationInfo info, Long time) {
        return delegateStore().createPageContextWithTime(info, time);
    }

    @Override
    public Supplier startTrackedPage(String pageId) {
        pageId.getClass();
        return delegateStore().startTrackedPage(pageId);
    }

    @Override
    public void onPageReady(String pageId) {
        pageId.getClass();
        delegateStore().onPageReady(pageId);
    }

    @Override
    public void onPageEventRecorded(PageContextInfo eventInfo, PageContext context) {
        delegateStore().onPageEventRecorded(eventInfo, context);
    }

    @Override
    public void onNavigationInfoUpdated(String pageId, NavigationInfo info) {
        delegateStore().onNavigationInfoUpdated(pageId, info);
    }

    @Override
    public void onClientDataChanged(String pageId, ExtensionMessage data) {
        pageId.getClass();
        // The data payload is null-checked as well as the id.
        data.getClass();
        delegateStore().onClientDataChanged(pageId, data);
    }

    @Override
    public void onCounterLogged(String pageId, int counterId) {
        pageId.getClass();
        delegateStore().onCounterLogged(pageId, counterId);
    }

    @Override
    public boolean isLoggingEnabled() {
        return delegateStore().isLoggingEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return delegateStore().isDebugEnabled();
    }

    @Override
    public void onPageEventLogged(String pageId, int eventType, Integer extra) {
        pageId.getClass();
        delegateStore().onPageEventLogged(pageId, eventType, extra);
    }

    @Override
    public boolean isPageTrackingEnabled() {
        return delegateStore().isPageTrackingEnabled();
    }

    @Override
    public PageContext createPageContextForId(String nav, Long time) {
        return delegateStore().createPageContextForId(nav, time);
    }
}
