package com.aliyun.emas.apm.settings;

import com.google.android.gms.tasks.Task;

/**
 * emas agent 配置获取接口，支持同步和异步两种方式
 */
public interface SettingProvider {

    /**
     * 异步方式获取emas agent 设置信息
     *
     * @return Task
     */
    public Task<Settings> getSettingsAsync();

    /**
     * 同步方式获取emas agent 设置信息
     *
     * @return Settings
     */
    public Settings getSettingsSync();

}
