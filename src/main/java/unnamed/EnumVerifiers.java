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
   // IntBounds.c: ImageReadyTask reads it (has-bit 0) through ProtoUtils.remapIndex14.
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
         if(SharedHelpers.mapInt3(number) != 0) {
            return true;
         }
         break;
      // Ids 1, 4, 5, 6, 13 and 15 run the same check but are separate instances.
      case 1:
         if(SharedHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 2:
         if(SharedHelpers.mapInt17(number) != 0) {
            return true;
         }
         break;
      case 3:
         if(SharedHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 4:
         if(SharedHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 5:
         if(SharedHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 6:
         if(SharedHelpers.mapInt1(number) != 0) {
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
         if(SharedHelpers.mapInt13(number) != 0) {
            return true;
         }
         break;
      case 11:
         if(SharedHelpers.mapInt3(number) != 0) {
            return true;
         }
         break;
      case 12:
         if(TextFontDecoration.forNumber(number) != null) {
            return true;
         }
         break;
      case 13:
         if(SharedHelpers.mapInt1(number) != 0) {
            return true;
         }
         break;
      case 14:
         if(SharedHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 15:
         if(SharedHelpers.mapInt1(number) != 0) {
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
         if(SharedHelpers.mapInt9(number) != 0) {
            return true;
         }
         break;
      case 19:
         if(SharedHelpers.mapInt4(number) != 0) {
            return true;
         }
         break;
      // Id 21 checks SearchStats2's ranking strategy, which SearchStatsConverter maps with mapInt11.
      case 21:
         if(SharedHelpers.mapInt11(number) != 0) {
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
         if(ProtoUtils.remapIndex14(number) != 0) {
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
         if(SharedHelpers.mapInt15(number) != 0) {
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
         if(SharedHelpers.mapInt16(number) != 0) {
            return true;
         }
         break;
      // Id 31 checks Layout2.c and ToolbarEntityProto.P.
      case 31:
         if(SharedHelpers.mapInt5(number) != 0) {
            return true;
         }
         break;
      // Covers id 20 and any unlisted id, using the same check as ids 0 and 11.
      default:
         if(SharedHelpers.mapInt3(number) != 0) {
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
