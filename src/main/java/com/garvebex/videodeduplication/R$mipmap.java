package com.garvebex.videodeduplication;

/**
 * Type byte 0x0e. ic_close here is a separate resource from the drawable IDs.
 */
public final class R$mipmap {
  public static final int ic_close = 0x7f0e0000;

  public static final int ic_launcher = 0x7f0e0001;

  public static final int ic_launcher_round = 0x7f0e0002;

  private R$mipmap() {}
}
