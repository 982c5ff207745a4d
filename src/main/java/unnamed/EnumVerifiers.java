package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields, selected by the id given at construction.
public final class EnumVerifiers implements EnumVerifier {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier signalVerifier = number -> true;
   static final EnumVerifier extendedRecordVerifier = number -> true;
   static final EnumVerifier RECORD_FIELD3 = number -> true;
   static final EnumVerifier MULTI_FIELD_FOURTH_ENUM = number -> true;
   static final EnumVerifier MULTI_FIELD_FIFTH_ENUM = number -> true;
   static final EnumVerifier MULTI_FIELD_SIXTH_ENUM = number -> true;
   static final EnumVerifier playbackRecordFieldH = number -> true;
   static final EnumVerifier playbackRecordFieldI = number -> true;
   static final EnumVerifier playbackRecordFieldT = number -> true;
   static final EnumVerifier playbackRecordFieldX = number -> true;
   static final EnumVerifier playbackRecordFieldG = number -> true;
   static final EnumVerifier requestConfigFieldH = number -> true;
   // MenuItem.e and MenuItem.f: nothing reads them.
   static final EnumVerifier FIRST_ENUM_VERIFIER = number -> true;
   static final EnumVerifier SECOND_ENUM_VERIFIER = number -> true;
   /**
    * Chooses the check in isInRange; ids above 19 fall through to the default case.
    */
   private final int verifierId;
   static final EnumVerifier verifier0;
   public static final EnumVerifier verifier1;
   static final EnumVerifier verifier2;
   static final EnumVerifier verifier3;
   static final EnumVerifier verifier4;
   static final EnumVerifier verifier5;
   static final EnumVerifier verifier6;
   static final EnumVerifier verifier7;
   static final EnumVerifier verifier8;
   static final EnumVerifier verifier9;
   static final EnumVerifier verifier10;
   static final EnumVerifier verifier11;
   static final EnumVerifier verifier12;
   static final EnumVerifier verifier13;
   static final EnumVerifier verifier14;
   static final EnumVerifier verifier15;
   public static final EnumVerifier verifier16;
   static final EnumVerifier verifier17;
   static final EnumVerifier verifier18;
   static final EnumVerifier verifier19;
   static final EnumVerifier verifier20;
   static final EnumVerifier RANKING_STRATEGY_VERIFIER = new EnumVerifiers(21);
   // Fields below reuse the id whose check their readers show; ids 22 to 31 are new checks.
   // ClientConfig.h: StubBadgeHolder reads it (has-bit 5) through mapInt1.
   static final EnumVerifier CLIENT_CONFIG_VERIFIER = new EnumVerifiers(1);
   // ConfigMessage13.e: UiHelpers.applyPlaceholder reads it (has-bit 0) through mapInt3.
   static final EnumVerifier CONFIG_PRIMARY_VERIFIER = new EnumVerifiers(0);
   // ConfigMessage13.f: CommandActionHandler and SuspenseComponent read it as a FetchBehavior.
   static final EnumVerifier CONFIG_SECONDARY_VERIFIER = new EnumVerifiers(22);
   // ExecutionResult.c: CommandRouter reads it through mapInt3.
   static final EnumVerifier EXECUTION_RESULT_VERIFIER = new EnumVerifiers(0);
   // PhotoData.b: RecyclerViewSectionListController reads it through mapInt3.
   static final EnumVerifier PHOTO_DATA_VERIFIER = new EnumVerifiers(0);
   // CompoundRecord.c: NavigationWebViewClient reads it through mapInt1.
   static final EnumVerifier RECORD_TYPE_VERIFIER = new EnumVerifiers(1);
   // MusicBadgeRenderer.j: TextOrIconPresenter reads it (has-bit 6) through mapInt3.
   static final EnumVerifier SINGLE_ENUM_VERIFIER = new EnumVerifiers(0);
   // MusicBadgeRenderer.g: its list converter (EnumLookup 14) reads MusicInlineBadgeDisplayMode.
   static final EnumVerifier REPEATED_ENUM_VERIFIER = new EnumVerifiers(23);
   // SettingsRecord.j: SpanUtils.getPositionIndex reads it through mapInt13; ItemLinkLinkRecord
   // names the same verifier.
   static final EnumVerifier VALIDATOR_9 = new EnumVerifiers(10);
   // InsetsAnimationState.s: CreationSegmentConverter reads it (has-bit 13) through mapInt1.
   static final EnumVerifier VERIFIER = new EnumVerifiers(1);
   // FourCommandMessage.c: GlideImageComponent reads it (has-bit 4) through mapInt3.
   static final EnumVerifier fourCommandCVerifier = new EnumVerifiers(0);
   // IndexedIntMessage.b: CollectionFeature reads it through mapInt13.
   static final EnumVerifier indexedIntBVerifier = new EnumVerifiers(10);
   // LinkedRef.c: SchedulerBlockProxy reads it through mapInt3.
   static final EnumVerifier linkedRefVerifier = new EnumVerifiers(0);
   // InsertItemsMessage.f: QueueAddEndpointCommandResolver reads it as an InsertMode.
   static final EnumVerifier modeVerifier = new EnumVerifiers(24);
   // LargeRendererRequest.i: ButtonPresenter reads it (has-bit 0) through mapInt17.
   static final EnumVerifier requestIndexVerifier = new EnumVerifiers(2);
   // LargeRendererRequest.d (oneof case 1, the style): TextViewBinder and ShelfContainerViewHolder
   // read it as a style numbered 0 to 2, the range mapInt3 takes.
   static final EnumVerifier requestFlagsVerifier = new EnumVerifiers(0);
   // LargeRendererRequest.k: TextViewBinder reads it (has-bit 1) through mapInt3.
   static final EnumVerifier requestCountVerifier = new EnumVerifiers(0);
   // LargeRendererRequest.x: TextViewBinder.setIconDrawable reads it through mapInt3.
   static final EnumVerifier requestTimeoutVerifier = new EnumVerifiers(0);
   // PageRequest.g: CommandActionHandler reads it (has-bit 3) as a FetchBehavior.
   static final EnumVerifier requestModeVerifier = new EnumVerifiers(22);
   // PageRequest.f: CommandActionHandler reads it through mapInt3.
   static final EnumVerifier requestTypeVerifier = new EnumVerifiers(0);
   // TimedActionMessage.f: GradientThumbnailDrawable reads it (has-bit 1) through mapInt13.
   static final EnumVerifier timedActionVerifier = new EnumVerifiers(10);
   // IntBounds.c: ImageReadyTask reads it (has-bit 0) through EnumNumberHelpers.remapIndex14.
   static final EnumVerifier BOUNDS_VERIFIER = new EnumVerifiers(25);
   // BatchResult.c: AccountHelper.buildLayoutBase writes a LayoutType number with has-bit 0.
   static final EnumVerifier BATCH_RESULT_KIND_VERIFIER = new EnumVerifiers(26);
   // Record2.d: SegmentConverter2 writes a segment type number (MediaEngineSegmentType's
   // constants) with has-bit 1.
   static final EnumVerifier recordField1Verifier = new EnumVerifiers(27);
   // MusicFormBooleanChoice.f: PlaylistEditHeader reads it as the playlist privacy value, which
   // PlaylistItemHolder maps with mapInt3.
   static final EnumVerifier booleanChoiceFieldVerifier = new EnumVerifiers(0);
   // RowButtonConfig.c: SwipeActionView reads it through mapInt15 (has-bit 0 when written).
   static final EnumVerifier rowButtonConfigFirstVerifier = new EnumVerifiers(28);
   // RowButtonConfig.d: SwipeableTrackViewHolder writes a SwipeableRowButtonBackgroundStyle
   // number with has-bit 1; SwipeDragCallback reads it as one.
   static final EnumVerifier rowButtonConfigSecondVerifier = new EnumVerifiers(29);
   // ToolbarEntityProto.L and .P: AbstractPanelController reads them (has-bits 33 and 38) through
   // mapInt9 and mapInt5.
   static final EnumVerifier VERIFIER_8 = new EnumVerifiers(3);
   static final EnumVerifier VERIFIER_9 = new EnumVerifiers(31);
   // ToolbarEntityProto's other enum fields (N, s, M, j, O, K, t, p, q, r, n take VERIFIER_10 to
   // VERIFIER_20): no reader shows their enums, so each keeps every number.
   static final EnumVerifier VERIFIER_10 = number -> true;
   static final EnumVerifier VERIFIER_11 = number -> true;
   static final EnumVerifier VERIFIER_12 = number -> true;
   static final EnumVerifier VERIFIER_13 = number -> true;
   static final EnumVerifier VERIFIER_14 = number -> true;
   static final EnumVerifier VERIFIER_15 = number -> true;
   static final EnumVerifier VERIFIER_16 = number -> true;
   static final EnumVerifier VERIFIER_17 = number -> true;
   static final EnumVerifier VERIFIER_18 = number -> true;
   static final EnumVerifier VERIFIER_19 = number -> true;
   static final EnumVerifier VERIFIER_20 = number -> true;
   // Layout2 and IntFlagRange name the RANGE_VERIFIER_n of EnumRangeVerifier5, whose checks
   // agree with what CreateMediaHubItemsFunction and ProtoBuilderUtils write to Layout2.
   static final EnumVerifier RANGE_VERIFIER_7 = new EnumVerifiers(1);
   static final EnumVerifier RANGE_VERIFIER_8 = new EnumVerifiers(0);
   static final EnumVerifier RANGE_VERIFIER_9 = new EnumVerifiers(30);
   static final EnumVerifier RANGE_VERIFIER_10 = new EnumVerifiers(31);
   static final EnumVerifier RANGE_VERIFIER_11 = new EnumVerifiers(10);
   // CheckedCommandEntry.g and ExtendedCommandEntry.g: VALIDATOR_9 above is EnumRangeVerifier3's
   // check, so VALIDATOR_10 takes that class's id 10 check (mapInt16).
   static final EnumVerifier VALIDATOR_10 = new EnumVerifiers(30);

   // No reader in the files shows the enums of the fields below, so each verifier keeps every
   // number.
   // IntHolderMessage.b.
   static final EnumVerifier intHolderVerifier = number -> true;
   // IntKeyMessage.b.
   static final EnumVerifier intKeyVerifier = number -> true;
   // ShortsCountedTimestamp.c.
   static final EnumVerifier TIMESTAMP_KIND_VERIFIER = number -> true;
   // EnumPair.c.
   static final EnumVerifier enumPairVerifier = number -> true;
   // Event.c.
   static final EnumVerifier eventVerifier = number -> true;
   // Version.c.
   static final EnumVerifier versionVerifier = number -> true;
   // TrackInfo.h.
   static final EnumVerifier TRACK_ENUM_VERIFIER = number -> true;
   // TrackInfo.d, FormatDescriptor.e, StringIntSegmentInfo.d.
   static final EnumVerifier SHARED_ENUM_VERIFIER = number -> true;
   // RenderState.j.
   static final EnumVerifier RENDER_STATE_PRIMARY_VERIFIER = number -> true;
   // RenderState.k.
   static final EnumVerifier RENDER_STATE_SECONDARY_VERIFIER = number -> true;
   // RequestHeader.c.
   static final EnumVerifier REQUEST_HEADER_VERIFIER = number -> true;
   // TextRecord.d.
   static final EnumVerifier TEXT_RECORD_VERIFIER = number -> true;
   // BatchResult.e.
   static final EnumVerifier BATCH_RESULT_STATE_VERIFIER = number -> true;
   // MediaSourceInfo.b.
   public static final EnumVerifier MEDIA_SOURCE_INFO_FIELD_1_VERIFIER = number -> true;
   // MediaSourceInfo.c.
   public static final EnumVerifier MEDIA_SOURCE_INFO_FIELD_2_VERIFIER = number -> true;
   // ConfigMessage8.r.
   static final EnumVerifier valuesVerifier = number -> true;
   // ItemList15.c.
   static final EnumVerifier valueVerifier = number -> true;
   // PanelCounter.c.
   static final EnumVerifier PANEL_COUNTER_VERIFIER = number -> true;
   // PostClickEventLog.f, PostClickEventRecord.f.
   static final EnumVerifier RECORD_ENUM_VERIFIER = number -> true;
   // ElementsMessage.g.
   static final EnumVerifier ELEMENTS_VERIFIER = number -> true;
   // TimedMessage.e.
   static final EnumVerifier TIMED_VERIFIER = number -> true;
   // BoundsRecord.c.
   static final EnumVerifier BOUNDS_RECORD_C = number -> true;
   // Bounds2.c.
   static final EnumVerifier BOUNDS_C_VERIFIER = number -> true;
   // ByteRecord.c.
   static final EnumVerifier BYTE_RECORD_KIND_VERIFIER = number -> true;
   // RepeatedItemsMessage2.d.
   static final EnumVerifier repeatedItemsDVerifier = number -> true;
   // RepeatedItemsMessage2.f.
   static final EnumVerifier repeatedItemsFVerifier = number -> true;
   // ClientExtensionProto.d.
   static final EnumVerifier stateVerifier = number -> true;
   // CompositeRecord2.c.
   static final EnumVerifier compositeRecordFieldC = number -> true;
   // CompositeRecord2.d.
   static final EnumVerifier compositeRecordFieldD = number -> true;
   // ContentRef2.b.
   static final EnumVerifier ID_VERIFIER = number -> true;
   // CountedBlob.d, IndexedBlob.d, OffsetBlob.d.
   static final EnumVerifier BLOB_VERIFIER = number -> true;
   // DetailedRecordMessage.c.
   static final EnumVerifier RECORD_CODE = number -> true;
   // DimensionsMessage.c.
   static final EnumVerifier PRIMARY_VERIFIER = number -> true;
   // DimensionsMessage.d.
   static final EnumVerifier SECONDARY_VERIFIER = number -> true;
   // SearchStats2.pageTokenType_: getPageTokenType maps it through ProtoEnums.pageTokenTypeForNumber, which no file holds.
   static final EnumVerifier PAGE_TOKEN_TYPE_VERIFIER = number -> true;
   // DownloadPreferences.c and .d.
   static final EnumVerifier PREFERENCE_VERIFIER = number -> true;
   // DownloadPreferences.e.
   static final EnumVerifier MODE_VERIFIER = number -> true;
   // EmptyRangeMessage.c.
   static final EnumVerifier RANGE_MESSAGE_ENUM = number -> true;
   // Entry2.c.
   static final EnumVerifier ENTRY2_FIELD1 = number -> true;
   // EnumMessage.c, IntPairMessage3.b, ProtoMessageLite.c.
   static final EnumVerifier VALUE_VERIFIER = number -> true;
   // ExtensionHolder5.f.
   static final EnumVerifier extensionHolderFieldF = number -> true;
   // ExtensionPayload4.d.
   static final EnumVerifier primaryVerifier = number -> true;
   // ExtensionPayload4.i.
   static final EnumVerifier secondaryVerifier = number -> true;
   // ExtensionValue.d.
   static final EnumVerifier extensionValueVerifier = number -> true;
   // FlagCommand.c.
   static final EnumVerifier FLAG_COMMAND_VERIFIER = number -> true;
   // IdRangeMessage.c.
   static final EnumVerifier ID_RANGE_VERIFIER = number -> true;
   // LargeCommandBundleMessage.i.
   static final EnumVerifier bundleIVerifier = number -> true;
   // LargeCommandBundleMessage.j.
   static final EnumVerifier bundleJVerifier = number -> true;
   // IndexedPayloadMessage.e.
   static final EnumVerifier INDEXED_PAYLOAD_VERIFIER = number -> true;
   // IntCounterRecord.b.
   static final EnumVerifier FIELD_B_VERIFIER = number -> true;
   // IntListMessage6.c.
   static final EnumVerifier codeVerifier = number -> true;
   // IntLongSample.c.
   static final EnumVerifier sampleField1Verifier = number -> true;
   // IntLongTimingRecord.g.
   static final EnumVerifier TIMING_RECORD_G = number -> true;
   // ItemListPage.d.
   static final EnumVerifier PAGE_STATE_VERIFIER = number -> true;
   // ListHolder3.c.
   static final EnumVerifier listHolderVerifier = number -> true;
   // Metrics2.c, Metrics2.d.
   static final EnumVerifier metricsFieldVerifier = number -> true;
   // TripleIntMessage.c.
   static final EnumVerifier TRIPLE_INT_FIRST_ENUM = number -> true;
   // NumericSettings.f.
   static final EnumVerifier settingsField4Verifier = number -> true;
   // NumericSettings.g.
   static final EnumVerifier settingsField5Verifier = number -> true;
   // ObakeSummary.f.
   static final EnumVerifier SUMMARY_VALUE_VERIFIER = number -> true;
   // OneofActionCommand.e.
   static final EnumVerifier ACTION_COMMAND_VERIFIER = number -> true;
   // OrderedBlob.d.
   static final EnumVerifier ORDERED_BLOB_VERIFIER = number -> true;
   // PairValue2.c.
   static final EnumVerifier PAIR_VALUE_KIND = number -> true;
   // PlayerRequest2.i.
   static final EnumVerifier INDEX_VERIFIER = number -> true;
   // PostClickEventTiming.f.
   static final EnumVerifier TIMING_ENUM_VERIFIER = number -> true;
   // RangeMessage3.c.
   static final EnumVerifier rangeVerifier = number -> true;
   // Report.c.
   static final EnumVerifier reportField1Verifier = number -> true;
   // Report.e.
   static final EnumVerifier reportField2Verifier = number -> true;
   // Report.d.
   static final EnumVerifier reportField10Verifier = number -> true;
   // question_alert.e.
   static final EnumVerifier alertField2Verifier = number -> true;
   // ResultSpec.resultGroupType_.
   static final EnumVerifier RESULT_GROUP_TYPE_VERIFIER = number -> true;
   // RowButtonPair.e.
   static final EnumVerifier rowButtonPairVerifier = number -> true;
   // ScoringSpec.rankBy_.
   static final EnumVerifier RANK_BY_VERIFIER = number -> true;
   // ScoringSpec.orderBy_.
   static final EnumVerifier ORDER_BY_VERIFIER = number -> true;
   // ScoringSpec.scoringFeatureTypesEnabled_: read through its list converter (ScoringFeatureTypeConverter), which no file holds.
   static final EnumVerifier SCORING_FEATURE_TYPE_VERIFIER = number -> true;
   // SessionSettings3.g.
   static final EnumVerifier SESSION_SETTINGS_G_VERIFIER = number -> true;
   // SessionSettings3.i.
   static final EnumVerifier SESSION_SETTINGS_I_VERIFIER = number -> true;
   // Settings3.c.
   static final EnumVerifier SETTINGS3_FIELD2 = number -> true;
   // ShortsDraftDimensions.c.
   static final EnumVerifier firstDimensionVerifier = number -> true;
   // ShortsDraftDimensions.d.
   static final EnumVerifier secondDimensionVerifier = number -> true;
   // ShortsDraftDimensions.e.
   static final EnumVerifier thirdDimensionVerifier = number -> true;
   // ShortsDraftDimensions.f.
   static final EnumVerifier fourthDimensionVerifier = number -> true;
   // Statistics.f.
   static final EnumVerifier STATISTICS_FIELD4 = number -> true;
   // Statistics.g.
   static final EnumVerifier STATISTICS_FIELD5 = number -> true;
   // Statistics.h.
   static final EnumVerifier STATISTICS_FIELD8 = number -> true;
   // Statistics.j.
   static final EnumVerifier STATISTICS_FIELD10 = number -> true;
   // StatusPayload.q.
   static final EnumVerifier statusTypeVerifier = number -> true;
   // StatusReport.d.
   static final EnumVerifier STATUS_REPORT_CODE_VERIFIER = number -> true;
   // StreamBatch.d.
   static final EnumVerifier streamBatchVerifier = number -> true;
   // StringIntRecordMessage.e.
   static final EnumVerifier RECORD_VERIFIER = number -> true;
   // StringIntSegmentInfo.f.
   static final EnumVerifier SEGMENT_ENUM_VERIFIER = number -> true;
   // TextRange.c.
   static final EnumVerifier TEXT_RANGE_VERIFIER = number -> true;
   // TimedRecord3.d.
   static final EnumVerifier timedRecordVerifier = number -> true;
   // TitledRecord.c.
   static final EnumVerifier TITLED_RECORD_VERIFIER = number -> true;
   // TypedEntry.c.
   static final EnumVerifier TYPE_VERIFIER = number -> true;
   // ValueHolderMessage2.e.
   static final EnumVerifier indexVerifier = number -> true;
   // ValueHolderMessage2.g.
   static final EnumVerifier countVerifier = number -> true;

   private EnumVerifiers(int verifierId) {
      this.verifierId = verifierId;
   }

   @Override
   public final boolean isInRange(int number) {
      // A false result marks the number as unknown for the enum field this verifier is attached
      // to.
      switch(this.verifierId) {
      case 0:
         // A zero from the mapper counts as out of range; the same rule holds for every mapInt
         // case below.
         if(EnumNumberHelpers.mapInt3(number) != 0) {
            return true;
         }
         break;
      // Ids 1, 4, 5, 6, 13 and 15 run the same check but are separate instances.
      case 1:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 2:
         if(EnumNumberHelpers.mapInt17(number) != 0) {
            return true;
         }
         break;
      case 3:
         if(EnumNumberHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 4:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 5:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 6:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 7:
         // Cases using forNumber accept exactly the numbers that return a constant; for example 4
         // fails for TextFontSlant.
         if(TextFontSlant.forNumber(number) != null) {
            return true;
         }
         break;
      case 8:
         if(TextFontWeight.forNumber(number) != null) {
            return true;
         }
         break;
      case 9:
         if(TextFontWidth.forNumber(number) != null) {
            return true;
         }
         break;
      case 10:
         if(EnumNumberHelpers.mapInt13(number) != 0) {
            return true;
         }
         break;
      case 11:
         if(EnumNumberHelpers.mapInt3(number) != 0) {
            return true;
         }
         break;
      case 12:
         if(TextFontDecoration.forNumber(number) != null) {
            return true;
         }
         break;
      case 13:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 14:
         if(EnumNumberHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 15:
         if(EnumNumberHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 16:
         if(TextFontFamily.forNumber(number) != null) {
            return true;
         }
         break;
      case 17:
         // Explicit allow-list: 0, 1, 2, 5, 6 and 22 pass; gaps such as 3, 4 or 21 fail.
         if(number != 0 && number != 1 && number != 2 && number != 5 && number != 6 && number != 22) {
            return false;
         }

         return true;
      case 18:
         if(EnumNumberHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 19:
         if(EnumNumberHelpers.mapInt4(number) != 0) {
            return true;
         }
         break;
      // Id 21 checks SearchStats2's ranking strategy, which SearchStatsConverter maps with mapInt11.
      case 21:
         if(EnumNumberHelpers.mapInt11(number) != 0) {
            return true;
         }
         break;
      // Id 22 checks FetchBehavior fields (ConfigMessage13.f, PageRequest.g).
      case 22:
         if(FetchBehavior.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 23 checks MusicBadgeRenderer.g (the check LookupRangeCheck id 9 runs).
      case 23:
         if(MusicInlineBadgeDisplayMode.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 24 checks InsertItemsMessage.f (the check RangeValidator.INSERT_MODE_VERIFIER runs).
      case 24:
         if(InsertMode.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 25 checks IntBounds.c.
      case 25:
         if(EnumNumberHelpers.remapIndex14(number) != 0) {
            return true;
         }
         break;
      // Id 26 checks BatchResult.c.
      case 26:
         if(LayoutType.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 27 checks Record2.d.
      case 27:
         if(MediaEngineSegmentType.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 28 checks RowButtonConfig.c.
      case 28:
         if(EnumNumberHelpers.mapInt15(number) != 0) {
            return true;
         }
         break;
      // Id 29 checks RowButtonConfig.d.
      case 29:
         if(SwipeableRowButtonBackgroundStyle.forNumber(number) != null) {
            return true;
         }
         break;
      // Id 30 checks Layout2.d and the VALIDATOR_10 fields.
      case 30:
         if(EnumNumberHelpers.mapInt16(number) != 0) {
            return true;
         }
         break;
      // Id 31 checks Layout2.c and ToolbarEntityProto.P.
      case 31:
         if(EnumNumberHelpers.mapInt5(number) != 0) {
            return true;
         }
         break;
      // Covers id 20 and any unlisted id, using the same check as ids 0 and 11.
      default:
         if(EnumNumberHelpers.mapInt3(number) != 0) {
            return true;
         }
      }

      return false;
   }

   static {
      // Order is irrelevant: the constructor only stores the id, so no verifier depends on
      // another.
      verifier20 = new EnumVerifiers(20);
      verifier19 = new EnumVerifiers(19);
      verifier18 = new EnumVerifiers(18);
      verifier17 = new EnumVerifiers(17);
      verifier16 = new EnumVerifiers(16);
      verifier15 = new EnumVerifiers(15);
      verifier14 = new EnumVerifiers(14);
      verifier13 = new EnumVerifiers(13);
      verifier12 = new EnumVerifiers(12);
      verifier11 = new EnumVerifiers(11);
      verifier10 = new EnumVerifiers(10);
      verifier9 = new EnumVerifiers(9);
      verifier8 = new EnumVerifiers(8);
      verifier7 = new EnumVerifiers(7);
      verifier6 = new EnumVerifiers(6);
      verifier5 = new EnumVerifiers(5);
      verifier4 = new EnumVerifiers(4);
      verifier3 = new EnumVerifiers(3);
      verifier2 = new EnumVerifiers(2);
      verifier1 = new EnumVerifiers(1);
      verifier0 = new EnumVerifiers(0);
   }
}
