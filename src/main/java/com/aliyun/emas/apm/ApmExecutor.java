/*
 * Marks an Executor as the APM one, adding no methods.
 */
package com.aliyun.emas.apm;

import java.util.concurrent.Executor;

public interface ApmExecutor extends Executor {}
