package com.dorvaria.quan.videowzproject;

public final class R$styleable {
  public static int BeamTextView_beamRadius = 0;
  
  public static int BeamTextView_contentTextSize = 1;
  
  public static int BeamTextView_lightColor = 2;
  
  public static int BeamTextView_speed = 3;
  
  public static int BeamTextView_text = 4;
  
  public static int BeamTextView_textColor = 5;
  
  public static int CustomToolBar_myBarBackgroundColor = 0;
  
  public static int CustomToolBar_myBarTitleColor = 1;
  
  public static int CustomToolBar_myBarTitleIcon = 2;
  
  public static int CustomToolBar_myBarTitleText = 3;
  
  public static int[] BeamTextView = new int[] { 
      2130903124, 2130903295, 2130903711, 2130903984, 2130904060, 2130904089 };
  
  public static int[] CustomToolBar = new int[] { 2130903835, 2130903836, 2130903837, 2130903838 };
}
