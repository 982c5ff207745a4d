package unnamed;

/**
 * Holds 72 providers in constructor order. Every parameter has the same type, so swapping two
 * arguments compiles without error and wires the wrong dependency, with nothing to detect it.
 */
public final class DependencyBundle2 {
   /**
    * Each field providerNN is the NNth constructor parameter.
    */
   public final Provider3 provider01;
   public final Provider3 provider02;
   public final Provider3 provider03;
   public final Provider3 provider04;
   public final Provider3 provider05;
   public final Provider3 provider06;
   public final Provider3 provider07;
   public final Provider3 provider08;
   public final Provider3 provider09;
   public final Provider3 provider10;
   public final Provider3 provider11;
   public final Provider3 provider12;
   public final Provider3 provider13;
   public final Provider3 provider14;
   public final Provider3 provider15;
   public final Provider3 provider16;
   public final Provider3 provider17;
   public final Provider3 provider18;
   public final Provider3 provider19;
   public final Provider3 provider20;
   public final Provider3 provider21;
   public final Provider3 provider22;
   public final Provider3 provider23;
   public final Provider3 provider24;
   public final Provider3 provider25;
   public final Provider3 provider26;
   public final Provider3 provider27;
   public final Provider3 provider28;
   public final Provider3 provider29;
   public final Provider3 provider30;
   public final Provider3 provider31;
   public final Provider3 provider32;
   public final Provider3 provider33;
   public final Provider3 provider34;
   public final Provider3 provider35;
   public final Provider3 provider36;
   public final Provider3 provider37;
   public final Provider3 provider38;
   public final Provider3 provider39;
   public final Provider3 provider40;
   public final Provider3 provider41;
   public final Provider3 provider42;
   public final Provider3 provider43;
   public final Provider3 provider44;
   public final Provider3 provider45;
   public final Provider3 provider46;
   public final Provider3 provider47;
   public final Provider3 provider48;
   public final Provider3 provider49;
   public final Provider3 provider50;
   public final Provider3 provider51;
   public final Provider3 provider52;
   public final Provider3 provider53;
   public final Provider3 provider54;
   public final Provider3 provider55;
   public final Provider3 provider56;
   public final Provider3 provider57;
   public final Provider3 provider58;
   public final Provider3 provider59;
   public final Provider3 provider60;
   public final Provider3 provider61;
   public final Provider3 provider62;
   public final Provider3 provider63;
   public final Provider3 provider64;
   public final Provider3 provider65;
   public final Provider3 provider66;
   public final Provider3 provider67;
   public final Provider3 provider68;
   public final Provider3 provider69;
   public final Provider3 provider70;
   public final Provider3 provider71;
   public final Provider3 provider72;

   /**
    * Only positions 1, 2, 4, 34, 37, 39, 41, 42, 43, 51, 59, 64 and 68 are rejected when null. All
    * other positions are stored as given and may be null, so code reading them must allow for
    * that.
    */
   public DependencyBundle2(
      Provider3 first,
      Provider3 second,
      Provider3 third,
      Provider3 fourth,
      Provider3 fifth,
      Provider3 sixth,
      Provider3 seventh,
      Provider3 eighth,
      Provider3 ninth,
      Provider3 tenth,
      Provider3 eleventh,
      Provider3 twelfth,
      Provider3 thirteenth,
      Provider3 fourteenth,
      Provider3 fifteenth,
      Provider3 sixteenth,
      Provider3 seventeenth,
      Provider3 eighteenth,
      Provider3 nineteenth,
      Provider3 twentieth,
      Provider3 twentyfirst,
      Provider3 twentysecond,
      Provider3 twentythird,
      Provider3 twentyfourth,
      Provider3 twentyfifth,
      Provider3 twentysixth,
      Provider3 twentyseventh,
      Provider3 twentyeighth,
      Provider3 twentyninth,
      Provider3 thirtieth,
      Provider3 thirtyfirst,
      Provider3 thirtysecond,
      Provider3 thirtythird,
      Provider3 thirtyfourth,
      Provider3 thirtyfifth,
      Provider3 thirtysixth,
      Provider3 thirtyseventh,
      Provider3 thirtyeighth,
      Provider3 thirtyninth,
      Provider3 fortieth,
      Provider3 fortyfirst,
      Provider3 fortysecond,
      Provider3 fortythird,
      Provider3 fortyfourth,
      Provider3 fortyfifth,
      Provider3 fortysixth,
      Provider3 fortyseventh,
      Provider3 fortyeighth,
      Provider3 fortyninth,
      Provider3 fiftieth,
      Provider3 fiftyfirst,
      Provider3 fiftysecond,
      Provider3 fiftythird,
      Provider3 fiftyfourth,
      Provider3 fiftyfifth,
      Provider3 fiftysixth,
      Provider3 fiftyseventh,
      Provider3 fiftyeighth,
      Provider3 fiftyninth,
      Provider3 sixtieth,
      Provider3 sixtyfirst,
      Provider3 sixtysecond,
      Provider3 sixtythird,
      Provider3 sixtyfourth,
      Provider3 sixtyfifth,
      Provider3 sixtysixth,
      Provider3 sixtyseventh,
      Provider3 sixtyeighth,
      Provider3 sixtyninth,
      Provider3 seventieth,
      Provider3 seventyfirst,
      Provider3 seventysecond
   ) {
      // The checks run in parameter order, so the first null among the checked positions throws a
      // NullPointerException with no message. No bundle is returned in that case.
      if (first == null) {
         throw new NullPointerException();
      } else {
         this.provider01 = first;
         if (second == null) {
            throw new NullPointerException();
         } else {
            this.provider02 = second;
            // The third position is stored without a check, unlike the first, second and fourth.
            this.provider03 = third;
            if (fourth == null) {
               throw new NullPointerException();
            } else {
               this.provider04 = fourth;
               // Positions 5 to 33 are stored without checks.
               this.provider05 = fifth;
               this.provider06 = sixth;
               this.provider07 = seventh;
               this.provider08 = eighth;
               this.provider09 = ninth;
               this.provider10 = tenth;
               this.provider11 = eleventh;
               this.provider12 = twelfth;
               this.provider13 = thirteenth;
               this.provider14 = fourteenth;
               this.provider15 = fifteenth;
               this.provider16 = sixteenth;
               this.provider17 = seventeenth;
               this.provider18 = eighteenth;
               this.provider19 = nineteenth;
               this.provider20 = twentieth;
               this.provider21 = twentyfirst;
               this.provider22 = twentysecond;
               this.provider23 = twentythird;
               this.provider24 = twentyfourth;
               this.provider25 = twentyfifth;
               this.provider26 = twentysixth;
               this.provider27 = twentyseventh;
               this.provider28 = twentyeighth;
               this.provider29 = twentyninth;
               this.provider30 = thirtieth;
               this.provider31 = thirtyfirst;
               this.provider32 = thirtysecond;
               this.provider33 = thirtythird;
               // From here on, checks are interleaved with assignments. Any checked position that
               // is null throws after the earlier fields have already been set.
               if (thirtyfourth == null) {
                  throw new NullPointerException();
               }
               this.provider34 = thirtyfourth;
               this.provider35 = thirtyfifth;
               this.provider36 = thirtysixth;
               if (thirtyseventh == null) {
                  throw new NullPointerException();
               }
               this.provider37 = thirtyseventh;
               this.provider38 = thirtyeighth;
               if (thirtyninth == null) {
                  throw new NullPointerException();
               }
               this.provider39 = thirtyninth;
               this.provider40 = fortieth;
               if (fortyfirst == null) {
                  throw new NullPointerException();
               }
               this.provider41 = fortyfirst;
               if (fortysecond == null) {
                  throw new NullPointerException();
               }
               this.provider42 = fortysecond;
               if (fortythird == null) {
                  throw new NullPointerException();
               }
               this.provider43 = fortythird;
               this.provider44 = fortyfourth;
               this.provider45 = fortyfifth;
               this.provider46 = fortysixth;
               this.provider47 = fortyseventh;
               this.provider48 = fortyeighth;
               this.provider49 = fortyninth;
               this.provider50 = fiftieth;
               // Positions 44 to 50 and 52 to 58 are stored without checks.
               if (fiftyfirst == null) {
                  throw new NullPointerException();
               }
               this.provider51 = fiftyfirst;
               this.provider52 = fiftysecond;
               this.provider53 = fiftythird;
               this.provider54 = fiftyfourth;
               this.provider55 = fiftyfifth;
               this.provider56 = fiftysixth;
               this.provider57 = fiftyseventh;
               this.provider58 = fiftyeighth;
               if (fiftyninth == null) {
                  throw new NullPointerException();
               }
               this.provider59 = fiftyninth;
               this.provider60 = sixtieth;
               this.provider61 = sixtyfirst;
               this.provider62 = sixtysecond;
               this.provider63 = sixtythird;
               if (sixtyfourth == null) {
                  throw new NullPointerException();
               }
               this.provider64 = sixtyfourth;
               this.provider65 = sixtyfifth;
               this.provider66 = sixtysixth;
               this.provider67 = sixtyseventh;
               if (sixtyeighth == null) {
                  throw new NullPointerException();
               }
               this.provider68 = sixtyeighth;
               this.provider69 = sixtyninth;
               this.provider70 = seventieth;
               this.provider71 = seventyfirst;
               // The last positions, 69 to 72, are stored without checks.
               this.provider72 = seventysecond;
            }
         }
      }
   }
}
