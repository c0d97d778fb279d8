package com.dorvaria.quan.videowzproject;

public final class R$string {
  public static int agree = 0x7f0f001b;
  
  public static int app_name = 0x7f0f001c;
  
  public static int protocol_content = 0x7f0f0093;
  
  public static int protocol_content1 = 0x7f0f0094;
  
  public static int protocol_hint = 0x7f0f0095;
  
  public static int protocol_title = 0x7f0f0096;
  
  public static int refuse = 0x7f0f0097;
}
