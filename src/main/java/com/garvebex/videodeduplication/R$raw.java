package com.garvebex.videodeduplication;

/**
 * Read as a stream through Resources.openRawResource, not as a drawable or a string.
 */
public final class R$raw {
  public static final int repair_duration_bug = 0x7f100029;

  private R$raw() {}
}
