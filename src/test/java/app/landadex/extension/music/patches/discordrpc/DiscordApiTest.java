package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.landadex.extension.shared.requests.LocalHosts;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discord's REST calls, answered by a stand-in for discord.com on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class DiscordApiTest {
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        background.shutdownNow();
    }

    private <T> T offMainThread(Callable<T> call) throws Exception {
        try {
            return background.submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private static LocalHosts discord(int status, String body) throws Exception {
        return new LocalHosts(request -> new LocalHosts.Response(status, body), "discord.com");
    }

    @Test
    public void theUserNameIsTheDisplayNameElseTheUsername() throws Exception {
        try (LocalHosts server = discord(200, "{\"global_name\":\"Display\",\"username\":\"user\"}")) {
            assertEquals("Display", offMainThread(() -> DiscordApi.fetchUserName("t0k")));
            assertEquals("/api/v10/users/@me", server.paths().get(0));
            assertEquals("Bearer t0k", server.requests.get(0).authorization());
        }
        try (LocalHosts server = discord(200, "{\"global_name\":null,\"username\":\"user\"}")) {
            assertEquals("user", offMainThread(() -> DiscordApi.fetchUserName("t0k")));
        }
        try (LocalHosts server = discord(401, "{\"username\":\"user\"}")) {
            assertNull(offMainThread(() -> DiscordApi.fetchUserName("t0k")));
        }
        assertThrows(IllegalStateException.class, () -> DiscordApi.fetchUserName("t0k"));
    }

    @Test
    public void anExternalImageIsPostedAndItsPathBecomesAnMpReference() throws Exception {
        try (LocalHosts server = discord(200, "[{\"url\":\"https://i/a.jpg\",\"external_asset_path\":\"external/x/a.jpg\"}]")) {
            assertEquals("mp:external/x/a.jpg", offMainThread(() -> DiscordApi.fetchExternalAsset("t0k", "https://i/a.jpg")));

            LocalHosts.Request request = server.requests.get(0);
            assertEquals("POST", request.method());
            assertEquals("/api/v10/applications/" + DiscordApi.APPLICATION_ID + "/external-assets", request.pathAndQuery());
            JSONArray urls = new JSONObject(request.body()).getJSONArray("urls");
            assertEquals(1, urls.length());
            assertEquals("https://i/a.jpg", urls.getString(0));
        }
    }

    @Test
    public void anEmptyOrFailedAssetAnswerGivesNoReference() throws Exception {
        for (LocalHosts.Response answer : List.of(new LocalHosts.Response(200, "[]"),
                new LocalHosts.Response(200, "[{\"external_asset_path\":\" \"}]"),
                new LocalHosts.Response(500, "[{\"external_asset_path\":\"a\"}]"),
                new LocalHosts.Response(200, "not json"))) {
            try (LocalHosts server = new LocalHosts(request -> answer, "discord.com")) {
                assertNull(offMainThread(() -> DiscordApi.fetchExternalAsset("t0k", "https://i/a.jpg")));
            }
        }
    }
}
