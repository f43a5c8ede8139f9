/*
 * Adds scheduling to ApmExecutorService through ScheduledExecutorService, declaring nothing new.
 */
package com.aliyun.emas.apm;

import java.util.concurrent.ScheduledExecutorService;

public interface ApmScheduledExecutorService extends ScheduledExecutorService, ApmExecutorService {}
