package app.landadex.extension.music.patches.discordrpc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Keeps the connection to Discord's gateway, which shows the presence, in step with the login.
 */
@SuppressWarnings("unused")
public final class DiscordRpcPatch {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private static DiscordGateway gateway;

    private DiscordRpcPatch() {
    }

    /**
     * @return Whether the Discord app is installed, which can show the presence without a login.
     */
    public static boolean isDiscordAppInstalled() {
        return DiscordAppClient.isDiscordAppInstalled();
    }

    /**
     * The account was logged in or out: the gateway connection is opened with the new token, or
     * closed.
     */
    public static void onLoginChanged() {
        Utils.runOnBackgroundThread(() -> {
            try {
                synchronized (DiscordRpcPatch.class) {
                    if (gateway != null) {
                        gateway.disconnect();
                        gateway = null;
                    }
                    if (!DiscordAuth.isLoggedIn()) {
                        Logger.printDebug(() -> "Discord logged out");
                        return;
                    }
                    final String token = DiscordAuth.getAccessToken();
                    if (token == null) {
                        Logger.printDebug(() -> "Discord access token not available");
                        return;
                    }
                    gateway = new DiscordGateway(executor, new DiscordGateway.Listener() {
                        @Override
                        public void onReady() {
                            Logger.printDebug(() -> "Discord gateway ready");
                        }

                        @Override
                        public void onStatusChanged() {
                            Logger.printDebug(() -> "Discord status changed");
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            Logger.printInfo(() -> "Discord no longer accepts the access token");
                            DiscordAuth.invalidateAccessToken();
                        }
                    });
                    gateway.connect(token);
                }
            } catch (Exception ex) {
                Logger.printException(() -> "onLoginChanged failure", ex);
            }
        });
    }
}
