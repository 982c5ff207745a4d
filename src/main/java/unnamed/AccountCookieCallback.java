/*
 * Forwards a stored email, token and account index to the controller's setCookies whenever a
 * result arrives. A nonzero dispatch id first logs the result object as a severe error about
 * setting up account cookies.
 */
package unnamed;

public final class AccountCookieCallback implements BitmapCallback {
    /**
     * Picks the behavior: 0 sets the cookies silently, and any other value logs before setting
     * them.
     */
    private final int dispatchId;
    public final String email;
    public final PermissionsController controller;
    public final String token;
    public final int accountIndex;

    public AccountCookieCallback(PermissionsController controller, String email, String token, int accountIndex, int i) {
        this.dispatchId = i;
        this.controller = controller;
        this.email = email;
        this.token = token;
        this.accountIndex = accountIndex;
    }

    @Override
    public final void onResult(Object obj) {
      int i = this.dispatchId;
      // Both branches end in the same setCookies call, so the cookies are set even after an error;
      // the nonzero path only adds the log entry.
      if (i != 0) {
          SharedHelpers.logErrorFromObject(PermissionsController.logger.atSevere().with(LogTags.TAG, "MDX.PermissionsController"), obj, "Error while setting up account cookies", "com/google/android/libraries/youtube/mdx/tvsignin/PermissionsControllerImpl", "onActivityCreated", '\u00e7', "PermissionsControllerImpl.java");
          int accountIndex = this.accountIndex;
        String str = this.token;
        String str2 = this.email;
        PermissionsController permissionsController = this.controller;
        permissionsController.setCookies(str2, str, accountIndex);
        return;
    }
    int accountIndex2 = this.accountIndex;
    String str3 = this.token;
    String str4 = this.email;
    PermissionsController permissionsController2 = this.controller;
    permissionsController2.setCookies(str4, str3, accountIndex2);
        return;
    }
}
