package unnamed;

public final class PageCacheExtensions
{
    public static final aiop pageCacheExtension;
    
    static {
        // Extends PageProto with a PageCacheExtension message at field number 164503419.
        pageCacheExtension = aior.newSingularGeneratedExtension(PageProto.DEFAULT_INSTANCE, PageCacheExtension.DEFAULT_INSTANCE, PageCacheExtension.DEFAULT_INSTANCE, null, 164503419, aird.MESSAGE, PageCacheExtension.class);
    }
    
    private PageCacheExtensions() {
    }
}
