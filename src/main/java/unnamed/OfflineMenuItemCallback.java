package unnamed;

/**
 * Callback used by OfflineMenuItemPlaceholderUtil.maybeResolveOfflineMenuItemsAsync; kind 0 logs
 * failures.
 */
public final class OfflineMenuItemCallback implements BitmapCallback
{
    private final int kind;
    
    /** Creates the callback of the given kind. */
    public OfflineMenuItemCallback(int kind) 
    {
        this.kind = kind;
    }
    
    /** Handles the given value according to the kind of this callback. */
    @Override
    public final void onResult(Object error)
    {
        // Any non-zero kind only casts the value to MenuItemUpdate and does nothing more; a value
        // of another type throws ClassCastException.
        if (kind != 0) 
        {
        	MenuItemUpdate menuItem = (MenuItemUpdate) error;
        } 
        else 
        {
            // Kind 0 treats the value as a failure and logs it through the shared
            // OfflineMenuLogHolder logger.
            LogSiteHelper.logFailure(OfflineMenuLogHolder.LOGGER.atWarning(), error, "Failed to modify offline video menu item",
                    "com/google/android/libraries/youtube/rendering/ui/OfflineMenuItemPlaceholderUtil",
                    "maybeResolveOfflineMenuItemsAsync", '+', "OfflineMenuItemPlaceholderUtil.java");
        }
    }
}
