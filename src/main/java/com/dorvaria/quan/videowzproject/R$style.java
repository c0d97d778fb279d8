package com.dorvaria.quan.videowzproject;

public final class R$style {
  public static int Adapter_News = 0x7f100000;
  
  public static int Drama_Detail = 0x7f1000f2;
  
  public static int Drama_Item_Normal = 0x7f1000f3;
  
  public static int Drama_Item_a1 = 0x7f1000f4;
  
  public static int EditTextNoUnderline = 0x7f1000fc;
  
  public static int Interested_Mine = 0x7f1000ff;
  
  public static int RoundedImageViewStyle = 0x7f100119;
  
  public static int Style_Mime_Level_Pb = 0x7f100143;
  
  public static int Tab1_Cover = 0x7f100144;
  
  public static int Tab2_Cover = 0x7f100145;
  
  public static int Theme_White = 0x7f1001f7;
  
  public static int Vp_dis = 0x7f10022a;
  
  public static int Vp_small_dis = 0x7f10022b;
  
  public static int WeChat_Login = 0x7f10022c;
  
  public static int anim_popupWindow = 0x7f1002fb;
}
