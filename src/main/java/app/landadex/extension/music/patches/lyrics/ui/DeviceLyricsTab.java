/*
 * Adds an extra lyrics tab to a protobuf-defined tab list and supplies its page. addTab encodes a
 * renderer holding the title and a marker identifier, wraps it in an outer message, parses that
 * into an ItemListEntry and appends it through the builder cast. When a tab is later shown,
 * onAddTab serializes its renderer and checks the marker. On a match it records the controller and
 * tab in a weak map and returns a placeholder FrameLayout. removeTabs asks each recorded
 * controller to drop its tab, then empties the map.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.ProtoMessage;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceType;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ItemListEntry;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageAccess;

/**
 * Builds the lyrics tab renderer and creates a {@link FrameLayout} as the
 * content view of that tab.
 */
public final class DeviceLyricsTab {

    /**
     * These fields are written by createTabRenderer and read back by isAddedTabRenderer, so both
     * must use the same field number and identifier.
     */
    private static final int TAB_IDENTIFIER_FIELD = 11;
    private static final String TAB_IDENTIFIER = "landadex_device_lyrics";
    private static final int TAB_RENDERER_FIELD = 58174010;
    private static final int TAB_TITLE_FIELD = 2;

    /**
     * Keys are tab controllers and values are their injected tabs. WeakHashMap holds keys weakly,
     * so an entry disappears once its controller is garbage collected.
     */
    private static final Map<Object, Object> addedTabs = new WeakHashMap<>();

    private DeviceLyricsTab() { }

    public static byte[] createTabRenderer(String title) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        CodedOutputStream cos = CodedOutputStream.newInstance(baos);
        // Each field is written as a length-delimited string under its tag: the title under field
        // 2 and the marker under field 11.
        cos.writeString(TAB_TITLE_FIELD, title);
        cos.writeString(TAB_IDENTIFIER_FIELD, TAB_IDENTIFIER);
        // CodedOutputStream buffers its output, so without flush the byte array could be empty or
        // cut short.
        cos.flush();
        return baos.toByteArray();
    }

    public static byte[] createTab(String title) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CodedOutputStream cos = CodedOutputStream.newInstance(outputStream);
        // The renderer bytes are nested as a length-delimited submessage under the large field
        // number.
        cos.writeByteArray(TAB_RENDERER_FIELD, createTabRenderer(title));
        cos.flush();
        return outputStream.toByteArray();
    }

    public static boolean isAddedTabRenderer(byte[] tabRenderer) {
        // The tab counts as ours only if field 11 holds exactly the marker string. The call is
        // made on the constant, so a missing field gives false.
        return TAB_IDENTIFIER.equals(new ProtoMessage(tabRenderer).stringField(TAB_IDENTIFIER_FIELD));
    }

    public static void addTab(Object tabsBuilder) {
        if (!Settings.LYRICS_ENABLED.get()) return;
        try {
            Context ctx = Utils.getContext();
            String title = LyricsPanelInstaller.lyricsTitle(ctx);
            // With no title, no tab is added.
            if (title == null) return;
            ((TabsBuilderAccess) tabsBuilder).patch_appendTab(
                    parseTab(defaultTab(), createTab(title)));
        } catch (Exception ex) {
            // Any failure, including a failed cast or parse, is logged and swallowed, so the
            // caller's tab list is built without the extra tab.
            Logger.printException(() -> "addTab failure", ex);
        }
    }

    /**
     * If this tab is ours, creates the FrameLayout content we inject;
     * otherwise returns the current view.
     */
    public static View onAddTab(ViewGroup parent, Object tabController, Object tab, View current) {
        if (!Settings.LYRICS_ENABLED.get()) return current;
        try {
            // The tab must implement TabModelAccess. A failed cast is caught below and falls back
            // to the current view.
            byte[] tabRenderer = ((TabModelAccess) tab).patch_serializeTabRenderer();
            if (tabRenderer == null || !isAddedTabRenderer(tabRenderer)) return current;

            // Track for later cleanup in removeTabs().
            addedTabs.put(tabController, tab);
            // Each matching call builds a fresh page.
            return createPage(parent.getContext());
        } catch (Exception ex) {
            Logger.printException(() -> "onAddTab failure", ex);
            return current;
        }
    }

    private static View createPage(android.content.Context ctx) {
        FrameLayout container = new FrameLayout(ctx);
        // The fixed id lets the page be found through LyricsPanelInstaller.TAB_CONTENT_ID.
        container.setId(LyricsPanelInstaller.TAB_CONTENT_ID);
        // Placeholder text shown in the tab content.
        TextView placeholder = new TextView(ctx);
        placeholder.setText(ResourceUtils.getIdentifier(ResourceType.STRING,"landadex_music_lyrics_device_unavailable"));
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        container.addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    public static void removeTabs() {
        for (Map.Entry<Object, Object> entry : addedTabs.entrySet()) {
            ((TabControllerAccess) entry.getKey()).patch_removeTab(entry.getValue());
        }
        // Clearing the map after the loop means a second call does not remove the same tabs again.
        addedTabs.clear();
    }

    private static Object defaultTab()           { return ItemListEntry.DEFAULT_INSTANCE; }
    /**
     * The default instance serves as the prototype for parsing the encoded tab bytes into a
     * message of the same type.
     */
    private static Object parseTab(Object dflt, byte[] b) throws InvalidProtocolBufferException { return MessageAccess.parseFrom((GeneratedMessageLite) dflt, b); }

    public interface TabModelAccess {
        byte[] patch_serializeTabRenderer();
    }

    public interface TabControllerAccess {
        void patch_removeTab(Object tab);
    }

    public interface TabsBuilderAccess {
        void patch_appendTab(Object tab);
    }
}
