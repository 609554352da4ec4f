package com.garvebex.videodeduplication;

/**
 * Constants are inlined into callers at compile time, so callers must be rebuilt after any value
 * change.
 */
public final class R$anim {
  public static final int blink = 0x7f01000c;

  public static final int dialog_enter = 0x7f01001d;

  public static final int dialog_exit = 0x7f01001e;

  public static final int fade_in = 0x7f01001f;

  public static final int fade_out = 0x7f010020;

  private R$anim() {}
}
