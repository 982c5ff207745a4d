/*
 * Converts a ReelWatchEndpoint into a WatchEndpoint and supplies the lookups
 * AbstractProtoConverter calls: the extension, a stored hash, the title as primary id, the
 * description as video id, and equality-based equivalence. toProto always copies description,
 * title, hash, adVideoId, an empty text and a true reelItem. Flag, wrapper messages, payload
 * bytes, record pair and mode flag are copied only when the source's presence bits or values call
 * for them. getTitle and getDescription return "" when their presence bit is clear.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ReelPlaybackConfigConverter extends AbstractProtoConverter
{
    public ReelPlaybackConfigConverter()
    {
    }

    public static final String getTitle(ReelWatchEndpoint reelPlaybackConfig)
    {
        // Bit 0x20 guards the title. When it is clear, the result is "" whatever the field holds.
        String s = (reelPlaybackConfig.bitField0 & 0x20) != 0 ? reelPlaybackConfig.title : "";
        return s;
    }

    public static final String getDescription(ReelWatchEndpoint reelPlaybackConfig)
    {
        // Bit 8 guards the description in the same way.
        String s = (reelPlaybackConfig.bitField0 & 8) != 0 ? reelPlaybackConfig.description : "";
        return s;
    }

    @Override
    public final int computeHash(Object obj)
    {
        ReelWatchEndpoint reelPlaybackConfig = (ReelWatchEndpoint)obj;
        // Returns the stored hashValue field instead of computing a hash.
        return reelPlaybackConfig.hashValue;
    }

    @Override
    public final WatchEndpoint toProto(Object obj)
    {
        ReelWatchEndpoint reelPlaybackConfig = (ReelWatchEndpoint)obj;
        WrapperMessage5 innerMessage;

        // Each write calls copyOnWrite before touching BuilderAccess.instance(builder), so a built message
        // sharing that instance is never changed.
        GeneratedMessageLite.Builder builder = WatchEndpoint.defaultInstance.newBuilderForType();
        String description = getDescription(reelPlaybackConfig);
        BuilderAccess.copyOnWrite(builder);
        WatchEndpoint reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        // Throws NullPointerException before any write if the description is null.
        description.getClass();
        reelWatchFragment.bitField0 |= 1;
        reelWatchFragment.description = description;
        String title = getTitle(reelPlaybackConfig);
        BuilderAccess.copyOnWrite(builder);
        reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        title.getClass();
        reelWatchFragment.bitField0 |= 2;
        reelWatchFragment.title = title;
        int hashValue = reelPlaybackConfig.hashValue;
        BuilderAccess.copyOnWrite(builder);
        reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        reelWatchFragment.bitField0 |= 4;
        // The hash is copied as is, and bit 4 marks it present.
        reelWatchFragment.hashValue = hashValue;
        BuilderAccess.copyOnWrite(builder);
        reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        reelWatchFragment.bitField0 |= 0x10;
        // text is always set to "" and marked present with bit 0x10, so the output always reports
        // a text field.
        reelWatchFragment.text = "";
        String adVideoId = reelPlaybackConfig.adVideoId;
        BuilderAccess.copyOnWrite(builder);
        reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        // adVideoId is copied without a presence check, so a null value throws
        // NullPointerException here.
        adVideoId.getClass();
        reelWatchFragment.bitField0 |= 0x1000;
        reelWatchFragment.adVideoId = adVideoId;
        BuilderAccess.copyOnWrite(builder);
        reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
        reelWatchFragment.bitField0 |= 0x8000;
        // Every converted endpoint is marked as a reel item.
        reelWatchFragment.reelItem = true;
        // Only a true flag is copied. A false flag leaves bit 1024 of bitField1 unset in the
        // output.
        if (reelPlaybackConfig.flag)
        {
            BuilderAccess.copyOnWrite(builder);
            reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
            reelWatchFragment.bitField1 |= 1024;
            reelWatchFragment.flag = true;
        }
        // The whole wrapper block depends on bit 0x4000 of bitField0.
        if ((reelPlaybackConfig.bitField0 & 0x4000) != 0)
        {
            WatchEndpointWrapper watchEndpointWrapper2;
            WatchEndpointWrapper watchEndpointWrapper = reelPlaybackConfig.watchEndpointWrapper;
            // A null wrapper is read as its default instance so that its own bits can be tested.
            if (watchEndpointWrapper == null)
                watchEndpointWrapper = WatchEndpointWrapper.defaultInstance;
            // Wrapper bit 2 copies compositeMessage, or its default instance when null, and marks
            // it with bit 4194304.
            if ((watchEndpointWrapper.bitField0 & 2) != 0)
            {
                CompositeMessage2 wrapperMessage;
                WatchEndpointWrapper compositeSource = reelPlaybackConfig.watchEndpointWrapper;
                if (compositeSource == null)
                    compositeSource = WatchEndpointWrapper.defaultInstance;
                wrapperMessage = compositeSource.compositeMessage;
                if (wrapperMessage == null)
                    wrapperMessage = CompositeMessage2.defaultInstance;
                BuilderAccess.copyOnWrite(builder);
                reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
                wrapperMessage.getClass();
                reelWatchFragment.compositeMessage = wrapperMessage;
                reelWatchFragment.bitField0 |= 4194304;
            }

            watchEndpointWrapper2 = reelPlaybackConfig.watchEndpointWrapper;
            if (watchEndpointWrapper2 == null)
                watchEndpointWrapper2 = WatchEndpointWrapper.defaultInstance;
            // Wrapper bit 1 copies wrapperMessage, or its default instance when null, and marks it
            // with bit 1048576.
            if ((watchEndpointWrapper2.bitField0 & 1) != 0)
            {
                innerMessage = watchEndpointWrapper2.wrapperMessage;
                if (innerMessage == null)
                    innerMessage = WrapperMessage5.defaultInstance;
                BuilderAccess.copyOnWrite(builder);
                reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
                innerMessage.getClass();
                reelWatchFragment.wrapperMessage = innerMessage;
                reelWatchFragment.bitField0 |= 1048576;
            }
        }

        // Integer.MIN_VALUE is the sign bit, 0x80000000, of bitField0.
        if ((reelPlaybackConfig.bitField0 & Integer.MIN_VALUE) != 0)
        {
            ByteString payloadBytes = reelPlaybackConfig.payloadBytes;
            BuilderAccess.copyOnWrite(builder);
            reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
            // Throws NullPointerException if the presence bit is set but payloadBytes is null.
            payloadBytes.getClass();
            reelWatchFragment.bitField1 |= 8;
            reelWatchFragment.payloadBytes = payloadBytes;
        }

        // Bit 0x20000000 guards recordPair. A null value falls back to the default instance.
        if ((reelPlaybackConfig.bitField0 & 0x20000000) != 0)
        {
            RecordPairMessage objectReference = reelPlaybackConfig.recordPair;
            if (objectReference == null)
                objectReference = RecordPairMessage.DEFAULT_INSTANCE;
            BuilderAccess.copyOnWrite(builder);
            reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
            objectReference.getClass();
            reelWatchFragment.recordPair = objectReference;
            reelWatchFragment.bitField1 |= 4;
        }

        int m = SharedHelpers.toEnumNumber(reelPlaybackConfig.mode);
        // modeFlag is set only when the mode's enum number is 3. Numbers such as 0 or 1 leave it
        // unset.
        if (m != 0 && m == 3)
        {
            BuilderAccess.copyOnWrite(builder);
            reelWatchFragment = (WatchEndpoint)BuilderAccess.instance(builder);
            reelWatchFragment.bitField0 |= 0x8000000;
            reelWatchFragment.modeFlag = true;
        }

        return (WatchEndpoint)builder.build();
    }

    @Override
    public final ExtensionLite getExtension()
    {
        // The same extension that the manifest factory and the non-video handler check for.
        return ReelWatchEndpoint.reelWatchEndpoint;
    }

    @Override
    public final String getPrimaryId(Object obj)
    {
        ReelWatchEndpoint reelPlaybackConfig = (ReelWatchEndpoint)obj;
        // The primary id is the title, or "" when its bit is clear.
        String playlistId = getTitle(reelPlaybackConfig);
        return playlistId;
    }

    @Override
    public final String getVideoId(Object obj)
    {
        ReelWatchEndpoint reelPlaybackConfig = (ReelWatchEndpoint)obj;
        // The video id is the description, or "" when its bit is clear.
        String videoId = getDescription(reelPlaybackConfig);
        return videoId;
    }

    @Override
    public final boolean isEquivalent(Object obj, Object other)
    {
        ReelWatchEndpoint first = (ReelWatchEndpoint)obj;
        ReelWatchEndpoint second = (ReelWatchEndpoint)other;
        // Objects.equals treats two nulls as equivalent and otherwise uses the message's equals.
        return Objects.equals(first, second);
    }

    public ReelPlaybackConfigConverter(int i)
    {
        // The int argument is ignored, and 0 is always passed to the superclass.
        super(0);
    }
}
