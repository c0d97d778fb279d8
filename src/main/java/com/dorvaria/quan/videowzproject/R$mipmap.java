package com.dorvaria.quan.videowzproject;

public final class R$mipmap {
  public static int app_hongbao = 0x7f0c0000;
  
  public static int app_icon = 0x7f0c0001;
  
  public static int app_name = 0x7f0c0002;
  
  public static int assort_hear_img = 0x7f0c0003;
  
  public static int balance_insufficient_close = 0x7f0c0004;
  
  public static int banner_1 = 0x7f0c0005;
  
  public static int banner_kk = 0x7f0c0006;
  
  public static int banner_one = 0x7f0c0007;
  
  public static int banner_tt = 0x7f0c0008;
  
  public static int banner_two = 0x7f0c0009;
  
  public static int bg_permission_btn = 0x7f0c000a;
  
  public static int drama_detail_bottom = 0x7f0c000b;
  
  public static int frag_back = 0x7f0c000c;
  
  public static int interested_agreement = 0x7f0c000d;
  
  public static int interested_bg_top = 0x7f0c000e;
  
  public static int interested_dialogue = 0x7f0c000f;
  
  public static int interested_privacy = 0x7f0c0010;
  
  public static int interested_story_content = 0x7f0c0011;
  
  public static int interested_tab_shadow = 0x7f0c0012;
  
  public static int mime_more = 0x7f0c0013;
  
  public static int nav_back = 0x7f0c0014;
  
  public static int nav_back_b = 0x7f0c0015;
  
  public static int poetry_next = 0x7f0c0016;
  
  public static int poetry_pre = 0x7f0c0017;
  
  public static int splash_bg2 = 0x7f0c0018;
  
  public static int story_next = 0x7f0c0019;
  
  public static int story_pre = 0x7f0c001a;
  
  public static int tab0_img1 = 0x7f0c001b;
  
  public static int tab0_img2 = 0x7f0c001c;
  
  public static int tab0_img3 = 0x7f0c001d;
  
  public static int wenan_v2 = 0x7f0c001e;
  
  public static int withdraw_suc_iv1 = 0x7f0c001f;
  
  public static int xia_ = 0x7f0c0020;
  
  public static int xuanzhong_off = 0x7f0c0021;
  
  public static int xuanzhong_on = 0x7f0c0022;
}
