/*
 * Immutable value holding one set of memory figures for a crash report event: fifteen int counters
 * grouped as dalvik, native, other and total, plus an optional memoryStat string. The constructor
 * is private, so instances come only from the nested builder. Callers set each required counter,
 * may set memoryStat, then call build(). build() checks a bitmask of which setters ran and either
 * returns a new snapshot or throws an exception naming every unset counter. equals, hashCode and
 * toString cover all sixteen values, and equals reads the other object through the Memory getters.
 */
package com.aliyun.emas.apm.crash.internal.model;

/**
 * Every field is final and the only reference field is an immutable String, so an instance's hash
 * code stays the same for its whole life.
 */
final class MemorySnapshot extends CrashAnalysisReport.Session.Event.Memory {
  private final int dalvikPrivateDirty;

  private final int dalvikPss;

  private final int dalvikSharedDirty;

  private final int nativePrivateDirty;

  private final int nativePss;

  private final int nativeSharedDirty;

  private final int otherPrivateDirty;

  private final int otherPss;

  private final int otherSharedDirty;

  /**
   * The only value that may be null; it has no bit in the builder's mask, so leaving it unset
   * yields null instead of an error.
   */
  private final String memoryStat;

  private final int totalSwappablePss;

  private final int totalSharedDirty;

  private final int totalSharedClean;

  private final int totalPss;

  private final int totalPrivateDirty;

  private final int totalPrivateClean;

  /**
   * Accepts any Memory implementation, not only MemorySnapshot, and reads the other side only
   * through its getters; equality needs all fifteen ints to match plus memoryStat.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CrashAnalysisReport.Session.Event.Memory) {
      CrashAnalysisReport.Session.Event.Memory that = (CrashAnalysisReport.Session.Event.Memory) obj;
      // memoryStat is compared null-safely: two nulls count as equal, and a null on only one side
      // makes the objects unequal.
      return ((this.dalvikPrivateDirty == that.getDalvikPrivateDirty()) && (this.dalvikPss == that.getDalvikPss()) && (this.dalvikSharedDirty == that.getDalvikSharedDirty()) && (this.nativePrivateDirty == that.getNativePrivateDirty()) && (this.nativePss == that.getNativePss()) && (this.nativeSharedDirty == that.getNativeSharedDirty()) && (this.otherPrivateDirty == that.getOtherPrivateDirty()) && (this.otherPss == that.getOtherPss()) && (this.otherSharedDirty == that.getOtherSharedDirty()) && ((this.memoryStat == null) ? (that.getMemoryStat() == null) : this.memoryStat.equals(that.getMemoryStat())) && (this.totalSwappablePss == that.getTotalSwappablePss()) && (this.totalSharedDirty == that.getTotalSharedDirty()) && (this.totalSharedClean == that.getTotalSharedClean()) && (this.totalPss == that.getTotalPss()) && (this.totalPrivateDirty == that.getTotalPrivateDirty()) && (this.totalPrivateClean == that.getTotalPrivateClean()));
    }
    return false;
  }

  @Override
  public int getDalvikPrivateDirty() {
    return dalvikPrivateDirty;
  }

  @Override
  public int getDalvikPss() {
    return dalvikPss;
  }

  @Override
  public int getDalvikSharedDirty() {
    return dalvikSharedDirty;
  }

  @Override
  public String getMemoryStat() {
    return memoryStat;
  }

  @Override
  public int getNativePrivateDirty() {
    return nativePrivateDirty;
  }

  @Override
  public int getNativePss() {
    return nativePss;
  }

  @Override
  public int getNativeSharedDirty() {
    return nativeSharedDirty;
  }

  @Override
  public int getOtherPrivateDirty() {
    return otherPrivateDirty;
  }

  @Override
  public int getOtherPss() {
    return otherPss;
  }

  @Override
  public int getOtherSharedDirty() {
    return otherSharedDirty;
  }

  @Override
  public int getTotalPrivateClean() {
    return totalPrivateClean;
  }

  @Override
  public int getTotalPrivateDirty() {
    return totalPrivateDirty;
  }

  @Override
  public int getTotalPss() {
    return totalPss;
  }

  @Override
  public int getTotalSharedClean() {
    return totalSharedClean;
  }

  @Override
  public int getTotalSharedDirty() {
    return totalSharedDirty;
  }

  @Override
  public int getTotalSwappablePss() {
    return totalSwappablePss;
  }

  /**
   * Starts at 1, then for each value multiplies by 1000003 and XORs the value in, with int
   * overflow wrapping silently; e.g. after the first step with dalvikPrivateDirty 5, h is 1000003
   * ^ 5 = 1000006.
   */
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dalvikPrivateDirty;
    h *= 1000003;
    h ^= dalvikPss;
    h *= 1000003;
    h ^= dalvikSharedDirty;
    h *= 1000003;
    h ^= nativePrivateDirty;
    h *= 1000003;
    h ^= nativePss;
    h *= 1000003;
    h ^= nativeSharedDirty;
    h *= 1000003;
    h ^= otherPrivateDirty;
    h *= 1000003;
    h ^= otherPss;
    h *= 1000003;
    h ^= otherSharedDirty;
    h *= 1000003;
    // A null memoryStat contributes 0, which keeps hashCode consistent with equals treating two
    // nulls as equal.
    h ^= (this.memoryStat == null) ? 0 : this.memoryStat.hashCode();
    h *= 1000003;
    h ^= totalSwappablePss;
    h *= 1000003;
    h ^= totalSharedDirty;
    h *= 1000003;
    h ^= totalSharedClean;
    h *= 1000003;
    h ^= totalPss;
    h *= 1000003;
    h ^= totalPrivateDirty;
    h *= 1000003;
    h ^= totalPrivateClean;
    // The result depends on the order in which values are mixed in, so reordering these steps
    // changes every hash code.
    return h;
  }

  /**
   * Lists all sixteen values in declaration order; a null memoryStat prints as the text null.
   */
  public String toString() {
    return "Memory{"
        + "dalvikPrivateDirty=" + dalvikPrivateDirty + ", "
        + "dalvikPss=" + dalvikPss + ", "
        + "dalvikSharedDirty=" + dalvikSharedDirty + ", "
        + "nativePrivateDirty=" + nativePrivateDirty + ", "
        + "nativePss=" + nativePss + ", "
        + "nativeSharedDirty=" + nativeSharedDirty + ", "
        + "otherPrivateDirty=" + otherPrivateDirty + ", "
        + "otherPss=" + otherPss + ", "
        + "otherSharedDirty=" + otherSharedDirty + ", "
        + "memoryStat=" + memoryStat + ", "
        + "totalSwappablePss=" + totalSwappablePss + ", "
        + "totalSharedDirty=" + totalSharedDirty + ", "
        + "totalSharedClean=" + totalSharedClean + ", "
        + "totalPss=" + totalPss + ", "
        + "totalPrivateDirty=" + totalPrivateDirty + ", "
        + "totalPrivateClean=" + totalPrivateClean
        + "}";
  }

  /**
   * Copies arguments without validation; build() is its only caller and runs only after the mask
   * check. All parameters but memoryStat are int, so a mismatch in argument order would compile
   * and silently swap values.
   */
  private MemorySnapshot(
      int dalvikPrivateDirty,
      int dalvikPss,
      int dalvikSharedDirty,
      int nativePrivateDirty,
      int nativePss,
      int nativeSharedDirty,
      int otherPrivateDirty,
      int otherPss,
      int otherSharedDirty,
      String memoryStat,
      int totalSwappablePss,
      int totalSharedDirty,
      int totalSharedClean,
      int totalPss,
      int totalPrivateDirty,
      int totalPrivateClean) {
    this.dalvikPrivateDirty = dalvikPrivateDirty;
    this.dalvikPss = dalvikPss;
    this.dalvikSharedDirty = dalvikSharedDirty;
    this.nativePrivateDirty = nativePrivateDirty;
    this.nativePss = nativePss;
    this.nativeSharedDirty = nativeSharedDirty;
    this.otherPrivateDirty = otherPrivateDirty;
    this.otherPss = otherPss;
    this.otherSharedDirty = otherSharedDirty;
    this.memoryStat = memoryStat;
    this.totalSwappablePss = totalSwappablePss;
    this.totalSharedDirty = totalSharedDirty;
    this.totalSharedClean = totalSharedClean;
    this.totalPss = totalPss;
    this.totalPrivateDirty = totalPrivateDirty;
    this.totalPrivateClean = totalPrivateClean;
  }

  /**
   * Mutable and unsynchronized. Values and bits persist across build() calls, so reusing a builder
   * carries earlier settings into the next snapshot. Each snapshot holds its own copy of the ints,
   * so later setter calls do not change snapshots already built.
   */
  static final class MemorySnapshotBuilder extends CrashAnalysisReport.Session.Event.Memory.Builder {
    private int dalvikPrivateDirty;
    private int dalvikPss;
    private int dalvikSharedDirty;
    private int nativePrivateDirty;
    private int nativePss;
    private int nativeSharedDirty;
    private int otherPrivateDirty;
    private int otherPss;
    private int otherSharedDirty;
    private String memoryStat;
    private int totalSwappablePss;
    private int totalSharedDirty;
    private int totalSharedClean;
    private int totalPss;
    private int totalPrivateDirty;
    private int totalPrivateClean;
    /**
     * One bit per required int, bits 0 to 14 in field order with memoryStat skipped. It is needed
     * because an int field defaults to 0, so 0 alone cannot tell a counter set to zero from one
     * never set. A short is wide enough because bit 14 is the highest.
     */
    private short initBits;

    MemorySnapshotBuilder() {
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory build() {
      // 0x7fff means all fifteen bits are set; e.g. with everything but totalPss set, initBits is
      // 0x6fff and the check fails.
      if (this.initBits == 0x7fff) {
        return new MemorySnapshot(
            dalvikPrivateDirty,
            dalvikPss,
            dalvikSharedDirty,
            nativePrivateDirty,
            nativePss,
            nativeSharedDirty,
            otherPrivateDirty,
            otherPss,
            otherSharedDirty,
            memoryStat,
            totalSwappablePss,
            totalSharedDirty,
            totalSharedClean,
            totalPss,
            totalPrivateDirty,
            totalPrivateClean);
      }
      // Each missing name is appended with a leading space. For example, if only the three dalvik
      // setters ran, initBits is 0x7 and the message lists the twelve remaining counters in field
      // order.
      StringBuilder builder = new StringBuilder();
      if ((initBits & (0x1 << 0)) == 0) {
        builder.append(" dalvikPrivateDirty");
      }
      if ((initBits & (0x1 << 1)) == 0) {
        builder.append(" dalvikPss");
      }
      if ((initBits & (0x1 << 2)) == 0) {
        builder.append(" dalvikSharedDirty");
      }
      if ((initBits & (0x1 << 3)) == 0) {
        builder.append(" nativePrivateDirty");
      }
      if ((initBits & (0x1 << 4)) == 0) {
        builder.append(" nativePss");
      }
      if ((initBits & (0x1 << 5)) == 0) {
        builder.append(" nativeSharedDirty");
      }
      if ((initBits & (0x1 << 6)) == 0) {
        builder.append(" otherPrivateDirty");
      }
      if ((initBits & (0x1 << 7)) == 0) {
        builder.append(" otherPss");
      }
      if ((initBits & (0x1 << 8)) == 0) {
        builder.append(" otherSharedDirty");
      }
      // Bit 9 follows bit 8 directly because memoryStat is optional and has no bit, so these
      // checks must keep the same bit numbers the setters use.
      if ((initBits & (0x1 << 9)) == 0) {
        builder.append(" totalSwappablePss");
      }
      if ((initBits & (0x1 << 10)) == 0) {
        builder.append(" totalSharedDirty");
      }
      if ((initBits & (0x1 << 11)) == 0) {
        builder.append(" totalSharedClean");
      }
      if ((initBits & (0x1 << 12)) == 0) {
        builder.append(" totalPss");
      }
      if ((initBits & (0x1 << 13)) == 0) {
        builder.append(" totalPrivateDirty");
      }
      if ((initBits & (0x1 << 14)) == 0) {
        builder.append(" totalPrivateClean");
      }
      // Thrown instead of returning a partial object, so a snapshot with default zeros for unset
      // counters is never produced.
      throw new IllegalStateException("Missing required properties:" + builder);
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setDalvikPrivateDirty(int dalvikPrivateDirty) {
      this.dalvikPrivateDirty = dalvikPrivateDirty;
      // Calling a setter again overwrites the value and ORs in the same bit, so duplicate calls
      // are harmless and the last value wins.
      initBits |= (1 << 0);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setDalvikPss(int dalvikPss) {
      this.dalvikPss = dalvikPss;
      initBits |= (1 << 1);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setDalvikSharedDirty(int dalvikSharedDirty) {
      this.dalvikSharedDirty = dalvikSharedDirty;
      initBits |= (1 << 2);
      return this;
    }

    /**
     * Leaves initBits untouched. Passing null is accepted and clears any earlier value.
     */
    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setMemoryStat(String memoryStat) {
      this.memoryStat = memoryStat;
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setNativePrivateDirty(int nativePrivateDirty) {
      this.nativePrivateDirty = nativePrivateDirty;
      initBits |= (1 << 3);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setNativePss(int nativePss) {
      this.nativePss = nativePss;
      initBits |= (1 << 4);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setNativeSharedDirty(int nativeSharedDirty) {
      this.nativeSharedDirty = nativeSharedDirty;
      initBits |= (1 << 5);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setOtherPrivateDirty(int otherPrivateDirty) {
      this.otherPrivateDirty = otherPrivateDirty;
      initBits |= (1 << 6);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setOtherPss(int otherPss) {
      this.otherPss = otherPss;
      initBits |= (1 << 7);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setOtherSharedDirty(int otherSharedDirty) {
      this.otherSharedDirty = otherSharedDirty;
      initBits |= (1 << 8);
      return this;
    }

    /**
     * Bits are tied to the field, not to the setter's position in the class, so the total setters
     * go downward from bit 14 to bit 9.
     */
    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalPrivateClean(int totalPrivateClean) {
      this.totalPrivateClean = totalPrivateClean;
      initBits |= (1 << 14);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalPrivateDirty(int totalPrivateDirty) {
      this.totalPrivateDirty = totalPrivateDirty;
      initBits |= (1 << 13);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalPss(int totalPss) {
      this.totalPss = totalPss;
      initBits |= (1 << 12);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalSharedClean(int totalSharedClean) {
      this.totalSharedClean = totalSharedClean;
      initBits |= (1 << 11);
      return this;
    }

    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalSharedDirty(int totalSharedDirty) {
      this.totalSharedDirty = totalSharedDirty;
      initBits |= (1 << 10);
      return this;
    }

    /**
     * Bit 9 must match the check in build(). Giving two setters the same bit would let build()
     * pass with one of them never called.
     */
    @Override
    public CrashAnalysisReport.Session.Event.Memory.Builder setTotalSwappablePss(int totalSwappablePss) {
      this.totalSwappablePss = totalSwappablePss;
      initBits |= (1 << 9);
      return this;
    }
  }

}
