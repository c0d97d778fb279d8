package com.dorvaria.quan.videowzproject;

public final class R$id {
  public static int abl_drama = 0x7f080019;
  
  public static int about_us_title = 0x7f08001a;
  
  public static int ad_fl = 0x7f080054;
  
  public static int add_j = 0x7f080056;
  
  public static int answer = 0x7f08005e;
  
  public static int answer_content_tx = 0x7f08005f;
  
  public static int answer_tip_tx = 0x7f080060;
  
  public static int answer_tx = 0x7f080061;
  
  public static int answer_tx2 = 0x7f080062;
  
  public static int author_tx = 0x7f08006d;
  
  public static int back = 0x7f080073;
  
  public static int back_black_de = 0x7f080074;
  
  public static int banner = 0x7f080076;
  
  public static int banner_item = 0x7f080077;
  
  public static int bg = 0x7f08007d;
  
  public static int caihome1 = 0x7f080088;
  
  public static int caihome2 = 0x7f080089;
  
  public static int caihome3 = 0x7f08008a;
  
  public static int cap = 0x7f08008f;
  
  public static int cardview = 0x7f080090;
  
  public static int change_tx = 0x7f080097;
  
  public static int cl = 0x7f0800a1;
  
  public static int cl_1 = 0x7f0800a2;
  
  public static int cl_category = 0x7f0800a3;
  
  public static int cl_root = 0x7f0800a4;
  
  public static int color_tx = 0x7f0800ab;
  
  public static int connnt = 0x7f0800ae;
  
  public static int container_fragment_clear = 0x7f0800b2;
  
  public static int content = 0x7f0800b3;
  
  public static int content_tx = 0x7f0800b8;
  
  public static int content_tx1 = 0x7f0800b9;
  
  public static int content_tx2 = 0x7f0800ba;
  
  public static int content_tx3 = 0x7f0800bb;
  
  public static int copy_ly = 0x7f0800bf;
  
  public static int copy_tx = 0x7f0800c0;
  
  public static int custom_bar_title = 0x7f0800c6;
  
  public static int custom_bar_title_icon = 0x7f0800c7;
  
  public static int d11 = 0x7f0800c9;
  
  public static int d12 = 0x7f0800ca;
  
  public static int d13 = 0x7f0800cb;
  
  public static int des = 0x7f0800d4;
  
  public static int et_search = 0x7f0800ff;
  
  public static int feedback_content = 0x7f080104;
  
  public static int feedback_deal = 0x7f080105;
  
  public static int feedback_progress_bar = 0x7f080106;
  
  public static int fl_banner_container = 0x7f08010d;
  
  public static int fl_container = 0x7f08010f;
  
  public static int fl_content = 0x7f080110;
  
  public static int fl_drama_container = 0x7f080111;
  
  public static int fl_frag_container = 0x7f080112;
  
  public static int fl_frag_sub_container = 0x7f080113;
  
  public static int fl_frag_sub_img = 0x7f080114;
  
  public static int fl_progress_container = 0x7f080115;
  
  public static int fl_text_chain_container = 0x7f080117;
  
  public static int flow_category = 0x7f08011a;
  
  public static int flow_search_recommend = 0x7f08011b;
  
  public static int fnum = 0x7f08011c;
  
  public static int fu = 0x7f080121;
  
  public static int g_category_more = 0x7f080122;
  
  public static int g_start = 0x7f080123;
  
  public static int guess_ad_title = 0x7f08012d;
  
  public static int guess_answer_et = 0x7f08012e;
  
  public static int guideline1 = 0x7f080130;
  
  public static int guideline2 = 0x7f080131;
  
  public static int guideline3 = 0x7f080132;
  
  public static int guideline_vertical = 0x7f080133;
  
  public static int guidelinet1 = 0x7f080134;
  
  public static int guidelinet2 = 0x7f080135;
  
  public static int guidelinet3 = 0x7f080136;
  
  public static int h21 = 0x7f080137;
  
  public static int h22 = 0x7f080138;
  
  public static int h23 = 0x7f080139;
  
  public static int h24 = 0x7f08013a;
  
  public static int h25 = 0x7f08013b;
  
  public static int h26 = 0x7f08013c;
  
  public static int heart = 0x7f08013f;
  
  public static int high = 0x7f080141;
  
  public static int homek1 = 0x7f080144;
  
  public static int homek2 = 0x7f080145;
  
  public static int homek3 = 0x7f080146;
  
  public static int homek4 = 0x7f080147;
  
  public static int hot1 = 0x7f08014b;
  
  public static int hot2 = 0x7f08014c;
  
  public static int hot3 = 0x7f08014d;
  
  public static int hot_num = 0x7f08014e;
  
  public static int hpt = 0x7f08014f;
  
  public static int hua1 = 0x7f080150;
  
  public static int hua2 = 0x7f080151;
  
  public static int hua3 = 0x7f080152;
  
  public static int huaimg = 0x7f080153;
  
  public static int huat1 = 0x7f080154;
  
  public static int huat2 = 0x7f080155;
  
  public static int huat3 = 0x7f080156;
  
  public static int icon = 0x7f080157;
  
  public static int icon_ly = 0x7f080159;
  
  public static int img = 0x7f08015f;
  
  public static int img1 = 0x7f080160;
  
  public static int img1_ly = 0x7f080161;
  
  public static int img2 = 0x7f080162;
  
  public static int img2_ly = 0x7f080163;
  
  public static int img3 = 0x7f080164;
  
  public static int img3_ly = 0x7f080165;
  
  public static int imgbg = 0x7f080166;
  
  public static int imgtx = 0x7f080167;
  
  public static int include_category = 0x7f080169;
  
  public static int iv = 0x7f080170;
  
  public static int iv_1 = 0x7f080171;
  
  public static int iv_2 = 0x7f080172;
  
  public static int iv_3 = 0x7f080173;
  
  public static int iv_avatar = 0x7f080175;
  
  public static int iv_back = 0x7f080176;
  
  public static int iv_bg = 0x7f080177;
  
  public static int iv_bg_search = 0x7f080178;
  
  public static int iv_bottom = 0x7f080179;
  
  public static int iv_cate_more = 0x7f08017a;
  
  public static int iv_close = 0x7f08017b;
  
  public static int iv_contact_us_more = 0x7f08017c;
  
  public static int iv_content = 0x7f08017d;
  
  public static int iv_decor = 0x7f08017e;
  
  public static int iv_drama_card_play = 0x7f080180;
  
  public static int iv_flag = 0x7f080181;
  
  public static int iv_follow = 0x7f080182;
  
  public static int iv_label_indicator = 0x7f080183;
  
  public static int iv_logo = 0x7f080184;
  
  public static int iv_next = 0x7f080185;
  
  public static int iv_poetry = 0x7f080186;
  
  public static int iv_policy_agree = 0x7f080187;
  
  public static int iv_pre = 0x7f080188;
  
  public static int iv_privacy = 0x7f080189;
  
  public static int iv_search = 0x7f08018b;
  
  public static int iv_story = 0x7f08018c;
  
  public static int iv_tab_home = 0x7f08018e;
  
  public static int iv_thumb = 0x7f08018f;
  
  public static int iv_thumb2 = 0x7f080190;
  
  public static int iv_thumb_2 = 0x7f080191;
  
  public static int iv_thumb_ly = 0x7f080192;
  
  public static int iv_title_decor = 0x7f080193;
  
  public static int iv_usr_terms = 0x7f080194;
  
  public static int iv_usr_terms1 = 0x7f080195;
  
  public static int kd = 0x7f080199;
  
  public static int l1 = 0x7f0803dd;
  
  public static int last_btn = 0x7f0803df;
  
  public static int lei = 0x7f0803e5;
  
  public static int like_if = 0x7f0803e6;
  
  public static int ll_1 = 0x7f0803ef;
  
  public static int ll_cate_more = 0x7f0803f0;
  
  public static int ll_content = 0x7f0803f2;
  
  public static int ll_data_loading = 0x7f0803f3;
  
  public static int ll_drama_watch = 0x7f0803f5;
  
  public static int ll_no_data = 0x7f0803f6;
  
  public static int ll_option = 0x7f0803f7;
  
  public static int loading_tx = 0x7f0803fe;
  
  public static int low = 0x7f080400;
  
  public static int ltx = 0x7f080401;
  
  public static int ly = 0x7f080402;
  
  public static int ly1 = 0x7f080403;
  
  public static int ly2 = 0x7f080404;
  
  public static int ly3 = 0x7f080405;
  
  public static int ly4 = 0x7f080406;
  
  public static int ly5 = 0x7f080407;
  
  public static int ly6 = 0x7f080408;
  
  public static int ly7 = 0x7f080409;
  
  public static int ly8 = 0x7f08040a;
  
  public static int more_click = 0x7f08042d;
  
  public static int more_img = 0x7f08042e;
  
  public static int more_tx = 0x7f08042f;
  
  public static int mycoin = 0x7f080449;
  
  public static int nav_back = 0x7f08044a;
  
  public static int newImg = 0x7f080453;
  
  public static int next = 0x7f080454;
  
  public static int next_btn = 0x7f080455;
  
  public static int no_c_title = 0x7f080458;
  
  public static int nodata = 0x7f080459;
  
  public static int normal = 0x7f08045b;
  
  public static int num1 = 0x7f080462;
  
  public static int num2 = 0x7f080463;
  
  public static int num3 = 0x7f080464;
  
  public static int one = 0x7f080468;
  
  public static int over1 = 0x7f08046b;
  
  public static int over2 = 0x7f08046c;
  
  public static int over3 = 0x7f08046d;
  
  public static int pb_loading = 0x7f080478;
  
  public static int phb_img = 0x7f08047c;
  
  public static int phb_img2 = 0x7f08047d;
  
  public static int phb_rv = 0x7f08047e;
  
  public static int prv = 0x7f080488;
  
  public static int quiz_option0 = 0x7f080489;
  
  public static int quiz_option1 = 0x7f08048a;
  
  public static int r2 = 0x7f08048b;
  
  public static int rl_privacy = 0x7f08049a;
  
  public static int rl_title = 0x7f08049b;
  
  public static int rl_usr_terms = 0x7f08049c;
  
  public static int root = 0x7f08049d;
  
  public static int rtx = 0x7f0804a0;
  
  public static int rv = 0x7f0804a1;
  
  public static int rv1 = 0x7f0804a2;
  
  public static int rv2 = 0x7f0804a3;
  
  public static int rv_assort = 0x7f0804a4;
  
  public static int rv_dialogue = 0x7f0804a5;
  
  public static int rv_drama_by_label = 0x7f0804a6;
  
  public static int rv_drama_detail = 0x7f0804a7;
  
  public static int rv_drama_search_res = 0x7f0804a8;
  
  public static int rv_search_recommend = 0x7f0804a9;
  
  public static int rv_tab1 = 0x7f0804aa;
  
  public static int rv_tab2 = 0x7f0804ab;
  
  public static int rv_top = 0x7f0804ac;
  
  public static int rv_xh = 0x7f0804ad;
  
  public static int sc_recommend = 0x7f0804b2;
  
  public static int search = 0x7f0804ba;
  
  public static int setting_rl = 0x7f0804c9;
  
  public static int share_ly1 = 0x7f0804ca;
  
  public static int shi_title = 0x7f0804cd;
  
  public static int show = 0x7f0804cf;
  
  public static int siv_avatar = 0x7f08050e;
  
  public static int siv_cover = 0x7f08050f;
  
  public static int siv_wechat_login = 0x7f080510;
  
  public static int srl_drama = 0x7f080529;
  
  public static int sub = 0x7f080534;
  
  public static int submit_tx = 0x7f080537;
  
  public static int tab_title = 0x7f08053a;
  
  public static int timg1 = 0x7f080568;
  
  public static int timg2 = 0x7f080569;
  
  public static int timg3 = 0x7f08056a;
  
  public static int title = 0x7f08056b;
  
  public static int title1 = 0x7f08056c;
  
  public static int title2 = 0x7f08056d;
  
  public static int title3 = 0x7f08056e;
  
  public static int title4 = 0x7f08056f;
  
  public static int title5 = 0x7f080570;
  
  public static int title6 = 0x7f080571;
  
  public static int title_bg = 0x7f080574;
  
  public static int title_else = 0x7f080575;
  
  public static int title_img = 0x7f080576;
  
  public static int title_ly = 0x7f080577;
  
  public static int title_tx = 0x7f080579;
  
  public static int titlel = 0x7f08057a;
  
  public static int titles = 0x7f08057b;
  
  public static int tl_home = 0x7f08057c;
  
  public static int tl_interested_home = 0x7f08057d;
  
  public static int tl_title = 0x7f08057e;
  
  public static int top = 0x7f080580;
  
  public static int top1 = 0x7f080581;
  
  public static int top2 = 0x7f080582;
  
  public static int top3 = 0x7f080583;
  
  public static int top_left_view = 0x7f080585;
  
  public static int top_status_view = 0x7f080586;
  
  public static int tozj = 0x7f080588;
  
  public static int ttt = 0x7f0807ac;
  
  public static int tv_1 = 0x7f0807ad;
  
  public static int tv_action = 0x7f0807ae;
  
  public static int tv_analytic = 0x7f0807af;
  
  public static int tv_back = 0x7f0807b5;
  
  public static int tv_cate_more = 0x7f0807b7;
  
  public static int tv_category_1 = 0x7f0807b8;
  
  public static int tv_category_10 = 0x7f0807b9;
  
  public static int tv_category_17 = 0x7f0807ba;
  
  public static int tv_category_3 = 0x7f0807bb;
  
  public static int tv_category_4 = 0x7f0807bc;
  
  public static int tv_category_5 = 0x7f0807bd;
  
  public static int tv_category_6 = 0x7f0807be;
  
  public static int tv_category_7 = 0x7f0807bf;
  
  public static int tv_category_8 = 0x7f0807c0;
  
  public static int tv_category_9 = 0x7f0807c1;
  
  public static int tv_category_title = 0x7f0807c2;
  
  public static int tv_content = 0x7f0807c3;
  
  public static int tv_content_1 = 0x7f0807c4;
  
  public static int tv_desc = 0x7f0807c6;
  
  public static int tv_drama_star = 0x7f0807c7;
  
  public static int tv_frag_title = 0x7f0807c9;
  
  public static int tv_introduction = 0x7f0807cb;
  
  public static int tv_label_title = 0x7f0807cc;
  
  public static int tv_lei = 0x7f0807cd;
  
  public static int tv_no_data = 0x7f0807ce;
  
  public static int tv_option_a = 0x7f0807cf;
  
  public static int tv_option_b = 0x7f0807d0;
  
  public static int tv_option_c = 0x7f0807d1;
  
  public static int tv_pager_num = 0x7f0807d2;
  
  public static int tv_privacy_policy = 0x7f0807d5;
  
  public static int tv_protocol_agree = 0x7f0807d7;
  
  public static int tv_protocol_quit = 0x7f0807d8;
  
  public static int tv_protocol_refuse = 0x7f0807d9;
  
  public static int tv_protocol_review = 0x7f0807da;
  
  public static int tv_question = 0x7f0807db;
  
  public static int tv_search = 0x7f0807dc;
  
  public static int tv_search_recommend = 0x7f0807dd;
  
  public static int tv_story_content = 0x7f0807de;
  
  public static int tv_story_title = 0x7f0807df;
  
  public static int tv_tab_content = 0x7f0807e0;
  
  public static int tv_tab_home = 0x7f0807e1;
  
  public static int tv_term_of_use = 0x7f0807e2;
  
  public static int tv_term_of_use_1 = 0x7f0807e3;
  
  public static int tv_time = 0x7f0807e4;
  
  public static int tv_title = 0x7f0807e5;
  
  public static int tv_total = 0x7f0807e6;
  
  public static int two = 0x7f0807e7;
  
  public static int tx1 = 0x7f0807e8;
  
  public static int tx2 = 0x7f0807e9;
  
  public static int tx3 = 0x7f0807ea;
  
  public static int tx4 = 0x7f0807eb;
  
  public static int tx5 = 0x7f0807ec;
  
  public static int tx6 = 0x7f0807ed;
  
  public static int update = 0x7f0807f3;
  
  public static int update_click = 0x7f0807f4;
  
  public static int update_img = 0x7f0807f5;
  
  public static int v_animated = 0x7f0807f7;
  
  public static int v_back_holder = 0x7f0807f8;
  
  public static int v_bg_holder = 0x7f0807f9;
  
  public static int v_divider = 0x7f0807fa;
  
  public static int v_holder = 0x7f0807fb;
  
  public static int v_line = 0x7f0807fc;
  
  public static int v_status_holder = 0x7f0807fd;
  
  public static int v_status_holder2 = 0x7f0807fe;
  
  public static int video_card_item = 0x7f080801;
  
  public static int view = 0x7f080803;
  
  public static int vp2_home = 0x7f08080e;
  
  public static int vp2_interested = 0x7f08080f;
  
  public static int vp2_tab2_detail = 0x7f080810;
  
  public static int vp_drama_content = 0x7f080811;
  
  public static int webview = 0x7f080812;
  
  public static int white_language_four_ly = 0x7f080814;
  
  public static int white_language_one_ly = 0x7f080815;
  
  public static int white_language_three_ly = 0x7f080816;
  
  public static int white_language_two_ly = 0x7f080817;
  
  public static int xbanner = 0x7f08081f;
  
  public static int yh_wc_tx = 0x7f080821;
  
  public static int ys_wc_tx = 0x7f080822;
}
