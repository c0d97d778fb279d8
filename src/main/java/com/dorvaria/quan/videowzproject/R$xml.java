package com.dorvaria.quan.videowzproject;

public final class R$xml {
  public static int backup_rules = 0x7f120001;
  
  public static int data_extraction_rules = 0x7f120003;
  
  public static int network_security_config = 0x7f120008;
}
