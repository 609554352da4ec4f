package com.garvebex.videodeduplication;

/**
 * Style IDs carry type byte 0x12. Theme_VideoDeduplication and Base_Theme_VideoDeduplication are
 * distinct, so passing one to setTheme does not apply the other.
 */
public final class R$style {
  public static final int Base_Theme_VideoDeduplication = 0x7f120073;

  public static final int CardDialog = 0x7f12011b;

  public static final int CustomCheckBox = 0x7f12011f;

  public static final int DialogAnimation = 0x7f120120;

  public static final int DialogAnimation1 = 0x7f120121;

  public static final int ProgressDialogStyle = 0x7f120144;

  public static final int RetentionDialogStyle = 0x7f120145;

  public static final int Theme_VideoDeduplication = 0x7f120271;

  public static final int TransparentTheme = 0x7f1202e1;

  public static final int custom_dialog = 0x7f120458;

  private R$style() {}
}
