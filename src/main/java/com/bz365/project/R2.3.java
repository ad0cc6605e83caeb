package com.bz365.project;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Javac copies the value into any class that reads it, so a changed number only reaches
 * those classes once they are recompiled. Being constants, the fields can also serve as switch
 * case labels and annotation values.
 */
public final class R2 {
	
	/**
	 * Values run from 6977 to 7423 with no gaps or repeats, which is 447 entries (7423 - 6977 +
	 * 1). They follow the alphabetical order of the field names, so a name inserted mid-list keeps
	 * that pattern only if every later value moves up by one.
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
		/**
		 * 7000 has no special role; it is simply the 24th value after 6977 in the sequence.
		 */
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
		 * These adapter_, add_, address_ and alpha_ names sit under the activity label only
		 * because they sort between activity_ and app_.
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
		 * dimension_item through exhibition_static sit under the dialog label only through
		 * alphabetical order. They continue the count from 7282 to 7290.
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
		/**
		 * home_fragment_tab and hwpush_trans_activity fall under the head label only by sort
		 * order.
		 */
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
		 * This name ends in an underscore and is a separate field from
		 * item_understand_video_list_item on the next line. Each has its own value: 7409 and 7410.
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
		/**
		 * The lay_ names come before the layout_ names because '_' sorts before 'o'. That is why
		 * lay_bottom (7417) and lay_info_header (7418) sit under the jpush label.
		 */
		public static final int lay_bottom=7417;
		public static final int lay_info_header=7418;
		//layout
		public static final int layout_app_home_item=7419;
		public static final int layout_ask_question_banner=7420;
		public static final int layout_ask_question_view=7421;
		public static final int layout_banner=7422;
		/**
		 * The last layout value is 7423. The string values start at 8763 and the menu value is
		 * 7857, so no number here repeats one in the other nested classes. A switch that mixes
		 * labels from all three still compiles.
		 */
		public static final int layout_banner_imageview=7423;
	}
    /**
     * The lowercase class name is distinct from java.lang.String. Inside R2, "string" means this
     * nested class while "String" still means the library type. Values run from 8763 to 8793 with
     * no gaps, which is 31 entries (8793 - 8763 + 1), in alphabetical order of the names.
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
		public static final int unit_hint_txt = 8775;
		public static final int unit_zero_hint_txt = 8776;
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
		/**
		 * "up_out" sorts before "update_pw" because '_' comes before 'd', which is why it holds
		 * 8788 and update_pw holds 8789.
		 */
		public static final int up_out = 8788;
		public static final int update_pw = 8789;
		public static final int upload_content = 8790;
		public static final int upload_unprow = 8791;
		public static final int v_ops = 8792;
		public static final int view_goods_text = 8793;
    	
    }
    /**
     * This class holds one entry. Its value 7857 lies above the layout range (6977 to 7423) and
     * below the string range (8763 to 8793), so it matches no other value in R2.
     */
    public static final class menu {
        public static final int ucrop_menu_activity=7857;
        }	
}
