/*
 * A single function object that runs one of eighteen behaviours on an untyped argument, chosen by
 * the integer fixed at construction. Some branches build or parse protobuf messages. Some resolve
 * a player setting from a configuration's overrides before falling back to the defaults. Some log
 * stream errors at level 6 and return Unit. The rest filter or transform video stage events and
 * coroutine context elements, or produce a random number or echo their input. Branches that find
 * nothing to return fall through to a shared null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element as ContextElement
import com.google.protobuf.ExtensionAccess
import com.google.protobuf.BuilderAccess
import com.google.common.collect.ImmutableList
import com.google.protobuf.ByteString
import com.google.protobuf.MessageAccess
import kotlin.jvm.internal.ClassReference
import com.google.protobuf.ExtensionRegistryLite
import io.reactivex.Flowable
import kotlin.random.Random
import com.google.protobuf.InvalidProtocolBufferException

/**
 * dispatchId never changes for an instance. Each branch casts the argument to the type it expects,
 * so an argument of another type throws ClassCastException.
 */
class SettingFunctions(private val dispatchId:Int):(Any)->Any?{
    override fun invoke(p1:Any):Any?{
        when(dispatchId){
            0->{
            val exception=p1 as ProtoException
            val logger=MdxCommandSender.defaultErrorHandler
            val setRemoteOffersResponse=ProtoErrorReport.DEFAULT_INSTANCE.newBuilderForType()
            val cast=exception.proto
            // The builder's message is fetched only after copyOnWrite, and its fields are then set
            // on it directly rather than through builder setters.
            BuilderAccess.copyOnWrite(setRemoteOffersResponse)
            val message=BuilderAccess.instance(setRemoteOffersResponse) as ProtoErrorReport
            message.detail=cast
            // Flag 8 in bitField0 is raised together with detail, so the built report records that
            // detail was set.
            message.bitField0=message.bitField0 or 8
            val builtMessage=setRemoteOffersResponse.build()
            return builtMessage
            }
            1->{
                val byteString=p1 as ByteString
                val extensionRegistryLite=ExtensionAccess.generatedRegistry()
                try{
                    // The parse uses the generated extension registry. On
                    // InvalidProtocolBufferException the error is logged and control falls through
                    // to the final return null.
                    return PlaybackStateMessage.DEFAULT_INSTANCE.parserForType.parseFrom(byteString,extensionRegistryLite) as PlaybackStateMessage
                }catch(exception:InvalidProtocolBufferException){
                    LogUtil2.logWithLevel(LogUtil2.TAG,6,"Failed to parse account dynamic config",exception)
                }
            }
            2->{
                val model=p1 as ActiveConfigurationChangedEvent
                val audioSettingModelKey=ClassReference.Companion
                // An override is used only when it exists, yields non-null and is an
                // AudioSettingModel. Otherwise the default is used, and a missing default throws
                // NullPointerException. For example, if the overrides contain no
                // AudioSettingModel, the value from DEFAULT_SETTINGS is returned.
                return ((model.configuration.overriddenSettings.get(AudioSettingModel::class) as SettingSource?)?.get() as? AudioSettingModel)?:(((PlayerSettingsConfiguration.DEFAULT_SETTINGS.get(AudioSettingModel::class) as SettingSource?)?.get()?:throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.AudioSettingModel")) as AudioSettingModel)
            }
            3->{
                // Branches 3, 5, 7, 9, 10 and 11 each log the throwable at level 6 and return
                // Unit, so they satisfy the function's return type.
                LogUtil2.logWithLevel("AudioSettingControl",6,"Error in activeConfigurationChangedFlowable",p1 as Throwable)
                return Unit
            }
            4->{
                val tag=PlaybackRateSettingControl.TAG
                val changedSettings=(p1 as ActiveSettingChangedEvent).changedSettings
                // Each changed setting becomes its own emission in the returned Flowable.
                return Flowable.fromIterable(changedSettings)
            }
            5->{
                LogUtil2.logWithLevel(PlaybackRateSettingControl.TAG,6,"Error in activeSettingChangedFlowable",p1 as Throwable)
                return Unit
            }
            6->{
                val model=p1 as ActiveConfigurationChangedEvent
                val skipSilenceSettingModelKey=ClassReference.Companion
                // Same override-then-default resolution as branch 2, for SkipSilenceSettingModel.
                return ((model.configuration.overriddenSettings.get(SkipSilenceSettingModel::class) as SettingSource?)?.get() as? SkipSilenceSettingModel)?:(((PlayerSettingsConfiguration.DEFAULT_SETTINGS.get(SkipSilenceSettingModel::class) as SettingSource?)?.get()?:throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.SkipSilenceSettingModel")) as SkipSilenceSettingModel)
            }
            7->{
                LogUtil2.log(6,"SkipSilenceSettingControl:Error in activeConfigurationChangedFlowable",p1 as Throwable)
                return Unit
            }
            8->{
                val model=p1 as ActiveConfigurationChangedEvent
                val videoQualitySettingModelKey=ClassReference.Companion
                // Same override-then-default resolution as branch 2, for VideoQualitySetting.
                return ((model.configuration.overriddenSettings.get(VideoQualitySetting::class) as SettingSource?)?.get() as? VideoQualitySetting)?:(((PlayerSettingsConfiguration.DEFAULT_SETTINGS.get(VideoQualitySetting::class) as SettingSource?)?.get()?:throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.VideoQualitySettingModel")) as VideoQualitySetting)
            }
            9->{
                LogUtil2.log(6,"VideoQualitySettingControl:Error in activeConfigurationChangedFlowable",p1 as Throwable)
                return Unit
            }
            10->{
                LogUtil2.log(6,"PlayerSettingEventBridge:Error in handleDynamicSettingChangedEvent",p1 as Throwable)
                return Unit
            }
            11->{
                LogUtil2.log(6,"PlayerSettingEventBridge:Error in handleActiveSettingChangedEvent",p1 as Throwable)
                return Unit
            }
            12->{
                val state=p1 as VideoStageEvent
                // True only for a PLAYBACK_LOADED stage that carries video data.
                return (state.stage==PlaybackStage.PLAYBACK_LOADED&&state.videoData!=null)
            }
            13->{
                val playbackData=(p1 as VideoStageEvent).videoData
                val baseVideoData=playbackData.cueRangeConfig()

                // With no cue range sets, a one-element list is built holding a single embargo
                // group. For example, embargoValues [1000, 2000] become that group's values, and a
                // missing config gives an empty value list. Otherwise the existing sets are
                // returned unchanged.
                return if(baseVideoData?.cueRangeSets==null||baseVideoData.cueRangeSets.isEmpty()){
                val setBuilder=CueRangeSetGroup.DEFAULT_INSTANCE.newBuilderForType()
                val embargoIdentifier=PlayerCueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO
                BuilderAccess.copyOnWrite(setBuilder)
                val setGroup=BuilderAccess.instance(setBuilder) as CueRangeSetGroup
                setGroup.c=embargoIdentifier.number
                // Bit 1 records that c has been set.
                setGroup.b=setGroup.b or 1
                val embargoMs=baseVideoData?.embargoValues?:emptyList()
                setBuilder.addAllValues(embargoMs)
                val setGroupBuild=setBuilder.build()
                
              ImmutableList.of(setGroupBuild) }else{ baseVideoData.cueRangeSets }

            }
            14->{

                // nextInt spans the whole Int range, so the sum wraps to a negative value for
                // draws above Int.MAX_VALUE - 65536. A draw of 0 gives 65536.
                return Random.Default.nextInt()+65536
            }
            15->{
                val toPackage=p1 as String
                return toPackage
            }

            16->{
                val playerResponse =p1 as ContextElement
                // Only a CoroutineDispatcher is returned; any other element falls through to null.
                if(playerResponse is kotlinx.coroutines.CoroutineDispatcher)return playerResponse
            }

            17->{
            val playerResponse =p1 as ContextElement
                // A narrower test than branch 16: only an ExecutorCoroutineDispatcher passes.
                if(playerResponse is kotlinx.coroutines.ExecutorCoroutineDispatcher)return playerResponse
            }
            else->return p1
        }
        // Reached by branch 1 after a parse failure and by branches 16 and 17 when the element
        // does not match.
        return null
    }
}
