/*
 * Turns an optional eligibility result into a like-button request message, sends it through the
 * client, and wraps the response in an Optional. The video type comes from the presenter and the
 * accessibility text starts as a zero-like string from the host activity; a present
 * EligibilityInfo replaces the text, adds the count text, and replaces the type only when the
 * presenter's type is unknown. Every field is set the same way: copy-on-write, fetch the builder's
 * instance, null-check the value through getClass, set its presence bit, assign. An empty Optional
 * also marks login as required and adds the login dialog text.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Function;

import android.text.TextUtils;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicVideoLikesMapper implements Function {
    public final VideoActionBarPresenter presenter;
    /**
     * Written into the request as its key with presence bit 1; a null key makes apply() throw
     * NullPointerException.
     */
    public final String key;
    public final LikeButtonClient client;

    public MusicVideoLikesMapper(VideoActionBarPresenter videoActionBarPresenter, LikeButtonClient likeButtonClient, String str) {
        this.presenter = videoActionBarPresenter;
        this.client = likeButtonClient;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        VideoActionBarPresenter videoActionBarPresenter = this.presenter;
        FragmentActivity hostActivity = videoActionBarPresenter.fragment;
        // Default accessibility text, kept when no EligibilityInfo is present.
        String string = hostActivity.getString(R.string.like_this_video_zero_like_count_accessibility_text);
        MusicVideoType videoType = videoActionBarPresenter.videoType;
        String str = "";
        // A present value of another type keeps all the defaults, and because isPresent is still
        // true, login is not marked as required for it.
        if (((Optional) obj).isPresent() && (((Optional) obj).get() instanceof EligibilityInfo)) {
            EligibilityInfo eligibilityInfo = (EligibilityInfo) ((Optional) obj).get();
            // The presenter's type wins unless it is unknown.
            if (videoType == MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN) {
                videoType = eligibilityInfo.getMusicVideoType();
            }
            String likesCountText = eligibilityInfo.getLikesCountText();
            string = eligibilityInfo.getLikesCountAccessibilityText();
            str = likesCountText;
        }
        String str2 = this.key;
        boolean isPresent = ((Optional) obj).isPresent();
        GeneratedMessageLite.Builder createBuilder = LikeButtonRequest.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite comes before each mutation, so the instance fetched after it is the one the
        // builder will build.
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        str2.getClass();
        request.bitField0 |= 1;
        request.key = str2;
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request2 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string.getClass();
        request2.bitField0 |= 4;
        request2.likesCountAccessibilityText = string;
        String string2 = hostActivity.getString(R.string.like_this_video_like_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request3 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string2.getClass();
        request3.bitField0 |= 8;
        request3.likeLabel = string2;
        String string3 = hostActivity.getString(R.string.like_this_video_stop_liking_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request4 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string3.getClass();
        request4.bitField0 |= 16;
        request4.stopLikingLabel = string3;
        String string4 = hostActivity.getString(R.string.like_this_video_stop_liking_action_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request5 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string4.getClass();
        request5.bitField0 |= 32;
        request5.stopLikingActionLabel = string4;
        String string5 = hostActivity.getString(R.string.like_this_video_like_action_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request6 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string5.getClass();
        request6.bitField0 |= 64;
        request6.likeActionLabel = string5;
        String string6 = hostActivity.getString(R.string.like_this_video_like_action_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request7 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string6.getClass();
        request7.bitField0 |= 128;
        request7.likedActionLabel = string6;
        String string7 = hostActivity.getString(R.string.like_this_video_stop_disliking_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request8 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string7.getClass();
        request8.bitField0 |= 256;
        request8.stopDislikingLabel = string7;
        String string8 = hostActivity.getString(R.string.like_this_video_stop_disliking_label);
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request9 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        string8.getClass();
        request9.bitField0 |= 512;
        request9.stopDislikedLabel = string8;
        BuilderAccess.copyOnWrite(createBuilder);
        LikeButtonRequest request10 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
        // Stores the enum's numeric value and sets presence bit 2048.
        request10.musicVideoType = videoType.value;
        request10.bitField0 |= 2048;
        // The count text starts empty, so without eligibility info bit 2 stays clear and the field
        // is left unset.
        if (!TextUtils.isEmpty(str)) {
            BuilderAccess.copyOnWrite(createBuilder);
            LikeButtonRequest request11 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
            str.getClass();
            request11.bitField0 |= 2;
            request11.likesCountText = str;
        }
        // Tests presence alone, so only an empty Optional asks for login, with bits 4096 and 8192.
        if (!isPresent) {
            BuilderAccess.copyOnWrite(createBuilder);
            LikeButtonRequest request12 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
            request12.bitField0 |= 4096;
            request12.loginRequired = true;
            String string9 = hostActivity.getString(R.string.like_this_video_dialog_login);
            BuilderAccess.copyOnWrite(createBuilder);
            LikeButtonRequest request13 = (LikeButtonRequest) BuilderAccess.instance(createBuilder);
            string9.getClass();
            request13.bitField0 |= 8192;
            request13.loginDialogText = string9;
        }
        BaseClient baseClient = this.client;
        LikeButtonRequest builtRequest = (LikeButtonRequest) createBuilder.build();
        InstanceProxy proxy = baseClient.d();
        if (proxy instanceof BlocksInstanceProxy) {
            BlocksInstance instance = ((BlocksInstanceProxy) proxy).instance;
        }
        LikeButtonResponse defaultResponse = LikeButtonResponse.DEFAULT_INSTANCE;
        // Sends the built request with the given numeric id and the response parser; Optional.of
        // throws NullPointerException if the call returns null.
        return Optional.of((LikeButtonResponse) baseClient.f(846667105, builtRequest, LikeButtonResponse.DEFAULT_INSTANCE.getParserForType()));
    }
}
