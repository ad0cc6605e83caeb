package com.bz365.project;

/**
 * Holds int identifiers grouped by kind in nested classes. Every field is a static final int set
 * from a literal, so it is a compile-time constant. Java copies such values into each class that
 * reads them at compile time, so after changing a number, recompile every user or it keeps the old
 * value. Being constants, they can also serve as switch case labels.
 */
public final class R2 {
  /**
   * Eleven entries, 106 through 116 (116 - 106 + 1 = 11), one per name with no gaps. This range
   * does not overlap the attr range of 983 through 1421, so a value found in one class never
   * stands for an entry of the other.
   */
  public static final class array {
    /**
     * Entries are listed in ascending name order and each id is one more than the one before.
     * Adding a name in the middle while keeping both orders means renumbering every later entry.
     */
    public static final int sobot_fileEndingAll = 106;

    public static final int sobot_fileEndingAudio = 107;

    public static final int sobot_fileEndingExcel = 108;

    public static final int sobot_fileEndingImage = 109;

    public static final int sobot_fileEndingPPT = 110;

    public static final int sobot_fileEndingPackage = 111;

    public static final int sobot_fileEndingPdf = 112;

    public static final int sobot_fileEndingText = 113;

    public static final int sobot_fileEndingVideo = 114;

    public static final int sobot_fileEndingWord = 115;

    /**
     * Last entry of this group. A new name that sorts after it can take 117 without moving any
     * other value, as long as 117 stays clear of the attr range.
     */
    public static final int zmxy_with_draw = 116;
  }

  /**
   * Four hundred thirty-nine entries, 983 through 1421 (1421 - 983 + 1 = 439), with each id
   * exactly one above the previous line. No two names share a value here, so code may map an id
   * back to a single name.
   */
  public static final class attr {
    /**
     * Names are ordered by plain character code, not case-insensitively. Capital letters (65 to
     * 90) sort before '_' (95), which sorts before lowercase letters (97 to 122). New entries have
     * to follow that same rule to keep the ids rising with the names.
     */
    public static final int ptr_header = 983;

    public static final int ptr_keep_header_when_refresh = 984;

    public static final int ptr_pull_to_fresh = 985;

    public static final int ptr_ratio_of_header_height_to_refresh = 986;

    public static final int ptr_resistance = 987;

    public static final int ptr_rotate_ani_time = 988;

    public static final int queryBackground = 989;

    public static final int queryHint = 990;

    public static final int quickScaleEnabled = 991;

    public static final int radioButtonStyle = 992;

    public static final int radius = 993;

    public static final int ratingBarStyle = 994;

    public static final int ratingBarStyleIndicator = 995;

    public static final int ratingBarStyleSmall = 996;

    public static final int ratioAspect = 997;

    public static final int recyclerViewStyle = 998;

    public static final int region_heightLessThan = 999;

    /**
     * The ids cross from three digits to four at this point. Nothing in this class depends on the
     * width of a value, so the count stays continuous across the change.
     */
    public static final int region_heightMoreThan = 1000;

    public static final int region_widthLessThan = 1001;

    public static final int region_widthMoreThan = 1002;

    public static final int retryImage = 1003;

    public static final int retryImageScaleType = 1004;

    public static final int reverseLayout = 1005;

    public static final int ringColor = 1006;

    public static final int rippleColor = 1007;

    public static final int rippleNums = 1008;

    public static final int round = 1009;

    public static final int roundAsCircle = 1010;

    public static final int roundBottomEnd = 1011;

    public static final int roundBottomLeft = 1012;

    public static final int roundBottomRight = 1013;

    public static final int roundBottomStart = 1014;

    public static final int roundPercent = 1015;

    public static final int roundTopEnd = 1016;

    public static final int roundTopLeft = 1017;

    public static final int roundTopRight = 1018;

    public static final int roundTopStart = 1019;

    public static final int roundWithOverlayColor = 1020;

    /**
     * Follows roundWithOverlayColor because 'W' (87) is below 'c' (99). A case-insensitive
     * ordering would place it elsewhere and break the one-step numbering.
     */
    public static final int roundcolor = 1021;

    public static final int roundedCornerRadius = 1022;

    public static final int roundingBorderColor = 1023;

    public static final int roundingBorderPadding = 1024;

    public static final int roundingBorderWidth = 1025;

    public static final int saturation = 1026;

    public static final int sb_handlerColor = 1027;

    public static final int sb_horizontal = 1028;

    public static final int sb_indicatorColor = 1029;

    public static final int sb_indicatorTextColor = 1030;

    public static final int scale = 1031;

    public static final int scaleDownGravity = 1032;

    public static final int scaleType = 1033;

    public static final int scale_factor = 1034;

    public static final int screenScaleType = 1035;

    public static final int scrimAnimationDuration = 1036;

    public static final int scrimBackground = 1037;

    public static final int scrimVisibleHeightTrigger = 1038;

    public static final int scrollDuration = 1039;

    public static final int scrollOffset = 1040;

    public static final int scroll_time = 1041;

    public static final int sdExpansionMode = 1042;

    public static final int sdMainFabAnimationRotateAngle = 1043;

    public static final int sdMainFabClosedBackgroundColor = 1044;

    public static final int sdMainFabClosedSrc = 1045;

    public static final int sdMainFabOpenedBackgroundColor = 1046;

    public static final int sdMainFabOpenedSrc = 1047;

    public static final int sdOverlayLayout = 1048;

    public static final int sdUseReverseAnimationOnClose = 1049;

    public static final int searchHintIcon = 1050;

    public static final int searchIcon = 1051;

    public static final int searchViewStyle = 1052;

    public static final int seekBarStyle = 1053;

    public static final int selectableItemBackground = 1054;

    public static final int selectableItemBackgroundBorderless = 1055;

    public static final int selected_drawable = 1056;

    public static final int setAnimDuration = 1057;

    public static final int setDirection = 1058;

    public static final int setFlags = 1059;

    public static final int setGravity = 1060;

    public static final int setInterval = 1061;

    public static final int setSingleLine = 1062;

    public static final int setTextColor = 1063;

    public static final int setTextSize = 1064;

    public static final int setTypeface = 1065;

    public static final int shadowColor = 1066;

    public static final int shortStr = 1067;

    public static final int shouldExpand = 1068;

    public static final int showAsAction = 1069;

    public static final int showDividers = 1070;

    public static final int showMotionSpec = 1071;

    public static final int showPaths = 1072;

    public static final int showText = 1073;

    public static final int showTitle = 1074;

    public static final int singleChoiceItemLayout = 1075;

    public static final int singleLine = 1076;

    public static final int singleSelection = 1077;

    public static final int sizePercent = 1078;

    public static final int sizeToFit = 1079;

    public static final int snackbarButtonStyle = 1080;

    public static final int snackbarStyle = 1081;

    public static final int sobot_clip_background = 1082;

    public static final int sobot_mhH_HeightDimen = 1083;

    public static final int sobot_mhH_HeightRatio = 1084;

    public static final int sobot_mhv_HeightDimen = 1085;

    public static final int sobot_mhv_HeightRatio = 1086;

    public static final int sobot_round_as_circle = 1087;

    public static final int sobot_round_corner = 1088;

    public static final int sobot_round_corner_bottom_left = 1089;

    public static final int sobot_round_corner_bottom_right = 1090;

    public static final int sobot_round_corner_top_left = 1091;

    public static final int sobot_round_corner_top_right = 1092;

    public static final int sobot_stroke_color = 1093;

    public static final int sobot_stroke_width = 1094;

    /**
     * Comes after the sobot_ entries because '_' (95) is below 'd' (100), even though it reads as
     * part of the same prefix.
     */
    public static final int sobotdividerColor = 1095;

    public static final int spacing = 1096;

    public static final int spanCount = 1097;

    public static final int spinBars = 1098;

    public static final int spinnerDropDownItemStyle = 1099;

    public static final int spinnerStyle = 1100;

    public static final int splitTrack = 1101;

    public static final int src = 1102;

    public static final int srcCompat = 1103;

    public static final int srlAccentColor = 1104;

    public static final int srlAnimatingColor = 1105;

    public static final int srlClassicsSpinnerStyle = 1106;

    public static final int srlDisableContentWhenLoading = 1107;

    public static final int srlDisableContentWhenRefresh = 1108;

    public static final int srlDragRate = 1109;

    public static final int srlDrawableArrow = 1110;

    public static final int srlDrawableArrowSize = 1111;

    public static final int srlDrawableMarginRight = 1112;

    public static final int srlDrawableProgress = 1113;

    public static final int srlDrawableProgressSize = 1114;

    public static final int srlDrawableSize = 1115;

    public static final int srlEnableAutoLoadMore = 1116;

    public static final int srlEnableClipFooterWhenFixedBehind = 1117;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1118;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1119;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1120;

    public static final int srlEnableFooterTranslationContent = 1121;

    public static final int srlEnableHeaderTranslationContent = 1122;

    public static final int srlEnableHorizontalDrag = 1123;

    public static final int srlEnableLastTime = 1124;

    public static final int srlEnableLoadMore = 1125;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1126;

    public static final int srlEnableNestedScrolling = 1127;

    public static final int srlEnableOverScrollBounce = 1128;

    public static final int srlEnableOverScrollDrag = 1129;

    public static final int srlEnablePreviewInEditMode = 1130;

    public static final int srlEnablePullToCloseTwoLevel = 1131;

    public static final int srlEnablePureScrollMode = 1132;

    public static final int srlEnableRefresh = 1133;

    public static final int srlEnableScrollContentWhenLoaded = 1134;

    public static final int srlEnableScrollContentWhenRefreshed = 1135;

    public static final int srlEnableTwoLevel = 1136;

    public static final int srlFinishDuration = 1137;

    public static final int srlFixedFooterViewId = 1138;

    public static final int srlFixedHeaderViewId = 1139;

    public static final int srlFloorDuration = 1140;

    public static final int srlFloorRage = 1141;

    public static final int srlFooterHeight = 1142;

    public static final int srlFooterInsetStart = 1143;

    public static final int srlFooterMaxDragRate = 1144;

    public static final int srlFooterTranslationViewId = 1145;

    public static final int srlFooterTriggerRate = 1146;

    public static final int srlHeaderHeight = 1147;

    public static final int srlHeaderInsetStart = 1148;

    public static final int srlHeaderMaxDragRate = 1149;

    public static final int srlHeaderTranslationViewId = 1150;

    public static final int srlHeaderTriggerRate = 1151;

    public static final int srlMaxRage = 1152;

    public static final int srlNormalColor = 1153;

    public static final int srlPrimaryColor = 1154;

    public static final int srlReboundDuration = 1155;

    public static final int srlRefreshRage = 1156;

    public static final int srlTextFailed = 1157;

    public static final int srlTextFinish = 1158;

    public static final int srlTextLoading = 1159;

    public static final int srlTextNothing = 1160;

    public static final int srlTextPulling = 1161;

    public static final int srlTextRefreshing = 1162;

    public static final int srlTextRelease = 1163;

    public static final int srlTextSecondary = 1164;

    public static final int srlTextSizeTime = 1165;

    public static final int srlTextSizeTitle = 1166;

    public static final int srlTextTimeMarginTop = 1167;

    public static final int srlTextUpdate = 1168;

    public static final int stackFromEnd = 1169;

    public static final int stack_rotation = 1170;

    public static final int stack_size = 1171;

    public static final int stack_spacing = 1172;

    public static final int staggered = 1173;

    public static final int state_above_anchor = 1174;

    public static final int state_collapsed = 1175;

    public static final int state_collapsible = 1176;

    public static final int state_liftable = 1177;

    public static final int state_lifted = 1178;

    public static final int statusBarBackground = 1179;

    public static final int statusBarScrim = 1180;

    public static final int strokeColor = 1181;

    public static final int strokeWidth = 1182;

    public static final int subMenuArrow = 1183;

    public static final int submitBackground = 1184;

    public static final int subtitle = 1185;

    public static final int subtitleTextAppearance = 1186;

    public static final int subtitleTextColor = 1187;

    public static final int subtitleTextStyle = 1188;

    public static final int suggestionRowLayout = 1189;

    public static final int swipe_opacity = 1190;

    public static final int swipe_rotation = 1191;

    public static final int switchMinWidth = 1192;

    public static final int switchPadding = 1193;

    public static final int switchStyle = 1194;

    public static final int switchTextAppearance = 1195;

    public static final int tabBackground = 1196;

    public static final int tabContentStart = 1197;

    public static final int tabGravity = 1198;

    public static final int tabIconTint = 1199;

    public static final int tabIconTintMode = 1200;

    public static final int tabIndicator = 1201;

    public static final int tabIndicatorAnimationDuration = 1202;

    public static final int tabIndicatorColor = 1203;

    public static final int tabIndicatorFullWidth = 1204;

    public static final int tabIndicatorGravity = 1205;

    public static final int tabIndicatorHeight = 1206;

    public static final int tabInlineLabel = 1207;

    public static final int tabMaxWidth = 1208;

    public static final int tabMinWidth = 1209;

    public static final int tabMode = 1210;

    public static final int tabPadding = 1211;

    public static final int tabPaddingBottom = 1212;

    public static final int tabPaddingEnd = 1213;

    public static final int tabPaddingLeftRight = 1214;

    public static final int tabPaddingStart = 1215;

    public static final int tabPaddingTop = 1216;

    public static final int tabRippleColor = 1217;

    public static final int tabSelectedTextColor = 1218;

    public static final int tabStyle = 1219;

    public static final int tabTextAppearance = 1220;

    public static final int tabTextColor = 1221;

    public static final int tabUnboundedRipple = 1222;

    public static final int tag_gravity = 1223;

    public static final int targetId = 1224;

    public static final int telltales_tailColor = 1225;

    public static final int telltales_tailScale = 1226;

    public static final int telltales_velocityMode = 1227;

    public static final int textAlign = 1228;

    public static final int textAllCaps = 1229;

    public static final int textAppearanceBody1 = 1230;

    public static final int textAppearanceBody2 = 1231;

    public static final int textAppearanceButton = 1232;

    public static final int textAppearanceCaption = 1233;

    public static final int textAppearanceHeadline1 = 1234;

    public static final int textAppearanceHeadline2 = 1235;

    public static final int textAppearanceHeadline3 = 1236;

    public static final int textAppearanceHeadline4 = 1237;

    public static final int textAppearanceHeadline5 = 1238;

    public static final int textAppearanceHeadline6 = 1239;

    public static final int textAppearanceLargePopupMenu = 1240;

    public static final int textAppearanceListItem = 1241;

    public static final int textAppearanceListItemSecondary = 1242;

    public static final int textAppearanceListItemSmall = 1243;

    public static final int textAppearanceOverline = 1244;

    public static final int textAppearancePopupMenuHeader = 1245;

    public static final int textAppearanceSearchResultSubtitle = 1246;

    public static final int textAppearanceSearchResultTitle = 1247;

    public static final int textAppearanceSmallPopupMenu = 1248;

    public static final int textAppearanceSubtitle1 = 1249;

    public static final int textAppearanceSubtitle2 = 1250;

    public static final int textColor = 1251;

    public static final int textColorAlertDialogListItem = 1252;

    public static final int textColorSearchUrl = 1253;

    public static final int textEndPadding = 1254;

    public static final int textInputStyle = 1255;

    public static final int textLocale = 1256;

    public static final int textSize = 1257;

    public static final int textStartPadding = 1258;

    public static final int textStyle = 1259;

    /**
     * The underscore names come after textStyle since 'S' (83) is below '_' (95). The lowercase
     * textcolor_ names come after them since '_' is below 'c' (99).
     */
    public static final int text_color = 1260;

    public static final int text_content = 1261;

    public static final int text_size = 1262;

    public static final int text_time = 1263;

    public static final int textcolor_checked = 1264;

    public static final int textcolor_content = 1265;

    public static final int textcolor_time = 1266;

    public static final int textcolor_unchecked = 1267;

    public static final int textsize_content = 1268;

    public static final int textsize_time = 1269;

    public static final int theme = 1270;

    public static final int thickness = 1271;

    public static final int thumbTextPadding = 1272;

    public static final int thumbTint = 1273;

    public static final int thumbTintMode = 1274;

    public static final int tickMark = 1275;

    public static final int tickMarkTint = 1276;

    public static final int tickMarkTintMode = 1277;

    public static final int tileBackgroundColor = 1278;

    public static final int tint = 1279;

    public static final int tintMode = 1280;

    public static final int title = 1281;

    public static final int titleEnabled = 1282;

    public static final int titleMargin = 1283;

    public static final int titleMarginBottom = 1284;

    public static final int titleMarginEnd = 1285;

    public static final int titleMarginStart = 1286;

    public static final int titleMarginTop = 1287;

    public static final int titleMargins = 1288;

    public static final int titleTextAppearance = 1289;

    public static final int titleTextColor = 1290;

    public static final int titleTextStyle = 1291;

    public static final int title_background = 1292;

    public static final int title_height = 1293;

    public static final int title_textcolor = 1294;

    public static final int title_textsize = 1295;

    public static final int tl_bar_color = 1296;

    public static final int tl_bar_stroke_color = 1297;

    public static final int tl_bar_stroke_width = 1298;

    public static final int tl_divider_color = 1299;

    public static final int tl_divider_padding = 1300;

    public static final int tl_divider_width = 1301;

    public static final int tl_iconGravity = 1302;

    public static final int tl_iconHeight = 1303;

    public static final int tl_iconMargin = 1304;

    public static final int tl_iconVisible = 1305;

    public static final int tl_iconWidth = 1306;

    public static final int tl_indicator_anim_duration = 1307;

    public static final int tl_indicator_anim_enable = 1308;

    public static final int tl_indicator_bounce_enable = 1309;

    public static final int tl_indicator_color = 1310;

    public static final int tl_indicator_corner_radius = 1311;

    public static final int tl_indicator_drawable = 1312;

    public static final int tl_indicator_gravity = 1313;

    public static final int tl_indicator_height = 1314;

    public static final int tl_indicator_is_drawable = 1315;

    public static final int tl_indicator_margin_bottom = 1316;

    public static final int tl_indicator_margin_left = 1317;

    public static final int tl_indicator_margin_right = 1318;

    public static final int tl_indicator_margin_top = 1319;

    public static final int tl_indicator_style = 1320;

    public static final int tl_indicator_width = 1321;

    public static final int tl_indicator_width_equal_title = 1322;

    public static final int tl_tab_padding = 1323;

    public static final int tl_tab_space_equal = 1324;

    public static final int tl_tab_width = 1325;

    public static final int tl_textAllCaps = 1326;

    public static final int tl_textBold = 1327;

    public static final int tl_textSelectColor = 1328;

    public static final int tl_textSeletedSize = 1329;

    public static final int tl_textSeletedSize_isShow = 1330;

    public static final int tl_textUnselectColor = 1331;

    public static final int tl_text_icon_drawable = 1332;

    public static final int tl_text_icon_position = 1333;

    public static final int tl_text_icon_unselected_drawable = 1334;

    public static final int tl_textsize = 1335;

    public static final int tl_underline_color = 1336;

    public static final int tl_underline_gravity = 1337;

    public static final int tl_underline_height = 1338;

    public static final int toolbarId = 1339;

    public static final int toolbarNavigationButtonStyle = 1340;

    public static final int toolbarStyle = 1341;

    public static final int tooltipForegroundColor = 1342;

    public static final int tooltipFrameBackground = 1343;

    public static final int tooltipText = 1344;

    public static final int totalProgress = 1345;

    public static final int touchAnchorId = 1346;

    public static final int touchAnchorSide = 1347;

    public static final int touchRegionId = 1348;

    public static final int track = 1349;

    public static final int trackTint = 1350;

    public static final int trackTintMode = 1351;

    public static final int transitionDisable = 1352;

    public static final int transitionEasing = 1353;

    public static final int transitionFlags = 1354;

    public static final int transitionPathRotate = 1355;

    public static final int triangwidth = 1356;

    public static final int triggerId = 1357;

    public static final int triggerReceiver = 1358;

    public static final int triggerSlack = 1359;

    public static final int ttcIndex = 1360;

    public static final int tv_indent_height = 1361;

    public static final int tv_indent_margin_right = 1362;

    public static final int tv_indent_textcolor = 1363;

    public static final int tv_indent_textsize = 1364;

    public static final int tv_indent_visible = 1365;

    public static final int tv_textcolor = 1366;

    public static final int ucrop_artv_ratio_title = 1367;

    public static final int ucrop_artv_ratio_x = 1368;

    public static final int ucrop_artv_ratio_y = 1369;

    public static final int ucrop_aspect_ratio_x = 1370;

    public static final int ucrop_aspect_ratio_y = 1371;

    public static final int ucrop_circle_dimmed_layer = 1372;

    public static final int ucrop_dimmed_color = 1373;

    public static final int ucrop_frame_color = 1374;

    public static final int ucrop_frame_stroke_size = 1375;

    public static final int ucrop_grid_color = 1376;

    public static final int ucrop_grid_column_count = 1377;

    public static final int ucrop_grid_row_count = 1378;

    public static final int ucrop_grid_stroke_size = 1379;

    public static final int ucrop_show_frame = 1380;

    public static final int ucrop_show_grid = 1381;

    public static final int ucrop_show_oval_crop_frame = 1382;

    public static final int unchecked_color = 1383;

    public static final int underlineColor = 1384;

    public static final int underlineHeight = 1385;

    public static final int unlike_drawable = 1386;

    public static final int unselectedAlpha = 1387;

    public static final int unselectedSaturation = 1388;

    public static final int unselectedScale = 1389;

    public static final int unselected_drawable = 1390;

    public static final int useCompatPadding = 1391;

    public static final int verticalGap = 1392;

    public static final int verticalSpacing = 1393;

    public static final int vertical_Space = 1394;

    public static final int viewAspectRatio = 1395;

    public static final int viewInflaterClass = 1396;

    public static final int viewLineColor = 1397;

    public static final int visibilityMode = 1398;

    public static final int voiceIcon = 1399;

    public static final int vpv_check_text_size = 1400;

    public static final int vpv_isDetail = 1401;

    public static final int vpv_percentage_size = 1402;

    public static final int vpv_text_size = 1403;

    public static final int vpv_vs_text_size = 1404;

    public static final int warmth = 1405;

    public static final int waveDecay = 1406;

    public static final int waveOffset = 1407;

    public static final int wavePeriod = 1408;

    public static final int waveShape = 1409;

    public static final int waveVariesBy = 1410;

    public static final int windowActionBar = 1411;

    public static final int windowActionBarOverlay = 1412;

    public static final int windowActionModeOverlay = 1413;

    public static final int windowFixedHeightMajor = 1414;

    public static final int windowFixedHeightMinor = 1415;

    public static final int windowFixedWidthMajor = 1416;

    public static final int windowFixedWidthMinor = 1417;

    public static final int windowMinWidthMajor = 1418;

    public static final int windowMinWidthMinor = 1419;

    public static final int windowNoTitle = 1420;

    public static final int zoomEnabled = 1421;
  }
}
