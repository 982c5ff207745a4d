/*
 * Builds and edits watch-next protobuf messages for offline playback. buildWatchCommand() packs a
 * video id, playlist id, position, playback flags and tracking params into a command, setting each
 * only when present. updatePanelItems() rewrites the panel list inside the results of a response
 * builder. It keeps or replaces each existing item, makes sure at least one item remains, and may
 * append an extra item. It then writes new results back into the builder's contents.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class WatchNextResponseUtils 
{
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/offline/MusicWatchNextResponseFactoryUtils");

    /**
     * title is stored as the score title and subtitle as its subtitle; withTrack passes the video
     * id and playlist id. Example: title "v", an empty subtitle, count -1 and null flags set only
     * presence bit 1.
     */
    public final static CommandProto buildWatchCommand(String subtitle, String title, int count, PlaybackFlags flags, ByteString trackingParams) 
    {
        GeneratedMessageLite.Builder scoreInfo = ScoreInfo.DEFAULT_INSTANCE.newBuilderForType();
        
        if (!TextUtils.isEmpty(title)) {
            BuilderAccess.copyOnWrite(scoreInfo);
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).b |= 1;
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).title = title;
        }

        if (!TextUtils.isEmpty(subtitle)) {
            BuilderAccess.copyOnWrite(scoreInfo);
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).b |= 2;
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).subtitle = subtitle;
        }

        // -1 means no position, so the count field stays unset.
        if (count != -1) {
            BuilderAccess.copyOnWrite(scoreInfo);
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).b |= 4;
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).count = count;
        }

        if (flags != null) {
            BuilderAccess.copyOnWrite(scoreInfo);
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).flags = flags;
            ((ScoreInfo) BuilderAccess.instance(scoreInfo)).b |= 64;
        }

        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();

        // The score info is attached as an extension on the command rather than as a plain field.
        command.setExtension(ScoreExtensions.scoreInfo, (ScoreInfo) scoreInfo.build());

        // trackingParams must be non-null. An empty value leaves the field and its presence bit
        // unset.
        if (!trackingParams.isEmpty()) {
            BuilderAccess.copyOnWrite(command);
            ((CommandProto) BuilderAccess.instance(command)).bitField |= 1;
            ((CommandProto) BuilderAccess.instance(command)).trackingParams = trackingParams;
        }

        return (CommandProto) command.build();
    }

    final static void updatePanelItems(GeneratedMessageLite.ExtendableBuilder commandBuilder, PanelItem panel, Optional optional) 
    {
        // Missing contents, results or holder are read as defaults, so a response without panels
        // yields an empty item list.
        ResponseContents contents = ((WatchNextResponse) BuilderAccess.instance(commandBuilder)).contents;

        if (contents == null) 
        {
            contents = ResponseContents.DEFAULT_INSTANCE;
        }

        // The results are read only when the contents oneof holds them; otherwise a default
        // renderer is used.
        GeneratedMessageLite.ExtendableMessage holder = (contents.contentsCase == 125354411 ? (ResultsRenderer) contents.results : 
                 ResultsRenderer.DEFAULT_INSTANCE).panelHolder;

        if (holder == null) 
        {
            holder = ExtensionHolder.defaultInstance;
        }

        GeneratedMessageLite.GeneratedExtension panelListExtension = ExtensionAccess.checkIsLite(PanelListExtensions.panelList);
        
        ExtensionAccess.verifyExtensionContainingType(holder, panelListExtension);
        
        Object o = ExtensionAccess.getField(holder, panelListExtension);
        
        List items = ((PanelList) 
                  (o == null ? panelListExtension.getDefaultValue() : 
                   ExtensionAccess.fromFieldSetType(panelListExtension, o))).items;
        
        List list = new ArrayList<>();
        
        boolean flag = false;

        for (PanelItem item : (List<PanelItem>) items) 
        {
            CacheConfig4 cacheConfig = (item.itemCase == 58174010 ? (CacheRequest3) item.item : 
                             CacheRequest3.defaultInstance).cacheConfig;
            if (cacheConfig == null)
            {
                cacheConfig = CacheConfig4.defaultInstance;
            }

            // Items flagged in the cache config are replaced by the given panel.
            if ((cacheConfig.b & 4194304) != 0) 
            {
                list.add(panel);
                continue;
            }

            GeneratedMessageLite.ExtendableMessage command = (item.itemCase == 58174010 ? (CacheRequest3) item.item : 
                      CacheRequest3.defaultInstance).command;
            
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ActionExtensions.action);
            
            ExtensionAccess.verifyExtensionContainingType(command, actionExtension);
            
            Object actionValue = ExtensionAccess.getField(command, actionExtension);
            
            ActionStyle style = ((ActionRenderer) 
                      (actionValue == null ? actionExtension.getDefaultValue() : 
                       ExtensionAccess.fromFieldSetType(actionExtension, actionValue))).style;
            
            if (style == null) {
                style = ActionStyle.DEFAULT_INSTANCE;
            }
            StyleValue styleValue = style.value;
            if (styleValue == null) 
            {
                styleValue = StyleValue.DEFAULT_INSTANCE;
            }
            
            // Style type 7 only sets flag; both branches keep the item.
            int styleType = FutureUtils.toEnumValue(styleValue.type);
            
            if (styleType == 0 || styleType != 7) {
                list.add(item);
            } 
            else 
            {
                list.add(item);
                
                flag = true;
            }
        }

        // An empty result, including one from a response that had no items, gets the panel, so the
        // list is never empty.
        if (list.isEmpty()) {
            list.add(panel);
        }

        // The optional item is appended only when no kept item had style type 7.
        if (!flag && optional.isPresent()) {
            list.add(optional.get());
        }

        ResponseContents currentContents = ((WatchNextResponse) BuilderAccess.instance(commandBuilder)).contents;

        if (currentContents == null) 
        {
            currentContents = ResponseContents.DEFAULT_INSTANCE;
        }

        // The new results start from the current ones, or from a default renderer when the
        // contents oneof holds something else.
        GeneratedMessageLite.Builder title = (currentContents.contentsCase == 125354411 ? (ResultsRenderer) currentContents.results : 
                     ResultsRenderer.DEFAULT_INSTANCE).toBuilder();

        // The holder starts empty, so only the panel list extension is carried into the new
        // results.
        GeneratedMessageLite.ExtendableBuilder title2 = (GeneratedMessageLite.ExtendableBuilder) ExtensionHolder.defaultInstance.newBuilderForType();

        GeneratedMessageLite.GeneratedExtension extension = PanelListExtensions.panelList;

        GeneratedMessageLite.Builder title3 = PanelList.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(title3);
        ((PanelList) BuilderAccess.instance(title3)).ensureMutable();
        MessageAccess.addAll(list, ((PanelList) BuilderAccess.instance(title3)).items);

        title2.setExtension(extension, (PanelList) title3.build());

        // Presence bit 64 marks the new holder as set.
        BuilderAccess.copyOnWrite(title);
        ((ResultsRenderer) BuilderAccess.instance(title)).panelHolder = (ExtensionHolder) title2.build();
        ((ResultsRenderer) BuilderAccess.instance(title)).bitField |= 64;
        
        ResultsRenderer results = (ResultsRenderer) title.build();

        ProtoMessage contentsMessage = ((WatchNextResponse) BuilderAccess.instance(commandBuilder)).contents;

        if (contentsMessage == null) 
        {
            contentsMessage = ResponseContents.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.Builder title4 = contentsMessage.toBuilder();
        
        // The contents oneof is pointed at the new results, replacing whatever case it held
        // before.
        BuilderAccess.copyOnWrite(title4);
        ((ResponseContents) BuilderAccess.instance(title4)).results = results;
        ((ResponseContents) BuilderAccess.instance(title4)).contentsCase = 125354411;

        ResponseContents updatedContents = (ResponseContents) title4.build();
        
        // The builder is changed in place, and callers build the response from it afterwards.
        BuilderAccess.copyOnWrite(commandBuilder);
        ((WatchNextResponse) BuilderAccess.instance(commandBuilder)).contents = updatedContents;
        ((WatchNextResponse) BuilderAccess.instance(commandBuilder)).bitField |= 2;
    }
}
