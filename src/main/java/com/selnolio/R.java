package com.selnolio;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int custom_anim=0x7f040001;
        public static final int eneter=0x7f040002;
        public static final int enter=0x7f040003;
        public static final int exit=0x7f040004;
        public static final int fade_in=0x7f040005;
        public static final int fade_out=0x7f040006;
        public static final int in_from_left=0x7f040007;
        public static final int in_from_right=0x7f040008;
        public static final int no_next=0x7f040009;
        public static final int no_previous=0x7f04000a;
        public static final int out_to_left=0x7f04000b;
        public static final int out_to_right=0x7f04000c;
        public static final int pop_enter=0x7f04000d;
        public static final int pop_exit=0x7f04000e;
        public static final int push_down_in=0x7f04000f;
        public static final int push_down_out=0x7f040010;
        public static final int push_up_in=0x7f040011;
        public static final int push_up_out=0x7f040012;
        public static final int slide_in_left=0x7f040013;
        public static final int slide_in_right=0x7f040014;
        public static final int slide_out_left=0x7f040015;
        public static final int slide_out_right=0x7f040016;
        public static final int translate=0x7f040017;
    }
    public static final class attr {
        public static final int PagerIndicatorStyle=0x7f01003b;
        public static final int SliderStyle=0x7f01003a;
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        /**  Should be bool value, pager automatically cycle through child views */
        public static final int auto_cycle=0x7f010021;
        public static final int buyButtonAppearance=0x7f010018;
        public static final int buyButtonHeight=0x7f010015;
        public static final int buyButtonText=0x7f010017;
        public static final int buyButtonWidth=0x7f010016;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int environment=0x7f010012;
        public static final int fragmentMode=0x7f010014;
        public static final int fragmentStyle=0x7f010013;
        /**  Currently set indicator visibility, should be enum IndicatorVisibility value (visible, invisible) */
        public static final int indicator_visibility=0x7f010020;
        public static final int mapType=0x7f010003;
        public static final int maskedWalletDetailsBackground=0x7f01001b;
        public static final int maskedWalletDetailsButtonBackground=0x7f01001d;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f01001c;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f01001a;
        public static final int maskedWalletDetailsLogoImageType=0x7f01001f;
        public static final int maskedWalletDetailsLogoTextColor=0x7f01001e;
        public static final int maskedWalletDetailsTextAppearance=0x7f010019;
        public static final int padding_bottom=0x7f010031;
        public static final int padding_left=0x7f01002e;
        public static final int padding_right=0x7f01002f;
        public static final int padding_top=0x7f010030;
        public static final int pager_animation=0x7f010022;
        public static final int pager_animation_span=0x7f010023;
        /**  Pager selected dot color */
        public static final int selected_color=0x7f010026;
        /**  Selected pager drawable (would be used instead of selected color if set) */
        public static final int selected_drawable=0x7f010028;
        /**  Selected dot/bar height */
        public static final int selected_height=0x7f01002b;
        /**  Custom padding bottom dimension for selected background image in slider indicators */
        public static final int selected_padding_bottom=0x7f010035;
        /**  Custom padding left dimension for selected background image in slider indicators */
        public static final int selected_padding_left=0x7f010032;
        /**  Custom padding right dimension for selected background image in slider indicators */
        public static final int selected_padding_right=0x7f010033;
        /**  Custom padding top dimension for selected background image in slider indicators */
        public static final int selected_padding_top=0x7f010034;
        /**  Selected dot width */
        public static final int selected_width=0x7f01002a;
        /**  Select dot/bar shape */
        public static final int shape=0x7f010025;
        /**  Pager unselected dot color */
        public static final int unselected_color=0x7f010027;
        /**  Unselected state drawable (would be used instead of unselected color */
        public static final int unselected_drawable=0x7f010029;
        public static final int unselected_height=0x7f01002d;
        /**  Custom padding bottom dimension for unselected background image in slider indicators */
        public static final int unselected_padding_bottom=0x7f010039;
        /**  Custom padding left dimension for unselected background image in slider indicators */
        public static final int unselected_padding_left=0x7f010036;
        /**  Custom padding right dimension for unselected background image in slider indicators */
        public static final int unselected_padding_right=0x7f010037;
        /**  Custom padding top dimension for unselected background image in slider indicators */
        public static final int unselected_padding_top=0x7f010038;
        /**  Unselected dot width */
        public static final int unselected_width=0x7f01002c;
        public static final int visibility=0x7f010024;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int theme=0x7f010011;
    }
    public static final class color {
        public static final int black=0x7f070017;
        public static final int white=0x7f070018;
        public static final int white1=0x7f070019;
        public static final int white2=0x7f07001a;
        public static final int white3=0x7f07001b;
        public static final int album_item_back=0x7f07001d;
        public static final int button_back=0x7f07001e;
        public static final int common_action_bar_splitter=0x7f070009;
        public static final int common_signin_btn_dark_text_default=0x7f070000;
        public static final int common_signin_btn_dark_text_disabled=0x7f070002;
        public static final int common_signin_btn_dark_text_focused=0x7f070003;
        public static final int common_signin_btn_dark_text_pressed=0x7f070001;
        public static final int common_signin_btn_default_background=0x7f070008;
        public static final int common_signin_btn_light_text_default=0x7f070004;
        public static final int common_signin_btn_light_text_disabled=0x7f070006;
        public static final int common_signin_btn_light_text_focused=0x7f070007;
        public static final int common_signin_btn_light_text_pressed=0x7f070005;
        public static final int common_signin_btn_text_dark=0x7f07001f;
        public static final int common_signin_btn_text_light=0x7f070020;
        public static final int green=0x7f07001c;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f07000f;
        public static final int wallet_bright_foreground_holo_dark=0x7f07000a;
        public static final int wallet_bright_foreground_holo_light=0x7f070010;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f07000c;
        public static final int wallet_dim_foreground_holo_dark=0x7f07000b;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f07000e;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f07000d;
        public static final int wallet_highlighted_text_holo_dark=0x7f070014;
        public static final int wallet_highlighted_text_holo_light=0x7f070013;
        public static final int wallet_hint_foreground_holo_dark=0x7f070012;
        public static final int wallet_hint_foreground_holo_light=0x7f070011;
        public static final int wallet_holo_blue_light=0x7f070015;
        public static final int wallet_link_text_light=0x7f070016;
        public static final int wallet_primary_text_holo_light=0x7f070021;
        public static final int wallet_secondary_text_holo_dark=0x7f070022;
    }
    public static final class drawable {
        public static final int about_active=0x7f020000;
        public static final int about_reg=0x7f020001;
        public static final int adall=0x7f020002;
        public static final int adone=0x7f020003;
        public static final int bg_bottom=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int contact_active=0x7f02001d;
        public static final int contact_reg=0x7f02001e;
        public static final int dashbord_imageswitch=0x7f02001f;
        public static final int emai=0x7f020020;
        public static final int gallery_active=0x7f020021;
        public static final int gallery_reg=0x7f020022;
        public static final int home_active=0x7f020023;
        public static final int home_reg=0x7f020024;
        public static final int ic_launcher=0x7f020025;
        public static final int ic_plusone_medium_off_client=0x7f020026;
        public static final int ic_plusone_small_off_client=0x7f020027;
        public static final int ic_plusone_standard_off_client=0x7f020028;
        public static final int ic_plusone_tall_off_client=0x7f020029;
        public static final int image_background=0x7f02002a;
        public static final int indicator_corner_bg=0x7f02002b;
        public static final int leftarrow=0x7f02002c;
        public static final int leftarrow_full=0x7f02002d;
        public static final int logo=0x7f02002e;
        public static final int logo_topall=0x7f02002f;
        public static final int logo_topall_load=0x7f020030;
        public static final int msg_active=0x7f020031;
        public static final int msg_reg=0x7f020032;
        public static final int phone=0x7f020033;
        public static final int powered_by_google_dark=0x7f020034;
        public static final int powered_by_google_light=0x7f020035;
        public static final int rightarrow=0x7f020036;
        public static final int rightarrow_full=0x7f020037;
        public static final int slidearrow=0x7f020038;
        public static final int slidearrowleft=0x7f020039;
        public static final int splash12=0x7f02003a;
        public static final int tab_indicator_about_back=0x7f02003b;
        public static final int tab_indicator_about_icon=0x7f02003c;
        public static final int tab_indicator_contact_back=0x7f02003d;
        public static final int tab_indicator_contact_icon=0x7f02003e;
        public static final int tab_indicator_gallery_back=0x7f02003f;
        public static final int tab_indicator_gallery_icon=0x7f020040;
        public static final int tab_indicator_gen=0x7f020041;
        public static final int tab_indicator_gen_new=0x7f020042;
        public static final int tab_indicator_home_back=0x7f020043;
        public static final int tab_indicator_home_icon=0x7f020044;
        public static final int tab_indicator_message_back=0x7f020045;
        public static final int tab_indicator_message_icon=0x7f020046;
        public static final int tab_select=0x7f020047;
        public static final int tab_unselect=0x7f020048;
        public static final int website=0x7f020049;
    }
    public static final class id {
        public static final int Accordion=0x7f090016;
        public static final int Background2Foreground=0x7f090017;
        public static final int CubeIn=0x7f090018;
        public static final int Default=0x7f090019;
        public static final int DepthPage=0x7f09001a;
        public static final int Fade=0x7f09001b;
        public static final int FlipHorizontal=0x7f09001c;
        public static final int FlipPage=0x7f09001d;
        public static final int Foreground2Background=0x7f09001e;
        public static final int RotateDown=0x7f09001f;
        public static final int RotateUp=0x7f090020;
        public static final int Stack=0x7f090021;
        public static final int Tablet=0x7f090022;
        public static final int ZoomIn=0x7f090023;
        public static final int ZoomOut=0x7f090024;
        public static final int ZoomOutSlide=0x7f090025;
        public static final int oval=0x7f090026;
        public static final int rect=0x7f090027;
        public static final int haderlogo=0x7f090028;
        public static final int titile=0x7f090029;
        public static final int linearLayout1=0x7f09002b;
        public static final int txtmsg=0x7f09002c;
        public static final int txtmsg1=0x7f09002d;
        public static final int progress=0x7f09002e;
        public static final int image_url=0x7f090030;
        public static final int album_image_layout=0x7f09002f;
        public static final int album_data_layout=0x7f090031;
        public static final int album_id=0x7f090033;
        public static final int image_text=0x7f090035;
        public static final int image_title=0x7f090034;
        public static final int image_id=0x7f090032;
        public static final int album_image=0x7f090036;
        public static final int album_name=0x7f090037;
        public static final int album_detail=0x7f090038;
        public static final int album_item=0x7f090039;
        public static final int cover=0x7f09003b;
        public static final int leftarrow=0x7f09003a;
        public static final int leftarrowimage=0x7f09003c;
        public static final int rightarrowcl=0x7f09003d;
        public static final int rightarrowimage=0x7f09003e;
        public static final int textlayout=0x7f09003f;
        public static final int txtName=0x7f090040;
        public static final int txtAddress=0x7f090041;
        public static final int phonelayout=0x7f090042;
        public static final int phoneno=0x7f090043;
        public static final int directlayout=0x7f090044;
        public static final int direct=0x7f090045;
        public static final int emaillayout=0x7f090046;
        public static final int emailid=0x7f090047;
        public static final int weblayout=0x7f090048;
        public static final int web=0x7f090049;
        public static final int map=0x7f09004a;
        public static final int contact_form_titile=0x7f09004b;
        public static final int topline=0x7f09004c;
        public static final int name=0x7f09004d;
        public static final int email=0x7f09004e;
        public static final int location=0x7f09004f;
        public static final int message=0x7f090050;
        public static final int bottomline=0x7f090051;
        public static final int submit=0x7f090052;
        public static final int progressBar=0x7f090053;
        public static final int adView=0x7f090055;
        public static final int about_text=0x7f09002a;
        public static final int home_text=0x7f09005b;
        public static final int slider=0x7f09005a;
        public static final int linadd=0x7f090059;
        public static final int flipper=0x7f090058;
        public static final int business_image=0x7f090057;
        public static final int album_name_text=0x7f090056;
        public static final int album_list=0x7f090054;
        public static final int message_position_layout=0x7f09005f;
        public static final int message_position=0x7f090060;
        public static final int message_data_layout=0x7f090061;
        public static final int message_id=0x7f090062;
        public static final int message_name=0x7f090063;
        public static final int message_detail=0x7f090064;
        public static final int message_date=0x7f090065;
        public static final int message_list=0x7f090066;
        public static final int realtabcontent=0x7f09005e;
        public static final int list_item_text=0x7f09005d;
        public static final int daimajia_indicator_wrapper=0x7f09005c;
        public static final int description_layout=0x7f090069;
        public static final int description=0x7f09006a;
        public static final int loading_bar=0x7f090068;
        public static final int daimajia_slider_image=0x7f090067;
        public static final int daimajia_slider_viewpager=0x7f09006b;
        public static final int default_center_bottom_indicator=0x7f09006c;
        public static final int default_bottom_right_indicator=0x7f09006d;
        public static final int default_bottom_left_indicator=0x7f09006e;
        public static final int default_center_top_indicator=0x7f09006f;
        public static final int default_center_top_right_indicator=0x7f090070;
        public static final int default_center_top_left_indicator=0x7f090071;
        public static final int img_tabtxt=0x7f090074;
        public static final int txt_tabtxt=0x7f090073;
        public static final int logo=0x7f090072;
        public static final int hybrid=0x7f090000;
        public static final int none=0x7f090001;
        public static final int normal=0x7f090002;
        public static final int satellite=0x7f090003;
        public static final int terrain=0x7f090004;
        public static final int holo_dark=0x7f090005;
        public static final int holo_light=0x7f090006;
        public static final int production=0x7f090007;
        public static final int sandbox=0x7f090008;
        public static final int strict_sandbox=0x7f090009;
        public static final int buyButton=0x7f09000a;
        public static final int selectionDetails=0x7f09000b;
        public static final int match_parent=0x7f09000c;
        public static final int wrap_content=0x7f09000d;
        public static final int book_now=0x7f09000e;
        public static final int buy_now=0x7f09000f;
        public static final int buy_with_google=0x7f090010;
        public static final int classic=0x7f090011;
        public static final int grayscale=0x7f090012;
        public static final int monochrome=0x7f090013;
        public static final int invisible=0x7f090014;
        public static final int visible=0x7f090015;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_greeting=0x7f030001;
        public static final int album_adapter_grid_item=0x7f030002;
        public static final int album_adapter_item=0x7f030003;
        public static final int album_photo_item=0x7f030004;
        public static final int album_photo_item_new=0x7f030005;
        public static final int contact=0x7f030006;
        public static final int custom_progressdialog=0x7f030007;
        public static final int full_image_album=0x7f030008;
        public static final int gallery=0x7f030009;
        public static final int gallery_grid=0x7f03000a;
        public static final int gallery_image_slider=0x7f03000b;
        public static final int home=0x7f03000c;
        public static final int indicator_layout=0x7f03000d;
        public static final int item=0x7f03000e;
        public static final int main=0x7f03000f;
        public static final int message_adapter_item=0x7f030010;
        public static final int message_detail=0x7f030011;
        public static final int messages=0x7f030012;
        public static final int photo_item=0x7f030013;
        public static final int progress_background=0x7f030014;
        public static final int render_type_default=0x7f030015;
        public static final int render_type_text=0x7f030016;
        public static final int slider_layout=0x7f030017;
        public static final int splashactivity=0x7f030018;
        public static final int tab_item=0x7f030019;
    }
    public static final class string {
        public static final int auth_client_using_bad_version_title=0x7f060000;
        public static final int about=0x7f060021;
        public static final int add_id=0x7f06002f;
        public static final int app_name=0x7f060020;
        public static final int auth_client_needs_enabling_title=0x7f060001;
        public static final int auth_client_needs_installation_title=0x7f060002;
        public static final int auth_client_needs_update_title=0x7f060003;
        public static final int auth_client_play_services_err_notification_msg=0x7f060004;
        public static final int auth_client_requested_by_msg=0x7f060005;
        public static final int common_google_play_services_enable_button=0x7f060011;
        public static final int common_google_play_services_enable_text=0x7f060010;
        public static final int common_google_play_services_enable_title=0x7f06000f;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f06000a;
        public static final int common_google_play_services_install_button=0x7f06000e;
        public static final int common_google_play_services_install_text_phone=0x7f06000c;
        public static final int common_google_play_services_install_text_tablet=0x7f06000d;
        public static final int common_google_play_services_install_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f060017;
        public static final int common_google_play_services_invalid_account_title=0x7f060016;
        public static final int common_google_play_services_needs_enabling_title=0x7f060009;
        public static final int common_google_play_services_network_error_text=0x7f060015;
        public static final int common_google_play_services_network_error_title=0x7f060014;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f060007;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060008;
        public static final int common_google_play_services_notification_ticker=0x7f060006;
        public static final int common_google_play_services_unknown_issue=0x7f060018;
        public static final int common_google_play_services_unsupported_date_text=0x7f06001b;
        public static final int common_google_play_services_unsupported_text=0x7f06001a;
        public static final int common_google_play_services_unsupported_title=0x7f060019;
        public static final int common_google_play_services_update_button=0x7f06001c;
        public static final int common_google_play_services_update_text=0x7f060013;
        public static final int common_google_play_services_update_title=0x7f060012;
        public static final int common_signin_button_text=0x7f06001d;
        public static final int common_signin_button_text_long=0x7f06001e;
        public static final int contact=0x7f060023;
        public static final int contact_online=0x7f060024;
        public static final int direct=0x7f06002b;
        public static final int email=0x7f060028;
        public static final int emialid=0x7f06002d;
        public static final int location=0x7f060029;
        public static final int message=0x7f06002a;
        public static final int message_title=0x7f060026;
        public static final int name=0x7f060027;
        public static final int phone=0x7f06002c;
        public static final int submit=0x7f060022;
        public static final int web=0x7f06002e;
        public static final int work=0x7f060025;
        public static final int wallet_buy_button_place_holder=0x7f06001f;
    }
    public static final class style {
        public static final int AndroidImageSlider_Attractive_Rect_Blue=0x7f050006;
        public static final int AndroidImageSlider_Corner_Oval_Orange=0x7f050005;
        public static final int AndroidImageSlider_Magnifier_Oval_Black=0x7f050007;
        /**  Base application theme.
        */
        public static final int AppBaseTheme=0x7f050008;
        public static final int AppTheme=0x7f050009;
        public static final int Theme_IAPTheme=0x7f050000;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f050003;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f050002;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f050001;
        public static final int WalletFragmentDefaultStyle=0x7f050004;
    }
    public static final class styleable {
        /**  Attributes that can be set on a PublisherAdView.
        */
        public static final int[] AdsAttrs={0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        /**  Attributes that can be set on a MapFragment
        */
        public static final int[] MapAttrs={0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
        0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
        0x7f010010};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] PagerIndicator={0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
        0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
        0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
        0x7f010039};
        public static final int PagerIndicator_padding_bottom=13;
        public static final int PagerIndicator_padding_left=10;
        public static final int PagerIndicator_padding_right=11;
        public static final int PagerIndicator_padding_top=12;
        public static final int PagerIndicator_selected_color=2;
        public static final int PagerIndicator_selected_drawable=4;
        public static final int PagerIndicator_selected_height=7;
        public static final int PagerIndicator_selected_padding_bottom=17;
        public static final int PagerIndicator_selected_padding_left=14;
        public static final int PagerIndicator_selected_padding_right=15;
        public static final int PagerIndicator_selected_padding_top=16;
        public static final int PagerIndicator_selected_width=6;
        public static final int PagerIndicator_shape=1;
        public static final int PagerIndicator_unselected_color=3;
        public static final int PagerIndicator_unselected_drawable=5;
        public static final int PagerIndicator_unselected_height=9;
        public static final int PagerIndicator_unselected_padding_bottom=21;
        public static final int PagerIndicator_unselected_padding_left=18;
        public static final int PagerIndicator_unselected_padding_right=19;
        public static final int PagerIndicator_unselected_padding_top=20;
        public static final int PagerIndicator_unselected_width=8;
        public static final int PagerIndicator_visibility=0;
        public static final int[] SliderLayout={0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023};
        public static final int SliderLayout_auto_cycle=1;
        public static final int SliderLayout_indicator_visibility=0;
        public static final int SliderLayout_pager_animation=2;
        public static final int SliderLayout_pager_animation_span=3;
        public static final int[] Themes={0x7f01003a, 0x7f01003b};
        public static final int Themes_PagerIndicatorStyle=1;
        public static final int Themes_SliderStyle=0;
        /**  Attributes for configuring a WalletFragment.
        */
        public static final int[] WalletFragmentOptions={0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014};
        public static final int WalletFragmentOptions_environment=1;
        public static final int WalletFragmentOptions_fragmentMode=3;
        public static final int WalletFragmentOptions_fragmentStyle=2;
        public static final int WalletFragmentOptions_theme=0;
        /**  Attributes for configuring the style of a WalletFragment.
        */
        public static final int[] WalletFragmentStyle={0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
        0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f};
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
        public static final int WalletFragmentStyle_buyButtonHeight=0;
        public static final int WalletFragmentStyle_buyButtonText=2;
        public static final int WalletFragmentStyle_buyButtonWidth=1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
    }
}
