package com.bz365.project;

/**
 * Holds only int fields, each static final with a literal initializer. That makes every one a
 * compile-time constant, which javac copies into any class that reads it. Changing a value here
 * does not reach callers compiled earlier until they are rebuilt as well.
 */
public final class R2 {

  /**
   * The fields are constant expressions, so they are legal as switch case labels and as annotation
   * element values, where a non-final static int would not be. Names follow the pattern
   * Owner_attribute and are kept exactly as written, unusual spellings included. Renaming one
   * breaks every reference to it by identifier.
   */
  public static final class styleable {
    /**
     * Values form one unbroken run. They start at 10849 and rise by exactly 1 per declaration,
     * ending at 11190 on the last field. That gives 342 fields with 342 distinct values (11190 -
     * 10849 + 1 = 342). No two fields share a value, so a switch over any of them stays legal,
     * since a duplicate case label is a compile error.
     */
    public static final int SegmentTabLayout_tl_tab_space_equal=10849;
    public static final int SegmentTabLayout_tl_tab_width=10850;
    public static final int SegmentTabLayout_tl_textAllCaps=10851;
    public static final int SegmentTabLayout_tl_textBold=10852;
    public static final int SegmentTabLayout_tl_textSelectColor=10853;
    public static final int SegmentTabLayout_tl_textUnselectColor=10854;
    public static final int SegmentTabLayout_tl_textsize=10855;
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
     * SlidingTabLayout repeats several attribute names from SegmentTabLayout, but the values
     * differ. For example, tl_tab_space_equal is 10849 under SegmentTabLayout and 10904 here. A
     * constant belongs to its owner prefix and cannot stand in for the same-named one of another
     * owner.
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
     * SmartRefreshLayout and TwoLevelHeader both use the srl attribute prefix, yet their constants
     * are separate. TwoLevelHeader's run starts at 11184, far from this one at 10919. Matching on
     * the srl part of the name alone would mix the two groups.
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
     * Groups are ordered by owner name first and attribute second. The longer owner
     * SmartRefreshLayout_Layout therefore follows the whole SmartRefreshLayout run. This holds
     * even though 'L' sorts before 's' when whole field names are compared.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=10954;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=10955;
    public static final int Snackbar_snackbarButtonStyle=10956;
    public static final int Snackbar_snackbarStyle=10957;
    /**
     * Snackbar and SnackbarLayout are distinct owners. Under the owner-first ordering, the shorter
     * name Snackbar takes the lower values, 10956 and 10957, and SnackbarLayout continues from
     * 10958.
     */
    public static final int SnackbarLayout_android_maxWidth=10958;
    public static final int SnackbarLayout_elevation=10959;
    public static final int SnackbarLayout_maxActionInlineWidth=10960;
    public static final int SobotRCAttrs_sobot_clip_background=10961;
    public static final int SobotRCAttrs_sobot_round_as_circle=10962;
    public static final int SobotRCAttrs_sobot_round_corner=10963;
    public static final int SobotRCAttrs_sobot_round_corner_bottom_left=10964;
    public static final int SobotRCAttrs_sobot_round_corner_bottom_right=10965;
    public static final int SobotRCAttrs_sobot_round_corner_top_left=10966;
    public static final int SobotRCAttrs_sobot_round_corner_top_right=10967;
    public static final int SobotRCAttrs_sobot_stroke_color=10968;
    public static final int SobotRCAttrs_sobot_stroke_width=10969;
    public static final int SpeedDialOverlayLayout_android_background=10970;
    public static final int SpeedDialOverlayLayout_clickable_overlay=10971;
    public static final int SpeedDialView_sdExpansionMode=10972;
    public static final int SpeedDialView_sdMainFabAnimationRotateAngle=10973;
    public static final int SpeedDialView_sdMainFabClosedBackgroundColor=10974;
    public static final int SpeedDialView_sdMainFabClosedSrc=10975;
    public static final int SpeedDialView_sdMainFabOpenedBackgroundColor=10976;
    public static final int SpeedDialView_sdMainFabOpenedSrc=10977;
    public static final int SpeedDialView_sdOverlayLayout=10978;
    public static final int SpeedDialView_sdUseReverseAnimationOnClose=10979;
    /**
     * Within a group, android_-prefixed entries come first and keep their own order, which is not
     * alphabetical. Here entries (10980) precedes dropDownWidth (10983). Values follow declaration
     * order, not name order, so sorting these lines would leave source order and value order out
     * of step.
     */
    public static final int Spinner_android_entries=10980;
    public static final int Spinner_android_popupBackground=10981;
    public static final int Spinner_android_prompt=10982;
    public static final int Spinner_android_dropDownWidth=10983;
    public static final int Spinner_popupTheme=10984;
    /**
     * State_android_id (10985) and Transition_android_id (11173) share an attribute name but not a
     * value. The android_id part alone does not identify a constant; the owner prefix must match
     * too.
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
    public static final int SwipeRevealLayout_dragEdge=10995;
    public static final int SwipeRevealLayout_flingVelocity=10996;
    public static final int SwipeRevealLayout_minDistRequestDisallowParent=10997;
    public static final int SwipeRevealLayout_mode=10998;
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
     * The android_ entries again keep a non-alphabetical order: textOn, textOff, thumb. After
     * them, the remaining SwitchCompat entries run alphabetically from showText (11011) to
     * trackTintMode (11021).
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
    public static final int SwitchView_hasShadow=11022;
    public static final int SwitchView_isOpened=11023;
    public static final int SwitchView_offColor=11024;
    public static final int SwitchView_offColorDark=11025;
    public static final int SwitchView_primaryColor=11026;
    public static final int SwitchView_primaryColorDark=11027;
    public static final int SwitchView_ratioAspect=11028;
    public static final int SwitchView_shadowColor=11029;
    /**
     * TPADetailUnitLayout sorts before TabItem because owner names are compared by character code.
     * Uppercase 'P' (0x50) comes before lowercase 'a' (0x61), so the all-caps prefix takes 11030
     * through 11033 ahead of TabItem at 11034.
     */
    public static final int TPADetailUnitLayout_TPAContent=11030;
    public static final int TPADetailUnitLayout_TPAtextSize=11031;
    public static final int TPADetailUnitLayout_pointViewColor=11032;
    public static final int TPADetailUnitLayout_viewLineColor=11033;
    public static final int TabItem_android_icon=11034;
    public static final int TabItem_android_layout=11035;
    public static final int TabItem_android_text=11036;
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
    public static final int TagFlowLayout_max_select=11062;
    public static final int TagFlowLayout_tag_gravity=11063;
    /**
     * TextAppearance's android_ run is listed in a fixed non-alphabetical order, from textSize at
     * 11064 to textFontWeight at 11075. The value of each entry depends on its position in that
     * list.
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
    /**
     * TextAppearance_fontFamily (11076) is a different constant from
     * TextAppearance_android_fontFamily (11074). The android_ prefix is part of the name, so the
     * two must not be used interchangeably.
     */
    public static final int TextAppearance_fontFamily=11076;
    public static final int TextAppearance_fontVariationSettings=11077;
    public static final int TextAppearance_textAllCaps=11078;
    public static final int TextAppearance_textLocale=11079;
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
     * TextInputLayout's android_ pair keeps the order textColorHint (11089) then hint (11090),
     * even though "hint" would sort first by name.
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
    public static final int ThemeEnforcement_android_textAppearance=11117;
    public static final int ThemeEnforcement_enforceMaterialTheme=11118;
    public static final int ThemeEnforcement_enforceTextAppearance=11119;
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
     * Toolbar_popupTheme (11149) and Spinner_popupTheme (10984) are separate constants for the
     * same attribute name under two owners. Each owner's code must use its own.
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
     * The Transform android_ entries end with translationZ (11171) and elevation (11172) after the
     * rotation entries, not in name order. As elsewhere, each value tracks its declaration
     * position.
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
     * Transition starts with its one android_ entry at 11173. Its remaining attributes then run
     * alphabetically from autoTransition (11174) to transitionFlags (11183).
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
     * TwoLevelHeader's names are used as they stand, including srlFloorRage, srlMaxRage and
     * srlRefreshRage. These are the identifiers that references must match.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=11184;
    public static final int TwoLevelHeader_srlEnableTwoLevel=11185;
    public static final int TwoLevelHeader_srlFloorDuration=11186;
    public static final int TwoLevelHeader_srlFloorRage=11187;
    public static final int TwoLevelHeader_srlMaxRage=11188;
    public static final int TwoLevelHeader_srlRefreshRage=11189;
    /**
     * This is the last field and holds the highest value. Because the run has no gaps, any field's
     * position in declaration order equals its value minus 10849. This entry is at 11190 - 10849 =
     * 341, the 342nd field counting from zero.
     */
    public static final int UserHeaderView_header_card_bg=11190;
  };
}
