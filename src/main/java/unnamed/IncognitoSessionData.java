/*
 * Model type for incognito-session rows, with static helpers that build and recognize session ids
 * and set a section's header.
 */
package unnamed;

public final class IncognitoSessionData {
    private static final String SESSION_ID_PREFIX = "incognito_session_";

    public IncognitoSessionData() {
    }

    public static String buildSessionId(int version) {
        return SharedHelpers.concatIntSandwich(version, SESSION_ID_PREFIX, "||");
    }

    public static boolean isIncognitoSession(String sessionId) {
        // A null id is never incognito; any id starting with the prefix is.
        return sessionId != null && sessionId.startsWith(SESSION_ID_PREFIX);
    }

    public static void applyHeaders(SectionInfo sectionInfo, PanelDetail renderer) {
        var renderState = new SelectionState((char[]) null);
        renderState.setRenderer(PanelDetail.DEFAULT_INSTANCE);

        // A null renderer leaves the default instance in place, so the header is always set.
        if (renderer != null) {
            renderState.setRenderer(renderer);
        }
        sectionInfo.header = renderState.build();
    }

    public IncognitoSessionData(int i) {
    }

}
