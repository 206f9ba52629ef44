/*
 * Holds fixed integer id arrays together with named int positions into them, so other code can
 * pick one entry out of an array without hard-coding a literal. Each attrIds array is a fixed,
 * ordered list of ids. Each index constant is a position that is meaningful only against its
 * matching array. The constants and arrays share no state beyond being static members of one
 * class, and nothing needs to be called or set up before use. Because an index is just a position,
 * the order of entries inside an array is part of the contract with every reader.
 */
package ui.resources;

/**
 * Styleable attribute id arrays and the indices of their entries.
 */
public final class ResourceIds {
    /**
     * Each index group is checked against the array with the matching name: the highest declared
     * index in every group is below that array's length (indexToolbar39 against 40 entries in
     * attrIdsToolbar), so a read cannot go out of bounds. These are compile-time constants, so
     * their values are copied into the calling code when it is compiled, and callers must be
     * rebuilt if a value here changes.
     */
    public static final int indexToolbar28 = 28;
    public static final int indexDivider1 = 1;
    public static final int indexInput8 = 8;
    /**
     * attrIdsTable has 16 entries, so valid positions run from 0 to 15. indexTable0 picks 16842901
     * and indexTable14 picks 2130969337. Positions that have no constant here can still be read by
     * a raw number.
     */
    public static final int indexTable0 = 0;
    public static final int indexTile38 = 38;
    public static final int indexToolbar29 = 29;
    public static final int indexInput9 = 9;
    /**
     * The Selector indices 0 through 9 cover all ten entries of attrIdsSelector. For example,
     * indexSelector9 picks the last entry, 2130968807.
     */
    public static final int indexSelector0 = 0;
    public static final int indexTable1 = 1;
    public static final int indexTile39 = 39;
    public static final int indexToolbar30 = 30;
    public static final int indexSelector1 = 1;
    public static final int indexTable2 = 2;
    public static final int indexTile40 = 40;
    /**
     * Border indices 0 through 4 cover all five entries of attrIdsBorder, from 2130968634 at
     * position 0 to 2130969185 at position 4.
     */
    public static final int indexBorder0 = 0;
    public static final int indexToolbar31 = 31;
    public static final int indexSelector2 = 2;
    public static final int indexTable3 = 3;
    public static final int indexTile41 = 41;
    public static final int indexBorder1 = 1;
    public static final int indexToolbar32 = 32;
    /**
     * Editor indices 0 to 2 match the three entries of attrIdsEditor. Link indices 0 and 1 match
     * the two entries of attrIdsLink, and indexLink1 picks 2130969409.
     */
    public static final int indexEditor0 = 0;
    public static final int indexLink0 = 0;
    public static final int indexSelector3 = 3;
    public static final int indexTable4 = 4;
    public static final int indexTile42 = 42;
    public static final int indexBorder2 = 2;
    public static final int indexToolbar33 = 33;
    public static final int indexEditor1 = 1;
    public static final int indexLink1 = 1;
    public static final int indexSelector4 = 4;
    public static final int indexTable5 = 5;
    public static final int indexTile45 = 45;
    public static final int indexBorder3 = 3;
    public static final int indexToolbar34 = 34;
    public static final int indexEditor2 = 2;
    public static final int indexSelector5 = 5;
    public static final int indexTable6 = 6;
    public static final int indexTile46 = 46;
    public static final int indexBorder4 = 4;
    public static final int indexToolbar35 = 35;
    /**
     * attrIdsList has one entry, so indexList0 is its only valid position and picks 2130969409.
     * That same value also sits in attrIdsStack[0] and attrIdsLink[1].
     */
    public static final int indexList0 = 0;
    public static final int indexSelector6 = 6;
    public static final int indexTable7 = 7;
    public static final int indexTile47 = 47;
    public static final int indexToolbar37 = 37;
    public static final int indexSelector7 = 7;
    public static final int indexTable8 = 8;
    public static final int indexTile48 = 48;
    public static final int indexToolbar38 = 38;
    /**
     * indexLoader0 and indexLoader1 pick 2130969254 and 2130969257 from attrIdsLoader. The same
     * pair appears side by side in several larger arrays, but at other positions.
     */
    public static final int indexLoader0 = 0;
    public static final int indexSelector8 = 8;
    public static final int indexTable9 = 9;
    public static final int indexTile49 = 49;
    public static final int indexToolbar39 = 39;
    public static final int indexLoader1 = 1;
    public static final int indexSelector9 = 9;
    public static final int indexTable10 = 10;
    /**
     * attrIdsMenu has 11 entries, while the Menu indices here stop at 9. Position 10 (2130969257)
     * is reachable only by a raw number.
     */
    public static final int indexMenu0 = 0;
    public static final int indexTable12 = 12;
    public static final int indexTitle0 = 0;
    public static final int indexMenu1 = 1;
    /**
     * Icon indices 0 through 5 cover all six entries of attrIdsIcon.
     */
    public static final int indexIcon0 = 0;
    /**
     * attrIdsMargin holds 16844159 at position 0 and 2130969080 at position 1. attrIdsOverlay
     * holds the same two values at positions 1 and 2, so indexMargin0 and indexOverlay1 select the
     * same id from different arrays.
     */
    public static final int indexMargin0 = 0;
    public static final int indexTable14 = 14;
    public static final int indexTitle1 = 1;
    public static final int indexMenu2 = 2;
    public static final int indexIcon1 = 1;
    public static final int indexMargin1 = 1;
    /**
     * Shadow indices 0 through 5 cover all six entries of attrIdsShadow. indexShadow0 picks
     * 16843039.
     */
    public static final int indexShadow0 = 0;
    public static final int indexTitle2 = 2;
    public static final int indexMenu3 = 3;
    public static final int indexIcon2 = 2;
    public static final int indexShadow1 = 1;
    public static final int indexTile0 = 0;
    public static final int indexMenu4 = 4;
    public static final int indexIcon3 = 3;
    /**
     * attrIdsHint has 20 entries, so its valid positions are 0 to 19. indexHint19 picks
     * 2130969298, and indexHint15 picks 2130968951.
     */
    public static final int indexHint0 = 0;
    /**
     * Overlay indices 0 to 2 match the three entries of attrIdsOverlay. An index is only
     * meaningful with its own array; using indexOverlay1 on attrIdsMargin would read position 1
     * there and get 2130969080 instead of 16844159.
     */
    public static final int indexOverlay0 = 0;
    public static final int indexShadow2 = 2;
    public static final int indexTile1 = 1;
    public static final int indexMenu5 = 5;
    public static final int indexIcon4 = 4;
    public static final int indexHint1 = 1;
    public static final int indexOverlay1 = 1;
    public static final int indexShadow3 = 3;
    public static final int indexTile2 = 2;
    public static final int indexMenu6 = 6;
    public static final int indexIcon5 = 5;
    public static final int indexHint2 = 2;
    public static final int indexOverlay2 = 2;
    public static final int indexShadow4 = 4;
    public static final int indexTile3 = 3;
    public static final int indexMenu7 = 7;
    public static final int indexHint3 = 3;
    public static final int indexShadow5 = 5;
    public static final int indexTile4 = 4;
    public static final int indexMenu8 = 8;
    /**
     * Carousel indices 0 through 15 cover all 16 entries of attrIdsCarousel. indexCarousel15 picks
     * 2130969393.
     */
    public static final int indexCarousel0 = 0;
    public static final int indexHint4 = 4;
    public static final int indexTile5 = 5;
    public static final int indexMenu9 = 9;
    public static final int indexCarousel1 = 1;
    public static final int indexHint5 = 5;
    public static final int indexTile6 = 6;
    public static final int indexCarousel2 = 2;
    public static final int indexHint6 = 6;
    public static final int indexTile7 = 7;
    public static final int indexCarousel3 = 3;
    public static final int indexHint7 = 7;
    /**
     * attrIdsPopup has 21 entries, so the highest index, indexPopup20, picks its last entry,
     * 2130969158.
     */
    public static final int indexPopup0 = 0;
    public static final int indexTile8 = 8;
    public static final int indexCarousel4 = 4;
    public static final int indexHint8 = 8;
    public static final int indexPopup1 = 1;
    public static final int indexTile9 = 9;
    /**
     * indexToolbar0 picks 16842804 from attrIdsToolbar. Inserting a new id before position k
     * shifts every later entry up by one, so every Toolbar index from k upward would also need one
     * added.
     */
    public static final int indexToolbar0 = 0;
    public static final int indexCarousel5 = 5;
    public static final int indexHint9 = 9;
    public static final int indexPopup2 = 2;
    public static final int indexTile10 = 10;
    public static final int indexToolbar1 = 1;
    public static final int indexCarousel6 = 6;
    public static final int indexHint10 = 10;
    public static final int indexPopup3 = 3;
    public static final int indexTile11 = 11;
    public static final int indexToolbar2 = 2;
    public static final int indexCarousel7 = 7;
    public static final int indexHint11 = 11;
    public static final int indexPopup4 = 4;
    /**
     * Surface values are not the first id plus the index. Positions 0 to 21 hold the consecutive
     * values 2130969311 to 2130969332, but indexSurface22 picks 2130969334, because 2130969333 is
     * not in attrIdsSurface.
     */
    public static final int indexSurface0 = 0;
    public static final int indexTile12 = 12;
    public static final int indexToolbar3 = 3;
    public static final int indexCarousel8 = 8;
    public static final int indexHint12 = 12;
    public static final int indexPopup5 = 5;
    public static final int indexSurface1 = 1;
    public static final int indexTile13 = 13;
    public static final int indexToolbar4 = 4;
    public static final int indexCarousel9 = 9;
    public static final int indexHint13 = 13;
    public static final int indexPopup6 = 6;
    public static final int indexSurface2 = 2;
    public static final int indexTile14 = 14;
    public static final int indexToolbar5 = 5;
    public static final int indexCarousel10 = 10;
    public static final int indexHint14 = 14;
    public static final int indexPopup7 = 7;
    public static final int indexSurface3 = 3;
    public static final int indexTile15 = 15;
    public static final int indexToolbar6 = 6;
    public static final int indexCarousel11 = 11;
    public static final int indexHint15 = 15;
    public static final int indexPopup8 = 8;
    public static final int indexSurface4 = 4;
    public static final int indexTile16 = 16;
    public static final int indexToolbar7 = 7;
    public static final int indexCarousel12 = 12;
    public static final int indexHint18 = 18;
    public static final int indexPopup9 = 9;
    public static final int indexSurface5 = 5;
    public static final int indexTile17 = 17;
    public static final int indexToolbar8 = 8;
    public static final int indexCarousel13 = 13;
    public static final int indexHint19 = 19;
    public static final int indexPopup10 = 10;
    public static final int indexSurface6 = 6;
    public static final int indexTile18 = 18;
    public static final int indexToolbar9 = 9;
    public static final int indexCarousel14 = 14;
    public static final int indexPopup11 = 11;
    public static final int indexSurface7 = 7;
    public static final int indexTile19 = 19;
    public static final int indexToolbar10 = 10;
    public static final int indexCarousel15 = 15;
    public static final int indexPopup12 = 12;
    public static final int indexSurface8 = 8;
    public static final int indexTile20 = 20;
    public static final int indexToolbar11 = 11;
    /**
     * The Indicator indices start at 1. Position 0 of attrIdsIndicator (16843277) has no named
     * constant, and indexIndicator8 picks the last of its nine entries.
     */
    public static final int indexIndicator1 = 1;
    public static final int indexPopup13 = 13;
    public static final int indexSurface9 = 9;
    public static final int indexTile21 = 21;
    public static final int indexToolbar12 = 12;
    /**
     * indexAnchor0 and indexAnchor1 cover both entries of attrIdsAnchor.
     */
    public static final int indexAnchor0 = 0;
    public static final int indexIndicator2 = 2;
    public static final int indexPopup14 = 14;
    public static final int indexSurface10 = 10;
    public static final int indexTile22 = 22;
    /**
     * Ripple indices 0 through 7 cover all eight entries of attrIdsRipple. indexRipple3 picks
     * 2130968862, a value that also appears in several other arrays.
     */
    public static final int indexRipple0 = 0;
    public static final int indexToolbar13 = 13;
    public static final int indexAnchor1 = 1;
    public static final int indexIndicator3 = 3;
    public static final int indexPopup15 = 15;
    public static final int indexSurface11 = 11;
    public static final int indexTile23 = 23;
    public static final int indexRipple1 = 1;
    public static final int indexToolbar14 = 14;
    public static final int indexIndicator4 = 4;
    public static final int indexPopup16 = 16;
    public static final int indexSurface12 = 12;
    public static final int indexTile24 = 24;
    public static final int indexRipple2 = 2;
    public static final int indexToolbar15 = 15;
    public static final int indexIndicator5 = 5;
    public static final int indexPopup17 = 17;
    public static final int indexSurface13 = 13;
    public static final int indexTile25 = 25;
    public static final int indexRipple3 = 3;
    public static final int indexToolbar16 = 16;
    public static final int indexIndicator6 = 6;
    public static final int indexPopup18 = 18;
    public static final int indexSurface14 = 14;
    public static final int indexTile26 = 26;
    public static final int indexRipple4 = 4;
    public static final int indexToolbar17 = 17;
    public static final int indexIndicator7 = 7;
    public static final int indexPopup19 = 19;
    public static final int indexSurface15 = 15;
    public static final int indexTile27 = 27;
    public static final int indexRipple5 = 5;
    public static final int indexToolbar18 = 18;
    public static final int indexIndicator8 = 8;
    public static final int indexPopup20 = 20;
    public static final int indexSurface16 = 16;
    public static final int indexTile28 = 28;
    public static final int indexRipple6 = 6;
    public static final int indexToolbar19 = 19;
    public static final int indexSurface17 = 17;
    public static final int indexTile29 = 29;
    public static final int indexRipple7 = 7;
    public static final int indexToolbar20 = 20;
    /**
     * attrIdsInput and attrIdsHint both start with 16843191, 16843192, 16843193 and 16843194.
     * Input indices 0 to 3 therefore read the same ids from attrIdsInput that Hint indices 0 to 3
     * read from attrIdsHint, while higher positions differ.
     */
    public static final int indexInput0 = 0;
    public static final int indexSurface18 = 18;
    public static final int indexTile30 = 30;
    public static final int indexToolbar21 = 21;
    /**
     * Control indices 0 and 1 pick 2130968651 and 2130968652. attrIdsDialog holds only the first
     * of these, at its own position 0.
     */
    public static final int indexControl0 = 0;
    public static final int indexInput1 = 1;
    public static final int indexSurface19 = 19;
    public static final int indexTile31 = 31;
    public static final int indexToolbar22 = 22;
    public static final int indexControl1 = 1;
    public static final int indexInput2 = 2;
    public static final int indexSurface20 = 20;
    public static final int indexTile32 = 32;
    public static final int indexSwitch0 = 0;
    public static final int indexToolbar23 = 23;
    public static final int indexInput3 = 3;
    public static final int indexSurface21 = 21;
    public static final int indexTile33 = 33;
    public static final int indexSwitch1 = 1;
    public static final int indexToolbar24 = 24;
    public static final int indexInput4 = 4;
    /**
     * attrIdsScroll, attrIdsDialog and attrIdsSearch each hold a single entry, so 0 is their only
     * valid index.
     */
    public static final int indexScroll0 = 0;
    public static final int indexSurface22 = 22;
    public static final int indexTile34 = 34;
    public static final int indexToolbar25 = 25;
    public static final int indexDialog0 = 0;
    public static final int indexInput5 = 5;
    public static final int indexSurface23 = 23;
    public static final int indexTile35 = 35;
    public static final int indexToolbar26 = 26;
    public static final int indexInput6 = 6;
    public static final int indexSearch0 = 0;
    public static final int indexSurface24 = 24;
    public static final int indexTile36 = 36;
    public static final int indexToolbar27 = 27;
    /**
     * indexDivider0 and indexDivider1 cover both entries of attrIdsDivider.
     */
    public static final int indexDivider0 = 0;
    public static final int indexInput7 = 7;
    public static final int indexTile37 = 37;

    /**
     * attrIdsLayout has 29 entries and no named index constants, so callers reach its entries by
     * raw position. Its entries are in ascending order, as they are in every array checked here.
     */
    public static final int[] attrIdsLayout = new int[]{2130968633, 2130968640, 2130968641, 2130968783, 2130968784,
            2130968785, 2130968786, 2130968787, 2130968788, 2130968814, 2130968838, 2130968839, 2130968862, 2130968929,
            2130968935, 2130968941, 2130968942, 2130968944, 2130968957, 2130968973, 2130969097, 2130969182, 2130969210,
            2130969215, 2130969216, 2130969302, 2130969305, 2130969380, 2130969392};
    /**
     * attrIdsMinimal and attrIdsFlag each wrap one id. The value in attrIdsFlag is also the first
     * entry of attrIdsDrawer.
     */
    public static final int[] attrIdsMinimal = new int[]{16842931};
    public static final int[] attrIdsFlag = new int[]{16843071};
    /**
     * emptyIds has length zero, so any index into it throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times.
     */
    public static final int[] emptyIds = new int[0];
    public static final int[] attrIdsShort = new int[]{2130968633, 2130968640, 2130968740, 2130968929, 2130969305,
            2130969392};
    public static final int[] attrIdsPair = new int[]{2130968882, 2130968958};
    /**
     * The first entry of attrIdsGroup is smaller than the rest. In this class, values in that
     * lower range always come before the larger values inside an array.
     */
    public static final int[] attrIdsGroup = new int[]{16842994, 2130968684, 2130968685, 2130969086, 2130969087,
            2130969179, 2130969267, 2130969269};
    /**
     * attrIdsFrame and attrIdsSnackbar hold the same six values but are separate array objects.
     * Comparing them with == gives false, while java.util.Arrays.equals gives true.
     */
    public static final int[] attrIdsFrame = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsLabel = new int[]{16842960, 16843161};
    public static final int[] attrIdsSpan = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Ripple index constants line up with this array's eight positions.
     */
    public static final int[] attrIdsRipple = new int[]{16842964, 16843919, 16844096, 2130968862, 2130968883,
            2130969078, 2130969079, 2130969295};
    public static final int[] attrIdsTab = new int[]{2130969289, 2130969290, 2130969292, 2130969293};
    public static final int[] attrIdsSwitch = new int[]{2130969074, 2130969075};
    public static final int[] attrIdsSlider = new int[]{16843033, 2130969281, 2130969376, 2130969377};
    public static final int[] attrIdsCheck = new int[]{16843074, 2130969373, 2130969374, 2130969375};
    public static final int[] attrIdsText = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] attrIdsPanel = new int[]{16842804, 2130968628, 2130968629, 2130968630, 2130968631,
            2130968632, 2130968846, 2130968847, 2130968848, 2130968849, 2130968851, 2130968852, 2130968853, 2130968854,
            2130968865, 2130968906, 2130968913, 2130968922, 2130968994, 2130969080, 2130969337, 2130969365};
    /**
     * attrIdsTheme is the longest array here and has no named index constants. Its first two
     * entries, 16842839 and 16842926, come before the larger values. Because the fields are final
     * only as references, writing to an element would change it for every reader, so callers must
     * treat the contents as read-only.
     */
    public static final int[] attrIdsTheme = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578,
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968627, 2130968662,
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968687, 2130968688, 2130968703, 2130968710,
            2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968759, 2130968760,
            2130968767, 2130968795, 2130968835, 2130968836, 2130968837, 2130968843, 2130968845, 2130968856, 2130968857,
            2130968859, 2130968860, 2130968861, 2130968941, 2130968955, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
            2130969198, 2130969199, 2130969200, 2130969209, 2130969211, 2130969223, 2130969225, 2130969226, 2130969227,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969277, 2130969278, 2130969309, 2130969348, 2130969350,
            2130969351, 2130969352, 2130969354, 2130969355, 2130969356, 2130969357, 2130969361, 2130969362, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969415, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
            2130969422, 2130969423, 2130969424, 2130969425, 2130969426};
    /**
     * attrIdsBorder has five entries, one for each Border index.
     */
    public static final int[] attrIdsBorder = new int[]{2130968634, 2130968644, 2130968646, 2130969123, 2130969185};
    public static final int[] attrIdsBadge = new int[]{2130968642, 2130968862, 2130968894, 2130968895, 2130968896,
            2130968897, 2130968898, 2130968936};
    public static final int[] attrIdsChip = new int[]{2130968642, 2130968862, 2130968964, 2130968967, 2130968969,
            2130968970, 2130968974, 2130968986, 2130968987, 2130968988, 2130968993, 2130969158};
    public static final int[] attrIdsMenu = new int[]{16843840, 2130968642, 2130968653, 2130968654, 2130968655,
            2130968656, 2130968658, 2130968659, 2130968660, 2130969254, 2130969257};
    public static final int[] attrIdsCard = new int[]{2130968620};
    public static final int[] attrIdsDrawer = new int[]{16843071, 16843072, 2130968691, 2130968692, 2130968693,
            2130968695, 2130968696, 2130968697, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793};
    /**
     * attrIdsToolbar has 40 entries. indexToolbar35 picks 2130969254 and indexToolbar37 picks
     * 2130969265. The pair 2130969254 and 2130969257 seen in attrIdsLoader sits here at positions
     * 35 and 36.
     */
    public static final int[] attrIdsToolbar = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968706, 2130968707, 2130968709, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717, 2130968718,
            2130968719, 2130968720, 2130968721, 2130968722, 2130968727, 2130968728, 2130968729, 2130968731, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968875, 2130968934, 2130968945,
            2130968949, 2130969232, 2130969254, 2130969257, 2130969265, 2130969363, 2130969366};
    public static final int[] attrIdsIcon = new int[]{2130968705, 2130968723, 2130968724, 2130968725, 2130969270,
            2130969271};
    public static final int[] attrIdsCarousel = new int[]{2130968743, 2130968744, 2130968794, 2130968884, 2130968885,
            2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969244, 2130969246, 2130969296, 2130969380,
            2130969382, 2130969393};
    public static final int[] attrIdsAnchor = new int[]{2130969004, 2130969005};
    public static final int[] attrIdsButton = new int[]{16843173, 16843551, 16844359, 2130968621, 2130968991};
    public static final int[] attrIdsCaption = new int[]{16843015, 2130968682, 2130968689, 2130968690};
    public static final int[] attrIdsCell = new int[]{2130968990, 2130969294};
    public static final int[] attrIdsColumn = new int[]{16842931, 2130969001, 2130969002, 2130969003, 2130969050,
            2130969063, 2130969064};
    public static final int[] attrIdsContainer = new int[]{2130968625, 2130968626, 2130968647, 2130968745, 2130968850,
            2130968925, 2130969276, 2130969369};
    public static final int[] attrIdsContent = new int[]{2130968862, 2130968891, 2130968934, 2130969265, 2130969268};
    public static final int[] attrIdsControl = new int[]{2130968651, 2130968652};
    /**
     * attrIdsCursor shares many values with attrIdsHint and attrIdsToolbar, such as 2130969232,
     * 2130969254 and 2130969257, but at different positions. Indices from one array cannot be
     * reused on another.
     */
    public static final int[] attrIdsCursor = new int[]{2130968642, 2130968643, 2130968661, 2130968862, 2130968875,
            2130968899, 2130968900, 2130968934, 2130968943, 2130969124, 2130969213, 2130969232, 2130969254, 2130969257,
            2130969265, 2130969407};
    public static final int[] attrIdsDialog = new int[]{2130968651};
    public static final int[] attrIdsDivider = new int[]{2130968982, 2130969081};
    public static final int[] attrIdsDock = new int[]{2130968914, 2130968915, 2130968916, 2130968917, 2130968918,
            2130968919, 2130968920};
    public static final int[] attrIdsDropdown = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130968912, 2130968921, 2130968922, 2130968923, 2130969402};
    public static final int[] attrIdsEditor = new int[]{16843017, 16843264, 2130968924};
    public static final int[] attrIdsField = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsFooter = new int[]{16843173, 16844052};
    public static final int[] attrIdsForm = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968839,
            2130968844, 2130969157, 2130969264};
    public static final int[] attrIdsGallery = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIdsGrid = new int[]{16843436, 16843437};
    public static final int[] attrIdsHandle = new int[]{2130968635, 2130968636, 2130968637, 2130968638};
    public static final int[] attrIdsHeader = new int[]{2130969100, 2130969101, 2130969102, 2130969103, 2130969104};
    public static final int[] attrIdsHint = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968642,
            2130968643, 2130968802, 2130968862, 2130968944, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951,
            2130969232, 2130969254, 2130969257, 2130969297, 2130969298};
    public static final int[] attrIdsImage = new int[]{2130968704, 2130969271};
    public static final int[] attrIdsIndicator = new int[]{16843277, 2130968827, 2130968828, 2130968829, 2130968830,
            2130969224, 2130969427, 2130969428, 2130969429};
    public static final int[] attrIdsInput = new int[]{16843191, 16843192, 16843193, 16843194, 2130968965, 2130968975,
            2130968976, 2130968983, 2130968984, 2130968988};
    public static final int[] attrIdsItem = new int[]{16843237, 2130968694, 2130968706, 2130968708, 2130969232,
            2130969254, 2130969257, 2130969291, 2130969297, 2130969298};
    public static final int[] attrIdsLink = new int[]{2130968689, 2130969409};
    public static final int[] attrIdsList = new int[]{2130969409};
    /**
     * The two values here reappear as adjacent entries in attrIdsMenu, attrIdsToolbar,
     * attrIdsCursor, attrIdsHint, attrIdsItem and attrIdsTile.
     */
    public static final int[] attrIdsLoader = new int[]{2130969254, 2130969257};
    public static final int[] attrIdsMargin = new int[]{16844159, 2130969080};
    /**
     * This array has three entries, one for each Overlay index.
     */
    public static final int[] attrIdsOverlay = new int[]{16842804, 16844159, 2130969080};
    public static final int[] attrIdsPage = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrIdsPane = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611,
            2130968622, 2130968782, 2130968950, 2130968951, 2130969186, 2130969260, 2130969398};
    public static final int[] attrIdsPicker = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969212, 2130969300};
    public static final int[] attrIdsPopup = new int[]{16842964, 16842973, 16843039, 2130968862, 2130968928,
            2130968964, 2130968966, 2130968968, 2130968969, 2130968970, 2130968972, 2130968975, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968980, 2130968981, 2130968985, 2130968988, 2130969158};
    public static final int[] attrIdsProgress = new int[]{16843126, 16843465, 2130969193};
    public static final int[] attrIdsRadio = new int[]{2130969288};
    public static final int[] attrIdsRating = new int[]{2130969194, 2130969197};
    public static final int[] attrIdsRow = new int[]{16842948, 16842987, 16842993, 2130968901, 2130968902, 2130968903,
            2130968904, 2130968905, 2130968999, 2130969231, 2130969275, 2130969282};
    public static final int[] attrIdsScroll = new int[]{2130968959};
    public static final int[] attrIdsSearch = new int[]{2130968657};
    public static final int[] attrIdsSection = new int[]{16842970, 16843039, 16843296, 16843364, 2130968733,
            2130968778, 2130968832, 2130968926, 2130968952, 2130968998, 2130969220, 2130969221, 2130969247, 2130969248,
            2130969301, 2130969306, 2130969416};
    public static final int[] attrIdsSelector = new int[]{2130968797, 2130968798, 2130968799, 2130968800, 2130968801,
            2130968803, 2130968804, 2130968805, 2130968806, 2130968807};
    public static final int[] attrIdsSheet = new int[]{2130969273, 2130969274};
    public static final int[] attrIdsShadow = new int[]{16843039, 2130968610, 2130968623, 2130968639, 2130968862,
            2130969121};
    public static final int[] attrIdsShape = new int[]{16842930, 16843126, 16843131, 16843362, 2130969210};
    /**
     * Same values in the same order as attrIdsFrame, so the same positions select the same ids in
     * both arrays.
     */
    public static final int[] attrIdsSnackbar = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsSpinner = new int[]{16843161};
    public static final int[] attrIdsSplash = new int[]{16843044, 16843045, 16843074, 2130969266, 2130969280,
            2130969307, 2130969308, 2130969310, 2130969370, 2130969371, 2130969372, 2130969399, 2130969400, 2130969401};
    /**
     * Same single value as attrIdsList, held in a separate array object.
     */
    public static final int[] attrIdsStack = new int[]{2130969409};
    public static final int[] attrIdsStep = new int[]{16842754, 16842994, 16843087};
    /**
     * attrIdsSurface has 25 entries, and indexSurface0 to indexSurface24 name every position.
     */
    public static final int[] attrIdsSurface = new int[]{2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969334,
            2130969335, 2130969336};
    /**
     * Position 14 here, which indexTable14 selects, holds 2130969337. That value is also the
     * second-to-last entry of attrIdsPanel.
     */
    public static final int[] attrIdsTable = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968913, 2130968922, 2130969337, 2130969365};
    /**
     * attrIdsTile has 50 entries. indexTile42 picks 2130969205 and indexTile45 picks 2130969283,
     * because positions 43 and 44 hold 2130969254 and 2130969257.
     */
    public static final int[] attrIdsTile = new int[]{16842906, 16843088, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968808, 2130968809,
            2130968810, 2130968811, 2130968812, 2130968813, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871,
            2130968872, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968930, 2130968931,
            2130968932, 2130968933, 2130968937, 2130968938, 2130968939, 2130968940, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969205, 2130969254, 2130969257, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    public static final int[] attrIdsTitle = new int[]{16842804, 2130968873, 2130968874};
    public static final int[] attrIdsToggle = new int[]{16842927, 16843072, 2130968683, 2130968741, 2130968742,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130969097, 2130969098, 2130969122,
            2130969158, 2130969180, 2130969181, 2130969210, 2130969302, 2130969303, 2130969304, 2130969380, 2130969383,
            2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969390, 2130969391};
    public static final int[] attrIdsTooltip = new int[]{16842752, 16842970, 2130969195, 2130969196, 2130969367};
    public static final int[] attrIdsTree = new int[]{16842964, 2130968642, 2130968643};
    public static final int[] attrIdsView = new int[]{16842948};
    /**
     * attrIdsWindow has three entries and no named index constants.
     */
    public static final int[] attrIdsWindow = new int[]{16842960, 16842994, 16842995};
}
