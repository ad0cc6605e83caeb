package com.bz365.project;

/**
 * Holds only constant fields. Every field is a static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it. A changed
 * value reaches a caller only when that caller is compiled again. Being constants, they can also
 * be used as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Every value in this class is distinct and they run without a gap from 9115 to 9453, which is
     * 339 fields. A switch that names two of these fields as case labels compiles only because the
     * numbers differ. Giving a new or edited field a value already in use makes any such switch
     * fail to compile with a duplicate case label.
     */
    public static final class style {
        /**
         * Each value is one more than the value before it in the counting order. The gaps at
         * DialogWhenLarge, ButtonBar and ChipGroup show that this order is not always the written
         * line order. An insertion in the middle shifts every later number by one, and each class
         * that inlined one of those numbers keeps the old value until it is compiled again.
         */
        public static final int TextAppearance_Compat_Notification_Line2 = 9115;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 9116;
        public static final int TextAppearance_Compat_Notification_Media = 9117;
        public static final int TextAppearance_Compat_Notification_Time = 9118;
        public static final int TextAppearance_Compat_Notification_Time_Media = 9119;
        public static final int TextAppearance_Compat_Notification_Title = 9120;
        public static final int TextAppearance_Compat_Notification_Title_Media = 9121;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 9122;
        public static final int TextAppearance_Design_Counter = 9123;
        public static final int TextAppearance_Design_Counter_Overflow = 9124;
        public static final int TextAppearance_Design_Error = 9125;
        public static final int TextAppearance_Design_HelperText = 9126;
        public static final int TextAppearance_Design_Hint = 9127;
        public static final int TextAppearance_Design_Snackbar_Message = 9128;
        public static final int TextAppearance_Design_Tab = 9129;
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
        public static final int Theme_AppCompat = 9148;
        public static final int Theme_AppCompat_CompactMenu = 9149;
        public static final int Theme_AppCompat_DayNight = 9150;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9151;
        public static final int Theme_AppCompat_DayNight_Dialog = 9152;
        /**
         * DialogWhenLarge sits above Dialog_Alert here, but its value (9155) comes after
         * Dialog_Alert (9153) and Dialog_MinWidth (9154). The numbering treats each underscore as
         * a separator, so every Dialog_* name is counted before DialogWhenLarge. Moving lines in
         * this file does not change the order the values follow.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9155;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9153;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9154;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9156;
        public static final int Theme_AppCompat_Dialog = 9157;
        /**
         * Same rule as in the DayNight group. Dialog is 9157, Dialog_Alert 9158, Dialog_MinWidth
         * 9159, and only then DialogWhenLarge 9160, although it is written above the two
         * underscore variants.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 9160;
        public static final int Theme_AppCompat_Dialog_Alert = 9158;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9159;
        public static final int Theme_AppCompat_Empty = 9161;
        public static final int Theme_AppCompat_Light = 9162;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9163;
        public static final int Theme_AppCompat_Light_Dialog = 9164;
        /**
         * In the Light group the Dialog_* variants (9165, 9166) again come before DialogWhenLarge
         * (9167). A new name added between them has to follow the same segment-by-segment order,
         * or the run stops being consecutive.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9167;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9165;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9166;
        public static final int Theme_AppCompat_Light_NoActionBar = 9168;
        public static final int Theme_AppCompat_NoActionBar = 9169;
        public static final int Theme_Design = 9170;
        public static final int Theme_Design_BottomSheetDialog = 9171;
        public static final int Theme_Design_Light = 9172;
        public static final int Theme_Design_Light_BottomSheetDialog = 9173;
        public static final int Theme_Design_Light_NoActionBar = 9174;
        public static final int Theme_Design_NoActionBar = 9175;
        public static final int Theme_FloatActivity = 9176;
        public static final int Theme_MaterialComponents = 9177;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9178;
        public static final int Theme_MaterialComponents_Bridge = 9179;
        public static final int Theme_MaterialComponents_CompactMenu = 9180;
        public static final int Theme_MaterialComponents_Dialog = 9181;
        /**
         * Dialog is 9181, Dialog_Alert 9182, Dialog_MinWidth 9183, then DialogWhenLarge 9184, so
         * the values do not follow the written line order at this point.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9184;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9182;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9183;
        public static final int Theme_MaterialComponents_Light = 9185;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9186;
        public static final int Theme_MaterialComponents_Light_Bridge = 9187;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9188;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9189;
        public static final int Theme_MaterialComponents_Light_Dialog = 9190;
        /**
         * The Light Dialog_* variants take 9191 and 9192, and DialogWhenLarge takes 9193 after
         * them.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9193;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9191;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9192;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 9194;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9195;
        public static final int Theme_MaterialComponents_NoActionBar = 9196;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9197;
        public static final int Theme_UMDefault = 9198;
        /**
         * Theme_notAnimation (9199) comes after Theme_UMDefault (9198) because uppercase letters
         * are counted before lowercase ones. All Theme_* names are also counted before
         * ThemeOverlay, which starts at 9200.
         */
        public static final int Theme_notAnimation = 9199;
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
         * ButtonBar (9241) and ButtonBar_AlertDialog (9242) are written before the Button_* lines
         * but numbered after them. Button_Borderless through Button_Small take 9236 to 9240, so
         * every Button_* name is counted before ButtonBar.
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
         * ChipGroup is 9329, after Chip_Action through Chip_Filter (9325 to 9328), because the
         * whole Chip_* group is counted first. Sorting these lines by value would move ChipGroup
         * below Chip_Filter.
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
        public static final int Widget_ProgressBar = 9345;
        public static final int Widget_ProgressBar_RaiseProgressBar = 9346;
        public static final int Widget_SeekBar_Normal = 9347;
        public static final int Widget_Support_CoordinatorLayout = 9348;
        /**
         * All names beginning with a capital letter come first, ending with
         * Widget_Support_CoordinatorLayout at 9348. The lowercase names start here at 9349, so a
         * new capitalised name would push every value from this line on up by one.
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
        public static final int text = 9450;
        public static final int textTitle = 9451;
        public static final int textview_ClaimsRecordAdapteritem = 9452;
        /**
         * Last value of the run. Adding a field at the end takes 9454, which keeps every earlier
         * number as it is.
         */
        public static final int textview_MyInsurancePolicy = 9453;
    }

}
