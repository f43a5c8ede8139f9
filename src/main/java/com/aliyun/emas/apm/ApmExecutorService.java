/*
 * Combines ExecutorService and ApmExecutor so one object satisfies both types.
 */
package com.aliyun.emas.apm;

import java.util.concurrent.ExecutorService;

public interface ApmExecutorService extends ExecutorService, ApmExecutor {}
