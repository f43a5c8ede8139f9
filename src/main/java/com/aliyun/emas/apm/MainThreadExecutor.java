package com.aliyun.emas.apm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executes the given command on the main thread by posting it to the main looper. */
public enum MainThreadExecutor implements Executor {
  INSTANCE;

  /**
   * The handler is bound to the main looper, so every posted command runs later on the UI thread,
   * never inline.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }
}
