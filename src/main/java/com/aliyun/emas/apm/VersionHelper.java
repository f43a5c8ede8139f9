package com.aliyun.emas.apm;

import kotlin.KotlinVersion;

/** utility class for helping with version of given libraries */
public abstract class VersionHelper {

  /**
   * Returns null when the Kotlin runtime is absent, because touching KotlinVersion then throws
   * NoClassDefFoundError.
   */
  public static String getKotlinVersion() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }

}
