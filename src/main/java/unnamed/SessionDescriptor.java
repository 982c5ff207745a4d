/*
 * Abstract description of a session whose subclasses fill in the label, name, type, tokens and
 * extras. From these it builds an AppInfo2 protobuf holding a client type and, when a lounge token
 * exists, a screen identifier that carries that token. It also writes and reads a Bundle holding
 * the device token under "screen" and the session type. By default it reports no audio, no
 * reconnect and not local, and returns an empty list of extra items.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.os.Bundle;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class SessionDescriptor {

    public AppInfo2 toProto() {
        GeneratedMessageLite.Builder builder = AppInfo2.DEFAULT_INSTANCE.newBuilderForType();
        ClientType2 clientType2 = this.getDefaultClientType();
        // copyOnWrite must come before each direct write to the builder's instance, so that the
        // fields land on the builder's own copy and not on the shared default message.
        BuilderAccess.copyOnWrite(builder);
        AppInfo2 appInfo2 = (AppInfo2)BuilderAccess.instance(builder);
        appInfo2.clientType_ = clientType2.number;
        // Marks clientType_ as set in the message's presence bits.
        appInfo2.bitField0_ |= 0x10;
        Token4 token4 = this.getLoungeToken();
        // Without a lounge token the message carries only the client type.
        if (token4 != null) {
            GeneratedMessageLite.Builder identifierBuilder = ScreenIdentifier.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder tokenBuilder = LoungeTokenInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(tokenBuilder);
            LoungeTokenInfo tokenInfo = (LoungeTokenInfo)BuilderAccess.instance(tokenBuilder);
            tokenInfo.bitField0_ |= 8;
            tokenInfo.token_ = token4.value;
            LoungeTokenInfo builtTokenInfo = (LoungeTokenInfo)tokenBuilder.build();
            BuilderAccess.copyOnWrite(identifierBuilder);
            ScreenIdentifier identifier = (ScreenIdentifier)BuilderAccess.instance(identifierBuilder);
            identifier.loungeTokenInfo_ = builtTokenInfo;
            // Case 1 selects the lounge-token branch of the identifier's oneof.
            identifier.identifierCase_ = 1;
            ScreenIdentifier builtIdentifier = (ScreenIdentifier)identifierBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            AppInfo2 appInfo3 = (AppInfo2)BuilderAccess.instance(builder);
            appInfo3.screenIdentifier_ = builtIdentifier;
            // Marks screenIdentifier_ as set in the presence bits.
            appInfo3.bitField0_ |= 1;
        }
        return (AppInfo2)builder.build();
    }

    public ClientType2 getDefaultClientType() {
        // Passes no client name, so the result is TVHTML5_AUDIO when isAudioCapable is true and
        // TVHTML5 otherwise.
        return SessionDescriptor.clientTypeFor(null, this.isAudioCapable());
    }

    public List getExtraItems() {
        return ImmutableList.of();
    }

    public abstract String getLabel();

    public abstract String getName();

    public abstract int getSessionType();

    public abstract boolean isSameAs(SessionDescriptor sessionDescriptor);

    public abstract ScreenToken getLoungeToken();

    public abstract Optional getExtra();

    public abstract Token4 getDeviceToken();

    public static ClientType2 clientTypeFor(String clientName, boolean isAudio) {
        if (clientName != null) {
            // The hash picks a candidate name and equals confirms it, so another string with the
            // same hash falls through to the default.
            switch (clientName.hashCode()) {
                case -861688272:
                    if (clientName.equals("tvlite")) {
                        return ClientType2.TVLITE;
                    }
                    break;
                case 3672659:
                    if (clientName.equals("xbox")) {
                        return ClientType2.XBOX;
                    }
                    break;
            }
        }
        // Any other name, or null, falls back on the audio flag, so clientTypeFor("web", true)
        // gives TVHTML5_AUDIO.
        return isAudio ? ClientType2.TVHTML5_AUDIO : ClientType2.TVHTML5;
    }

    public static String getScreenFromBundle(Bundle bundle) {
        String string2 = null;
        // Returns null when the bundle is null or holds no "screen" entry.
        if (bundle != null) {
            string2 = bundle.getString("screen");
        }
        return string2;
    }

    public boolean canReconnect() {
        return false;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Stored under "screen", the key that getScreenFromBundle reads back.
        String string2 = this.getDeviceToken().value;
        bundle.putString("screen", string2);
        // Stored as the type minus one, so type 3 is stored as 2; getSessionTypeFromBundle passes
        // the stored number through mapInt17.
        bundle.putInt("mdx_session_type", this.getSessionType() - 1);
        bundle.putBoolean("displayInAvailableList", true);
        return bundle;
    }

    public boolean isAudioCapable() {
        return false;
    }

    public boolean isLocal() {
        return false;
    }

    public static int getSessionTypeFromBundle(Bundle bundle) {
        // -1 is the default when the key is absent, and it leads to 0.
        int n = bundle.getInt("mdx_session_type", -1);
        if (n != -1 && (n = EnumNumberHelpers.mapInt17(n)) != 0) {
            // Only mapped values 2, 3, 4 and 6 (n - 1 of 1, 2, 3 and 5) are kept; every other
            // value, including 1, becomes 0.
            switch (n - 1) {
                case 1: 
                case 2: 
                case 3: 
                case 5: {
                    break;
                }
                default: {
                    n = 0;
                }
            }
        } else {
            n = 0;
        }
        return n;
    }
}
