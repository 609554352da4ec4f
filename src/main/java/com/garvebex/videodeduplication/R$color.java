package com.garvebex.videodeduplication;

/**
 * Each ID packs package, type and entry. For example, 0x7f050021 is package 0x7f, type 0x05 and
 * entry 0x0021. The entries here are not contiguous, so never derive one ID from another by
 * arithmetic.
 */
public final class R$color {
  public static final int black = 0x7f050021;

  public static final int blue = 0x7f050022;

  public static final int bottom_nav_icon_tint = 0x7f050023;

  public static final int bottom_nav_text_tint = 0x7f050024;

  public static final int error = 0x7f05005d;

  public static final int hint_text = 0x7f050064;

  public static final int icon_text_color = 0x7f050065;

  public static final int info = 0x7f050066;

  public static final int main_background = 0x7f050203;

  public static final int main_gradient_end = 0x7f050204;

  public static final int main_gradient_start = 0x7f050205;

  public static final int main_text2 = 0x7f050206;

  public static final int main_text_select = 0x7f050207;

  public static final int main_text_select_un = 0x7f050208;

  public static final int on_primary = 0x7f0502de;

  public static final int on_surface = 0x7f0502df;

  public static final int primary = 0x7f0502e0;

  public static final int primary_text = 0x7f0502e5;

  public static final int primary_variant = 0x7f0502ea;

  public static final int red = 0x7f0502eb;

  public static final int secondary = 0x7f0502ee;

  public static final int secondary_text = 0x7f0502ef;

  public static final int secondary_variant = 0x7f0502f4;

  public static final int success = 0x7f0502f5;

  public static final int surface = 0x7f0502f6;

  public static final int surface_variant = 0x7f0502f7;

  public static final int transparent = 0x7f050300;

  public static final int vip1 = 0x7f050301;

  public static final int vip_selected = 0x7f050302;

  public static final int vip_text = 0x7f050303;

  public static final int warning = 0x7f050304;

  public static final int white = 0x7f050305;

  /**
   * Only the private constructor exists, so this holder is never instantiated.
   */
  private R$color() {}
}
