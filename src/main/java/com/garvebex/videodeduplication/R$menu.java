package com.garvebex.videodeduplication;

/**
 * The single entry's value is set by the build, like every other entry here.
 */
public final class R$menu {
  public static final int bottom_nav_menu = 0x7f0d0000;

  private R$menu() {}
}
