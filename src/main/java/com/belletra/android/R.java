package com.belletra.android;

public final class R {
  private R() {}

  public static final class bool {
    public static int com_braze_enable_location_collection = 0x7f050002;

    public static int com_braze_firebase_cloud_messaging_registration_enabled = 0x7f050003;

    public static int com_braze_handle_push_deep_links_automatically = 0x7f050004;

    private bool() {}
  }

  public static final class color {
    public static int black = 0x7f060028;

    public static int blue = 0x7f06002a;

    public static int colorAccent = 0x7f060045;

    public static int colorPrimary = 0x7f060050;

    public static int colorPrimaryDark = 0x7f060051;

    public static int dark_blue = 0x7f060097;

    public static int dark_gray = 0x7f060098;

    public static int dark_green = 0x7f060099;

    public static int feed_bg = 0x7f0600eb;

    public static int feed_item_bg = 0x7f0600ec;

    public static int feed_item_border = 0x7f0600ed;

    public static int iconBackground = 0x7f0600ff;

    public static int light_blue = 0x7f060108;

    public static int light_gray = 0x7f060109;

    public static int link = 0x7f06011a;

    public static int main_bcg = 0x7f06037a;

    public static int main_blue = 0x7f06037b;

    public static int main_color = 0x7f06037c;

    public static int red = 0x7f06048f;

    public static int stacked_color = 0x7f0604a6;

    public static int stacked_sel = 0x7f0604a7;

    public static int timestamp = 0x7f0604ff;

    public static int white = 0x7f060515;

    private color() {}
  }

  public static final class drawable {
    public static int app_assets_accountcreation_profilepictureplaceholder_profilepictureplaceholder = 0x7f080099;

    public static int app_assets_accountcreation_resetpasswordicon_resetpasswordicon = 0x7f08009a;

    public static int app_assets_accountcreation_smslogincodeicon_smslogincodeicon = 0x7f08009b;

    public static int app_assets_bookingconfirmationairplane_bookingconfirmationairplane = 0x7f08009c;

    public static int app_assets_bottomsheetwave_bottomsheetwave = 0x7f08009d;

    public static int app_assets_bottomsheetwavetop_bottomsheetwavetop = 0x7f08009e;

    public static int app_assets_categories_heart = 0x7f08009f;

    public static int app_assets_categories_heartfilled = 0x7f0800a0;

    public static int app_assets_categories_noresults = 0x7f0800a1;

    public static int app_assets_chatbubble_chatbubble = 0x7f0800a2;

    public static int app_assets_creditcard_creditcard = 0x7f0800a3;

    public static int app_assets_defaltedball_deflatedball = 0x7f0800a4;

    public static int app_assets_findpool_filters_selected_adacompliant_adacompliant = 0x7f0800a5;

    public static int app_assets_findpool_filters_selected_firepit_firepit = 0x7f0800a6;

    public static int app_assets_findpool_filters_selected_grill_grill = 0x7f0800a7;

    public static int app_assets_findpool_filters_selected_heatedpool_heatedpool = 0x7f0800a8;

    public static int app_assets_findpool_filters_selected_hottub_hottub = 0x7f0800a9;

    public static int app_assets_findpool_filters_selected_petfriendly_petfriendly = 0x7f0800aa;

    public static int app_assets_findpool_filters_selected_restroom_restroom = 0x7f0800ab;

    public static int app_assets_findpool_filters_selected_waterslide_waterslide = 0x7f0800ac;

    public static int app_assets_findpool_filters_unselected_adacompliant_adacompliant = 0x7f0800ad;

    public static int app_assets_findpool_filters_unselected_firepit_firepit = 0x7f0800ae;

    public static int app_assets_findpool_filters_unselected_grill_grill = 0x7f0800af;

    public static int app_assets_findpool_filters_unselected_heatedpool_heatedpool = 0x7f0800b0;

    public static int app_assets_findpool_filters_unselected_hottub_hottub = 0x7f0800b1;

    public static int app_assets_findpool_filters_unselected_petfriendly_petfriendly = 0x7f0800b2;

    public static int app_assets_findpool_filters_unselected_restroom_restroom = 0x7f0800b3;

    public static int app_assets_findpool_filters_unselected_waterslide_waterslide = 0x7f0800b4;

    public static int app_assets_finishlisting_defaultimage_defaultimage = 0x7f0800b5;

    public static int app_assets_gallery_gallery = 0x7f0800b6;

    public static int app_assets_googlepay_googlepay = 0x7f0800b7;

    public static int app_assets_hostguesttypes_childparty_childparty = 0x7f0800b8;

    public static int app_assets_hostguesttypes_events_events = 0x7f0800b9;

    public static int app_assets_hostguesttypes_family_family = 0x7f0800ba;

    public static int app_assets_hostguesttypes_family_familydisabled = 0x7f0800bb;

    public static int app_assets_hostguesttypes_friends_friends = 0x7f0800bc;

    public static int app_assets_hostguesttypes_petswim_petswim = 0x7f0800bd;

    public static int app_assets_hostguesttypes_wellness_wellness = 0x7f0800be;

    public static int app_assets_hostmanagement_fansmessaging_fansconnect = 0x7f0800bf;

    public static int app_assets_hostreservations_calendar = 0x7f0800c0;

    public static int app_assets_hostreservations_dollarbill = 0x7f0800c1;

    public static int app_assets_hostreservations_ruler = 0x7f0800c2;

    public static int app_assets_images_invitefriends = 0x7f0800c3;

    public static int app_assets_images_swimplyigloo = 0x7f0800c4;

    public static int app_assets_images_swimplypremium = 0x7f0800c5;

    public static int app_assets_invitesuccess_invitesuccess = 0x7f0800c6;

    public static int app_assets_lifeguard_lifeguardone = 0x7f0800c7;

    public static int app_assets_lifeguard_lifeguardtwo = 0x7f0800c8;

    public static int app_assets_notificationsscreen_notificationsscreengraphic = 0x7f0800c9;

    public static int app_assets_pooldefaultimage_pooldefaultimage = 0x7f0800ca;

    public static int app_assets_pooldetails_aboutcancellation = 0x7f0800cb;

    public static int app_assets_pooldetails_aboutchildren = 0x7f0800cc;

    public static int app_assets_pooldetails_aboutinstant = 0x7f0800cd;

    public static int app_assets_pooldetails_aboutnochildren = 0x7f0800ce;

    public static int app_assets_pooldetails_aboutnorestroom = 0x7f0800cf;

    public static int app_assets_pooldetails_aboutpets = 0x7f0800d0;

    public static int app_assets_pooldetails_aboutrecordingdevices = 0x7f0800d1;

    public static int app_assets_pooldetails_aboutrestroom = 0x7f0800d2;

    public static int app_assets_pooldetails_aboutrules = 0x7f0800d3;

    public static int app_assets_pooldetails_aboutsaltwater = 0x7f0800d4;

    public static int app_assets_pooldetails_amenitiesbasketballcourt = 0x7f0800d5;

    public static int app_assets_pooldetails_amenitiesbrickoven = 0x7f0800d6;

    public static int app_assets_pooldetails_amenitiescharcoalgrill = 0x7f0800d7;

    public static int app_assets_pooldetails_amenitiesfirepit = 0x7f0800d8;

    public static int app_assets_pooldetails_amenitiesgasgrill = 0x7f0800d9;

    public static int app_assets_pooldetails_amenitiesheatedpool = 0x7f0800da;

    public static int app_assets_pooldetails_amenitieshottub = 0x7f0800db;

    public static int app_assets_pooldetails_amenitiesplayground = 0x7f0800dc;

    public static int app_assets_pooldetails_amenitiespooltoys = 0x7f0800dd;

    public static int app_assets_pooldetails_amenitiessauna = 0x7f0800de;

    public static int app_assets_pooldetails_amenitiesspeakers = 0x7f0800df;

    public static int app_assets_pooldetails_amenitiestenniscourt = 0x7f0800e0;

    public static int app_assets_pooldetails_amenitiestowels = 0x7f0800e1;

    public static int app_assets_pooldetails_amenitieswifi = 0x7f0800e2;

    public static int app_assets_pooldetails_dividersquiggly = 0x7f0800e3;

    public static int app_assets_pooldetails_footerbackground = 0x7f0800e4;

    public static int app_assets_pooldetails_hostbookings = 0x7f0800e5;

    public static int app_assets_pooldetails_hostreviews = 0x7f0800e6;

    public static int app_assets_pooldetails_hostverified = 0x7f0800e7;

    public static int app_assets_pooldetails_location = 0x7f0800e8;

    public static int app_assets_pooldetails_loungechair = 0x7f0800e9;

    public static int app_assets_pooldetails_lunchtable = 0x7f0800ea;

    public static int app_assets_pooldetails_maxguests = 0x7f0800eb;

    public static int app_assets_pooldetails_measuredepth = 0x7f0800ec;

    public static int app_assets_pooldetails_measuresize = 0x7f0800ed;

    public static int app_assets_pooldetails_umbrella = 0x7f0800ee;

    public static int app_assets_postreservationreview_reviewsent = 0x7f0800ef;

    public static int app_assets_readguide_circlecheck_circlecheck = 0x7f0800f0;

    public static int app_assets_readguide_guest_screenonebanner_screenonebanner = 0x7f0800f1;

    public static int app_assets_readguide_guest_screenthreebanner_screenthreebanner = 0x7f0800f2;

    public static int app_assets_readguide_guest_screentwobanner_screentwobanner = 0x7f0800f3;

    public static int app_assets_readguide_host_screenonebanner_screenonebanner = 0x7f0800f4;

    public static int app_assets_readguide_host_screenthreebanner_screenthreebanner = 0x7f0800f5;

    public static int app_assets_readguide_host_screentwobanner_screentwobanner = 0x7f0800f6;

    public static int app_assets_readguide_house_house = 0x7f0800f7;

    public static int app_assets_readguide_moneylock_moneylock = 0x7f0800f8;

    public static int app_assets_readguide_usershield_usershield = 0x7f0800f9;

    public static int app_assets_referrals_hostreferhost = 0x7f0800fa;

    public static int app_assets_referrals_invitesempty = 0x7f0800fb;

    public static int app_assets_referrals_smsattachment = 0x7f0800fc;

    public static int app_assets_referrals_swimmerbackground = 0x7f0800fd;

    public static int app_assets_referrals_swimmerreferhost = 0x7f0800fe;

    public static int app_assets_reservationrules_reservationrules = 0x7f0800ff;

    public static int app_assets_reservations_reservationdetails_cashrefund = 0x7f080100;

    public static int app_components_icon_icons_accesslightbulb = 0x7f080101;

    public static int app_components_icon_icons_accesslightbulbred = 0x7f080102;

    public static int app_components_icon_icons_addresshomeicon = 0x7f080103;

    public static int app_components_icon_icons_afternoon = 0x7f080104;

    public static int app_components_icon_icons_arrowright = 0x7f080105;

    public static int app_components_icon_icons_arrows = 0x7f080106;

    public static int app_components_icon_icons_availabilityarrow = 0x7f080107;

    public static int app_components_icon_icons_avatarperson = 0x7f080108;

    public static int app_components_icon_icons_belldark = 0x7f080109;

    public static int app_components_icon_icons_bottomwavearrow = 0x7f08010a;

    public static int app_components_icon_icons_calendardark = 0x7f08010b;

    public static int app_components_icon_icons_calendarprimary = 0x7f08010c;

    public static int app_components_icon_icons_checkwhite = 0x7f08010d;

    public static int app_components_icon_icons_clockdark = 0x7f08010e;

    public static int app_components_icon_icons_clockprimary = 0x7f08010f;

    public static int app_components_icon_icons_close = 0x7f080110;

    public static int app_components_icon_icons_evening = 0x7f080111;

    public static int app_components_icon_icons_furnitureloungechair = 0x7f080112;

    public static int app_components_icon_icons_furniturelunchtable = 0x7f080113;

    public static int app_components_icon_icons_furnitureumbrella = 0x7f080114;

    public static int app_components_icon_icons_information = 0x7f080115;

    public static int app_components_icon_icons_locationarrow = 0x7f080116;

    public static int app_components_icon_icons_locationpin = 0x7f080117;

    public static int app_components_icon_icons_morning = 0x7f080118;

    public static int app_components_icon_icons_night = 0x7f080119;

    public static int app_components_icon_icons_persondark = 0x7f08011a;

    public static int app_components_icon_icons_personprimary = 0x7f08011b;

    public static int app_components_icon_icons_photogallery = 0x7f08011c;

    public static int app_components_icon_icons_phototakephoto = 0x7f08011d;

    public static int app_components_icon_icons_poolcarddistance = 0x7f08011e;

    public static int app_components_icon_icons_poolcardguests = 0x7f08011f;

    public static int app_components_icon_icons_poolcardinstant = 0x7f080120;

    public static int app_components_icon_icons_poolcardstar = 0x7f080121;

    public static int app_components_icon_icons_poolsearchlist = 0x7f080122;

    public static int app_components_icon_icons_poolsearchmap = 0x7f080123;

    public static int app_components_icon_icons_popularfire = 0x7f080124;

    public static int app_components_icon_icons_priceconfettileft = 0x7f080125;

    public static int app_components_icon_icons_priceconfettiright = 0x7f080126;

    public static int app_components_icon_icons_recentclock = 0x7f080127;

    public static int app_components_icon_icons_referralsharegrey = 0x7f080128;

    public static int app_components_icon_icons_referralsharewhite = 0x7f080129;

    public static int app_components_icon_icons_search = 0x7f08012a;

    public static int app_components_icon_icons_searchdark = 0x7f08012b;

    public static int app_components_icon_icons_settingsdark = 0x7f08012c;

    public static int app_components_icon_icons_stopwatchprimary = 0x7f08012d;

    public static int app_components_icon_icons_togglefalsedark = 0x7f08012e;

    public static int app_components_icon_icons_togglefalselight = 0x7f08012f;

    public static int app_components_icon_icons_toggletruedark = 0x7f080130;

    public static int app_components_icon_icons_toggletruelight = 0x7f080131;

    public static int app_components_introducingmemberships_components_assets_howguestbecomemembers = 0x7f080132;

    public static int app_components_introducingmemberships_components_assets_intro = 0x7f080133;

    public static int app_components_introducingmemberships_components_assets_memberships = 0x7f080134;

    public static int app_components_inviteesbubble_assets_avatarperson = 0x7f080135;

    public static int app_components_promocard_assets_promocard = 0x7f080136;

    public static int app_components_promocard_assets_promocardstories = 0x7f080137;

    public static int app_components_swimplypremium_components_assets_asset = 0x7f080138;

    public static int app_components_swimplypremium_sheets_swimplypremiumcancel_assets_header = 0x7f080139;

    public static int app_components_swimplypremium_sheets_swimplypremiumcancel_assets_pauseheader = 0x7f08013a;

    public static int app_components_swimplypremium_sheets_swimplypremiumcancel_assets_switchiglooheader = 0x7f08013b;

    public static int app_screens_app_auth_authenticationscreen_screens_assets_image = 0x7f08013c;

    public static int app_screens_app_auth_components_assets_page1 = 0x7f08013d;

    public static int app_screens_app_checkin_assets_checkedin = 0x7f08013e;

    public static int app_screens_app_checkout_assets_duckie = 0x7f08013f;

    public static int app_screens_app_favorites_assets_invite = 0x7f080140;

    public static int app_screens_app_findpool_bookingconfirmation_assets_invitefriendshero_invitefriendshero = 0x7f080141;

    public static int app_screens_app_host_analytics_assets_guidearticle = 0x7f080142;

    public static int app_screens_app_host_promocodes_assets_dealslistingcard = 0x7f080143;

    public static int app_screens_app_host_promocodes_assets_intro = 0x7f080144;

    public static int app_screens_app_host_settings_listingstatus_assets_listanigloo = 0x7f080145;

    public static int app_screens_app_invitefriendsv2_assets_herobackground = 0x7f080146;

    public static int app_screens_app_invitefriendsv2_assets_qrsharebackground = 0x7f080147;

    public static int app_screens_app_invitefriendsv2_assets_referhostavatar = 0x7f080148;

    public static int app_screens_app_invitefriendsv2_assets_referhostbanner = 0x7f080149;

    public static int app_screens_app_invitefriendsv2_assets_referralstoriesbackground = 0x7f08014a;

    public static int app_screens_app_invitefriendsv2_assets_referralstorieslinkstickerguide = 0x7f08014b;

    public static int app_screens_app_memberships_assets_background = 0x7f08014c;

    public static int app_screens_app_memberships_assets_bottomwave = 0x7f08014d;

    public static int app_screens_app_messages_conversation_assets_duckie = 0x7f08014e;

    public static int app_screens_app_reservations_reservationdetails_assets_wavybackground = 0x7f08014f;

    public static int app_screens_app_todaytab_assets_getcozyinanigloo = 0x7f080150;

    public static int app_screens_app_todaytab_assets_goforanightswim = 0x7f080151;

    public static int app_screens_app_todaytab_assets_hangwithyourpets = 0x7f080152;

    public static int app_screens_app_todaytab_assets_luxuryescapes = 0x7f080153;

    public static int app_screens_app_todaytab_assets_photoshoots = 0x7f080154;

    public static int app_screens_app_todaytab_assets_playpickleball = 0x7f080155;

    public static int app_screens_app_todaytab_assets_playtennis = 0x7f080156;

    public static int app_screens_app_todaytab_assets_soakinahottub = 0x7f080157;

    public static int app_screens_app_todaytab_assets_swimwithfamily = 0x7f080158;

    public static int app_screens_app_todaytab_assets_throwapoolparty = 0x7f080159;

    public static int app_screens_app_userlocation_assets_locationservices = 0x7f08015a;

    public static int ic_launcher_background = 0x7f08020e;

    public static int ic_notification = 0x7f080217;

    public static int images_common_checked = 0x7f08021d;

    public static int images_common_verifiedwhiteborder = 0x7f08021e;

    public static int images_general_icons_arrowleft = 0x7f08021f;

    public static int images_general_icons_arrowleftblack = 0x7f080220;

    public static int images_general_icons_close = 0x7f080221;

    public static int images_icon = 0x7f080222;

    public static int images_icons_heart = 0x7f080223;

    public static int images_icons_heartblue = 0x7f080224;

    public static int images_icons_heartfilled = 0x7f080225;

    public static int images_icons_share = 0x7f080226;

    public static int images_icons_shareblue = 0x7f080227;

    public static int images_img_cards_american = 0x7f080228;

    public static int images_img_cards_dinnerclub = 0x7f080229;

    public static int images_img_cards_discover = 0x7f08022a;

    public static int images_img_cards_jcb = 0x7f08022b;

    public static int images_img_cards_mastercard = 0x7f08022c;

    public static int images_img_cards_union = 0x7f08022d;

    public static int images_img_cards_visacard = 0x7f08022e;

    public static int images_marketing_icons_buttonbackground = 0x7f08022f;

    public static int images_marketing_icons_logowhite = 0x7f080230;

    public static int images_marketing_icons_onbpickdate = 0x7f080231;

    public static int images_marketing_icons_onbuploadphoto = 0x7f080232;

    public static int images_screens_chatrules_info = 0x7f080233;

    public static int images_screens_chatrules_payment = 0x7f080234;

    public static int images_screens_chatrules_safe = 0x7f080235;

    public static int images_screens_chatrules_smile = 0x7f080236;

    public static int images_screens_profile_camera = 0x7f080237;

    public static int images_screens_profile_email = 0x7f080238;

    public static int images_screens_profile_notifications = 0x7f080239;

    public static int images_screens_profile_sms = 0x7f08023a;

    public static int node_modules_minibar_assets_hostingguide_bookings01 = 0x7f0802cc;

    public static int node_modules_minibar_assets_hostingguide_bookings02 = 0x7f0802cd;

    public static int node_modules_minibar_assets_hostingguide_bookings03 = 0x7f0802ce;

    public static int node_modules_minibar_assets_hostingguide_bookings04 = 0x7f0802cf;

    public static int node_modules_minibar_assets_hostingguide_bookings05 = 0x7f0802d0;

    public static int node_modules_minibar_assets_hostingguide_bookings06 = 0x7f0802d1;

    public static int node_modules_minibar_assets_hostingguide_bookings07 = 0x7f0802d2;

    public static int node_modules_minibar_assets_hostingguide_details01 = 0x7f0802d3;

    public static int node_modules_minibar_assets_hostingguide_details02 = 0x7f0802d4;

    public static int node_modules_minibar_assets_hostingguide_details03 = 0x7f0802d5;

    public static int node_modules_minibar_assets_hostingguide_details04 = 0x7f0802d6;

    public static int node_modules_minibar_assets_hostingguide_details05 = 0x7f0802d7;

    public static int node_modules_minibar_assets_hostingguide_details06 = 0x7f0802d8;

    public static int node_modules_minibar_assets_hostingguide_details07 = 0x7f0802d9;

    public static int node_modules_minibar_assets_hostingguide_hosting01 = 0x7f0802da;

    public static int node_modules_minibar_assets_hostingguide_hosting03 = 0x7f0802db;

    public static int node_modules_minibar_assets_hostingguide_hosting04 = 0x7f0802dc;

    public static int node_modules_minibar_assets_hostingguide_hosting05 = 0x7f0802dd;

    public static int node_modules_minibar_assets_hostingguide_hosting06 = 0x7f0802de;

    public static int node_modules_minibar_assets_hostingguide_hosting07 = 0x7f0802df;

    public static int node_modules_minibar_assets_hostingguide_hosting09 = 0x7f0802e0;

    public static int node_modules_minibar_assets_hostingguide_hosting10 = 0x7f0802e1;

    public static int node_modules_minibar_assets_hostingguide_listing01 = 0x7f0802e2;

    public static int node_modules_minibar_assets_hostingguide_listing02 = 0x7f0802e3;

    public static int node_modules_minibar_assets_hostingguide_listing03 = 0x7f0802e4;

    public static int node_modules_minibar_assets_hostingguide_listing04 = 0x7f0802e5;

    public static int node_modules_minibar_assets_hostingguide_listing05 = 0x7f0802e6;

    public static int node_modules_minibar_assets_hostingguide_listing06 = 0x7f0802e7;

    public static int node_modules_minibar_assets_hostingguide_listingtip = 0x7f0802e8;

    public static int node_modules_minibar_assets_hostingguide_pricingoverlay = 0x7f0802e9;

    public static int node_modules_minibar_assets_hostingguide_proavatar1 = 0x7f0802ea;

    public static int node_modules_minibar_assets_hostingguide_proavatar2 = 0x7f0802eb;

    public static int node_modules_minibar_assets_hostingguide_proavatar3 = 0x7f0802ec;

    public static int node_modules_minibar_assets_hostingguide_promarketing = 0x7f0802ed;

    public static int node_modules_minibar_assets_hostingguide_welcomestep1 = 0x7f0802ee;

    public static int node_modules_minibar_assets_hostingguide_welcomestep2 = 0x7f0802ef;

    public static int node_modules_minibar_assets_hostingguide_welcomestep3 = 0x7f0802f0;

    public static int node_modules_minibar_assets_hostingguide_welcomestep4 = 0x7f0802f1;

    public static int node_modules_minibar_assets_hostingguide_welcometip = 0x7f0802f2;

    public static int node_modules_minibar_assets_onboarding_courtspace = 0x7f0802f3;

    public static int node_modules_minibar_assets_onboarding_hottubspace = 0x7f0802f4;

    public static int node_modules_minibar_assets_onboarding_onboardinghome = 0x7f0802f5;

    public static int node_modules_minibar_assets_onboarding_onboardinghomenew = 0x7f0802f6;

    public static int node_modules_minibar_assets_onboarding_orderbottomleft = 0x7f0802f7;

    public static int node_modules_minibar_assets_onboarding_orderbottomright = 0x7f0802f8;

    public static int node_modules_minibar_assets_onboarding_ordertopleft = 0x7f0802f9;

    public static int node_modules_minibar_assets_onboarding_ordertopright = 0x7f0802fa;

    public static int node_modules_minibar_assets_onboarding_photos = 0x7f0802fb;

    public static int node_modules_minibar_assets_onboarding_saunaspace = 0x7f0802fc;

    public static int node_modules_minibar_assets_onboarding_welcomekitdownload = 0x7f0802fd;

    public static int node_modules_minibar_assets_passes_summerpasscard = 0x7f0802fe;

    public static int node_modules_minibar_assets_passes_summerpasscardalternate = 0x7f0802ff;

    public static int node_modules_minibar_assets_passes_summerpasscardhd = 0x7f080300;

    public static int node_modules_minibar_assets_poolpasses_money = 0x7f080301;

    public static int node_modules_minibar_assets_poolpasses_poolpassintro = 0x7f080302;

    public static int node_modules_minibar_assets_protab_allguestsemptystate = 0x7f080303;

    public static int node_modules_minibar_assets_protab_createpromocode = 0x7f080304;

    public static int node_modules_minibar_assets_protab_downloadpostcard = 0x7f080305;

    public static int node_modules_minibar_assets_protab_downloadsocialtemplates = 0x7f080306;

    public static int node_modules_minibar_assets_protab_fansimagecollage1 = 0x7f080307;

    public static int node_modules_minibar_assets_protab_fansimagecollage2 = 0x7f080308;

    public static int node_modules_minibar_assets_protab_fansimagecollage3 = 0x7f080309;

    public static int node_modules_minibar_assets_protab_fansimagecollage4 = 0x7f08030a;

    public static int node_modules_minibar_assets_protab_fansimagecollage5 = 0x7f08030b;

    public static int node_modules_minibar_assets_protab_fansimagecollage6 = 0x7f08030c;

    public static int node_modules_minibar_assets_protab_fansimagecollage7 = 0x7f08030d;

    public static int node_modules_minibar_assets_protab_fansimagecollage8 = 0x7f08030e;

    public static int node_modules_minibar_assets_protab_favoritesemptystate = 0x7f08030f;

    public static int node_modules_minibar_assets_protab_hostexperience = 0x7f080310;

    public static int node_modules_minibar_assets_protab_hostswimlessons = 0x7f080311;

    public static int node_modules_minibar_assets_protab_launchpoolpass = 0x7f080312;

    public static int node_modules_minibar_assets_protab_manageguestsusers = 0x7f080313;

    public static int node_modules_minibar_assets_protab_messagefans = 0x7f080314;

    public static int node_modules_minibar_assets_protab_passholdersemptystate = 0x7f080315;

    public static int node_modules_minibar_assets_protab_repeatguestsemptystate = 0x7f080316;

    public static int node_modules_minibar_assets_protab_swimplyguideblue = 0x7f080317;

    public static int node_modules_minibar_assets_protab_swimplyguidepink = 0x7f080318;

    public static int node_modules_reactnativecalendars_src_calendar_img_next = 0x7f080319;

    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 0x7f08031a;

    public static int node_modules_reactnativecalendars_src_img_down = 0x7f08031b;

    public static int node_modules_reactnativecalendars_src_img_up = 0x7f08031c;

    public static int node_modules_reactnativepellricheditor_img_blockquote = 0x7f08031d;

    public static int node_modules_reactnativepellricheditor_img_bold = 0x7f08031e;

    public static int node_modules_reactnativepellricheditor_img_checkbox = 0x7f08031f;

    public static int node_modules_reactnativepellricheditor_img_code = 0x7f080320;

    public static int node_modules_reactnativepellricheditor_img_fontsize = 0x7f080321;

    public static int node_modules_reactnativepellricheditor_img_heading1 = 0x7f080322;

    public static int node_modules_reactnativepellricheditor_img_image = 0x7f080323;

    public static int node_modules_reactnativepellricheditor_img_indent = 0x7f080324;

    public static int node_modules_reactnativepellricheditor_img_italic = 0x7f080325;

    public static int node_modules_reactnativepellricheditor_img_justify_center = 0x7f080326;

    public static int node_modules_reactnativepellricheditor_img_justify_full = 0x7f080327;

    public static int node_modules_reactnativepellricheditor_img_justify_left = 0x7f080328;

    public static int node_modules_reactnativepellricheditor_img_justify_right = 0x7f080329;

    public static int node_modules_reactnativepellricheditor_img_keyboard = 0x7f08032a;

    public static int node_modules_reactnativepellricheditor_img_line = 0x7f08032b;

    public static int node_modules_reactnativepellricheditor_img_link = 0x7f08032c;

    public static int node_modules_reactnativepellricheditor_img_ol = 0x7f08032d;

    public static int node_modules_reactnativepellricheditor_img_outdent = 0x7f08032e;

    public static int node_modules_reactnativepellricheditor_img_redo = 0x7f08032f;

    public static int node_modules_reactnativepellricheditor_img_remove_format = 0x7f080330;

    public static int node_modules_reactnativepellricheditor_img_strikethrough = 0x7f080331;

    public static int node_modules_reactnativepellricheditor_img_subscript = 0x7f080332;

    public static int node_modules_reactnativepellricheditor_img_superscript = 0x7f080333;

    public static int node_modules_reactnativepellricheditor_img_table = 0x7f080334;

    public static int node_modules_reactnativepellricheditor_img_ul = 0x7f080335;

    public static int node_modules_reactnativepellricheditor_img_underline = 0x7f080336;

    public static int node_modules_reactnativepellricheditor_img_undo = 0x7f080337;

    public static int node_modules_reactnativepellricheditor_img_video = 0x7f080338;

    public static int node_modules_reactnativeratings_dist_images_airbnbstar = 0x7f080339;

    public static int node_modules_reactnativeratings_dist_images_airbnbstarselected = 0x7f08033a;

    public static int node_modules_reactnativeratings_dist_images_bell = 0x7f08033b;

    public static int node_modules_reactnativeratings_dist_images_heart = 0x7f08033c;

    public static int node_modules_reactnativeratings_dist_images_rocket = 0x7f08033d;

    public static int node_modules_reactnativeratings_dist_images_star = 0x7f08033e;

    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f08033f;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f080340;

    public static int rn_edit_text_material = 0x7f080356;

    public static int splashscreen = 0x7f080358;

    public static int splashscreen_au = 0x7f080359;

    public static int splashscreen_duck_scarf = 0x7f08035a;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f0b004c;

    private integer() {}
  }

  public static final class layout {
    public static int launch_screen = 0x7f0d005b;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static int app_screens_app_auth_assets_welcome = 0x7f120000;

    public static int keep = 0x7f120002;

    public static int node_modules_minibar_assets_fonts_interblack = 0x7f120003;

    public static int node_modules_minibar_assets_fonts_interbold = 0x7f120004;

    public static int node_modules_minibar_assets_fonts_interextrabold = 0x7f120005;

    public static int node_modules_minibar_assets_fonts_interlight = 0x7f120006;

    public static int node_modules_minibar_assets_fonts_intermedium = 0x7f120007;

    public static int node_modules_minibar_assets_fonts_interregular = 0x7f120008;

    public static int node_modules_minibar_assets_fonts_intersemibold = 0x7f120009;

    public static int node_modules_minibar_assets_fonts_interthin = 0x7f12000a;

    public static int node_modules_minibar_assets_fonts_proximasoftblack = 0x7f12000b;

    public static int node_modules_minibar_assets_fonts_proximasoftblackit = 0x7f12000c;

    public static int node_modules_minibar_assets_fonts_proximasoftbold = 0x7f12000d;

    public static int node_modules_minibar_assets_fonts_proximasoftboldit = 0x7f12000e;

    public static int node_modules_minibar_assets_fonts_proximasoftextrabold = 0x7f12000f;

    public static int node_modules_minibar_assets_fonts_proximasoftextraboldit = 0x7f120010;

    public static int node_modules_minibar_assets_fonts_proximasoftlight = 0x7f120011;

    public static int node_modules_minibar_assets_fonts_proximasoftlightit = 0x7f120012;

    public static int node_modules_minibar_assets_fonts_proximasoftmedium = 0x7f120013;

    public static int node_modules_minibar_assets_fonts_proximasoftmediumit = 0x7f120014;

    public static int node_modules_minibar_assets_fonts_proximasoftregular = 0x7f120015;

    public static int node_modules_minibar_assets_fonts_proximasoftregularit = 0x7f120016;

    public static int node_modules_minibar_assets_fonts_proximasoftsemibold = 0x7f120017;

    public static int node_modules_minibar_assets_fonts_proximasoftsemiboldit = 0x7f120018;

    public static int node_modules_minibar_assets_fonts_proximasoftthin = 0x7f120019;

    public static int node_modules_minibar_assets_fonts_proximasoftthinit = 0x7f12001a;

    private raw() {}
  }

  public static final class string {
    public static int API_HOST_AU = 0x7f130000;

    public static int API_HOST_US = 0x7f130001;

    public static int APPLE_APP_ID = 0x7f130002;

    public static int APPLE_CLIENT_ID = 0x7f130003;

    public static int APPLE_PAY_MERCHANT_ID = 0x7f130004;

    public static int APPLE_REDIRECT_URI = 0x7f130005;

    public static int APPSFLYER_DEV_KEY = 0x7f130006;

    public static int APP_NAME_AU = 0x7f130007;

    public static int APP_NAME_US = 0x7f130008;

    public static int APP_STORE_ID = 0x7f130009;

    public static int AU_PUSHER_URL = 0x7f13000a;

    public static int AU_SOCKET_URL = 0x7f13000b;

    public static int BRAZE_ANDROID_REST_KEY = 0x7f13000c;

    public static int BRAZE_IOS_APP_KEY = 0x7f13000d;

    public static int BRAZE_IOS_REST_KEY = 0x7f13000e;

    public static int CODE_PUSH_ANDROID = 0x7f13000f;

    public static int CODE_PUSH_APK_BUILD_TIME = 0x7f130010;

    public static int CODE_PUSH_IOS = 0x7f130011;

    public static int CodePushDeploymentKey = 0x7f130012;

    public static int CodePushServerUrl = 0x7f130013;

    public static int DD_CLIENT_TOKEN = 0x7f130014;

    public static int DD_RUM_APPLICATION_ID = 0x7f130015;

    public static int FB_APP_ID = 0x7f130016;

    public static int GOOGLE_APIKEY_ANDROID = 0x7f130017;

    public static int GOOGLE_APIKEY_IOS = 0x7f130018;

    public static int INSTAGRAM_APP_ID = 0x7f130019;

    public static int ITERABLE_DEV_KEY = 0x7f13001a;

    public static int LIVE = 0x7f13001b;

    public static int NOTIFICATION_CHANNEL_ID = 0x7f13001c;

    public static int NOTIFICATION_CHANNEL_NAME = 0x7f13001d;

    public static int PLAY_STORE_ID = 0x7f13001e;

    public static int POLLS_PLATFORM_KEY = 0x7f13001f;

    public static int PUSHER_APP_ID = 0x7f130020;

    public static int PUSHER_CLUSTER = 0x7f130021;

    public static int PUSHER_KEY = 0x7f130022;

    public static int PUSHER_SECRET = 0x7f130023;

    public static int REST_API_HOST_AU = 0x7f130024;

    public static int REST_API_HOST_US = 0x7f130025;

    public static int SEGMENT_ANDROID_DEV_KEY = 0x7f130026;

    public static int SEGMENT_IOS_DEV_KEY = 0x7f130027;

    public static int STRIPE_KEY_AU = 0x7f130028;

    public static int STRIPE_KEY_US = 0x7f130029;

    public static int URL_SCHEME = 0x7f13002a;

    public static int US_PUSHER_URL = 0x7f13002b;

    public static int US_SOCKET_URL = 0x7f13002c;

    public static int WEATHER_APIKEY = 0x7f13002d;

    public static int WEB_URL_AU = 0x7f13002e;

    public static int WEB_URL_US = 0x7f13002f;

    public static int ZENDESK_ANDROID_CHANNEL = 0x7f130030;

    public static int ZENDESK_IOS_CHANNEL = 0x7f130031;

    public static int app_name = 0x7f130051;

    public static int build_config_package = 0x7f130058;

    public static int com_braze_api_key = 0x7f13008a;

    public static int com_braze_custom_endpoint = 0x7f13008b;

    public static int com_braze_firebase_cloud_messaging_sender_id = 0x7f13008e;

    public static int default_web_client_id = 0x7f1300c6;

    public static int facebook_app_id = 0x7f13011a;

    public static int facebook_client_token = 0x7f13011b;

    public static int fb_login_protocol_scheme = 0x7f13011f;

    public static int firebase_database_url = 0x7f130121;

    public static int gcm_defaultSenderId = 0x7f130122;

    public static int google_api_key = 0x7f130123;

    public static int google_app_id = 0x7f130124;

    public static int google_crash_reporting_api_key = 0x7f130125;

    public static int google_storage_bucket = 0x7f130126;

    public static int project_id = 0x7f1301fc;

    public static int react_native_dev_server_ip = 0x7f130200;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000d;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f16000d;

    private xml() {}
  }
}
