package com.garvebex.videodeduplication;

/**
 * Type byte 0x14. Here the entries run from 0x0000 to 0x0002 without gaps.
 */
public final class R$xml {
  public static final int backup_rules = 0x7f140000;

  public static final int data_extraction_rules = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  private R$xml() {}
}
