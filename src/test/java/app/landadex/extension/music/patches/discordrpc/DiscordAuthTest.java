package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import app.landadex.extension.music.settings.Settings;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in to Discord: the PKCE authorization request, the redirect's checks, the stored token. */
@RunWith(RobolectricTestRunner.class)
public class DiscordAuthTest {
    private ExecutorService background;

    @Before
    public void setUp() {
        background = Executors.newSingleThreadExecutor();
    }

    @After
    public void tearDown() {
        background.shutdownNow();
        Settings.DISCORD_RPC_ACCESS_TOKEN.resetToDefault();
        Settings.DISCORD_RPC_REFRESH_TOKEN.resetToDefault();
        Settings.DISCORD_RPC_TOKEN_EXPIRY.resetToDefault();
    }

    /** The token calls block on the network, so the code runs them off the main thread. */
    private <T> T offMainThread(Callable<T> call) throws Exception {
        try {
            return background.submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private void complete(String redirect) throws Exception {
        offMainThread(() -> {
            DiscordAuth.completeAuthorization(Uri.parse(redirect));
            return null;
        });
    }

    @Test
    public void theAuthorizationRequestCarriesTheStateAndTheVerifiersChallenge() throws Exception {
        Uri request = Uri.parse(DiscordAuth.startAuthorization());

        String verifier = Settings.DISCORD_RPC_LOGIN_VERIFIER.get();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        assertEquals(43, verifier.length());
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest),
                request.getQueryParameter("code_challenge"));
        assertEquals(Settings.DISCORD_RPC_LOGIN_STATE.get(), request.getQueryParameter("state"));
        assertEquals(DiscordAuth.REDIRECT_URI, request.getQueryParameter("redirect_uri"));
    }

    @Test
    public void aRedirectWithAnotherStateIsRefusedAndTheSignInStaysPending() throws Exception {
        DiscordAuth.startAuthorization();
        String state = Settings.DISCORD_RPC_LOGIN_STATE.get();

        IOException refused = assertThrows(IOException.class,
                () -> complete(DiscordAuth.REDIRECT_URI + "?state=forged&code=abc"));

        assertEquals("State mismatch", refused.getMessage());
        assertEquals(state, Settings.DISCORD_RPC_LOGIN_STATE.get());
    }

    @Test
    public void aDeclinedSignInUsesUpItsState() throws Exception {
        DiscordAuth.startAuthorization();
        String state = Settings.DISCORD_RPC_LOGIN_STATE.get();

        IOException declined = assertThrows(IOException.class,
                () -> complete(DiscordAuth.REDIRECT_URI + "?state=" + state + "&error=access_denied"));

        assertEquals("access_denied", declined.getMessage());
        assertEquals("", Settings.DISCORD_RPC_LOGIN_STATE.get());
        assertEquals("", Settings.DISCORD_RPC_LOGIN_VERIFIER.get());
    }

    @Test
    public void anUnexpiredTokenIsUsedAsItIsAndNoLoginGivesNone() throws Exception {
        assertNull(offMainThread(DiscordAuth::getAccessToken));

        Settings.DISCORD_RPC_REFRESH_TOKEN.save("refresh");
        Settings.DISCORD_RPC_ACCESS_TOKEN.save("access");
        Settings.DISCORD_RPC_TOKEN_EXPIRY.save(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L);

        assertEquals("access", offMainThread(DiscordAuth::getAccessToken));
    }
}
