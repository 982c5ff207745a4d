/*
 * Maps each MediaBrowserErrorCode ordinal to a switch case number: premium-account-required gets 1
 * and every other code 0, and a NoSuchFieldError there is ignored.
 */
package unnamed;

public final class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaBrowserErrorCode;

    static {
        int[] map = new int[MediaBrowserErrorCode.values().length];
        try {
            map[MediaBrowserErrorCode.MEDIA_BROWSER_ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaBrowserErrorCode = map;
    }
}
