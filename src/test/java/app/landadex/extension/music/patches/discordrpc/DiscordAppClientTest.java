package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Parcel;
import android.os.Process;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Rich presence through the installed Discord app: which app is used, the app's READY and ERROR
 * answers, the activity sent on the connection and the retries. The app's side is a recording
 * binder; the executor runs handed-over work at once and records what it schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscordAppClientTest {
    private static final String RPC_ACTION = "com.discord.socialsdk.rpc.IDiscordRpcService";

    private final Application application = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApplication = shadowOf(application);
    private final List<String> heard = new ArrayList<>();
    private final List<Long> scheduledDelays = new ArrayList<>();
    private final List<Runnable> scheduled = new ArrayList<>();

    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            scheduledDelays.add(unit.toMillis(delay));
            scheduled.add(command);
            return super.schedule(() -> { }, 1, TimeUnit.DAYS);
        }
    };

    private final DiscordAppClient client = new DiscordAppClient(executor, new DiscordAppClient.Listener() {
        @Override
        public void onReady() {
            heard.add("ready");
        }

        @Override
        public void onRefused() {
            heard.add("refused");
        }
    });

    /** The app's side of one connection: the payloads it was sent, and "close". */
    private static final class Connection extends Binder {
        final List<String> got = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.discord.socialsdk.rpc.IDiscordRpcConnection");
            got.add(code == 1 ? data.readString() : "close");
            if (reply != null) reply.writeNoException();
            return true;
        }
    }

    @Before
    public void forgetTheLookup() {
        ReflectionHelpers.setStaticField(DiscordAppClient.class, "rpcService", null);
        ReflectionHelpers.setStaticField(DiscordAppClient.class, "rpcServiceLookedUp", false);
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
    }

    private void installDiscord(boolean exported) {
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = "com.discord";
        resolved.serviceInfo.name = "com.discord.RpcService";
        resolved.serviceInfo.exported = exported;
        resolved.serviceInfo.applicationInfo = new ApplicationInfo();
        resolved.serviceInfo.applicationInfo.uid = 10_123;
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(RPC_ACTION).setPackage("com.discord"), resolved);
    }

    private void uninstallDiscord() {
        shadowOf(application.getPackageManager()).removeResolveInfosForIntent(
                new Intent(RPC_ACTION).setPackage("com.discord"), "com.discord");
    }

    /** What the Discord app says on the current binding. */
    private void appSays(String message) {
        Object binding = ReflectionHelpers.getField(client, "binding");
        DiscordAppIpc.Callback callback = ReflectionHelpers.getField(binding, "callback");
        callback.onMessage(message);
    }

    private Connection connectedAndReady() {
        client.connect();
        Connection connection = new Connection();
        ReflectionHelpers.setField(ReflectionHelpers.getField(client, "binding"), "connection", connection);
        appSays("{\"evt\":\"READY\"}");
        return connection;
    }

    @Test
    public void onlyAnExportedServiceOfTheAppIsUsedAndItIsLookedUpOnce() {
        installDiscord(false);
        assertFalse(client.isUsable());
        client.connect();
        assertTrue(shadowApplication.getBoundServiceConnections().isEmpty());

        uninstallDiscord();
        forgetTheLookup();
        installDiscord(true);
        assertTrue(DiscordAppClient.isDiscordAppInstalled());
        uninstallDiscord();
        assertTrue(DiscordAppClient.isDiscordAppInstalled());
    }

    @Test
    public void theActivityIsSentOnceTheAppIsReadyAndRemovedOnDisconnect() throws Exception {
        installDiscord(true);
        assertFalse(client.send(new JSONObject()));
        Connection connection = connectedAndReady();
        assertEquals(1, shadowApplication.getBoundServiceConnections().size());
        assertEquals(List.of(20_000L), scheduledDelays);

        appSays("{\"evt\":\"READY\"}");
        assertEquals(List.of("ready"), heard);
        assertTrue(client.send(new JSONObject().put("name", "Song")));
        client.disconnect();

        JSONObject sent = new JSONObject(connection.got.get(0));
        assertEquals("SET_ACTIVITY", sent.getString("cmd"));
        assertEquals(Process.myPid(), sent.getJSONObject("args").getInt("pid"));
        assertEquals("Song", sent.getJSONObject("args").getJSONObject("activity").getString("name"));
        assertTrue(new JSONObject(connection.got.get(1)).getJSONObject("args").isNull("activity"));
        assertEquals("close", connection.got.get(2));
        assertEquals(1, shadowApplication.getUnboundServiceConnections().size());
        assertFalse(client.send(new JSONObject()));
    }

    @Test
    public void aRefusalStopsConnectingUntilDisconnectAndLateMessagesAreIgnored() {
        installDiscord(true);
        connectedAndReady();
        Object refusedBinding = ReflectionHelpers.getField(client, "binding");
        appSays("{\"evt\":\"ERROR\",\"data\":{\"code\":4000}}");

        assertEquals(List.of("ready", "refused"), heard);
        assertFalse(client.isReady());
        assertFalse(client.isUsable());
        client.connect();
        assertTrue(shadowApplication.getBoundServiceConnections().isEmpty());

        // A READY from the dropped binding changes nothing.
        DiscordAppIpc.Callback late = ReflectionHelpers.getField(refusedBinding, "callback");
        late.onMessage("{\"evt\":\"READY\"}");
        assertEquals(List.of("ready", "refused"), heard);

        client.disconnect();
        assertTrue(client.isUsable());
    }

    @Test
    public void aFailedBindIsRetriedWithGrowingDelays() {
        installDiscord(true);
        shadowApplication.declareActionUnbindable(RPC_ACTION);
        client.connect();
        for (int i = 0; i < 8; i++) {
            // The reconnection that is due now.
            scheduled.get(scheduled.size() - 1).run();
        }
        assertEquals(List.of(1000L, 2000L, 4000L, 8000L, 16000L, 32000L, 60000L, 60000L, 60000L), scheduledDelays);
        // A connect() while a reconnection is pending binds nothing more.
        client.connect();
        assertEquals(9, scheduledDelays.size());
    }
}
