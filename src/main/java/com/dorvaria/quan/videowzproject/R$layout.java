package com.dorvaria.quan.videowzproject;

public final class R$layout {
  public static int activity_feedback = 0x7f0b001c;
  
  public static int activity_interested = 0x7f0b001d;
  
  public static int activity_start = 0x7f0b0020;
  
  public static int activity_story_detail = 0x7f0b0021;
  
  public static int activity_web = 0x7f0b0022;
  
  public static int activity_white_detail = 0x7f0b0023;
  
  public static int activity_white_home = 0x7f0b0024;
  
  public static int activity_xhdetail = 0x7f0b0025;
  
  public static int adapter_assort = 0x7f0b0026;
  
  public static int adapter_drama = 0x7f0b0027;
  
  public static int adapter_drama2 = 0x7f0b0028;
  
  public static int adapter_drama3 = 0x7f0b0029;
  
  public static int adapter_drama4 = 0x7f0b002a;
  
  public static int adapter_drama_card = 0x7f0b002b;
  
  public static int adapter_drama_item_normal = 0x7f0b002c;
  
  public static int adapter_drama_search_recommend = 0x7f0b002d;
  
  public static int adapter_news = 0x7f0b002e;
  
  public static int adapter_tab2_detail = 0x7f0b002f;
  
  public static int adapter_tab_1 = 0x7f0b0030;
  
  public static int adapter_tab_2 = 0x7f0b0031;
  
  public static int banner_item = 0x7f0b0033;
  
  public static int banner_z1 = 0x7f0b0034;
  
  public static int cai_home = 0x7f0b0036;
  
  public static int footer_drama_no_data = 0x7f0b0049;
  
  public static int fra_ci = 0x7f0b004a;
  
  public static int fra_d2 = 0x7f0b004b;
  
  public static int fra_j1 = 0x7f0b004c;
  
  public static int fra_j2 = 0x7f0b004d;
  
  public static int fra_j3 = 0x7f0b004e;
  
  public static int fra_j4 = 0x7f0b004f;
  
  public static int fra_j5 = 0x7f0b0050;
  
  public static int fra_my6 = 0x7f0b0051;
  
  public static int frag_a1 = 0x7f0b0052;
  
  public static int frag_a2 = 0x7f0b0053;
  
  public static int frag_a3 = 0x7f0b0054;
  
  public static int frag_a4 = 0x7f0b0055;
  
  public static int frag_cai_author = 0x7f0b0056;
  
  public static int frag_d1 = 0x7f0b0057;
  
  public static int frag_discover_b = 0x7f0b0058;
  
  public static int frag_drama = 0x7f0b0059;
  
  public static int frag_drama_by_label = 0x7f0b005a;
  
  public static int frag_drama_home = 0x7f0b005b;
  
  public static int frag_drama_search = 0x7f0b005c;
  
  public static int frag_drama_show = 0x7f0b005d;
  
  public static int frag_eng = 0x7f0b005e;
  
  public static int frag_hong1 = 0x7f0b005f;
  
  public static int frag_hong2 = 0x7f0b0060;
  
  public static int frag_hong3 = 0x7f0b0061;
  
  public static int frag_hong4 = 0x7f0b0062;
  
  public static int frag_hua = 0x7f0b0063;
  
  public static int frag_k1 = 0x7f0b0064;
  
  public static int frag_s1 = 0x7f0b0065;
  
  public static int frag_shuagus = 0x7f0b0066;
  
  public static int frag_tab0 = 0x7f0b0067;
  
  public static int frag_tab1_detail = 0x7f0b0068;
  
  public static int frag_tab2_detail = 0x7f0b0069;
  
  public static int frag_tab_1 = 0x7f0b006a;
  
  public static int frag_tab_2 = 0x7f0b006b;
  
  public static int frag_video_home = 0x7f0b006c;
  
  public static int frag_video_home2 = 0x7f0b006d;
  
  public static int frag_z1 = 0x7f0b006e;
  
  public static int frag_z4 = 0x7f0b006f;
  
  public static int fragemnt_card = 0x7f0b0070;
  
  public static int fragment_answer = 0x7f0b0071;
  
  public static int fragment_assort_detail = 0x7f0b0072;
  
  public static int fragment_cul = 0x7f0b0073;
  
  public static int fragment_deng = 0x7f0b0074;
  
  public static int fragment_drama = 0x7f0b0075;
  
  public static int fragment_feed = 0x7f0b0076;
  
  public static int fragment_fl = 0x7f0b0077;
  
  public static int fragment_guess = 0x7f0b0078;
  
  public static int fragment_guess_deng = 0x7f0b0079;
  
  public static int fragment_hard_language = 0x7f0b007a;
  
  public static int fragment_kx = 0x7f0b007b;
  
  public static int fragment_kx_white = 0x7f0b007c;
  
  public static int fragment_language = 0x7f0b007d;
  
  public static int fragment_my = 0x7f0b007e;
  
  public static int fragment_portry = 0x7f0b007f;
  
  public static int fragment_story = 0x7f0b0080;
  
  public static int fragment_y1 = 0x7f0b0081;
  
  public static int fragment_y2 = 0x7f0b0082;
  
  public static int fragment_y3 = 0x7f0b0083;
  
  public static int hw_cul_item = 0x7f0b0085;
  
  public static int hw_story_item = 0x7f0b0086;
  
  public static int include_drama_category = 0x7f0b0087;
  
  public static int include_drama_category2 = 0x7f0b0088;
  
  public static int interested_adapter_dialogue = 0x7f0b0089;
  
  public static int interested_frag_dialogue = 0x7f0b008a;
  
  public static int interested_frag_mine = 0x7f0b008b;
  
  public static int interested_frag_mine2 = 0x7f0b008c;
  
  public static int interested_frag_mine_black = 0x7f0b008d;
  
  public static int interested_frag_poetry = 0x7f0b008e;
  
  public static int interested_frag_story = 0x7f0b008f;
  
  public static int item_a1 = 0x7f0b0090;
  
  public static int item_a2 = 0x7f0b0091;
  
  public static int item_h31_view = 0x7f0b0092;
  
  public static int item_h32_view = 0x7f0b0093;
  
  public static int item_hj_view = 0x7f0b0094;
  
  public static int item_hzj_view = 0x7f0b0095;
  
  public static int item_pp = 0x7f0b0096;
  
  public static int item_xh_view = 0x7f0b0097;
  
  public static int item_xh_view2 = 0x7f0b0098;
  
  public static int item_xh_view3 = 0x7f0b0099;
  
  public static int k4 = 0x7f0b009a;
  
  public static int label_item = 0x7f0b012f;
  
  public static int media_fragment_wrapper = 0x7f0b013e;
  
  public static int media_layout_quiz = 0x7f0b013f;
  
  public static int my4 = 0x7f0b015e;
  
  public static int my_layout_3 = 0x7f0b015f;
  
  public static int my_layout_5 = 0x7f0b0160;
  
  public static int p1_fragment = 0x7f0b0171;
  
  public static int p2_fragment = 0x7f0b0172;
  
  public static int p3_fragment = 0x7f0b0173;
  
  public static int pop_answer_no = 0x7f0b0174;
  
  public static int pop_answer_no_bi = 0x7f0b0175;
  
  public static int pop_answer_yes = 0x7f0b0176;
  
  public static int pop_answer_yes_bi = 0x7f0b0177;
  
  public static int pop_h2_click = 0x7f0b0178;
  
  public static int pop_icon_start_tip = 0x7f0b0179;
  
  public static int pop_icon_start_tip2 = 0x7f0b017a;
  
  public static int pop_icon_tip = 0x7f0b017b;
  
  public static int pop_icon_tip2 = 0x7f0b017c;
  
  public static int pop_login_hint = 0x7f0b017d;
  
  public static int pop_permission_hint = 0x7f0b017e;
  
  public static int pop_protocol_hint = 0x7f0b017f;
  
  public static int pop_protocol_v2 = 0x7f0b0180;
  
  public static int styel_1_frag_tab1 = 0x7f0b0195;
  
  public static int tab_b_lable_item = 0x7f0b0197;
  
  public static int tab_custom = 0x7f0b0198;
  
  public static int tab_lable_item = 0x7f0b0199;
  
  public static int tab_lable_item2 = 0x7f0b019a;
  
  public static int tab_lable_item3 = 0x7f0b019b;
  
  public static int tab_lable_item4 = 0x7f0b019c;
  
  public static int tab_white_home_pager = 0x7f0b019d;
  
  public static int title_custom_bar_layout = 0x7f0b01ad;
  
  public static int tl_interested = 0x7f0b01ae;
  
  public static int vp_item_dis = 0x7f0b025c;
}
