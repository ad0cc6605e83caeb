/*
 * Declares only compile-time int constants, grouped by kind into seven nested classes (styleable,
 * style, layout, string, menu, array, attr), with no methods, no state and no order of calls. Each
 * nested class has its own numeric range, and no two ranges overlap: array 106 to 116, attr 465 to
 * 1421, layout 6977 to 7423, menu 7857, string 8763 to 8793, style 9115 to 9453, styleable 10849
 * to 11190. Inside a class every value is distinct, and where a value sits in its range follows
 * the name order described at that class. Each field is static final with a literal initializer,
 * so the Java compiler copies the number into every class that names it, and a changed value only
 * reaches callers that are recompiled.
 */
package com.bz365.project;

/**
 * Serves only as a namespace: code reaches a number as R2.layout.banner or R2.attr.radius, and the
 * nested classes hold nothing but constants. Each constant is a constant expression, so it can
 * appear as a switch case label or as an annotation element value, which a number read at run time
 * could not. Values are distinct inside each class and the class ranges are disjoint, so case
 * labels drawn from any mix of these classes can share one switch without a duplicate-label
 * compile error.
 */
public final class R2 {

  /**
   * Runs from 10849 to 11190 with no gap, and each entry is exactly one more than the entry above
   * it, so 342 entries fill 342 consecutive numbers. Names take the form Group_attribute, and
   * groups follow one another in name order, with capitals before lower case, which is why
   * TPADetailUnitLayout precedes TabItem. An entry's distance from its group's first value is its
   * position in the group: Toolbar_android_gravity is 11132 and Toolbar_title is 11153, so title
   * sits 21 places after the first Toolbar entry.
   */
  public static final class styleable {
    /**
     * The lowest styleable value, 10849, belongs to this first entry, and the group's seven
     * entries run to 10855. Inside the group plain character order holds: tl_textsize is last
     * because lower-case s sorts after the capitals that follow tl_text in textAllCaps, textBold,
     * textSelectColor and textUnselectColor. The same tl_ attribute names come back in the next
     * tab group and in attr with different numbers, for example tl_tab_width at 10850 here, 10905
     * in the next tab group and 1325 in attr.
     */
    public static final int SegmentTabLayout_tl_tab_space_equal=10849;
    public static final int SegmentTabLayout_tl_tab_width=10850;
    public static final int SegmentTabLayout_tl_textAllCaps=10851;
    public static final int SegmentTabLayout_tl_textBold=10852;
    public static final int SegmentTabLayout_tl_textSelectColor=10853;
    public static final int SegmentTabLayout_tl_textUnselectColor=10854;
    public static final int SegmentTabLayout_tl_textsize=10855;
    /**
     * This group holds 31 entries, 10856 to 10886, in plain character order, so
     * roundWithOverlayColor (10881) comes before roundedCornerRadius (10882) because capital W
     * sorts before lower-case e. Each attribute name here also has an entry in attr, but the
     * numbers are not tied by one fixed offset: retryImage is 1003 in attr against 10870 here (a
     * gap of 9867), while roundAsCircle is 1010 against 10872 (a gap of 9862). One number cannot
     * be turned into the other by adding a constant.
     */
    public static final int SimpleDraweeView_actualImageResource=10856;
    public static final int SimpleDraweeView_actualImageScaleType=10857;
    public static final int SimpleDraweeView_actualImageUri=10858;
    public static final int SimpleDraweeView_backgroundImage=10859;
    public static final int SimpleDraweeView_fadeDuration=10860;
    public static final int SimpleDraweeView_failureImage=10861;
    public static final int SimpleDraweeView_failureImageScaleType=10862;
    public static final int SimpleDraweeView_overlayImage=10863;
    public static final int SimpleDraweeView_placeholderImage=10864;
    public static final int SimpleDraweeView_placeholderImageScaleType=10865;
    public static final int SimpleDraweeView_pressedStateOverlayImage=10866;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval=10867;
    public static final int SimpleDraweeView_progressBarImage=10868;
    public static final int SimpleDraweeView_progressBarImageScaleType=10869;
    public static final int SimpleDraweeView_retryImage=10870;
    public static final int SimpleDraweeView_retryImageScaleType=10871;
    public static final int SimpleDraweeView_roundAsCircle=10872;
    /**
     * The four round-corner entries from roundBottomEnd (10873) to roundBottomStart (10876) are
     * contiguous here, but attr puts roundPercent at 1015 between its bottom and top corner
     * entries. That is why the gap to attr shrinks by one across this point: roundBottomStart is
     * 1014 in attr (gap 9862) and roundTopEnd, next below, is 1016 (gap 9861).
     */
    public static final int SimpleDraweeView_roundBottomEnd=10873;
    public static final int SimpleDraweeView_roundBottomLeft=10874;
    public static final int SimpleDraweeView_roundBottomRight=10875;
    public static final int SimpleDraweeView_roundBottomStart=10876;
    public static final int SimpleDraweeView_roundTopEnd=10877;
    public static final int SimpleDraweeView_roundTopLeft=10878;
    public static final int SimpleDraweeView_roundTopRight=10879;
    public static final int SimpleDraweeView_roundTopStart=10880;
    public static final int SimpleDraweeView_roundWithOverlayColor=10881;
    public static final int SimpleDraweeView_roundedCornerRadius=10882;
    public static final int SimpleDraweeView_roundingBorderColor=10883;
    public static final int SimpleDraweeView_roundingBorderPadding=10884;
    public static final int SimpleDraweeView_roundingBorderWidth=10885;
    public static final int SimpleDraweeView_viewAspectRatio=10886;
    /**
     * This group holds 32 entries, 10887 to 10918, again in character order. tl_textUnselectColor
     * (10911) comes before tl_text_icon_drawable (10912), and tl_textsize (10915) comes after
     * both, because capital U sorts before the underscore and the underscore sorts before
     * lower-case s. Entries whose names match the previous group, such as tl_textBold (10852
     * there, 10907 here), are separate constants with no numeric link between them.
     */
    public static final int SlidingTabLayout_tl_divider_color=10887;
    public static final int SlidingTabLayout_tl_divider_padding=10888;
    public static final int SlidingTabLayout_tl_divider_width=10889;
    public static final int SlidingTabLayout_tl_indicator_color=10890;
    public static final int SlidingTabLayout_tl_indicator_corner_radius=10891;
    public static final int SlidingTabLayout_tl_indicator_drawable=10892;
    public static final int SlidingTabLayout_tl_indicator_gravity=10893;
    public static final int SlidingTabLayout_tl_indicator_height=10894;
    public static final int SlidingTabLayout_tl_indicator_is_drawable=10895;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom=10896;
    public static final int SlidingTabLayout_tl_indicator_margin_left=10897;
    public static final int SlidingTabLayout_tl_indicator_margin_right=10898;
    public static final int SlidingTabLayout_tl_indicator_margin_top=10899;
    public static final int SlidingTabLayout_tl_indicator_style=10900;
    public static final int SlidingTabLayout_tl_indicator_width=10901;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title=10902;
    public static final int SlidingTabLayout_tl_tab_padding=10903;
    public static final int SlidingTabLayout_tl_tab_space_equal=10904;
    public static final int SlidingTabLayout_tl_tab_width=10905;
    public static final int SlidingTabLayout_tl_textAllCaps=10906;
    public static final int SlidingTabLayout_tl_textBold=10907;
    public static final int SlidingTabLayout_tl_textSelectColor=10908;
    /**
     * tl_textSeletedSize (10909) is immediately followed by tl_textSeletedSize_isShow (10910): a
     * name that is a prefix of another always sorts first, so a longer name extending an existing
     * one takes the next number.
     */
    public static final int SlidingTabLayout_tl_textSeletedSize=10909;
    public static final int SlidingTabLayout_tl_textSeletedSize_isShow=10910;
    public static final int SlidingTabLayout_tl_textUnselectColor=10911;
    public static final int SlidingTabLayout_tl_text_icon_drawable=10912;
    public static final int SlidingTabLayout_tl_text_icon_position=10913;
    public static final int SlidingTabLayout_tl_text_icon_unselected_drawable=10914;
    public static final int SlidingTabLayout_tl_textsize=10915;
    public static final int SlidingTabLayout_tl_underline_color=10916;
    public static final int SlidingTabLayout_tl_underline_gravity=10917;
    public static final int SlidingTabLayout_tl_underline_height=10918;
    /**
     * This group holds 35 entries, 10919 to 10953, all named with the srl prefix. Each also exists
     * in attr between 1104 and 1168, where attr places extra srl names between them (such as
     * srlAnimatingColor at 1105 and srlDrawableArrow at 1110), so the gap to attr varies:
     * srlAccentColor is 1104 there against 10919 here, while srlDragRate is 1109 against 10922.
     */
    public static final int SmartRefreshLayout_srlAccentColor=10919;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=10920;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=10921;
    public static final int SmartRefreshLayout_srlDragRate=10922;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore=10923;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=10924;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=10925;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=10926;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=10927;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=10928;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=10929;
    public static final int SmartRefreshLayout_srlEnableLoadMore=10930;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=10931;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling=10932;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce=10933;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag=10934;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=10935;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode=10936;
    public static final int SmartRefreshLayout_srlEnableRefresh=10937;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=10938;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=10939;
    public static final int SmartRefreshLayout_srlFixedFooterViewId=10940;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId=10941;
    public static final int SmartRefreshLayout_srlFooterHeight=10942;
    public static final int SmartRefreshLayout_srlFooterInsetStart=10943;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate=10944;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId=10945;
    public static final int SmartRefreshLayout_srlFooterTriggerRate=10946;
    public static final int SmartRefreshLayout_srlHeaderHeight=10947;
    public static final int SmartRefreshLayout_srlHeaderInsetStart=10948;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate=10949;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId=10950;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate=10951;
    public static final int SmartRefreshLayout_srlPrimaryColor=10952;
    public static final int SmartRefreshLayout_srlReboundDuration=10953;
    /**
     * These two entries, 10954 and 10955, come after srlReboundDuration even though capital L
     * sorts before lower-case s. Ordering is by whole group name first: the group whose name adds
     * _Layout to the one above is a separate, later group, and only then is it ordered by
     * attribute. Their attr counterparts are layout_srlBackgroundColor at 0x300 (768) and
     * layout_srlSpinnerStyle at 0x301 (769).
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=10954;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=10955;
    /**
     * Snackbar (10956, 10957) and SnackbarLayout (10958 to 10960) are two groups. The shorter
     * group name sorts first because it is a prefix of the longer one, and inside SnackbarLayout
     * the android_ entry leads before elevation and maxActionInlineWidth.
     */
    public static final int Snackbar_snackbarButtonStyle=10956;
    public static final int Snackbar_snackbarStyle=10957;
    public static final int SnackbarLayout_android_maxWidth=10958;
    public static final int SnackbarLayout_elevation=10959;
    public static final int SnackbarLayout_maxActionInlineWidth=10960;
    /**
     * These nine entries, 10961 to 10969, reuse attribute names that attr numbers 1082 and 1087 to
     * 1094. attr fits two height entries into 1083 to 1086 that have no counterpart here, so the
     * gap is 9879 for the first name and 9875 for the rest. round_corner (10963) precedes the four
     * round_corner_ corner variants because it is their prefix.
     */
    public static final int SobotRCAttrs_sobot_clip_background=10961;
    public static final int SobotRCAttrs_sobot_round_as_circle=10962;
    public static final int SobotRCAttrs_sobot_round_corner=10963;
    public static final int SobotRCAttrs_sobot_round_corner_bottom_left=10964;
    public static final int SobotRCAttrs_sobot_round_corner_bottom_right=10965;
    public static final int SobotRCAttrs_sobot_round_corner_top_left=10966;
    public static final int SobotRCAttrs_sobot_round_corner_top_right=10967;
    public static final int SobotRCAttrs_sobot_stroke_color=10968;
    public static final int SobotRCAttrs_sobot_stroke_width=10969;
    /**
     * This two-entry group (10970, 10971) puts its android_ entry first, then clickable_overlay.
     * Its name sorts before the eight-entry group below it because the shared prefix continues
     * with capital O against capital V.
     */
    public static final int SpeedDialOverlayLayout_android_background=10970;
    public static final int SpeedDialOverlayLayout_clickable_overlay=10971;
    /**
     * These eight entries run 10972 to 10979, and their attr counterparts run 1042 to 1049, so
     * within this group the gap is 9930 for every entry. Elsewhere the gap differs (9867 for
     * retryImage, 9841 for tabBackground), so 9930 holds only for these eight names.
     */
    public static final int SpeedDialView_sdExpansionMode=10972;
    public static final int SpeedDialView_sdMainFabAnimationRotateAngle=10973;
    public static final int SpeedDialView_sdMainFabClosedBackgroundColor=10974;
    public static final int SpeedDialView_sdMainFabClosedSrc=10975;
    public static final int SpeedDialView_sdMainFabOpenedBackgroundColor=10976;
    public static final int SpeedDialView_sdMainFabOpenedSrc=10977;
    public static final int SpeedDialView_sdOverlayLayout=10978;
    public static final int SpeedDialView_sdUseReverseAnimationOnClose=10979;
    /**
     * The android_ entries lead in an order that is not alphabetical (entries, popupBackground,
     * prompt, dropDownWidth, numbered 10980 to 10983), and the single remaining entry, popupTheme,
     * takes 10984. SwitchCompat, TextAppearance, TextInputLayout and Transform below follow the
     * same pattern. Sorting these lines by name would leave each value where it is and so break
     * the link between position and number.
     */
    public static final int Spinner_android_entries=10980;
    public static final int Spinner_android_popupBackground=10981;
    public static final int Spinner_android_prompt=10982;
    public static final int Spinner_android_dropDownWidth=10983;
    public static final int Spinner_popupTheme=10984;
    /**
     * State (10985, 10986) comes before StateListDrawable (10987 to 10992), StateListDrawableItem
     * (10993) and StateSet (10994): State is a prefix of the other three, and StateList sorts
     * before StateSet because capital L sorts before capital S. Each StateListDrawable entry
     * carries the android_ prefix, so that group is ordered as written rather than by name.
     */
    public static final int State_android_id=10985;
    public static final int State_constraints=10986;
    public static final int StateListDrawable_android_dither=10987;
    public static final int StateListDrawable_android_visible=10988;
    public static final int StateListDrawable_android_variablePadding=10989;
    public static final int StateListDrawable_android_constantSize=10990;
    public static final int StateListDrawable_android_enterFadeDuration=10991;
    public static final int StateListDrawable_android_exitFadeDuration=10992;
    public static final int StateListDrawableItem_android_drawable=10993;
    public static final int StateSet_defaultState=10994;
    /**
     * This group's four entries take 10995 to 10998. Its mode entry matches the attr entry mode at
     * 0x353, which is 851, a gap of 10147, unlike any other gap shown in this class.
     */
    public static final int SwipeRevealLayout_dragEdge=10995;
    public static final int SwipeRevealLayout_flingVelocity=10996;
    public static final int SwipeRevealLayout_minDistRequestDisallowParent=10997;
    public static final int SwipeRevealLayout_mode=10998;
    /**
     * These nine entries take 10999 to 11007 and sit together here, while their attr counterparts
     * are spread through the alphabet: disable_hw_acceleration is 0x1f9 (505) in attr but 11001
     * here, scale_factor is 1034 against 11002, and stack_rotation is 1170 against 11003. A
     * value's neighbours in one class do not predict its neighbours in the other.
     */
    public static final int SwipeStack_allowed_swipe_directions=10999;
    public static final int SwipeStack_animation_duration=11000;
    public static final int SwipeStack_disable_hw_acceleration=11001;
    public static final int SwipeStack_scale_factor=11002;
    public static final int SwipeStack_stack_rotation=11003;
    public static final int SwipeStack_stack_size=11004;
    public static final int SwipeStack_stack_spacing=11005;
    public static final int SwipeStack_swipe_opacity=11006;
    public static final int SwipeStack_swipe_rotation=11007;
    /**
     * This group's fourteen entries run 11008 to 11021. The three android_ entries come first in
     * the order textOn, textOff, thumb, which is not alphabetical, and the other eleven follow in
     * character order from showText to trackTintMode.
     */
    public static final int SwitchCompat_android_textOn=11008;
    public static final int SwitchCompat_android_textOff=11009;
    public static final int SwitchCompat_android_thumb=11010;
    public static final int SwitchCompat_showText=11011;
    public static final int SwitchCompat_splitTrack=11012;
    public static final int SwitchCompat_switchMinWidth=11013;
    public static final int SwitchCompat_switchPadding=11014;
    public static final int SwitchCompat_switchTextAppearance=11015;
    public static final int SwitchCompat_thumbTextPadding=11016;
    public static final int SwitchCompat_thumbTint=11017;
    public static final int SwitchCompat_thumbTintMode=11018;
    public static final int SwitchCompat_track=11019;
    public static final int SwitchCompat_trackTint=11020;
    public static final int SwitchCompat_trackTintMode=11021;
    /**
     * These eight entries run 11022 to 11029. Their attr counterparts fall in both attr blocks:
     * hasShadow is 0x26f (623), isOpened 0x2a6 (678), offColor 0x370 (880), primaryColor 0x3c4
     * (964), and ratioAspect (997) and shadowColor (1066) sit in the decimal block.
     */
    public static final int SwitchView_hasShadow=11022;
    public static final int SwitchView_isOpened=11023;
    public static final int SwitchView_offColor=11024;
    public static final int SwitchView_offColorDark=11025;
    public static final int SwitchView_primaryColor=11026;
    public static final int SwitchView_primaryColorDark=11027;
    public static final int SwitchView_ratioAspect=11028;
    public static final int SwitchView_shadowColor=11029;
    /**
     * These four entries take 11030 to 11033. TPAContent precedes TPAtextSize because capital C
     * sorts before lower-case t, and the whole group precedes TabItem because capital P sorts
     * before lower-case a.
     */
    public static final int TPADetailUnitLayout_TPAContent=11030;
    public static final int TPADetailUnitLayout_TPAtextSize=11031;
    public static final int TPADetailUnitLayout_pointViewColor=11032;
    public static final int TPADetailUnitLayout_viewLineColor=11033;
    /**
     * These three entries (11034 to 11036) are all android_ entries and keep the order icon,
     * layout, text.
     */
    public static final int TabItem_android_icon=11034;
    public static final int TabItem_android_layout=11035;
    public static final int TabItem_android_text=11036;
    /**
     * TabLayout's 25 entries run 11037 to 11061. attr has two more tab names, tabPaddingLeftRight
     * (1214) and tabStyle (1219), so the gap to attr steps down: tabBackground is 1196 against
     * 11037 (gap 9841), tabPaddingStart is 1215 against 11055 (gap 9840), and tabTextAppearance is
     * 1220 against 11059 (gap 9839).
     */
    public static final int TabLayout_tabBackground=11037;
    public static final int TabLayout_tabContentStart=11038;
    public static final int TabLayout_tabGravity=11039;
    public static final int TabLayout_tabIconTint=11040;
    public static final int TabLayout_tabIconTintMode=11041;
    public static final int TabLayout_tabIndicator=11042;
    public static final int TabLayout_tabIndicatorAnimationDuration=11043;
    public static final int TabLayout_tabIndicatorColor=11044;
    public static final int TabLayout_tabIndicatorFullWidth=11045;
    public static final int TabLayout_tabIndicatorGravity=11046;
    public static final int TabLayout_tabIndicatorHeight=11047;
    public static final int TabLayout_tabInlineLabel=11048;
    public static final int TabLayout_tabMaxWidth=11049;
    public static final int TabLayout_tabMinWidth=11050;
    public static final int TabLayout_tabMode=11051;
    public static final int TabLayout_tabPadding=11052;
    public static final int TabLayout_tabPaddingBottom=11053;
    public static final int TabLayout_tabPaddingEnd=11054;
    public static final int TabLayout_tabPaddingStart=11055;
    public static final int TabLayout_tabPaddingTop=11056;
    public static final int TabLayout_tabRippleColor=11057;
    public static final int TabLayout_tabSelectedTextColor=11058;
    public static final int TabLayout_tabTextAppearance=11059;
    public static final int TabLayout_tabTextColor=11060;
    public static final int TabLayout_tabUnboundedRipple=11061;
    /**
     * The two entries here take 11062 and 11063. Their attr counterparts are max_select at 0x345
     * (837) and tag_gravity at 1223.
     */
    public static final int TagFlowLayout_max_select=11062;
    public static final int TagFlowLayout_tag_gravity=11063;
    /**
     * TextAppearance's sixteen entries run 11064 to 11079. The first twelve are android_ entries
     * in a non-alphabetical order (11064 to 11075), and four plain entries follow.
     * android_fontFamily (11074) and fontFamily (11076) are therefore two separate constants with
     * different numbers.
     */
    public static final int TextAppearance_android_textSize=11064;
    public static final int TextAppearance_android_typeface=11065;
    public static final int TextAppearance_android_textStyle=11066;
    public static final int TextAppearance_android_textColor=11067;
    public static final int TextAppearance_android_textColorHint=11068;
    public static final int TextAppearance_android_textColorLink=11069;
    public static final int TextAppearance_android_shadowColor=11070;
    public static final int TextAppearance_android_shadowDx=11071;
    public static final int TextAppearance_android_shadowDy=11072;
    public static final int TextAppearance_android_shadowRadius=11073;
    public static final int TextAppearance_android_fontFamily=11074;
    public static final int TextAppearance_android_textFontWeight=11075;
    public static final int TextAppearance_fontFamily=11076;
    public static final int TextAppearance_fontVariationSettings=11077;
    public static final int TextAppearance_textAllCaps=11078;
    public static final int TextAppearance_textLocale=11079;
    /**
     * These nine entries take 11080 to 11088, and their attr counterparts setAnimDuration to
     * setTypeface take 1057 to 1065, a gap of 10023 for all nine.
     */
    public static final int TextBannerViewStyle_setAnimDuration=11080;
    public static final int TextBannerViewStyle_setDirection=11081;
    public static final int TextBannerViewStyle_setFlags=11082;
    public static final int TextBannerViewStyle_setGravity=11083;
    public static final int TextBannerViewStyle_setInterval=11084;
    public static final int TextBannerViewStyle_setSingleLine=11085;
    public static final int TextBannerViewStyle_setTextColor=11086;
    public static final int TextBannerViewStyle_setTextSize=11087;
    public static final int TextBannerViewStyle_setTypeface=11088;
    /**
     * TextInputLayout's 28 entries run 11089 to 11116. Two android_ entries lead, textColorHint
     * and then hint, which is not alphabetical, and box, counter, error, helper, hint and password
     * entries follow in character order. Their attr counterparts lie in the hexadecimal block, for
     * example counterEnabled at 0x1dd (477) against 11100 here.
     */
    public static final int TextInputLayout_android_textColorHint=11089;
    public static final int TextInputLayout_android_hint=11090;
    public static final int TextInputLayout_boxBackgroundColor=11091;
    public static final int TextInputLayout_boxBackgroundMode=11092;
    public static final int TextInputLayout_boxCollapsedPaddingTop=11093;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=11094;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=11095;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=11096;
    public static final int TextInputLayout_boxCornerRadiusTopStart=11097;
    public static final int TextInputLayout_boxStrokeColor=11098;
    public static final int TextInputLayout_boxStrokeWidth=11099;
    public static final int TextInputLayout_counterEnabled=11100;
    public static final int TextInputLayout_counterMaxLength=11101;
    public static final int TextInputLayout_counterOverflowTextAppearance=11102;
    public static final int TextInputLayout_counterTextAppearance=11103;
    public static final int TextInputLayout_errorEnabled=11104;
    public static final int TextInputLayout_errorTextAppearance=11105;
    public static final int TextInputLayout_helperText=11106;
    public static final int TextInputLayout_helperTextEnabled=11107;
    public static final int TextInputLayout_helperTextTextAppearance=11108;
    public static final int TextInputLayout_hintAnimationEnabled=11109;
    public static final int TextInputLayout_hintEnabled=11110;
    public static final int TextInputLayout_hintTextAppearance=11111;
    public static final int TextInputLayout_passwordToggleContentDescription=11112;
    public static final int TextInputLayout_passwordToggleDrawable=11113;
    public static final int TextInputLayout_passwordToggleEnabled=11114;
    public static final int TextInputLayout_passwordToggleTint=11115;
    public static final int TextInputLayout_passwordToggleTintMode=11116;
    /**
     * ThemeEnforcement's three entries take 11117 to 11119, with its android_ entry first. The
     * group sorts before the next one because Th continues with e, which comes before i.
     */
    public static final int ThemeEnforcement_android_textAppearance=11117;
    public static final int ThemeEnforcement_enforceMaterialTheme=11118;
    public static final int ThemeEnforcement_enforceTextAppearance=11119;
    /**
     * These twelve entries take 11120 to 11131. scaleEndFraction (11130) precedes
     * scaleStartFraction (11131) because capital E sorts before capital S, and the attr
     * counterparts with the same names run 0x319 to 0x324 (793 to 804).
     */
    public static final int TikTokLoadingView_loadingview_color1=11120;
    public static final int TikTokLoadingView_loadingview_color2=11121;
    public static final int TikTokLoadingView_loadingview_duration=11122;
    public static final int TikTokLoadingView_loadingview_gap=11123;
    public static final int TikTokLoadingView_loadingview_ltrScale=11124;
    public static final int TikTokLoadingView_loadingview_mixColor=11125;
    public static final int TikTokLoadingView_loadingview_pauseDuration=11126;
    public static final int TikTokLoadingView_loadingview_radius1=11127;
    public static final int TikTokLoadingView_loadingview_radius2=11128;
    public static final int TikTokLoadingView_loadingview_rtlScale=11129;
    public static final int TikTokLoadingView_loadingview_scaleEndFraction=11130;
    public static final int TikTokLoadingView_loadingview_scaleStartFraction=11131;
    /**
     * Toolbar's 30 entries run 11132 to 11161. titleMargins (11159) comes after titleMarginBottom,
     * titleMarginEnd, titleMarginStart and titleMarginTop because lower-case s sorts after their
     * capitals, while titleMargin (11154), their shared prefix, comes first.
     */
    public static final int Toolbar_android_gravity=11132;
    public static final int Toolbar_android_minHeight=11133;
    public static final int Toolbar_buttonGravity=11134;
    public static final int Toolbar_collapseContentDescription=11135;
    public static final int Toolbar_collapseIcon=11136;
    public static final int Toolbar_contentInsetEnd=11137;
    public static final int Toolbar_contentInsetEndWithActions=11138;
    public static final int Toolbar_contentInsetLeft=11139;
    public static final int Toolbar_contentInsetRight=11140;
    public static final int Toolbar_contentInsetStart=11141;
    public static final int Toolbar_contentInsetStartWithNavigation=11142;
    public static final int Toolbar_logo=11143;
    public static final int Toolbar_logoDescription=11144;
    public static final int Toolbar_maxButtonHeight=11145;
    public static final int Toolbar_menu=11146;
    public static final int Toolbar_navigationContentDescription=11147;
    public static final int Toolbar_navigationIcon=11148;
    public static final int Toolbar_popupTheme=11149;
    public static final int Toolbar_subtitle=11150;
    public static final int Toolbar_subtitleTextAppearance=11151;
    public static final int Toolbar_subtitleTextColor=11152;
    public static final int Toolbar_title=11153;
    public static final int Toolbar_titleMargin=11154;
    public static final int Toolbar_titleMarginBottom=11155;
    public static final int Toolbar_titleMarginEnd=11156;
    public static final int Toolbar_titleMarginStart=11157;
    public static final int Toolbar_titleMarginTop=11158;
    public static final int Toolbar_titleMargins=11159;
    public static final int Toolbar_titleTextAppearance=11160;
    public static final int Toolbar_titleTextColor=11161;
    /**
     * Transform's eleven entries, 11162 to 11172, all carry the android_ prefix and keep an order
     * that is not alphabetical: pivots, translations, scales, rotations, then translationZ and
     * elevation. Transform_android_elevation (11172) is a different constant from
     * SnackbarLayout_elevation (10959) and from attr elevation (0x21d, 541).
     */
    public static final int Transform_android_transformPivotX=11162;
    public static final int Transform_android_transformPivotY=11163;
    public static final int Transform_android_translationX=11164;
    public static final int Transform_android_translationY=11165;
    public static final int Transform_android_scaleX=11166;
    public static final int Transform_android_scaleY=11167;
    public static final int Transform_android_rotation=11168;
    public static final int Transform_android_rotationX=11169;
    public static final int Transform_android_rotationY=11170;
    public static final int Transform_android_translationZ=11171;
    public static final int Transform_android_elevation=11172;
    /**
     * Transition's eleven entries take 11173 to 11183, with android_id first and the rest in
     * character order. Transition_duration (11177) and attr duration (0x219, 537) are distinct
     * numbers.
     */
    public static final int Transition_android_id=11173;
    public static final int Transition_autoTransition=11174;
    public static final int Transition_constraintSetEnd=11175;
    public static final int Transition_constraintSetStart=11176;
    public static final int Transition_duration=11177;
    public static final int Transition_layoutDuringTransition=11178;
    public static final int Transition_motionInterpolator=11179;
    public static final int Transition_pathMotionArc=11180;
    public static final int Transition_staggered=11181;
    public static final int Transition_transitionDisable=11182;
    public static final int Transition_transitionFlags=11183;
    /**
     * These six entries take 11184 to 11189. Their attr counterparts are spread through the srl
     * block: srlEnablePullToCloseTwoLevel 1131, srlEnableTwoLevel 1136, srlFloorDuration 1140,
     * srlFloorRage 1141, srlMaxRage 1152 and srlRefreshRage 1156.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=11184;
    public static final int TwoLevelHeader_srlEnableTwoLevel=11185;
    public static final int TwoLevelHeader_srlFloorDuration=11186;
    public static final int TwoLevelHeader_srlFloorRage=11187;
    public static final int TwoLevelHeader_srlMaxRage=11188;
    public static final int TwoLevelHeader_srlRefreshRage=11189;
    /**
     * 11190 is the highest styleable value and the highest value in the file. The attr entry with
     * the same attribute name, header_card_bg, is 0x275 (629).
     */
    public static final int UserHeaderView_header_card_bg=11190;
  };

    /**
     * The 339 entries here take each number from 9115 to 9453 exactly once, but not always in
     * listed order. Lines are in plain character order, where capitals sort before the underscore,
     * while the numbers follow an order in which a name's underscore-extended children come right
     * after it. Example: Theme_AppCompat_DayNight_Dialog is 9152, its children Dialog_Alert and
     * Dialog_MinWidth are 9153 and 9154, and DialogWhenLarge, listed just above those two, is
     * 9155. Adding one to the value above does not reliably give a line's number here.
     */
    public static final class style {
        /**
         * 9115 is the lowest style value. These seven entries run to 9121, and their names begin
         * with the same word as the TextAppearance group in styleable, whose values (from 11064)
         * have no link to these.
         */
        public static final int TextAppearance_Compat_Notification_Line2 = 9115;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 9116;
        public static final int TextAppearance_Compat_Notification_Media = 9117;
        public static final int TextAppearance_Compat_Notification_Time = 9118;
        public static final int TextAppearance_Compat_Notification_Time_Media = 9119;
        public static final int TextAppearance_Compat_Notification_Title = 9120;
        public static final int TextAppearance_Compat_Notification_Title_Media = 9121;
        /**
         * The eight entries with the Design text prefix take 9122 to 9129. Counter (9123) comes
         * directly before Counter_Overflow (9124) because a name is followed by its
         * underscore-extended children both in listing and in numbering.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 9122;
        public static final int TextAppearance_Design_Counter = 9123;
        public static final int TextAppearance_Design_Counter_Overflow = 9124;
        public static final int TextAppearance_Design_Error = 9125;
        public static final int TextAppearance_Design_HelperText = 9126;
        public static final int TextAppearance_Design_Hint = 9127;
        public static final int TextAppearance_Design_Snackbar_Message = 9128;
        public static final int TextAppearance_Design_Tab = 9129;
        /**
         * The fifteen MaterialComponents text entries take 9130 to 9144. Headline1 to Headline6
         * (9135 to 9140) follow digit order, and Overline precedes Subtitle1 because O sorts
         * before S.
         */
        public static final int TextAppearance_MaterialComponents_Body1 = 9130;
        public static final int TextAppearance_MaterialComponents_Body2 = 9131;
        public static final int TextAppearance_MaterialComponents_Button = 9132;
        public static final int TextAppearance_MaterialComponents_Caption = 9133;
        public static final int TextAppearance_MaterialComponents_Chip = 9134;
        public static final int TextAppearance_MaterialComponents_Headline1 = 9135;
        public static final int TextAppearance_MaterialComponents_Headline2 = 9136;
        public static final int TextAppearance_MaterialComponents_Headline3 = 9137;
        public static final int TextAppearance_MaterialComponents_Headline4 = 9138;
        public static final int TextAppearance_MaterialComponents_Headline5 = 9139;
        public static final int TextAppearance_MaterialComponents_Headline6 = 9140;
        public static final int TextAppearance_MaterialComponents_Overline = 9141;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 9142;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 9143;
        public static final int TextAppearance_MaterialComponents_Tab = 9144;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9145;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9146;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 9147;
        /**
         * The Theme_AppCompat family spans 9148 to 9169. In three places, DayNight, plain and
         * Light, a DialogWhenLarge entry is listed before the Dialog_ entries it outnumbers, so
         * line order and number order differ inside these subgroups.
         */
        public static final int Theme_AppCompat = 9148;
        public static final int Theme_AppCompat_CompactMenu = 9149;
        public static final int Theme_AppCompat_DayNight = 9150;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9151;
        public static final int Theme_AppCompat_DayNight_Dialog = 9152;
        /**
         * DialogWhenLarge is listed here with 9155, above Dialog_Alert (9153) and Dialog_MinWidth
         * (9154). The listing treats capital W as sorting before the underscore, while the numbers
         * give the Dialog_ children the values right after their parent Dialog (9152).
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9155;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9153;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9154;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9156;
        public static final int Theme_AppCompat_Dialog = 9157;
        /**
         * The same split holds for the plain AppCompat dialog: Dialog is 9157, Dialog_Alert 9158,
         * Dialog_MinWidth 9159, and DialogWhenLarge, listed just above the last two, 9160.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 9160;
        public static final int Theme_AppCompat_Dialog_Alert = 9158;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9159;
        public static final int Theme_AppCompat_Empty = 9161;
        public static final int Theme_AppCompat_Light = 9162;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9163;
        public static final int Theme_AppCompat_Light_Dialog = 9164;
        /**
         * In the Light subgroup, Light_Dialog is 9164, its Alert and MinWidth children 9165 and
         * 9166, and Light_DialogWhenLarge, listed before them, 9167.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9167;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9165;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9166;
        public static final int Theme_AppCompat_Light_NoActionBar = 9168;
        public static final int Theme_AppCompat_NoActionBar = 9169;
        /**
         * The six Theme_Design entries take 9170 to 9175. Light (9172) comes before NoActionBar
         * (9175) because L sorts before N, and each Light child follows Light directly.
         */
        public static final int Theme_Design = 9170;
        public static final int Theme_Design_BottomSheetDialog = 9171;
        public static final int Theme_Design_Light = 9172;
        public static final int Theme_Design_Light_BottomSheetDialog = 9173;
        public static final int Theme_Design_Light_NoActionBar = 9174;
        public static final int Theme_Design_NoActionBar = 9175;
        public static final int Theme_FloatActivity = 9176;
        /**
         * The Theme_MaterialComponents family spans 9177 to 9197. It repeats the DialogWhenLarge
         * split twice: 9184 listed above 9182 and 9183, and in the Light branch 9193 listed above
         * 9191 and 9192.
         */
        public static final int Theme_MaterialComponents = 9177;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9178;
        public static final int Theme_MaterialComponents_Bridge = 9179;
        public static final int Theme_MaterialComponents_CompactMenu = 9180;
        public static final int Theme_MaterialComponents_Dialog = 9181;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9184;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9182;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9183;
        public static final int Theme_MaterialComponents_Light = 9185;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9186;
        public static final int Theme_MaterialComponents_Light_Bridge = 9187;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9188;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9189;
        public static final int Theme_MaterialComponents_Light_Dialog = 9190;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9193;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9191;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9192;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 9194;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9195;
        public static final int Theme_MaterialComponents_NoActionBar = 9196;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9197;
        public static final int Theme_UMDefault = 9198;
        public static final int Theme_notAnimation = 9199;
        /**
         * The 21 ThemeOverlay entries take 9200 to 9220 in listed order with no split: no name
         * here has a sibling that starts with the same text and then continues with a capital
         * where another has an underscore.
         */
        public static final int ThemeOverlay_AppCompat = 9200;
        public static final int ThemeOverlay_AppCompat_ActionBar = 9201;
        public static final int ThemeOverlay_AppCompat_Dark = 9202;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 9203;
        public static final int ThemeOverlay_AppCompat_DayNight = 9204;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 9205;
        public static final int ThemeOverlay_AppCompat_Dialog = 9206;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 9207;
        public static final int ThemeOverlay_AppCompat_Light = 9208;
        public static final int ThemeOverlay_MaterialComponents = 9209;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 9210;
        public static final int ThemeOverlay_MaterialComponents_Dark = 9211;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 9212;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 9213;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 9214;
        public static final int ThemeOverlay_MaterialComponents_Light = 9215;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 9216;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 9217;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 9218;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 9219;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9220;
        /**
         * Transparent (9221), WarpLinearLayoutDefault (9222) and the bare Widget (9223) come
         * before every Widget_ entry, and Widget itself comes first among them because it is their
         * prefix.
         */
        public static final int Transparent = 9221;
        public static final int WarpLinearLayoutDefault = 9222;
        public static final int Widget = 9223;
        public static final int Widget_AppCompat_ActionBar = 9224;
        public static final int Widget_AppCompat_ActionBar_Solid = 9225;
        public static final int Widget_AppCompat_ActionBar_TabBar = 9226;
        public static final int Widget_AppCompat_ActionBar_TabText = 9227;
        public static final int Widget_AppCompat_ActionBar_TabView = 9228;
        public static final int Widget_AppCompat_ActionButton = 9229;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 9230;
        public static final int Widget_AppCompat_ActionButton_Overflow = 9231;
        public static final int Widget_AppCompat_ActionMode = 9232;
        public static final int Widget_AppCompat_ActivityChooserView = 9233;
        public static final int Widget_AppCompat_AutoCompleteTextView = 9234;
        public static final int Widget_AppCompat_Button = 9235;
        /**
         * ButtonBar (9241) and ButtonBar_AlertDialog (9242) are listed above the five Button_
         * children numbered 9236 to 9240. The listing puts capital B before the underscore, while
         * numbering keeps Button's underscore children right after Button (9235).
         */
        public static final int Widget_AppCompat_ButtonBar = 9241;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 9242;
        public static final int Widget_AppCompat_Button_Borderless = 9236;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 9237;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 9238;
        public static final int Widget_AppCompat_Button_Colored = 9239;
        public static final int Widget_AppCompat_Button_Small = 9240;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 9243;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 9244;
        public static final int Widget_AppCompat_CompoundButton_Switch = 9245;
        public static final int Widget_AppCompat_DrawerArrowToggle = 9246;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 9247;
        public static final int Widget_AppCompat_EditText = 9248;
        public static final int Widget_AppCompat_ImageButton = 9249;
        /**
         * The Light AppCompat widget entries take 9250 to 9271. Each _Inverse entry follows its
         * base name by one, for example ActionBar_Solid 9251 and ActionBar_Solid_Inverse 9252.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 9250;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 9251;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 9252;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 9253;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 9254;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 9255;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9256;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 9257;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 9258;
        public static final int Widget_AppCompat_Light_ActionButton = 9259;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 9260;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 9261;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 9262;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 9263;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 9264;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 9265;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 9266;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 9267;
        public static final int Widget_AppCompat_Light_PopupMenu = 9268;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 9269;
        public static final int Widget_AppCompat_Light_SearchView = 9270;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 9271;
        public static final int Widget_AppCompat_ListMenuView = 9272;
        public static final int Widget_AppCompat_ListPopupWindow = 9273;
        public static final int Widget_AppCompat_ListView = 9274;
        public static final int Widget_AppCompat_ListView_DropDown = 9275;
        public static final int Widget_AppCompat_ListView_Menu = 9276;
        public static final int Widget_AppCompat_PopupMenu = 9277;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 9278;
        public static final int Widget_AppCompat_PopupWindow = 9279;
        public static final int Widget_AppCompat_ProgressBar = 9280;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 9281;
        public static final int Widget_AppCompat_RatingBar = 9282;
        public static final int Widget_AppCompat_RatingBar_Indicator = 9283;
        public static final int Widget_AppCompat_RatingBar_Small = 9284;
        public static final int Widget_AppCompat_SearchView = 9285;
        public static final int Widget_AppCompat_SearchView_ActionBar = 9286;
        public static final int Widget_AppCompat_SeekBar = 9287;
        public static final int Widget_AppCompat_SeekBar_Discrete = 9288;
        public static final int Widget_AppCompat_Spinner = 9289;
        public static final int Widget_AppCompat_Spinner_DropDown = 9290;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 9291;
        public static final int Widget_AppCompat_Spinner_Underlined = 9292;
        public static final int Widget_AppCompat_TextView = 9293;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 9294;
        public static final int Widget_AppCompat_Toolbar = 9295;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 9296;
        /**
         * The Widget_Compat pair (9297, 9298) precedes the ten Widget_Design entries (9299 to
         * 9308) because C sorts before D.
         */
        public static final int Widget_Compat_NotificationActionContainer = 9297;
        public static final int Widget_Compat_NotificationActionText = 9298;
        public static final int Widget_Design_AppBarLayout = 9299;
        public static final int Widget_Design_BottomNavigationView = 9300;
        public static final int Widget_Design_BottomSheet_Modal = 9301;
        public static final int Widget_Design_CollapsingToolbar = 9302;
        public static final int Widget_Design_FloatingActionButton = 9303;
        public static final int Widget_Design_NavigationView = 9304;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 9305;
        public static final int Widget_Design_Snackbar = 9306;
        public static final int Widget_Design_TabLayout = 9307;
        public static final int Widget_Design_TextInputLayout = 9308;
        /**
         * The Widget_MaterialComponents entries span 9309 to 9344, and the chip subgroup is the
         * only split inside them.
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 9309;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 9310;
        public static final int Widget_MaterialComponents_BottomNavigationView = 9311;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 9312;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 9313;
        public static final int Widget_MaterialComponents_Button = 9314;
        public static final int Widget_MaterialComponents_Button_Icon = 9315;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 9316;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 9317;
        public static final int Widget_MaterialComponents_Button_TextButton = 9318;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 9319;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 9320;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 9321;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 9322;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 9323;
        public static final int Widget_MaterialComponents_CardView = 9324;
        /**
         * ChipGroup (9329) is listed above the four Chip_ entries numbered 9325 to 9328, for the
         * same reason as ButtonBar: the listing sorts capital G before the underscore, and
         * numbering keeps Chip's underscore children right after the CardView entry (9324).
         */
        public static final int Widget_MaterialComponents_ChipGroup = 9329;
        public static final int Widget_MaterialComponents_Chip_Action = 9325;
        public static final int Widget_MaterialComponents_Chip_Choice = 9326;
        public static final int Widget_MaterialComponents_Chip_Entry = 9327;
        public static final int Widget_MaterialComponents_Chip_Filter = 9328;
        public static final int Widget_MaterialComponents_FloatingActionButton = 9330;
        public static final int Widget_MaterialComponents_NavigationView = 9331;
        public static final int Widget_MaterialComponents_Snackbar = 9332;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 9333;
        public static final int Widget_MaterialComponents_TabLayout = 9334;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 9335;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 9336;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 9337;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 9338;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9339;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 9340;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9341;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9342;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9343;
        public static final int Widget_MaterialComponents_Toolbar = 9344;
        /**
         * The four remaining capitalised Widget entries take 9345 to 9348, the last of the
         * capitalised style names.
         */
        public static final int Widget_ProgressBar = 9345;
        public static final int Widget_ProgressBar_RaiseProgressBar = 9346;
        public static final int Widget_SeekBar_Normal = 9347;
        public static final int Widget_Support_CoordinatorLayout = 9348;
        /**
         * Every name from here on starts with a lower-case letter, so all of them sort after the
         * capitalised names above and take 9349 to 9453 in listed order.
         */
        public static final int addorupdatePolicyCloud = 9349;
        public static final int anim_webview_bg = 9350;
        public static final int animatin_in_right_out_right = 9351;
        public static final int app_balance_style = 9352;
        public static final int big_btn_corner_style = 9353;
        public static final int bottom_btn_corner_style = 9354;
        public static final int btn_corner_44 = 9355;
        public static final int company_dialog_fullScreen = 9356;
        public static final int custom_dialog2 = 9357;
        public static final int custom_dialog_no_animation = 9358;
        public static final int dialog = 9359;
        public static final int dialogStyle = 9360;
        public static final int dialog_Popupwindow = 9361;
        public static final int dialog_custom = 9362;
        public static final int dialog_tpa = 9363;
        public static final int divstyle = 9364;
        public static final int fill_edt_line = 9365;
        public static final int fill_txt_size_color = 9366;
        public static final int fill_txt_size_color_remind = 9367;
        public static final int fill_txt_size_color_static = 9368;
        public static final int fragment_title_textview = 9369;
        public static final int line = 9370;
        public static final int line_policy = 9371;
        public static final int little_btn_corner_style = 9372;
        public static final int little_btn_style = 9373;
        public static final int mProgress_horizontal = 9374;
        public static final int notAnimation = 9375;
        public static final int paddingleftandright = 9376;
        public static final int paddingleftandright_26dp = 9377;
        public static final int picture_WeChat_style = 9378;
        public static final int picture_default_style = 9379;
        public static final int playLabelBottom = 9380;
        public static final int popupDialog = 9381;
        public static final int popwin_anim_style = 9382;
        public static final int ripple_btn = 9383;
        public static final int ripple_btn_whilt = 9384;
        public static final int roomRatingBar = 9385;
        public static final int roomRatingBar_agent_evaluation = 9386;
        public static final int shot_view_anim = 9387;
        /**
         * The 40 entries from 9388 to 9427 share one prefix. The five whose next letter is a
         * capital (9388 to 9392) come first, and the lower-case ones follow from 9393.
         */
        public static final int sobot_AnimBottom = 9388;
        public static final int sobot_AppBaseTheme = 9389;
        public static final int sobot_AppThemeDialogIsTranslucent = 9390;
        public static final int sobot_Dialog = 9391;
        public static final int sobot_FullScreenDialogStyle = 9392;
        public static final int sobot_back_DialogStyle = 9393;
        public static final int sobot_center_remind_note = 9394;
        public static final int sobot_center_remind_time = 9395;
        public static final int sobot_chatting_imghead = 9396;
        public static final int sobot_chatting_nickname = 9397;
        public static final int sobot_chatting_panel_upload = 9398;
        public static final int sobot_clearHistoryDialogStyle = 9399;
        public static final int sobot_custom_dialog = 9400;
        public static final int sobot_dialog_Progress = 9401;
        public static final int sobot_dialog_dcrc = 9402;
        public static final int sobot_dialog_skill = 9403;
        public static final int sobot_grid_view = 9404;
        public static final int sobot_msg_audio_right_content_ll_bg_style = 9405;
        public static final int sobot_msg_file_left_content_ll_bg_style = 9406;
        public static final int sobot_msg_file_right_content_ll_bg_style = 9407;
        public static final int sobot_msg_left_content_ll_bg_no_padding_style = 9408;
        public static final int sobot_msg_left_content_ll_bg_no_right_style = 9409;
        public static final int sobot_msg_left_content_ll_bg_style = 9410;
        public static final int sobot_msg_left_content_ll_bg_style_temp_1 = 9411;
        public static final int sobot_msg_left_empty_bg_style = 9412;
        public static final int sobot_msg_location_right_content_ll_bg_style = 9413;
        public static final int sobot_msg_right_content_ll_bg_no_padding_style = 9414;
        public static final int sobot_msg_right_content_ll_bg_style = 9415;
        public static final int sobot_msg_right_empty_bg_style = 9416;
        public static final int sobot_msg_send_loading_style = 9417;
        public static final int sobot_msg_send_status_style = 9418;
        public static final int sobot_msg_template_left_content_ll_bg_no_right_style = 9419;
        public static final int sobot_msg_top_bottom_style = 9420;
        public static final int sobot_noAnimDialogStyle = 9421;
        public static final int sobot_pickerview_dialogAnim = 9422;
        public static final int sobot_progress_circle = 9423;
        public static final int sobot_rb_evaluate_style = 9424;
        public static final int sobot_roomRatingBar = 9425;
        public static final int sobot_small_roomRatingBar = 9426;
        public static final int sobot_tv_extend = 9427;
        /**
         * The 22 entries with the style_ prefix take 9428 to 9449. style_cut_line (9430) precedes
         * its _2dp, _2px and _goods variants because it is their prefix.
         */
        public static final int style_back_img = 9428;
        public static final int style_back_img_transparente = 9429;
        public static final int style_cut_line = 9430;
        public static final int style_cut_line_2dp = 9431;
        public static final int style_cut_line_2px = 9432;
        public static final int style_cut_line_goods = 9433;
        public static final int style_label = 9434;
        public static final int style_label_no_arrow = 9435;
        public static final int style_lay_bottom = 9436;
        public static final int style_lebal_right = 9437;
        public static final int style_line_bottom = 9438;
        public static final int style_selecte_btn_image = 9439;
        public static final int style_selecte_btn_layout = 9440;
        public static final int style_selecte_btn_textview = 9441;
        public static final int style_title_right_img = 9442;
        public static final int style_title_right_img_question = 9443;
        public static final int style_title_right_img_transparente = 9444;
        public static final int style_title_right_share_txt = 9445;
        public static final int style_title_right_txt = 9446;
        public static final int style_title_txt = 9447;
        public static final int style_title_txt_nav = 9448;
        public static final int style_title_txt_tran = 9449;
        /**
         * text (9450) and textTitle (9451) precede the two textview_ entries, and
         * textview_MyInsurancePolicy is 9453, the highest style value.
         */
        public static final int text = 9450;
        public static final int textTitle = 9451;
        public static final int textview_ClaimsRecordAdapteritem = 9452;
        public static final int textview_MyInsurancePolicy = 9453;
    }

	
	/**
	 * The 447 entries here take 6977 to 7423 with no gap, one more per entry in listed order, with
	 * names in plain character order. The short comments mark where a name prefix begins, and an
	 * entry stays under the last heading above it until the next heading, so dimension_item (7282)
	 * and exhibition_static (7290) sit under the dialog heading. The heading comments carry no
	 * value.
	 */
	public static final class layout {
		//abc
		public static final int abc_action_bar_title_item =6977;
		public static final int abc_action_bar_up_container=6978;
		public static final int abc_action_menu_item_layout=6979;
		public static final int abc_action_menu_layout=6980;
		public static final int abc_action_mode_bar=6981;
		public static final int abc_action_mode_close_item_material=6982;
		public static final int abc_activity_chooser_view=6983;
		public static final int abc_activity_chooser_view_list_item=6984;
		public static final int abc_alert_dialog_button_bar_material=6985;
		public static final int abc_alert_dialog_material=6986;
		public static final int abc_alert_dialog_title_material=6987;
		public static final int abc_cascading_menu_item_layout=6988;
		public static final int abc_dialog_title_material=6989;
		public static final int abc_expanded_menu_layout=6990;
		public static final int abc_list_menu_item_checkbox=6991;
		public static final int abc_list_menu_item_icon=6992;
		public static final int abc_list_menu_item_layout=6993;
		public static final int abc_list_menu_item_radio=6994;
		public static final int abc_popup_menu_header_item_layout=6995;
		public static final int abc_popup_menu_item_layout=6996;
		public static final int abc_screen_content_include=6997;
		public static final int abc_screen_simple=6998;
		public static final int abc_screen_simple_overlay_action_mode=6999;
		public static final int abc_screen_toolbar=7000;
		public static final int abc_search_dropdown_item_icons_2line=7001;
		public static final int abc_search_view=7002;
		public static final int abc_select_dialog_material=7003;
		public static final int abc_tooltip=7004;
		//act	
		public static final int act_activitiespage=7005;
		public static final int act_app_happy_birthday=7006;
		public static final int act_ask_question_list=7007;
		public static final int act_binding_mobile=7008;
		public static final int act_bindingphone=7009;
		public static final int act_bingaccount=7010;
		public static final int act_bootpage=7011;
		public static final int act_canusevouchers=7012;
		public static final int act_changeitem=7013;
		public static final int act_changemobile=7014;
		public static final int act_claimapplication=7015;
		public static final int act_clause=7016;
		public static final int act_elephantcamp=7017;
		public static final int act_eletracks=7018;
		public static final int act_ensure=7019;
		public static final int act_errordialog=7020;
		public static final int act_exchange=7021;
		public static final int act_exchangerules=7022;
		public static final int act_familly_security_answer=7023;
		public static final int act_friendprotection=7024;
		public static final int act_hottesproducts=7025;
		public static final int act_how_to_buy_insurance=7026;
		public static final int act_invitationfriend=7027;
		public static final int act_jpush_open_click=7028;
		public static final int act_jump_activity=7029;
		public static final int act_loading_new=7030;
		public static final int act_magzine_sort=7031;
		public static final int act_measure=7032;
		public static final int act_message_vote=7033;
		public static final int act_messagelist=7034;
		public static final int act_more_vote=7035;
		public static final int act_my_prize=7036;
		public static final int act_new_goodsdetail=7037;
		public static final int act_newinsurance=7038;
		public static final int act_newproducts=7039;
		public static final int act_organization=7040;
		public static final int act_payment_insurance=7041;
		public static final int act_policytell=7042;
		public static final int act_policytrack=7043;
		public static final int act_privacy_agreement_web=7044;
		public static final int act_purchase=7045;
		public static final int act_question_answer=7046;
		public static final int act_rececord=7047;
		public static final int act_regfits=7048;
		public static final int act_sdklist=7049;
		public static final int act_selectclaim=7050;
		public static final int act_selfup=7051;
		public static final int act_sendmessagedialog=7052;
		public static final int act_share_strichen=7053;
		public static final int act_strichen=7054;
		public static final int act_support=7055;
		public static final int act_telltemplate=7056;
		public static final int act_tiktok_vedio=7057;
		public static final int act_topay=7058;
		public static final int act_usercertification=7059;
		public static final int act_usercertificationsuccactivity=7060;
		public static final int act_video_list=7061;
		public static final int act_vote_detail=7062;
		public static final int act_write_address=7063;
		//activity
		public static final int activity_address=7064;
		public static final int activity_alpha_goods_detial=7065;
		public static final int activity_ask_question=7066;
		public static final int activity_base=7067;
		public static final int activity_benefit=7068;
		public static final int activity_claimdetails=7069;
		public static final int activity_claims_example=7070;
		public static final int activity_claims_explain=7071;
		public static final int activity_claimsrecord=7072;
		public static final int activity_commonlyinsured=7073;
		public static final int activity_consulting_service=7074;
		public static final int activity_country=7075;
		public static final int activity_country2=7076;
		public static final int activity_country_seleted=7077;
		public static final int activity_coverage_record=7078;
		public static final int activity_endisable_service=7079;
		public static final int activity_evaluat=7080;
		public static final int activity_examples=7081;
		public static final int activity_exchange=7082;
		public static final int activity_expenses=7083;
		public static final int activity_focusgoods=7084;
		public static final int activity_fqa=7085;
		public static final int activity_have_ask=7086;
		public static final int activity_have_ask_success=7087;
		public static final int activity_health_inform=7088;
		public static final int activity_imageview_zoom=7089;
		public static final int activity_insuredinformation=7090;
		public static final int activity_insureedit=7091;
		public static final int activity_integral_task=7092;
		public static final int activity_management_pwd=7093;
		public static final int activity_modifymailbox=7094;
		public static final int activity_my_ask_info=7095;
		public static final int activity_my_income=7096;
		public static final int activity_my_myplan=7097;
		public static final int activity_my_wallet=7098;
		public static final int activity_myinsurancepolicy=7099;
		public static final int activity_myinvolvement=7100;
		public static final int activity_new_change_password=7101;
		public static final int activity_new_find_password=7102;
		public static final int activity_new_login=7103;
		public static final int activity_new_main=7104;
		public static final int activity_new_order=7105;
		public static final int activity_new_pay_success=7106;
		public static final int activity_new_quick_login=7107;
		public static final int activity_new_register=7108;
		public static final int activity_new_setting_new_password=7109;
		public static final int activity_onlineclaims=7110;
		public static final int activity_pay_success=7111;
		public static final int activity_payment=7112;
		public static final int activity_payment_error=7113;
		public static final int activity_payment_insure_error=7114;
		public static final int activity_paymentsuccess=7115;
		public static final int activity_permission_settings=7116;
		public static final int activity_plan_info=7117;
		public static final int activity_policy_evaluate=7118;
		public static final int activity_questions=7119;
		public static final int activity_raise_insured=7120;
		public static final int activity_reap_income=7121;
		public static final int activity_redpacket2=7122;
		public static final int activity_redpacket_history=7123;
		public static final int activity_redpacket_use=7124;
		public static final int activity_search_result=7125;
		public static final int activity_search_result_new=7126;
		public static final int activity_searchgood=7127;
		public static final int activity_sel_test=7128;
		public static final int activity_signin=7129;
		public static final int activity_statement=7130;
		public static final int activity_sub_address=7131;
		public static final int activity_sub_country=7132;
		public static final int activity_tell_other=7133;
		public static final int activity_tell_other_image=7134;
		public static final int activity_to_ask=7135;
		public static final int activity_to_do_pay_success=7136;
		public static final int activity_to_do_plan=7137;
		public static final int activity_unlock_benefits=7138;
		public static final int activity_usercenterinfo=7139;
		public static final int activity_wallet_fqa=7140;
		public static final int activity_web_view=7141;
		public static final int activity_withdraw=7142;
		/**
		 * These five names do not start with activity_ and only sit here because ac sorts after ad
		 * and al comes next, so their values (7143 to 7147) come directly after activity_withdraw.
		 */
		public static final int adapter_mygridview_item=7143;
		public static final int add_insure_item=7144;
		public static final int address_item=7145;
		public static final int alpha_goods_fqa=7146;
		public static final int alpha_goods_windows=7147;
		//app
		public static final int app_act_agent_evaluation=7148;
		public static final int app_act_familly_detail=7149;
		public static final int app_act_service_log=7150;
		public static final int app_act_tool_box=7151;
		public static final int app_activity_benefit_sign_in=7152;
		public static final int app_activity_course_detail=7153;
		public static final int app_activity_course_section_detail=7154;
		public static final int app_activity_join_wx=7155;
		public static final int app_activity_register_complete_material=7156;
		public static final int app_activity_sign_in_rule=7157;
		public static final int app_claim_no_policy=7158;
		public static final int app_course_detail_item=7159;
		public static final int app_course_detail_item_item=7160;
		public static final int app_dialog_benefit_novice_task=7161;
		public static final int app_dialog_policy_detail_clasuses=7162;
		public static final int app_dialog_sku=7163;
		public static final int app_family_finance_item=7164;
		public static final int app_fightgroup_shard_card1=7165;
		public static final int app_fightgroup_shard_card2=7166;
		public static final int app_finance_item=7167;
		public static final int app_focusgoods_item=7168;
		public static final int app_fragment_mine=7169;
		public static final int app_health_notif_fragment=7170;
		public static final int app_health_result_item=7171;
		public static final int app_health_serch_item=7172;
		public static final int app_home_adapter_recommend_card_one=7173;
		public static final int app_include_join_wx=7174;
		public static final int app_include_pk=7175;
		public static final int app_item_ask_detail_top=7176;
		public static final int app_item_claim_no_policy=7177;
		public static final int app_item_dailg_policy_detial_clasuses=7178;
		public static final int app_item_daily_task=7179;
		public static final int app_item_daily_task_title=7180;
		public static final int app_item_familly_detail_header=7181;
		public static final int app_item_home_recommend=7182;
		public static final int app_item_layout_recommend=7183;
		public static final int app_item_message_list_happy_birthday=7184;
		public static final int app_item_message_list_renew=7185;
		public static final int app_item_notice_task=7186;
		public static final int app_item_pay_success_buy_same_for_familly=7187;
		public static final int app_item_pay_success_goods=7188;
		public static final int app_item_recommend_magazine=7189;
		public static final int app_item_service_log=7190;
		public static final int app_item_tiktok_vedio=7191;
		public static final int app_item_tool_box=7192;
		public static final int app_item_vote_detail_top=7193;
		public static final int app_layout_course_header=7194;
		public static final int app_layout_course_undstand=7195;
		public static final int app_layout_course_zan=7196;
		public static final int app_layout_home_about_bottom=7197;
		public static final int app_layout_home_beijing=7198;
		public static final int app_layout_home_icons=7199;
		public static final int app_layout_hot_products_topview=7200;
		public static final int app_layout_mypraise_view=7201;
		public static final int app_layout_new_products_topview=7202;
		public static final int app_layout_recommend_card_viewflipper=7203;
		public static final int app_layout_service_log=7204;
		public static final int app_layout_undstand_tiktok_vedio=7205;
		public static final int app_mecard_item=7206;
		public static final int app_pay_wait_activity=7207;
		public static final int app_payment_top_view=7208;
		public static final int app_service_log_chirld_item=7209;
		public static final int app_shanyun_loading=7210;
		public static final int app_top_contacts_item=7211;
		public static final int app_vote_detail_item=7212;
		public static final int app_vote_reply_item=7213;
		public static final int app_vote_reply_item_header=7214;
		//banner
		public static final int banner=7215;
		//brvah
		public static final int brvah_quick_view_load_more=7216;
		//bzaudio
		public static final int bzaudio_app_layout_course_play_pop=7217;
		/**
		 * The audio pair here takes 7218 and 7219, with the shorter notification name first, then
		 * its _big variant.
		 */
		public static final int bzaudio_music_notification=7218;
		public static final int bzaudio_music_notification_big=7219;
		//bzcommonui
		public static final int bzcommonui_layout_classics_header=7220;
		//claim
		public static final int claimdetail_head_item=7221;
		//claims
		public static final int claims_bottom_itme=7222;
		public static final int claimsrecordadapter_item=7223;
		//cube
		public static final int cube_ptr_classic_default_header=7224;
		public static final int cube_ptr_simple_loading=7225;
		//custom
		public static final int custom_dialog=7226;
		//design
		public static final int design_bottom_navigation_item=7227;
		public static final int design_bottom_sheet_dialog=7228;
		public static final int design_layout_snackbar=7229;
		public static final int design_layout_snackbar_include=7230;
		public static final int design_layout_tab_icon=7231;
		public static final int design_layout_tab_text=7232;
		public static final int design_menu_item_action_area=7233;
		public static final int design_navigation_item=7234;
		public static final int design_navigation_item_header=7235;
		public static final int design_navigation_item_separator=7236;
		public static final int design_navigation_item_subheader=7237;
		public static final int design_navigation_menu=7238;
		public static final int design_navigation_menu_item=7239;
		public static final int design_text_input_password_icon=7240;
		//dia
		public static final int dia_dialoginsure=7241;
		public static final int dia_health=7242;
		public static final int dia_iknow=7243;
		public static final int dia_magzine_detail=7244;
		public static final int dia_reply_activity=7245;
		public static final int dia_vote_detail_input=7246;
		//dialog
		public static final int dialog_activity_sign=7247;
		public static final int dialog_ad_list=7248;
		public static final int dialog_adfancyadapter_item=7249;
		public static final int dialog_balance_pay=7250;
		public static final int dialog_call_phone_service=7251;
		public static final int dialog_cps_goods_detail=7252;
		public static final int dialog_customer_notice=7253;
		public static final int dialog_float_window_logo=7254;
		public static final int dialog_float_window_right=7255;
		public static final int dialog_free_receive=7256;
		public static final int dialog_in_list=7257;
		public static final int dialog_integral=7258;
		public static final int dialog_jump_comment=7259;
		public static final int dialog_layout_web_share_poster=7260;
		public static final int dialog_learn_all=7261;
		public static final int dialog_lottering=7262;
		public static final int dialog_myplan=7263;
		public static final int dialog_notification=7264;
		public static final int dialog_open_screen_agreeement=7265;
		public static final int dialog_pic_code=7266;
		public static final int dialog_pk_share=7267;
		public static final int dialog_policyerror=7268;
		public static final int dialog_policyinformation=7269;
		public static final int dialog_progress=7270;
		public static final int dialog_qixin_goods_detail=7271;
		public static final int dialog_raise=7272;
		public static final int dialog_ruler=7273;
		public static final int dialog_sendmessagedialog=7274;
		public static final int dialog_show_action=7275;
		public static final int dialog_sure_cancle=7276;
		public static final int dialog_tabledialog=7277;
		public static final int dialog_topic_share=7278;
		public static final int dialog_update=7279;
		public static final int dialog_video_comment=7280;
		public static final int dialog_xbb_privacy=7281;
		/**
		 * dimension_item does not start with dialog_, but di followed by m sorts after dia and
		 * dial, so it takes the next number, 7282.
		 */
		public static final int dimension_item=7282;
		public static final int dropdownfill=7283;
		public static final int empty_act_magzine_detail=7284;
		public static final int empty_img=7285;
		public static final int exchange_item=7286;
		public static final int exchangerules_bottom_itme=7287;
		public static final int exchangerules_head_item=7288;
		public static final int exhange_item=7289;
		public static final int exhibition_static=7290;
		//fillview
		public static final int fillview_addsub=7291;
		public static final int fillview_attachedlayout=7292;
		public static final int fillview_edit=7293;
		public static final int fillview_edtlist=7294;
		public static final int fillview_exhibition=7295;
		public static final int fillview_homeaddress=7296;
		public static final int fillview_input=7297;
		public static final int fillview_insure=7298;
		public static final int fillview_insure_item=7299;
		public static final int fillview_lable=7300;
		public static final int fillview_letterselect=7301;
		public static final int fillview_mailbox=7302;
		public static final int fillview_popu=7303;
		public static final int fillview_vertifycode=7304;
		//finance
		public static final int finance_goods_item=7305;
		//footer
		public static final int footer_goodsshelves=7306;
		//frag
		public static final int frag_app_home_tab_item=7307;
		public static final int frag_collect=7308;
		public static final int frag_home_tab=7309;
		public static final int frag_how_to_buy=7310;
		public static final int frag_questions_answers=7311;
		public static final int frag_search=7312;
		public static final int frag_understand_magazinelist=7313;
		public static final int frag_understand_video_list=7314;
		public static final int frag_undstand=7315;
		//fragment
		public static final int fragment_about=7316;
		public static final int fragment_claimsexplain=7317;
		public static final int fragment_clause=7318;
		public static final int fragment_fanwei_item=7319;
		public static final int fragment_goods_detail=7320;
		public static final int fragment_goods_shelves=7321;
		public static final int fragment_insurance_item_header=7322;
		public static final int fragment_new_insurance=7323;
		public static final int fragment_new_insuranceitem=7324;
		public static final int fragment_plan_index=7325;
		public static final int fragment_policy=7326;
		public static final int fragment_policylist=7327;
		public static final int fragment_policystatus=7328;
		public static final int fragment_policytrack=7329;
		public static final int fragment_questions_answers=7330;
		public static final int fragment_setting=7331;
		public static final int fragment_understand_video=7332;
		//goods
		public static final int goods_advantage=7333;
		public static final int goods_advantage_item=7334;
		public static final int goods_banner_item=7335;
		public static final int goods_bottom=7336;
		public static final int goods_comment=7337;
		public static final int goods_comment_item=7338;
		public static final int goods_fqa=7339;
		public static final int goods_fqa_item=7340;
		public static final int goods_top=7341;
		public static final int goods_windows=7342;
		//head
		public static final int head_eletracks=7343;
		public static final int head_goodsclause=7344;
		public static final int head_goodsshelves=7345;
		public static final int head_policy=7346;
		public static final int head_policy_item=7347;
		public static final int head_rececord=7348;
		public static final int head_tell_policy=7349;
		public static final int home_fragment_tab=7350;
		public static final int hwpush_trans_activity=7351;
		//imgfile
		public static final int imgfileadapter=7352;
		public static final int imgfilelist=7353;
		public static final int imgsitem=7354;
		//include
		public static final int include_pickerview_topbar=7355;
		//insurance
		public static final int insurancel_item_header=7356;
		public static final int insure_recommend_item=7357;
		//item
		public static final int item_baozhang=7358;
		public static final int item_claim_insurance_intro_list=7359;
		public static final int item_claim_insurance_list=7360;
		public static final int item_claim_lipei=7361;
		public static final int item_claims_explain=7362;
		public static final int item_claims_explain_card=7363;
		public static final int item_corverage_record=7364;
		public static final int item_course_understand_long=7365;
		public static final int item_course_understand_short=7366;
		public static final int item_examples_card=7367;
		public static final int item_familly_tags=7368;
		public static final int item_find=7369;
		public static final int item_fqa=7370;
		public static final int item_frag_mine_familly_paly=7371;
		public static final int item_frag_mine_familly_paly_one=7372;
		public static final int item_frag_mine_plan_add_familly=7373;
		public static final int item_goodsshelve=7374;
		public static final int item_header_understan_vido_list=7375;
		public static final int item_home_about=7376;
		public static final int item_home_guide_buy=7377;
		public static final int item_home_insurance_cases=7378;
		public static final int item_home_recommend_topices=7379;
		public static final int item_home_top_policyview=7380;
		public static final int item_how_buy_article=7381;
		public static final int item_insurance_type=7382;
		public static final int item_insure_case_item=7383;
		public static final int item_load_more=7384;
		public static final int item_lottery_goods=7385;
		public static final int item_lottery_goods_dialog=7386;
		public static final int item_my_asks=7387;
		public static final int item_my_plan=7388;
		public static final int item_my_prize_layout=7389;
		public static final int item_pay_method=7390;
		public static final int item_permission=7391;
		public static final int item_private_book_service_procese=7392;
		public static final int item_private_book_service_team=7393;
		public static final int item_question_answer=7394;
		public static final int item_rage=7395;
		public static final int item_redpacket_history=7396;
		public static final int item_redpacket_pay=7397;
		public static final int item_sdklist=7398;
		public static final int item_sdklist_top=7399;
		public static final int item_search_frag_adapter=7400;
		public static final int item_search_history_tags=7401;
		public static final int item_selectclaim=7402;
		public static final int item_selete=7403;
		public static final int item_selete_layout=7404;
		public static final int item_sort=7405;
		public static final int item_tik_tok=7406;
		public static final int item_toubao_example=7407;
		public static final int item_understand=7408;
		/**
		 * item_understand_video_list_ (7409) ends in an underscore and so sorts before
		 * item_understand_video_list_item (7410), which extends it.
		 */
		public static final int item_understand_video_list_=7409;
		public static final int item_understand_video_list_item=7410;
		public static final int item_undstand_top_list=7411;
		public static final int item_vedio_comment=7412;
		public static final int item_withdraw_goods=7413;
		//jpush
		public static final int jpush_inapp_banner=7414;
		public static final int jpush_popwin_layout=7415;
		public static final int jpush_webview_layout=7416;
		public static final int lay_bottom=7417;
		public static final int lay_info_header=7418;
		//layout
		public static final int layout_app_home_item=7419;
		public static final int layout_ask_question_banner=7420;
		public static final int layout_ask_question_view=7421;
		public static final int layout_banner=7422;
		public static final int layout_banner_imageview=7423;
	}

    /**
     * The 31 entries here take 8763 to 8793, one more per entry in listed order. As in layout, a
     * heading covers every entry below it until the next heading, so the second heading's block
     * runs from 8769 through view_goods_text (8793).
     */
    public static final class string {
    	//umcsdk
		public static final int umcsdk_smscode_wait_time=8763;
		public static final int umcsdk_smslogin_failure=8764;
		public static final int umcsdk_sure=8765;
		public static final int umcsdk_switch_account=8766;
		public static final int umcsdk_verify_identity=8767;
		public static final int umcsdk_version_name=8768;
		
		//umeng
		public static final int umeng_socialize_sharetodouban = 8769;
		public static final int umeng_socialize_sharetolinkin = 8770;
		public static final int umeng_socialize_sharetorenren = 8771;
		public static final int umeng_socialize_sharetosina = 8772;
		public static final int umeng_socialize_sharetotencent = 8773;
		public static final int umeng_socialize_sharetotwitter = 8774;
		/**
		 * These two unit entries and the unlock, up, update, upload, v and view entries after them
		 * (8775 to 8793) have other prefixes but continue the same order and numbering under the
		 * heading above.
		 */
		public static final int unit_hint_txt = 8775;
		public static final int unit_zero_hint_txt = 8776;
		/**
		 * The ten unlock entries take 8777 to 8786. unlock_dialog_message (8778) precedes its
		 * _cancel and _ok variants, and unlock_invite_friend (8782) precedes
		 * unlock_invite_friend_to_register (8783).
		 */
		public static final int unlock_benefits = 8777;
		public static final int unlock_dialog_message = 8778;
		public static final int unlock_dialog_message_cancel = 8779;
		public static final int unlock_dialog_message_ok = 8780;
		public static final int unlock_dialog_unlock_message = 8781;
		public static final int unlock_invite_friend = 8782;
		public static final int unlock_invite_friend_to_register = 8783;
		public static final int unlock_to_buy_pingan = 8784;
		public static final int unlock_to_buy_stept = 8785;
		public static final int unlock_to_free = 8786;
		public static final int unuse_ticker = 8787;
		public static final int up_out = 8788;
		public static final int update_pw = 8789;
		public static final int upload_content = 8790;
		public static final int upload_unprow = 8791;
		public static final int v_ops = 8792;
		/**
		 * 8793 is the highest string value.
		 */
		public static final int view_goods_text = 8793;
    	
    }

    /**
     * This single entry, 7857, lies between the highest layout value (7423) and the lowest string
     * value (8763), so it shares no number with any other class here.
     */
    public static final class menu {
        public static final int ucrop_menu_activity=7857;
        }

  /**
   * The eleven entries here take 106 to 116, the lowest numbers in the file, one more per entry in
   * listed order. The blank lines between them carry no meaning.
   */
  public static final class array {
    public static final int sobot_fileEndingAll = 106;

    public static final int sobot_fileEndingAudio = 107;

    public static final int sobot_fileEndingExcel = 108;

    public static final int sobot_fileEndingImage = 109;

    /**
     * The PPT entry (110) comes before the Package entry (111) because capital P sorts before
     * lower-case a.
     */
    public static final int sobot_fileEndingPPT = 110;

    public static final int sobot_fileEndingPackage = 111;

    public static final int sobot_fileEndingPdf = 112;

    public static final int sobot_fileEndingText = 113;

    public static final int sobot_fileEndingVideo = 114;

    public static final int sobot_fileEndingWord = 115;

    /**
     * 116 is the highest array value, and this entry follows the ten file-ending entries because z
     * sorts after s.
     */
    public static final int zmxy_with_draw = 116;
  }

  /**
   * The 957 entries here cover 465 to 1421, each number exactly once, written in two blocks:
   * decimal values 983 to 1421 first, then hexadecimal values 0x1d1 to 0x3d6, which are 465 to
   * 982. Sorted by value the two blocks join into one name-ordered list:
   * ptr_duration_to_close_header at the end of the hexadecimal block is 0x3d6 (982), and
   * ptr_header at the start of the decimal block is 983. Java reads both notations as the same
   * int, so the mix only changes how the values are written.
   */
  public static final class attr {
    /**
     * 983 is the first decimal attr value. The ptr_ names run 980 to 988 overall: ptr_content,
     * ptr_duration_to_close and ptr_duration_to_close_header end the hexadecimal block at 0x3d4 to
     * 0x3d6, and these six continue from 983.
     */
    public static final int ptr_header = 983;

    public static final int ptr_keep_header_when_refresh = 984;

    public static final int ptr_pull_to_fresh = 985;

    public static final int ptr_ratio_of_header_height_to_refresh = 986;

    public static final int ptr_resistance = 987;

    public static final int ptr_rotate_ani_time = 988;

    /**
     * queryBackground (989) and queryHint (990) follow the ptr_ names because q sorts after p, and
     * each decimal entry from here on is one more than the entry above.
     */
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

    /**
     * The four region_ entries (999 to 1002) pair each dimension with LessThan before MoreThan,
     * because L sorts before M.
     */
    public static final int region_heightLessThan = 999;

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

    /**
     * The round entries span 1009 to 1025. roundPercent (1015), between the bottom and top corner
     * names, has no match in the styleable image group, so the styleable-to-attr gap drops by one
     * across it (9862 before, 9861 after).
     */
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
     * roundWithOverlayColor (1020), roundcolor (1021) and roundedCornerRadius (1022) appear in
     * that order because capital W sorts before lower-case c, which sorts before e.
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

    /**
     * These eight entries (1042 to 1049) match the styleable entries numbered 10972 to 10979, a
     * constant gap of 9930 for this block only.
     */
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

    /**
     * The nine set entries take 1057 to 1065, and their styleable counterparts take 11080 to
     * 11088.
     */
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

    /**
     * Thirteen entries, 1082 to 1094, share one prefix. The two height pairs at 1083 to 1086 have
     * no counterpart in the matching styleable group, so that group's numbers are one gap (9879)
     * before them and another (9875) after. sobotdividerColor (1095) follows sobot_stroke_width
     * because the underscore sorts before lower-case d.
     */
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

    public static final int sobotdividerColor = 1095;

    public static final int spacing = 1096;

    public static final int spanCount = 1097;

    public static final int spinBars = 1098;

    public static final int spinnerDropDownItemStyle = 1099;

    public static final int spinnerStyle = 1100;

    public static final int splitTrack = 1101;

    public static final int src = 1102;

    public static final int srcCompat = 1103;

    /**
     * The srl block takes 1104 to 1168, 65 entries. It holds the attributes used by the two srl
     * groups in styleable plus names found only here, such as the srlText entries.
     */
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

    /**
     * srlEnablePullToCloseTwoLevel (1131) and srlEnableTwoLevel (1136) match the styleable entries
     * 11184 and 11185, which sit side by side there but five apart here.
     */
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

    /**
     * The srlText entries take 1157 to 1168, and the three Size and Time names follow
     * srlTextSecondary because Se sorts before Si and Ti.
     */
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

    /**
     * The tab block takes 1196 to 1222. It holds two names absent from styleable's TabLayout,
     * tabPaddingLeftRight and tabStyle, so the gap to those entries shrinks from 9841 to 9839 over
     * the block.
     */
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

    /**
     * This entry (1214) lies between tabPaddingEnd and tabPaddingStart, which is why
     * tabPaddingStart is 1215 here while its styleable counterpart is 11055, one step closer.
     */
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

    /**
     * The text block starts at textAlign (1228), and the numbered text appearance names (Body1 to
     * Headline6) follow digit order within each name.
     */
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

    /**
     * textColor (1251), text_color (1260) and textcolor_checked (1264) are three distinct names
     * with distinct values. Their order follows capital C before capital S before the underscore
     * before lower-case c.
     */
    public static final int textColor = 1251;

    public static final int textColorAlertDialogListItem = 1252;

    public static final int textColorSearchUrl = 1253;

    public static final int textEndPadding = 1254;

    public static final int textInputStyle = 1255;

    public static final int textLocale = 1256;

    public static final int textSize = 1257;

    public static final int textStartPadding = 1258;

    public static final int textStyle = 1259;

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

    /**
     * theme (1270) precedes thickness (1271) and the thumb entries because e sorts before i and u.
     */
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

    /**
     * The tl_ block takes 1296 to 1338, 43 entries. It starts with the three bar entries, which
     * have no match in the styleable tab groups, so tl_divider_color is 1299 here against 10887 in
     * styleable.
     */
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

    /**
     * tl_textSeletedSize (1329) precedes tl_textSeletedSize_isShow (1330), as in styleable at
     * 10909 and 10910, so both classes keep that pair adjacent.
     */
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

    /**
     * The five tv_indent_ entries take 1361 to 1365, and tv_textcolor (1366) follows them because
     * the i of indent sorts before t.
     */
    public static final int tv_indent_height = 1361;

    public static final int tv_indent_margin_right = 1362;

    public static final int tv_indent_textcolor = 1363;

    public static final int tv_indent_textsize = 1364;

    public static final int tv_indent_visible = 1365;

    public static final int tv_textcolor = 1366;

    /**
     * Sixteen entries sharing one prefix take 1367 to 1382. The three with the artv_ prefix come
     * first because ar sorts before as, c, d, f, g and s.
     */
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

    /**
     * The window entries take 1411 to 1420. Major precedes Minor inside each dimension pair, and
     * windowNoTitle (1420) comes last among them.
     */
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

    /**
     * 1421 is the highest attr value. The next entry jumps back to 465 because the hexadecimal
     * block starts there and fills the numbers below ptr_header (983).
     */
    public static final int zoomEnabled = 1421;
        /**
         * 0x000001d1 is 1 × 256 + 13 × 16 + 1 = 465, the lowest attr value. Each following line
         * adds one, so a value's distance from 465 is its position in this block.
         * Toolbar_contentInsetStart in styleable (11141) is unrelated to it.
         */
        public static final int contentInsetStart = 0x000001d1;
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
         * cornerRadius (0x1dc, 476) precedes the counter entries (0x1dd to 0x1e0) because o sorts
         * before u.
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
        /**
         * dots_primary_color is 0x1ff (511) and the next entry 0x200 (512): the hex digits roll
         * over there, but the step is still one.
         */
        public static final int dots_primary_color = 0x000001ff;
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
        /**
         * duration is 0x219 (537), distinct from Transition_duration in styleable (11177),
         * defaultDuration at 0x1ef (495) and scrollDuration at 1039.
         */
        public static final int duration = 0x00000219;
        public static final int editTextBackground = 0x0000021a;
        public static final int editTextColor = 0x0000021b;
        public static final int editTextStyle = 0x0000021c;
        /**
         * elevation is 0x21d (541), one number shared by no other entry. The styleable entries
         * that also end in elevation (10959 and 11172) are separate constants.
         */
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
        /**
         * The fab entries take 0x22e to 0x238 (558 to 568). fabSize, with capital S, comes after
         * the fabLabel entries because S sorts after L.
         */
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
        /**
         * The eighteen flow_ entries take 0x248 to 0x259 (584 to 601), ending with flow_wrapMode.
         */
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
        /**
         * font (0x25b, 603) precedes fontFamily and the fontProvider entries because it is their
         * prefix, and the font group ends at fontWeight (0x265, 613).
         */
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
        /**
         * header_card_bg is 0x275 (629) here and 11190 in styleable. The underscore after header
         * sorts after capitals, so header_card_bg follows headerVisibleHeight (0x274).
         */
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
        public static final int horizontalGap = 0x00000284;
        public static final int horizontalSpacing = 0x00000285;
        public static final int horizontal_Space = 0x00000286;
        public static final int hoveredFocusedTranslationZ = 0x00000287;
        /**
         * icon (0x288, 648) precedes iconEndPadding through iconTintMode (0x289 to 0x28f), and
         * icon_size and icon_type (0x290, 0x291) follow, because capitals sort before the
         * underscore.
         */
        public static final int icon = 0x00000288;
        public static final int iconEndPadding = 0x00000289;
        public static final int iconGravity = 0x0000028a;
        public static final int iconPadding = 0x0000028b;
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
         * This entry, named layout, is 0x2bd (701). It is a field of attr and does not clash with
         * the nested class R2.layout, since Java reaches it only as R2.attr.layout. The layout_
         * attribute names run from 0x2c1 to 0x302 (705 to 770).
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
        /**
         * The constraint entries take 0x2c8 to 0x2ef (712 to 751). Each edge's _creator entry
         * sorts first in its group because c sorts before t.
         */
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
        public static final int layout_horizontalSpacing = 0x000002f9;
        public static final int layout_insetEdge = 0x000002fa;
        public static final int layout_keyline = 0x000002fb;
        public static final int layout_newLine = 0x000002fc;
        public static final int layout_optimizationLevel = 0x000002fd;
        public static final int layout_scrollFlags = 0x000002fe;
        public static final int layout_scrollInterpolator = 0x000002ff;
        /**
         * layout_srlBackgroundColor is 0x300 (768), while the matching styleable entry is 10954.
         */
        public static final int layout_srlBackgroundColor = 0x00000300;
        public static final int layout_srlSpinnerStyle = 0x00000301;
        public static final int layout_verticalSpacing = 0x00000302;
        public static final int lensFacing = 0x00000303;
        public static final int liftOnScroll = 0x00000304;
        public static final int like_drawable = 0x00000305;
        public static final int liked = 0x00000306;
        public static final int limitBoundsTo = 0x00000307;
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
         * The twelve loadingview_ entries take 0x319 to 0x324 (793 to 804) and match the styleable
         * entries 11120 to 11131, a gap of 10327 for each.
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
         * The sixteen entries with this prefix take 0x328 to 0x337 (808 to 823).
         * lottie_enableMergePathsForKitKatAndAbove sorts between colorFilter and fallbackRes
         * because e lies between c and f.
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
        /**
         * This entry, named menu, is 0x347 (839), a field of attr reached as R2.attr.menu. It does
         * not collide with the nested class R2.menu, whose only entry is 7857.
         */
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
        /**
         * mode is 0x353 (851). The styleable entry that ends in _mode is 10998, and
         * visibilityMode, a different name, is 1398.
         */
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
        /**
         * The six mpv_ entries (0x35d to 0x362) precede multiChoiceItemLayout (0x363) because p
         * sorts before u, and the mv_ entries (0x364 to 0x369) follow because v sorts after u.
         */
        public static final int mpv_backColor = 0x0000035d;
        public static final int mpv_endProgress = 0x0000035e;
        public static final int mpv_foreColor = 0x0000035f;
        public static final int mpv_progressTextSize = 0x00000360;
        public static final int mpv_startProgress = 0x00000361;
        public static final int mpv_textColor = 0x00000362;
        public static final int multiChoiceItemLayout = 0x00000363;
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
         * The 23 picture_ entries take 0x39a to 0x3b0 (922 to 944). picture_statusFontColor
         * (0x3ad) comes after picture_status_color (0x3ac) because the underscore sorts before
         * lower-case s in style, and capital F only appears later in the name.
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
        public static final int picture_statusFontColor = 0x000003ad;
        public static final int picture_style_checkNumMode = 0x000003ae;
        public static final int picture_style_numComplete = 0x000003af;
        public static final int picture_title_textColor = 0x000003b0;
        public static final int pinchToZoomEnabled = 0x000003b1;
        public static final int pivotAnchor = 0x000003b2;
        /**
         * placeholderImage is 0x3b3 (947) here and 10864 in styleable. placeholder_emptyVisibility
         * (0x3b5) comes after placeholderImageScaleType because the underscore sorts after capital
         * I.
         */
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
        public static final int primaryColor = 0x000003c4;
        public static final int primaryColorDark = 0x000003c5;
        public static final int progColor = 0x000003c6;
        public static final int progFirstColor = 0x000003c7;
        public static final int progStartColor = 0x000003c8;
        public static final int progWidth = 0x000003c9;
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
        /**
         * These three are the highest hexadecimal values: ptr_content is 0x3d4 (980) and
         * ptr_duration_to_close_header is 0x3d6 (982). The ptr_ sequence goes on at 983 with
         * ptr_header, the first decimal entry of this class.
         */
        public static final int ptr_content = 0x000003d4;
        public static final int ptr_duration_to_close = 0x000003d5;
        public static final int ptr_duration_to_close_header = 0x000003d6;
  }
}
