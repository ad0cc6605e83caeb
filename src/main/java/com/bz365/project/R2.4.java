package com.bz365.project;

/**
 * Holds only static final int fields, so nothing here needs an instance. Marking the class final
 * stops subclassing. It does not stop construction, because no constructor is declared and Java
 * supplies a public default one.
 */
public final class R2 {

    /**
     * Static nested class, so callers reach each field as R2.attr.name with no outer instance.
     * Every field below is a compile-time constant. The compiler copies each value into the
     * classes that use it. If a value here changes, every class that reads it must be recompiled,
     * or it keeps the old number.
     */
    public static final class attr {
        /**
         * The values rise by exactly one per line, from 0x1d1 at the top to 0x3d6 at the bottom.
         * In decimal that is 465 through 982, which gives 982 - 465 + 1 = 518 entries and matches
         * the 518 fields listed. Because the run is strictly increasing, no two fields share a
         * value. That matters wherever several of them appear as case labels in one switch, since
         * Java rejects duplicate case labels at compile time.
         */
        public static final int contentInsetStart = 0x000001d1;
        /**
         * contentInsetStart and contentInsetStartWithNavigation are separate fields with adjacent
         * values, 0x1d1 and 0x1d2. Code that reads one does not see the other.
         */
        public static final int contentInsetStartWithNavigation = 0x000001d2;
        public static final int contentPadding = 0x000001d3;
        public static final int contentPaddingBottom = 0x000001d4;
        public static final int contentPaddingLeft = 0x000001d5;
        public static final int contentPaddingRight = 0x000001d6;
        public static final int contentPaddingTop = 0x000001d7;
        public static final int contentScrim = 0x000001d8;
        public static final int contrast = 0x000001d9;
        public static final int controlBackground = 0x000001da;
        public static final int coordinatorLayoutStyle = 0x000001db;
        /**
         * cornerRadius, dialogCornerRadius (0x1f6) and mv_cornerRadius (0x365) are three
         * independent values. Pointing a caller from one name to another changes the number it
         * receives.
         */
        public static final int cornerRadius = 0x000001dc;
        public static final int counterEnabled = 0x000001dd;
        public static final int counterMaxLength = 0x000001de;
        public static final int counterOverflowTextAppearance = 0x000001df;
        public static final int counterTextAppearance = 0x000001e0;
        public static final int crossfade = 0x000001e1;
        public static final int curTabTextColor = 0x000001e2;
        public static final int currentState = 0x000001e3;
        public static final int curveFit = 0x000001e4;
        public static final int customBoolean = 0x000001e5;
        public static final int customColorDrawableValue = 0x000001e6;
        public static final int customColorValue = 0x000001e7;
        public static final int customDimension = 0x000001e8;
        public static final int customFloatValue = 0x000001e9;
        public static final int customIntegerValue = 0x000001ea;
        public static final int customNavigationLayout = 0x000001eb;
        public static final int customPixelDimension = 0x000001ec;
        public static final int customStringValue = 0x000001ed;
        public static final int debugDraw = 0x000001ee;
        public static final int defaultDuration = 0x000001ef;
        public static final int defaultQueryHint = 0x000001f0;
        public static final int defaultState = 0x000001f1;
        public static final int delay_time = 0x000001f2;
        public static final int deltaPolarAngle = 0x000001f3;
        public static final int deltaPolarRadius = 0x000001f4;
        public static final int deriveConstraintsFrom = 0x000001f5;
        public static final int dialogCornerRadius = 0x000001f6;
        public static final int dialogPreferredPadding = 0x000001f7;
        public static final int dialogTheme = 0x000001f8;
        public static final int disable_hw_acceleration = 0x000001f9;
        public static final int displayOptions = 0x000001fa;
        public static final int divider = 0x000001fb;
        public static final int dividerHorizontal = 0x000001fc;
        public static final int dividerPadding = 0x000001fd;
        public static final int dividerVertical = 0x000001fe;
        public static final int dots_primary_color = 0x000001ff;
        /**
         * The run carries straight across 0x1ff to 0x200 with no gap. A field's position in the
         * list, not its name, decides its value.
         */
        public static final int dots_secondary_color = 0x00000200;
        public static final int download_bg_line_color = 0x00000201;
        public static final int download_bg_line_width = 0x00000202;
        public static final int download_line_color = 0x00000203;
        public static final int download_line_width = 0x00000204;
        public static final int download_text_color = 0x00000205;
        public static final int download_text_size = 0x00000206;
        public static final int dragDirection = 0x00000207;
        public static final int dragEdge = 0x00000208;
        public static final int dragScale = 0x00000209;
        public static final int dragThreshold = 0x0000020a;
        public static final int drawPath = 0x0000020b;
        public static final int drawableBottomCompat = 0x0000020c;
        public static final int drawableEndCompat = 0x0000020d;
        public static final int drawableLeftCompat = 0x0000020e;
        public static final int drawableRightCompat = 0x0000020f;
        public static final int drawableSize = 0x00000210;
        public static final int drawableStartCompat = 0x00000211;
        public static final int drawableTint = 0x00000212;
        public static final int drawableTintMode = 0x00000213;
        public static final int drawableTopCompat = 0x00000214;
        public static final int drawerArrowStyle = 0x00000215;
        public static final int dropDownListViewStyle = 0x00000216;
        public static final int dropdownListPreferredItemHeight = 0x00000217;
        public static final int dsv_orientation = 0x00000218;
        public static final int duration = 0x00000219;
        public static final int editTextBackground = 0x0000021a;
        public static final int editTextColor = 0x0000021b;
        public static final int editTextStyle = 0x0000021c;
        public static final int elevation = 0x0000021d;
        public static final int enableAudioFocus = 0x0000021e;
        public static final int enforceMaterialTheme = 0x0000021f;
        public static final int enforceTextAppearance = 0x00000220;
        public static final int entries = 0x00000221;
        public static final int errorEnabled = 0x00000222;
        public static final int errorTextAppearance = 0x00000223;
        public static final int expandActivityOverflowButtonDrawable = 0x00000224;
        public static final int expandDrawable = 0x00000225;
        public static final int expanded = 0x00000226;
        public static final int expandedTitleGravity = 0x00000227;
        public static final int expandedTitleMargin = 0x00000228;
        public static final int expandedTitleMarginBottom = 0x00000229;
        public static final int expandedTitleMarginEnd = 0x0000022a;
        public static final int expandedTitleMarginStart = 0x0000022b;
        public static final int expandedTitleMarginTop = 0x0000022c;
        public static final int expandedTitleTextAppearance = 0x0000022d;
        public static final int fabAlignmentMode = 0x0000022e;
        public static final int fabBackgroundColor = 0x0000022f;
        public static final int fabCradleMargin = 0x00000230;
        public static final int fabCradleRoundedCornerRadius = 0x00000231;
        public static final int fabCradleVerticalOffset = 0x00000232;
        public static final int fabCustomSize = 0x00000233;
        public static final int fabLabel = 0x00000234;
        public static final int fabLabelBackgroundColor = 0x00000235;
        public static final int fabLabelClickable = 0x00000236;
        public static final int fabLabelColor = 0x00000237;
        public static final int fabSize = 0x00000238;
        public static final int fadeDuration = 0x00000239;
        public static final int failureImage = 0x0000023a;
        public static final int failureImageScaleType = 0x0000023b;
        public static final int fake_bold = 0x0000023c;
        public static final int fastScrollEnabled = 0x0000023d;
        public static final int fastScrollHorizontalThumbDrawable = 0x0000023e;
        public static final int fastScrollHorizontalTrackDrawable = 0x0000023f;
        public static final int fastScrollVerticalThumbDrawable = 0x00000240;
        public static final int fastScrollVerticalTrackDrawable = 0x00000241;
        public static final int fillMode = 0x00000242;
        public static final int filletradius = 0x00000243;
        public static final int firstBaselineToTopHeight = 0x00000244;
        public static final int flash = 0x00000245;
        public static final int flingVelocity = 0x00000246;
        public static final int floatingActionButtonStyle = 0x00000247;
        public static final int flow_firstHorizontalBias = 0x00000248;
        public static final int flow_firstHorizontalStyle = 0x00000249;
        public static final int flow_firstVerticalBias = 0x0000024a;
        public static final int flow_firstVerticalStyle = 0x0000024b;
        public static final int flow_horizontalAlign = 0x0000024c;
        public static final int flow_horizontalBias = 0x0000024d;
        public static final int flow_horizontalGap = 0x0000024e;
        public static final int flow_horizontalStyle = 0x0000024f;
        public static final int flow_lastHorizontalBias = 0x00000250;
        public static final int flow_lastHorizontalStyle = 0x00000251;
        public static final int flow_lastVerticalBias = 0x00000252;
        public static final int flow_lastVerticalStyle = 0x00000253;
        public static final int flow_maxElementsWrap = 0x00000254;
        public static final int flow_padding = 0x00000255;
        public static final int flow_verticalAlign = 0x00000256;
        public static final int flow_verticalBias = 0x00000257;
        public static final int flow_verticalGap = 0x00000258;
        public static final int flow_verticalStyle = 0x00000259;
        public static final int flow_wrapMode = 0x0000025a;
        public static final int font = 0x0000025b;
        public static final int fontFamily = 0x0000025c;
        public static final int fontProviderAuthority = 0x0000025d;
        public static final int fontProviderCerts = 0x0000025e;
        public static final int fontProviderFetchStrategy = 0x0000025f;
        public static final int fontProviderFetchTimeout = 0x00000260;
        public static final int fontProviderPackage = 0x00000261;
        public static final int fontProviderQuery = 0x00000262;
        public static final int fontStyle = 0x00000263;
        public static final int fontVariationSettings = 0x00000264;
        public static final int fontWeight = 0x00000265;
        public static final int footerBgColor = 0x00000266;
        public static final int foregroundInsidePadding = 0x00000267;
        public static final int framePosition = 0x00000268;
        public static final int galleryStyle = 0x00000269;
        public static final int gapBetweenBars = 0x0000026a;
        public static final int gif = 0x0000026b;
        public static final int goIcon = 0x0000026c;
        public static final int gravity = 0x0000026d;
        public static final int grivate = 0x0000026e;
        public static final int hasShadow = 0x0000026f;
        public static final int header = 0x00000270;
        public static final int headerHeight = 0x00000271;
        public static final int headerLayout = 0x00000272;
        public static final int headerTopHeight = 0x00000273;
        public static final int headerVisibleHeight = 0x00000274;
        public static final int header_card_bg = 0x00000275;
        public static final int header_show_upgrade = 0x00000276;
        public static final int header_text_color = 0x00000277;
        public static final int height = 0x00000278;
        public static final int helperText = 0x00000279;
        public static final int helperTextEnabled = 0x0000027a;
        public static final int helperTextTextAppearance = 0x0000027b;
        public static final int hideMotionSpec = 0x0000027c;
        public static final int hideOnContentScroll = 0x0000027d;
        public static final int hideOnScroll = 0x0000027e;
        public static final int hintAnimationEnabled = 0x0000027f;
        public static final int hintEnabled = 0x00000280;
        public static final int hintTextAppearance = 0x00000281;
        public static final int homeAsUpIndicator = 0x00000282;
        public static final int homeLayout = 0x00000283;
        /**
         * horizontalGap, horizontalSpacing and horizontal_Space differ only in wording, but each
         * has its own value: 0x284, 0x285 and 0x286. None is an alias of another.
         */
        public static final int horizontalGap = 0x00000284;
        public static final int horizontalSpacing = 0x00000285;
        public static final int horizontal_Space = 0x00000286;
        public static final int hoveredFocusedTranslationZ = 0x00000287;
        public static final int icon = 0x00000288;
        public static final int iconEndPadding = 0x00000289;
        public static final int iconGravity = 0x0000028a;
        public static final int iconPadding = 0x0000028b;
        /**
         * iconSize (0x28c) and icon_size (0x290) are distinct constants despite the similar
         * spelling. Merging them would change the value seen by every caller of the removed name.
         */
        public static final int iconSize = 0x0000028c;
        public static final int iconStartPadding = 0x0000028d;
        public static final int iconTint = 0x0000028e;
        public static final int iconTintMode = 0x0000028f;
        public static final int icon_size = 0x00000290;
        public static final int icon_type = 0x00000291;
        public static final int iconifiedByDefault = 0x00000292;
        public static final int imageButtonStyle = 0x00000293;
        public static final int image_scale_type = 0x00000294;
        public static final int img_checked = 0x00000295;
        public static final int img_hig = 0x00000296;
        public static final int img_unchecked = 0x00000297;
        public static final int implementationMode = 0x00000298;
        public static final int indeterminateProgressStyle = 0x00000299;
        public static final int indicatorColor = 0x0000029a;
        /**
         * indicatorHeight (0x29b) and indicator_height (0x29e) are likewise separate fields with
         * separate values, as are indicatorColor and the indicator_* group that follows.
         */
        public static final int indicatorHeight = 0x0000029b;
        public static final int indicator_drawable_selected = 0x0000029c;
        public static final int indicator_drawable_unselected = 0x0000029d;
        public static final int indicator_height = 0x0000029e;
        public static final int indicator_margin = 0x0000029f;
        public static final int indicator_width = 0x000002a0;
        public static final int init_wid = 0x000002a1;
        public static final int initialActivityCount = 0x000002a2;
        public static final int insetForeground = 0x000002a3;
        public static final int isFull = 0x000002a4;
        public static final int isLightTheme = 0x000002a5;
        public static final int isOpened = 0x000002a6;
        public static final int isRight = 0x000002a7;
        public static final int is_auto_play = 0x000002a8;
        public static final int is_enabled = 0x000002a9;
        public static final int is_left = 0x000002aa;
        public static final int is_show_indicator = 0x000002ab;
        public static final int ischecked = 0x000002ac;
        public static final int itemBackground = 0x000002ad;
        public static final int itemHorizontalPadding = 0x000002ae;
        public static final int itemHorizontalTranslationEnabled = 0x000002af;
        public static final int itemIconPadding = 0x000002b0;
        public static final int itemIconSize = 0x000002b1;
        public static final int itemIconTint = 0x000002b2;
        public static final int itemPadding = 0x000002b3;
        public static final int itemSpacing = 0x000002b4;
        public static final int itemTextAppearance = 0x000002b5;
        public static final int itemTextAppearanceActive = 0x000002b6;
        public static final int itemTextAppearanceInactive = 0x000002b7;
        public static final int itemTextColor = 0x000002b8;
        public static final int keyPositionType = 0x000002b9;
        public static final int keylines = 0x000002ba;
        public static final int labelVisibilityMode = 0x000002bb;
        public static final int lastBaselineToBottomHeight = 0x000002bc;
        /**
         * layout (0x2bd) and the layout_* fields after it are unrelated constants. The shared
         * prefix groups nothing at the language level.
         */
        public static final int layout = 0x000002bd;
        public static final int layoutDescription = 0x000002be;
        public static final int layoutDuringTransition = 0x000002bf;
        public static final int layoutManager = 0x000002c0;
        public static final int layout_anchor = 0x000002c1;
        public static final int layout_anchorGravity = 0x000002c2;
        public static final int layout_behavior = 0x000002c3;
        public static final int layout_collapseMode = 0x000002c4;
        public static final int layout_collapseParallaxMultiplier = 0x000002c5;
        public static final int layout_constrainedHeight = 0x000002c6;
        public static final int layout_constrainedWidth = 0x000002c7;
        public static final int layout_constraintBaseline_creator = 0x000002c8;
        public static final int layout_constraintBaseline_toBaselineOf = 0x000002c9;
        public static final int layout_constraintBottom_creator = 0x000002ca;
        public static final int layout_constraintBottom_toBottomOf = 0x000002cb;
        public static final int layout_constraintBottom_toTopOf = 0x000002cc;
        public static final int layout_constraintCircle = 0x000002cd;
        public static final int layout_constraintCircleAngle = 0x000002ce;
        public static final int layout_constraintCircleRadius = 0x000002cf;
        public static final int layout_constraintDimensionRatio = 0x000002d0;
        public static final int layout_constraintEnd_toEndOf = 0x000002d1;
        public static final int layout_constraintEnd_toStartOf = 0x000002d2;
        public static final int layout_constraintGuide_begin = 0x000002d3;
        public static final int layout_constraintGuide_end = 0x000002d4;
        public static final int layout_constraintGuide_percent = 0x000002d5;
        public static final int layout_constraintHeight_default = 0x000002d6;
        public static final int layout_constraintHeight_max = 0x000002d7;
        public static final int layout_constraintHeight_min = 0x000002d8;
        public static final int layout_constraintHeight_percent = 0x000002d9;
        public static final int layout_constraintHorizontal_bias = 0x000002da;
        public static final int layout_constraintHorizontal_chainStyle = 0x000002db;
        public static final int layout_constraintHorizontal_weight = 0x000002dc;
        public static final int layout_constraintLeft_creator = 0x000002dd;
        public static final int layout_constraintLeft_toLeftOf = 0x000002de;
        public static final int layout_constraintLeft_toRightOf = 0x000002df;
        public static final int layout_constraintRight_creator = 0x000002e0;
        public static final int layout_constraintRight_toLeftOf = 0x000002e1;
        public static final int layout_constraintRight_toRightOf = 0x000002e2;
        public static final int layout_constraintStart_toEndOf = 0x000002e3;
        public static final int layout_constraintStart_toStartOf = 0x000002e4;
        public static final int layout_constraintTag = 0x000002e5;
        public static final int layout_constraintTop_creator = 0x000002e6;
        public static final int layout_constraintTop_toBottomOf = 0x000002e7;
        public static final int layout_constraintTop_toTopOf = 0x000002e8;
        public static final int layout_constraintVertical_bias = 0x000002e9;
        public static final int layout_constraintVertical_chainStyle = 0x000002ea;
        public static final int layout_constraintVertical_weight = 0x000002eb;
        public static final int layout_constraintWidth_default = 0x000002ec;
        public static final int layout_constraintWidth_max = 0x000002ed;
        public static final int layout_constraintWidth_min = 0x000002ee;
        public static final int layout_constraintWidth_percent = 0x000002ef;
        public static final int layout_dodgeInsetEdges = 0x000002f0;
        public static final int layout_editor_absoluteX = 0x000002f1;
        public static final int layout_editor_absoluteY = 0x000002f2;
        public static final int layout_goneMarginBottom = 0x000002f3;
        public static final int layout_goneMarginEnd = 0x000002f4;
        public static final int layout_goneMarginLeft = 0x000002f5;
        public static final int layout_goneMarginRight = 0x000002f6;
        public static final int layout_goneMarginStart = 0x000002f7;
        public static final int layout_goneMarginTop = 0x000002f8;
        /**
         * layout_horizontalSpacing (0x2f9) is distinct from horizontalSpacing (0x285), and
         * layout_verticalSpacing follows at 0x302. Each name carries its own value.
         */
        public static final int layout_horizontalSpacing = 0x000002f9;
        public static final int layout_insetEdge = 0x000002fa;
        public static final int layout_keyline = 0x000002fb;
        public static final int layout_newLine = 0x000002fc;
        public static final int layout_optimizationLevel = 0x000002fd;
        public static final int layout_scrollFlags = 0x000002fe;
        public static final int layout_scrollInterpolator = 0x000002ff;
        public static final int layout_srlBackgroundColor = 0x00000300;
        public static final int layout_srlSpinnerStyle = 0x00000301;
        public static final int layout_verticalSpacing = 0x00000302;
        public static final int lensFacing = 0x00000303;
        public static final int liftOnScroll = 0x00000304;
        public static final int like_drawable = 0x00000305;
        public static final int liked = 0x00000306;
        public static final int limitBoundsTo = 0x00000307;
        /**
         * lineHeight (0x308) and lineSpacing (0x309) sit next to each other but are independent.
         * pickerview_lineSpacingMultiplier (0x396) is a third, unrelated value.
         */
        public static final int lineHeight = 0x00000308;
        public static final int lineSpacing = 0x00000309;
        public static final int listChoiceBackgroundIndicator = 0x0000030a;
        public static final int listChoiceIndicatorMultipleAnimated = 0x0000030b;
        public static final int listChoiceIndicatorSingleAnimated = 0x0000030c;
        public static final int listDividerAlertDialog = 0x0000030d;
        public static final int listItemLayout = 0x0000030e;
        public static final int listLayout = 0x0000030f;
        public static final int listMenuViewStyle = 0x00000310;
        public static final int listPopupWindowStyle = 0x00000311;
        public static final int listPreferredItemHeight = 0x00000312;
        public static final int listPreferredItemHeightLarge = 0x00000313;
        public static final int listPreferredItemHeightSmall = 0x00000314;
        public static final int listPreferredItemPaddingEnd = 0x00000315;
        public static final int listPreferredItemPaddingLeft = 0x00000316;
        public static final int listPreferredItemPaddingRight = 0x00000317;
        public static final int listPreferredItemPaddingStart = 0x00000318;
        /**
         * The loadingview_* fields take twelve consecutive values, 0x319 through 0x324. Their
         * order here follows the names, not any grouping by use.
         */
        public static final int loadingview_color1 = 0x00000319;
        public static final int loadingview_color2 = 0x0000031a;
        public static final int loadingview_duration = 0x0000031b;
        public static final int loadingview_gap = 0x0000031c;
        public static final int loadingview_ltrScale = 0x0000031d;
        public static final int loadingview_mixColor = 0x0000031e;
        public static final int loadingview_pauseDuration = 0x0000031f;
        public static final int loadingview_radius1 = 0x00000320;
        public static final int loadingview_radius2 = 0x00000321;
        public static final int loadingview_rtlScale = 0x00000322;
        public static final int loadingview_scaleEndFraction = 0x00000323;
        public static final int loadingview_scaleStartFraction = 0x00000324;
        public static final int logo = 0x00000325;
        public static final int logoDescription = 0x00000326;
        public static final int looping = 0x00000327;
        /**
         * The lottie_* fields run from 0x328 to 0x337, sixteen consecutive values. They are plain
         * int constants like the rest, with no link to one another beyond their names.
         */
        public static final int lottie_autoPlay = 0x00000328;
        public static final int lottie_cacheComposition = 0x00000329;
        public static final int lottie_colorFilter = 0x0000032a;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x0000032b;
        public static final int lottie_fallbackRes = 0x0000032c;
        public static final int lottie_fileName = 0x0000032d;
        public static final int lottie_imageAssetsFolder = 0x0000032e;
        public static final int lottie_loop = 0x0000032f;
        public static final int lottie_progress = 0x00000330;
        public static final int lottie_rawRes = 0x00000331;
        public static final int lottie_renderMode = 0x00000332;
        public static final int lottie_repeatCount = 0x00000333;
        public static final int lottie_repeatMode = 0x00000334;
        public static final int lottie_scale = 0x00000335;
        public static final int lottie_speed = 0x00000336;
        public static final int lottie_url = 0x00000337;
        /**
         * marginLeft and marginTop (0x338, 0x339) are separate from paddingLeft (0x37f) and
         * paddingTop (0x381) further down. The margin and padding names do not share values.
         */
        public static final int marginLeft = 0x00000338;
        public static final int marginTop = 0x00000339;
        public static final int materialButtonStyle = 0x0000033a;
        public static final int materialCardViewStyle = 0x0000033b;
        public static final int maxAcceleration = 0x0000033c;
        public static final int maxActionInlineWidth = 0x0000033d;
        public static final int maxButtonHeight = 0x0000033e;
        public static final int maxCollapsedLines = 0x0000033f;
        public static final int maxHeight = 0x00000340;
        public static final int maxImageSize = 0x00000341;
        public static final int maxRotation = 0x00000342;
        public static final int maxVelocity = 0x00000343;
        public static final int maxWidth = 0x00000344;
        public static final int max_select = 0x00000345;
        public static final int measureWithLargestChild = 0x00000346;
        public static final int menu = 0x00000347;
        public static final int minDistRequestDisallowParent = 0x00000348;
        public static final int minHeight = 0x00000349;
        public static final int minProgressWidth = 0x0000034a;
        public static final int minTextSize = 0x0000034b;
        public static final int minWidth = 0x0000034c;
        public static final int mock_diagonalsColor = 0x0000034d;
        public static final int mock_label = 0x0000034e;
        public static final int mock_labelBackgroundColor = 0x0000034f;
        public static final int mock_labelColor = 0x00000350;
        public static final int mock_showDiagonals = 0x00000351;
        public static final int mock_showLabel = 0x00000352;
        public static final int mode = 0x00000353;
        public static final int motionDebug = 0x00000354;
        public static final int motionInterpolator = 0x00000355;
        public static final int motionPathRotate = 0x00000356;
        public static final int motionProgress = 0x00000357;
        public static final int motionStagger = 0x00000358;
        public static final int motionTarget = 0x00000359;
        public static final int motion_postLayoutCollision = 0x0000035a;
        public static final int motion_triggerOnCollision = 0x0000035b;
        public static final int moveWhenScrollAtTop = 0x0000035c;
        public static final int mpv_backColor = 0x0000035d;
        public static final int mpv_endProgress = 0x0000035e;
        public static final int mpv_foreColor = 0x0000035f;
        public static final int mpv_progressTextSize = 0x00000360;
        public static final int mpv_startProgress = 0x00000361;
        public static final int mpv_textColor = 0x00000362;
        public static final int multiChoiceItemLayout = 0x00000363;
        /**
         * mv_cornerRadius (0x365) in this group is not the same field as cornerRadius near the top
         * (0x1dc).
         */
        public static final int mv_backgroundColor = 0x00000364;
        public static final int mv_cornerRadius = 0x00000365;
        public static final int mv_isRadiusHalfHeight = 0x00000366;
        public static final int mv_isWidthHeightEqual = 0x00000367;
        public static final int mv_strokeColor = 0x00000368;
        public static final int mv_strokeWidth = 0x00000369;
        public static final int navigationContentDescription = 0x0000036a;
        public static final int navigationIcon = 0x0000036b;
        public static final int navigationMode = 0x0000036c;
        public static final int navigationViewStyle = 0x0000036d;
        public static final int nestedScrollFlags = 0x0000036e;
        public static final int numericModifiers = 0x0000036f;
        public static final int offColor = 0x00000370;
        public static final int offColorDark = 0x00000371;
        public static final int offset = 0x00000372;
        public static final int onCross = 0x00000373;
        public static final int onHide = 0x00000374;
        public static final int onNegativeCross = 0x00000375;
        public static final int onPositiveCross = 0x00000376;
        public static final int onShow = 0x00000377;
        public static final int onTouchUp = 0x00000378;
        public static final int orientation = 0x00000379;
        public static final int overlapAnchor = 0x0000037a;
        public static final int overlay = 0x0000037b;
        public static final int overlayImage = 0x0000037c;
        public static final int paddingBottomNoButtons = 0x0000037d;
        /**
         * paddingEnd, paddingLeft, paddingStart and paddingTop each hold a distinct value. No
         * paddingRight or paddingBottom field exists, so a caller needing one cannot take it from
         * this class.
         */
        public static final int paddingEnd = 0x0000037e;
        public static final int paddingLeft = 0x0000037f;
        public static final int paddingStart = 0x00000380;
        public static final int paddingTop = 0x00000381;
        public static final int paddingTopNoTitle = 0x00000382;
        public static final int panEnabled = 0x00000383;
        public static final int panelBackground = 0x00000384;
        public static final int panelMenuListTheme = 0x00000385;
        public static final int panelMenuListWidth = 0x00000386;
        public static final int passwordToggleContentDescription = 0x00000387;
        public static final int passwordToggleDrawable = 0x00000388;
        public static final int passwordToggleEnabled = 0x00000389;
        public static final int passwordToggleTint = 0x0000038a;
        public static final int passwordToggleTintMode = 0x0000038b;
        public static final int pathMotionArc = 0x0000038c;
        public static final int path_percent = 0x0000038d;
        public static final int paused = 0x0000038e;
        public static final int percentHeight = 0x0000038f;
        public static final int percentWidth = 0x00000390;
        public static final int percentX = 0x00000391;
        public static final int percentY = 0x00000392;
        public static final int perpendicularPath_percent = 0x00000393;
        public static final int pickerview_dividerColor = 0x00000394;
        public static final int pickerview_gravity = 0x00000395;
        public static final int pickerview_lineSpacingMultiplier = 0x00000396;
        public static final int pickerview_textColorCenter = 0x00000397;
        public static final int pickerview_textColorOut = 0x00000398;
        public static final int pickerview_textSize = 0x00000399;
        /**
         * The picture_* fields fill 0x39a through 0x3b0. picture_status_color (0x3ac) and
         * picture_statusFontColor (0x3ad) are two different fields that differ by one.
         */
        public static final int picture_ac_preview_bottom_bg = 0x0000039a;
        public static final int picture_ac_preview_complete_textColor = 0x0000039b;
        public static final int picture_ac_preview_title_bg = 0x0000039c;
        public static final int picture_ac_preview_title_textColor = 0x0000039d;
        public static final int picture_arrow_down_icon = 0x0000039e;
        public static final int picture_arrow_up_icon = 0x0000039f;
        public static final int picture_bottom_bg = 0x000003a0;
        public static final int picture_checked_style = 0x000003a1;
        public static final int picture_complete_textColor = 0x000003a2;
        public static final int picture_crop_status_color = 0x000003a3;
        public static final int picture_crop_title_color = 0x000003a4;
        public static final int picture_crop_toolbar_bg = 0x000003a5;
        public static final int picture_folder_checked_dot = 0x000003a6;
        public static final int picture_leftBack_icon = 0x000003a7;
        public static final int picture_num_style = 0x000003a8;
        public static final int picture_preview_leftBack_icon = 0x000003a9;
        public static final int picture_preview_textColor = 0x000003aa;
        public static final int picture_right_textColor = 0x000003ab;
        public static final int picture_status_color = 0x000003ac;
        /**
         * In this list picture_statusFontColor comes after picture_status_color. The order is
         * therefore not strict character-code order, so a new name cannot be placed by sorting
         * alone without checking the neighbouring values.
         */
        public static final int picture_statusFontColor = 0x000003ad;
        public static final int picture_style_checkNumMode = 0x000003ae;
        public static final int picture_style_numComplete = 0x000003af;
        public static final int picture_title_textColor = 0x000003b0;
        public static final int pinchToZoomEnabled = 0x000003b1;
        public static final int pivotAnchor = 0x000003b2;
        public static final int placeholderImage = 0x000003b3;
        public static final int placeholderImageScaleType = 0x000003b4;
        public static final int placeholder_emptyVisibility = 0x000003b5;
        public static final int play_bg_line_color = 0x000003b6;
        public static final int play_bg_line_width = 0x000003b7;
        public static final int play_line_color = 0x000003b8;
        public static final int play_line_width = 0x000003b9;
        public static final int playerBackgroundColor = 0x000003ba;
        public static final int pointViewColor = 0x000003bb;
        public static final int popupMenuStyle = 0x000003bc;
        public static final int popupTheme = 0x000003bd;
        public static final int popupWindowStyle = 0x000003be;
        public static final int praise_show_center = 0x000003bf;
        public static final int precision = 0x000003c0;
        public static final int preserveIconSpacing = 0x000003c1;
        public static final int pressedStateOverlayImage = 0x000003c2;
        public static final int pressedTranslationZ = 0x000003c3;
        /**
         * primaryColor (0x3c4) and primaryColorDark (0x3c5) are independent. Code holding one
         * cannot derive the other except through its own field.
         */
        public static final int primaryColor = 0x000003c4;
        public static final int primaryColorDark = 0x000003c5;
        public static final int progColor = 0x000003c6;
        public static final int progFirstColor = 0x000003c7;
        public static final int progStartColor = 0x000003c8;
        public static final int progWidth = 0x000003c9;
        /**
         * progress (0x3ca) is a separate constant from progressColor (0x3d0) and the progressBar*
         * fields between them.
         */
        public static final int progress = 0x000003ca;
        public static final int progressBarAutoRotateInterval = 0x000003cb;
        public static final int progressBarImage = 0x000003cc;
        public static final int progressBarImageScaleType = 0x000003cd;
        public static final int progressBarPadding = 0x000003ce;
        public static final int progressBarStyle = 0x000003cf;
        public static final int progressColor = 0x000003d0;
        public static final int progressIndicator = 0x000003d1;
        public static final int pst_dividerPadding = 0x000003d2;
        public static final int pst_textAllCaps = 0x000003d3;
        public static final int ptr_content = 0x000003d4;
        public static final int ptr_duration_to_close = 0x000003d5;
        /**
         * This is the last and highest value in the class, 0x3d6 or 982 in decimal. All 518 values
         * lie between 0x1d1 and 0x3d6, so any int outside that range matches none of these fields.
         */
        public static final int ptr_duration_to_close_header = 0x000003d6;
    }
}
