/*
 * Value holder for one startup moment captured on three clocks: wall-clock epoch millis,
 * elapsedRealtime and uptimeMillis. equals accepts any StartupTime and compares the three values
 * through its getters, so a different subclass with the same values counts as equal here. hashCode
 * combines the three fields in a fixed order, which keeps equal objects hashing alike.
 */
package com.aliyun.emas.apm;

final class SimpleStartupTime extends StartupTime {

  SimpleStartupTime(
      final long epochMillis,
      final long elapsedRealtime,
      final long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  private final long epochMillis;
  private final long elapsedRealtime;
  private final long uptimeMillis;

  @Override
  public long getEpochMillis() {
    return this.epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return this.elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return this.uptimeMillis;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof StartupTime)) return false;
    final StartupTime that = (StartupTime) o;
    if (this.epochMillis != that.getEpochMillis()) return false;
    if (this.elapsedRealtime != that.getElapsedRealtime()) return false;
    if (this.uptimeMillis != that.getUptimeMillis()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in the field's Long.hashCode
    // value, (int)(v ^ (v >>> 32)); int overflow wraps, and field order changes the result.
    int hash = 1;
    final int prime = 1000003;
    hash = ((hash * prime) ^ (int) (this.epochMillis ^ (this.epochMillis >>> 32)));
    hash = ((hash * prime) ^ (int) (this.elapsedRealtime ^ (this.elapsedRealtime >>> 32)));
    hash = ((hash * prime) ^ (int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32)));
    return hash;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis="
        + epochMillis
        + ", elapsedRealtime="
        + elapsedRealtime
        + ", uptimeMillis="
        + uptimeMillis
        + "}";
  }
}
