package unnamed

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import io.reactivex.subjects.PublishSubject

import com.google.common.util.concurrent.ListenableFuture
import com.google.protos.youtube.api.innertube.CompositionProto.Composition
import java.time.Duration
import java.io.File
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.guava.await
import kotlin.coroutines.cancellation.CancellationException

class ManualCropButtonController(
    private val compositionHolder: EventDispatcher3<AtomicReference<CropComposition?>>,
    private val cropStateHolder: ValueHolder<AtomicReference<CropSettings?>>,
    private val dispatcher: CommandRouter,
    private val endpointHolder: ValueHolder<EditedClipEndpointModel>,
    private val completionCallbackHolder: EventDispatcher3<PublishSubject<Unit>>,
    val executor: axae?,
    private val experimentFlags: ExperimentFlags,
) {
    var manualCropToolConfig: PlayerOverlay? = null

    suspend fun onCropButtonClicked(imageProject: ImageProject) {
        try {
            if (manualCropToolConfig == null) {
                LOGGER.b().k(
                    "com/google/android/libraries/youtube/creation/editor/image/crop/ManualCropButtonController",
                    "onCropButtonClicked", 68, "ManualCropButtonController.kt"
                )
                    .t("ManualCropToolConfig is not set")
                return
            }
            val editState = imageProject.editState
            val optionalThumbnail: ListenableFuture<*> = imageProject.loadThumbnail()
            val optionalThumbnailData = optionalThumbnail.await() as GraphicalSegmentList
            if (optionalThumbnailData.segments.isEmpty()) {
                return
            }

            val editableVideo = imageProject.editableVideo
            val metadata = if (editableVideo == null) null else editableVideo.metadata

            // Aspect ratio of the displayed image, taking rotation into account.
            val aspectRatio: Float? =
                if (metadata == null) {
                    null
                } else if (metadata.rotationDegrees == 0 || metadata.rotationDegrees == 180) {
                    (metadata.width * metadata.pixelWidthHeightRatio).toFloat() / metadata.height
                } else {
                    metadata.height.toFloat() / (metadata.width * metadata.pixelWidthHeightRatio)
                }
            if (aspectRatio == null) {
                LOGGER.b()
                    .k(
                        "com/google/android/libraries/youtube/creation/editor/image/crop/ManualCropButtonController",
                        "onCropButtonClicked",
                        89,
                        "ManualCropButtonController.kt",
                    )
                    .t("Image metadata is not available")
                return
            }

            val thumbnailData = optionalThumbnailData.segments.get(0)
            val croppedGraphicalSegmentBuilder = CropAspectRatio.DEFAULT_INSTANCE.createBuilder()
            croppedGraphicalSegmentBuilder.copyOnWrite()
            val croppedAspectRatio =
                croppedGraphicalSegmentBuilder.instance as CropAspectRatio
            croppedAspectRatio.bitField0 =
                croppedAspectRatio.bitField0 or 1
            croppedAspectRatio.minAspectRatio = aspectRatio
            croppedGraphicalSegmentBuilder.copyOnWrite()
            val croppedAspectRatio2 =
                croppedGraphicalSegmentBuilder.instance as CropAspectRatio
            croppedAspectRatio2.bitField0 =
                croppedAspectRatio2.bitField0 or 4
            croppedAspectRatio2.maxAspectRatio = aspectRatio
            val croppedGraphicalSegment: CropAspectRatio =
                croppedGraphicalSegmentBuilder.build() as CropAspectRatio

            val manualCropToolConfig = manualCropToolConfig
                ?: throw IllegalStateException("Required value was null.")

            val graphicalSegmentBuilder =
                thumbnailData!!.toBuilder() as GraphicalSegmentBuilder
            graphicalSegmentBuilder.copyOnWrite()
            val editedGraphicalSegment = graphicalSegmentBuilder.instance as GraphicalSegment
            editedGraphicalSegment.verticalAlignment = 2
            editedGraphicalSegment.bitField0 = editedGraphicalSegment.bitField0 or 8192
            val graphicalSegment: GraphicalSegment = graphicalSegmentBuilder.build() as GraphicalSegment

            val clipData: CompositionClip?
            val enableEditableAssets = experimentFlags.getBoolean(
                91,
                45889362L,
                false,
            )
            val contentLocationSourceString: String? = when (graphicalSegment.contentsCase) {
                108 -> {
                    val mediaSegment = graphicalSegment.contents as ImageContents
                    (
                        if (mediaSegment.sourceCase == 1) mediaSegment.source as ImageSource
                        else ImageSource.DEFAULT_INSTANCE
                        ).location
                }

                109 -> {
                    val contentLocation =
                        (graphicalSegment.contents as MediaContents).let {
                            if (it.sourceCase == 1) {
                                it.source as MediaSource
                            } else {
                                MediaSource.DEFAULT_INSTANCE
                            }
                        }
                    contentLocation.location
                }

                else -> ContentLocation.locationOf(graphicalSegment)
            }
            if (contentLocationSourceString != null &&
                !contentLocationSourceString.isBlank()
            ) {
                val contentLocation = if (File(contentLocationSourceString).isAbsolute) {
                    LocalFileLocation(contentLocationSourceString)
                } else {
                    val uri = UriParser.parse(contentLocationSourceString)
                    if (uri == null ||
                        !uri.isHierarchical
                    ) {
                        LocalFileLocation(contentLocationSourceString)
                    } else {
                        val lowerCaseScheme =
                            uri.scheme?.lowercase(Locale.ROOT)
                        if (RemoteSchemes.SCHEMES.contains(lowerCaseScheme)) {
                            RemoteUri(contentLocationSourceString)
                        } else {
                            LocalFileLocation(contentLocationSourceString)
                        }
                    }
                }
                val clipDataBuilder = CompositionClip.DEFAULT_INSTANCE.createBuilder()
                CompositionDsl.setAssetId("asset-0", clipDataBuilder)
                if (contentLocation is LocalFileLocation) {
                    val resourceBuilder = LocalResource.DEFAULT_INSTANCE.createBuilder()
                    LocalResourceDsl.setPath(contentLocation.path, resourceBuilder)
                    if (enableEditableAssets && graphicalSegment.contentsCase == 109) {
                        val mediaContents =
                            if (graphicalSegment.contentsCase == 109) {
                                graphicalSegment.contents as MediaContents
                            } else {
                                MediaContents.DEFAULT_INSTANCE
                            }
                        if ((if (mediaContents.sourceCase == 1) mediaContents.source as MediaSource else MediaSource.DEFAULT_INSTANCE).bitField0 and 2 !=
                            0
                        ) {
                            val mediaIntrinsicSize =
                                EditableAssetOptions.DEFAULT_INSTANCE.createBuilder()
                            mediaIntrinsicSize.copyOnWrite()
                            val mediaIntrinsicSize2 =
                                mediaIntrinsicSize.instance as EditableAssetOptions
                            mediaIntrinsicSize2.bitField0 = mediaIntrinsicSize2.bitField0 or 1
                            mediaIntrinsicSize2.editable = (
                                if (
                                    graphicalSegment.contentsCase == 109
                                ) {
                                    graphicalSegment.contents as MediaContents
                                } else {
                                    MediaContents.DEFAULT_INSTANCE
                                }.let {
                                    if (it.sourceCase == 1) {
                                        it.source as MediaSource
                                    } else {
                                        MediaSource.DEFAULT_INSTANCE
                                    }
                                }
                                ).editable
                            val build = mediaIntrinsicSize.build() as EditableAssetOptions
                            resourceBuilder.copyOnWrite()
                            val resource =
                                resourceBuilder.instance as LocalResource
                            resource.options = build
                            resource.optionsCase = 4
                        }
                    }
                    CompositionDsl.setLocalResource(LocalResourceDsl.build(resourceBuilder), clipDataBuilder)
                } else if (contentLocation is RemoteUri) {
                    val httpDataSpecBuilder = RemoteResource.DEFAULT_INSTANCE.createBuilder()
                    httpDataSpecBuilder.copyOnWrite()
                    val httpDataSpec2 = httpDataSpecBuilder.instance as RemoteResource
                    httpDataSpec2.bitField0 = httpDataSpec2.bitField0 or 1
                    httpDataSpec2.uri = contentLocation.uri
                    val build2 = httpDataSpecBuilder.build() as RemoteResource
                    clipDataBuilder.copyOnWrite()
                    val remoteClipData = clipDataBuilder.instance as CompositionClip
                    remoteClipData.source = build2
                    remoteClipData.sourceCase = 6
                } else {
                    throw NoWhenBranchMatchedException()
                }
                clipData = CompositionDsl.buildClip(clipDataBuilder)
            } else {
                clipData = null
            }

            val clipDataAssetId =
                clipData?.assetId

            val videoContentId = graphicalSegment.id.toString()

            val segmentId = graphicalSegment.id
            val thumbnailSegmentId = "content-" + segmentId

            val videoEvent: TimelineEvent = let {
                val videoTimemarkerBuilder = TimelineEvent.DEFAULT_INSTANCE.createBuilder()
                videoTimemarkerBuilder.copyOnWrite()
                val videoTimemarker = videoTimemarkerBuilder.instance as TimelineEvent
                videoTimemarker.bitField0 = videoTimemarker.bitField0 or 1
                videoTimemarker.id = videoContentId
                val startTime = graphicalSegment.startTime ?: ainy.a
                val timemarkerBuilder =
                    TimeMarkers.of(startTime
                    )
                videoTimemarkerBuilder.copyOnWrite()
                val videoTimemarker2 = videoTimemarkerBuilder.instance as TimelineEvent
                videoTimemarker2.startTime = timemarkerBuilder
                videoTimemarker2.bitField0 = videoTimemarker2.bitField0 or 4
                val duration: Duration = ProtoDurations.toJavaDuration(
                    graphicalSegment.startTime
                        ?: ainy.a
                ).plus(
                    ProtoDurations.toJavaDuration(
                        graphicalSegment.duration
                            ?: ainy.a
                    ),
                )
                val durationBuilder =
                    TimeMarkers.of(
                        ProtoDurations.toProtoDuration(duration)
                    )
                videoTimemarkerBuilder.copyOnWrite()
                val videoTimemarker3 = videoTimemarkerBuilder.instance as TimelineEvent
                videoTimemarker3.endTime = durationBuilder
                videoTimemarker3.bitField0 = videoTimemarker3.bitField0 or 8
                // note that endTime is startTime + duration, not 0.

                val compositionWorkspaceElementBuilder = CompositionElement.DEFAULT_INSTANCE.createBuilder()
                compositionWorkspaceElementBuilder.copyOnWrite()
                val compositionWorkspaceElement =
                    compositionWorkspaceElementBuilder.instance as CompositionElement
                compositionWorkspaceElement.bitField0 = compositionWorkspaceElement.bitField0 or 1
                compositionWorkspaceElement.id = thumbnailSegmentId
                val elementType =
                    when (graphicalSegment.contentsCase) {
                        108 -> 2
                        109 -> 4
                        else ->
                            if (ContentLocation.locationOf(graphicalSegment) != null) {
                                4
                            } else {
                                when (graphicalSegment.contentsCase) {
                                    110 -> 5
                                    111 -> 6
                                    112 -> 2
                                    else ->
                                        throw java.lang.IllegalArgumentException(
                                            "Unsupported graphical segment contentsCase="
                                                + ContentsCases.nameOf(ContentsCases.contentsCaseOf(graphicalSegment.contentsCase))
                                                + " for segment id="
                                                + graphicalSegment.id,
                                        )
                                }
                            }
                    }
                compositionWorkspaceElementBuilder.copyOnWrite()
                val compositionWorkspaceElement2 =
                    compositionWorkspaceElementBuilder.instance as CompositionElement
                compositionWorkspaceElement2.type = elementType - 1
                compositionWorkspaceElement2.bitField0 =
                    compositionWorkspaceElement2.bitField0 or 2
                CompositionDsl.setContent(
                    ContentLocation.contentOf(graphicalSegment, clipDataAssetId),
                    compositionWorkspaceElementBuilder,
                )
                val overlayStyleData =
                    if (graphicalSegment.bitField0 and 4 == 0 &&
                        graphicalSegment.bitField0 and 8 == 0 &&
                        graphicalSegment.bitField0 and 64 == 0 &&
                        graphicalSegment.bitField0 and 128 == 0 &&
                        graphicalSegment.bitField0 and 1024 == 0 &&
                        graphicalSegment.bitField0 and 256 == 0 &&
                        graphicalSegment.bitField0 and 8192 == 0
                    ) {
                        null
                    } else {
                        val overlayStyleBuilder =
                            OverlayStyle.DEFAULT_INSTANCE.createBuilder()
                        if (graphicalSegment.bitField0 and 4 != 0) {
                            val overlayRotationDegrees = graphicalSegment.rotationDegrees
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle.bitField0 = overlayStyle.bitField0 or 1
                            overlayStyle.rotationDegrees = overlayRotationDegrees
                        }
                        if (graphicalSegment.bitField0 and 8 != 0) {
                            val overlayScale = graphicalSegment.scale
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle2 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle2.bitField0 = overlayStyle2.bitField0 or 2
                            overlayStyle2.scale = overlayScale
                        }
                        if (graphicalSegment.bitField0 and 64 != 0) {
                            val overlayStylePosition = graphicalSegment.position
                                ?: SegmentPosition.DEFAULT_INSTANCE
                            val pointBuilder =
                                OverlayPoint.DEFAULT_INSTANCE.createBuilder()
                            OverlayDsl.setX(
                                overlayStylePosition.x,
                                pointBuilder,
                            )
                            OverlayDsl.setY(
                                overlayStylePosition.y,
                                pointBuilder,
                            )
                            val build4: OverlayPoint =
                                OverlayDsl.buildPoint(pointBuilder)
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle3 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle3.position = build4
                            overlayStyle3.bitField0 = overlayStyle3.bitField0 or 128
                        }
                        if (graphicalSegment.bitField0 and 128 != 0) {
                            val overlayStyleContentSize = graphicalSegment.contentSize
                                ?: SegmentSize.DEFAULT_INSTANCE
                            val pointBuilder3 =
                                OverlayPoint.DEFAULT_INSTANCE.createBuilder()
                            OverlayDsl.setX(
                                overlayStyleContentSize.width,
                                pointBuilder3,
                            )
                            OverlayDsl.setY(
                                overlayStyleContentSize.height,
                                pointBuilder3,
                            )
                            val build5: OverlayPoint =
                                OverlayDsl.buildPoint(pointBuilder3)
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle4 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle4.contentSize = build5
                            overlayStyle4.bitField0 = overlayStyle4.bitField0 or 32
                        }
                        if (graphicalSegment.bitField0 and 1024 != 0) {
                            val overlayStyleOpacity = graphicalSegment.opacity
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle5 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle5.bitField0 = overlayStyle5.bitField0 or 64
                            overlayStyle5.opacity = overlayStyleOpacity
                        }
                        if (graphicalSegment.bitField0 and 256 != 0) {
                            val contentScaleRatios = graphicalSegment.scaleRatios
                                ?: ScaleRatios.DEFAULT_INSTANCE
                            val xScaleBuilder =
                                ScaleRatioRect.DEFAULT_INSTANCE.createBuilder()
                            xScaleBuilder.copyOnWrite()
                            val xScale = xScaleBuilder.instance as ScaleRatioRect
                            xScale.bitField0 = xScale.bitField0 or 1
                            xScale.left = contentScaleRatios.left
                            xScaleBuilder.copyOnWrite()
                            val xScale2 = xScaleBuilder.instance as ScaleRatioRect
                            xScale2.bitField0 = xScale2.bitField0 or 2
                            xScale2.top = contentScaleRatios.top
                            xScaleBuilder.copyOnWrite()
                            val xScale3 = xScaleBuilder.instance as ScaleRatioRect
                            xScale3.bitField0 = xScale3.bitField0 or 4
                            xScale3.right = contentScaleRatios.right
                            xScaleBuilder.copyOnWrite()
                            val xScale4 = xScaleBuilder.instance as ScaleRatioRect
                            xScale4.bitField0 = xScale4.bitField0 or 8
                            xScale4.bottom = contentScaleRatios.bottom
                            val build7: ScaleRatioRect = xScaleBuilder.build() as ScaleRatioRect
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle6 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle6.scaleRatios = build7
                            overlayStyle6.bitField0 = overlayStyle6.bitField0 or 4
                        }

                        if (graphicalSegment.bitField0 and 8192 != 0) {
                            val overlayStyleGravity =
                                OverlayGravity.DEFAULT_INSTANCE.createBuilder()
                            overlayStyleGravity.copyOnWrite()
                            val overlayStyleGravity2 =
                                overlayStyleGravity.instance as OverlayGravity
                            overlayStyleGravity2.horizontalAlignment = 1
                            overlayStyleGravity2.bitField0 =
                                overlayStyleGravity2.bitField0 or 1
                            overlayStyleGravity.copyOnWrite()
                            val overlayStyleGravity3 =
                                overlayStyleGravity.instance as OverlayGravity
                            overlayStyleGravity3.alignmentMode = 3
                            overlayStyleGravity3.bitField0 =
                                overlayStyleGravity3.bitField0 or 2
                            val vertical = ProtoEnums.alignmentOf(
                                graphicalSegment
                                    .verticalAlignment,
                            )
                            overlayStyleGravity.copyOnWrite()
                            val overlayStyleGravity4 =
                                overlayStyleGravity.instance as OverlayGravity
                            overlayStyleGravity4.verticalAlignment =
                                (if (vertical == 0) 1 else vertical) - 1
                            overlayStyleGravity4.bitField0 =
                                overlayStyleGravity4.bitField0 or 4
                            val build9: OverlayGravity =
                                overlayStyleGravity
                                    .build() as OverlayGravity
                            overlayStyleBuilder.copyOnWrite()
                            val overlayStyle7 = overlayStyleBuilder.instance as OverlayStyle
                            overlayStyle7.gravity = build9
                            overlayStyle7.bitField0 = overlayStyle7.bitField0 or 256
                        }

                        val anchorBuilder =
                            OverlayPoint.DEFAULT_INSTANCE.createBuilder()
                        OverlayDsl.setX(0.0, anchorBuilder)
                        OverlayDsl.setY(0.0, anchorBuilder)
                        val build11: OverlayPoint =
                            OverlayDsl.buildPoint(anchorBuilder)
                        overlayStyleBuilder.copyOnWrite()
                        val overlayStyle8 = overlayStyleBuilder.instance as OverlayStyle
                        overlayStyle8.anchor = build11
                        overlayStyle8.bitField0 = overlayStyle8.bitField0 or 16
                        overlayStyleBuilder.build() as OverlayStyle
                    }
                if (overlayStyleData != null) {
                    compositionWorkspaceElementBuilder.copyOnWrite()
                    val compositionWorkspaceElement5 =
                        compositionWorkspaceElementBuilder.instance as CompositionElement
                    compositionWorkspaceElement5.overlayStyle = overlayStyleData
                    compositionWorkspaceElement5.bitField0 = compositionWorkspaceElement5.bitField0 or 16
                }
                val overlay =
                    CompositionDsl.buildElement(
                        compositionWorkspaceElementBuilder
                    )
                TimelineEventDsl.setElement(overlay, videoTimemarkerBuilder)
                TimelineEventDsl.build(videoTimemarkerBuilder)
            }

            val compositionBuilder = Composition.DEFAULT_INSTANCE.createBuilder()
            clipData?.let {
                CompositionDsl.clips(compositionBuilder)
                compositionBuilder.copyOnWrite()
                val composition = compositionBuilder.instance as Composition
                composition.ensureClipsIsMutable()
                composition.clips.add(it)
            }
            CompositionDsl.tracks(compositionBuilder)

            val videoTrackBuilder = CompositionTrack.DEFAULT_INSTANCE.createBuilder()
            videoTrackBuilder.copyOnWrite()
            val videoTrack = videoTrackBuilder.instance as CompositionTrack
            videoTrack.bitField0 = 1 or videoTrack.bitField0
            videoTrack.id = "track-0"
            DslList<Any, DslProxy>(Objects.requireNonNull(java.util.Collections.unmodifiableList(videoTrack.channels)))
            val videoChannelBuilder = VideoChannel.DEFAULT_INSTANCE.createBuilder()
            videoChannelBuilder.copyOnWrite()
            val videoChannel = videoChannelBuilder.instance as VideoChannel
            videoChannel.bitField0 = videoChannel.bitField0 or 1
            videoChannel.id = "video-channel-0"
            val builtVideoChannel = videoChannelBuilder.build() as VideoChannel
            videoTrackBuilder.copyOnWrite()
            val videoTrack3 = videoTrackBuilder.instance as CompositionTrack
            val channels = videoTrack3.channels
            if (!channels.c()) {
                videoTrack3.channels = aior.mutableCopy(channels)
            }
            videoTrack3.channels.add(builtVideoChannel)
            OverlayDsl.events(videoTrackBuilder)
            videoTrackBuilder.copyOnWrite()
            val videoTrack2 = videoTrackBuilder.instance as CompositionTrack
            videoTrack2.ensureEventsIsMutable()
            videoTrack2.events.add(videoEvent)
            CompositionDsl.addTrack(
                OverlayDsl.buildTrack(videoTrackBuilder),
                compositionBuilder,
            )
            val composition = CompositionDsl.buildComposition(compositionBuilder)

            compositionHolder.value
                .set(
                    CropComposition(
                        composition,
                        graphicalSegment.id.toString(),
                        graphicalSegment,
                    ),
                )
            cropStateHolder.value
                .set(
                    CropSettings(
                        croppedGraphicalSegment,
                        manualCropToolConfig.width,
                        manualCropToolConfig.height,
                    ),
                )

            val commandBuilder: aiol =
                EditorCommand.DEFAULT_INSTANCE.createBuilder() as aiol
            val frontendVeExtension = OpenPageCommand.extension
            val frontendVeBuilder = OpenPageCommand.DEFAULT_INSTANCE.createBuilder()
            val containerMetadataBuilder = PageContainer.DEFAULT_INSTANCE.createBuilder()
            val clientActionBuilder = PageConfig.DEFAULT_INSTANCE.createBuilder()
            clientActionBuilder.copyOnWrite()
            val clientAction = clientActionBuilder.instance as PageConfig
            clientAction.bitField0 = clientAction.bitField0 or 4
            clientAction.enabled = true
            clientActionBuilder.copyOnWrite()
            val clientAction3 = clientActionBuilder.instance as PageConfig
            clientAction3.bitField0 = clientAction3.bitField0 or 1
            clientAction3.pageId = "image_editor_crop_page"
            val clientActionTrackingBuilder = PageOptions.DEFAULT_INSTANCE.createBuilder()
            clientActionTrackingBuilder.copyOnWrite()
            val clientActionTracking = clientActionTrackingBuilder.instance as PageOptions
            clientActionTracking.bitField0 = clientActionTracking.bitField0 or 16
            clientActionTracking.fullscreen = true
            clientActionTrackingBuilder.copyOnWrite()
            val clientActionTracking2 =
                clientActionTrackingBuilder.instance as PageOptions
            clientActionTracking2.bitField0 = clientActionTracking2.bitField0 or 1024
            clientActionTracking2.immersive = true
            val build12: PageOptions = clientActionTrackingBuilder.build() as PageOptions
            clientActionBuilder.copyOnWrite()
            val clientAction5 = clientActionBuilder.instance as PageConfig
            clientAction5.options = build12
            clientAction5.bitField0 = clientAction5.bitField0 or 16
            val builtClientAction = clientActionBuilder.build() as PageConfig
            containerMetadataBuilder.copyOnWrite()
            val containerMetadata =
                containerMetadataBuilder.instance as PageContainer
            containerMetadata.content = builtClientAction
            containerMetadata.contentCase = 1
            val builtContainerMetadata = containerMetadataBuilder.build() as PageContainer
            frontendVeBuilder.copyOnWrite()
            val frontendVe = frontendVeBuilder.instance as OpenPageCommand
            frontendVe.container = builtContainerMetadata
            frontendVe.bitField0 = frontendVe.bitField0 or 1
            val frontendVaBuilder = PageTransition.DEFAULT_INSTANCE.createBuilder()
            frontendVaBuilder.copyOnWrite()
            val frontendVa = frontendVaBuilder.instance as PageTransition
            frontendVa.bitField0 = frontendVa.bitField0 or 4
            frontendVa.animated = false
            val builtFrontendVa = frontendVaBuilder.build() as PageTransition
            frontendVeBuilder.copyOnWrite()
            val frontendVe2 = frontendVeBuilder.instance as OpenPageCommand
            frontendVe2.transition = builtFrontendVa
            frontendVe2.bitField0 = frontendVe2.bitField0 or 2
            commandBuilder.e(frontendVeExtension, frontendVeBuilder.build() as OpenPageCommand)
            val command = CommandBuilders.build(commandBuilder)

            dispatcher.dispatch(
                ValueHolder.createCommandEvent(
                    endpointHolder.value,
                    command,
                    350_435,
                ),
            )

            completionCallbackHolder.value
                .onNext(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LOGGER.b().j(e).k(
                "com/google/android/libraries/youtube/creation/editor/image/crop/ManualCropButtonController",
                "onCropButtonClicked", 104, "ManualCropButtonController.kt"
            ).t("Error getting composition")
        }
    }

    companion object {
        private val LOGGER =
            agyj.h("com/google/android/libraries/youtube/creation/editor/image/crop/ManualCropButtonController")
    }
}
