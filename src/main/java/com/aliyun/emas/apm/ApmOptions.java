/*
 * Configuration object for the APM service, built only through its nested Builder; its values are
 * fixed at construction apart from a lazily cached online flag. The Builder collects credentials,
 * the Application, user and channel strings, component classes and product options. build()
 * enforces a 128-character limit on userId, userNick and channel and checks for duplicate product
 * option classes, throwing in debuggable apps and otherwise nulling the string or keeping the
 * duplicate. The copy constructor lets callers derive a changed instance, as Apm does for user
 * changes made before start. isOnline reads a manifest meta-data flag once and caches the answer.
 */
package com.aliyun.emas.apm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.emas.apm.util.CommonUtils;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Configuration for pre-used Apm application.
 */
public class ApmOptions {
    private final Application application;
    private final String appKey;
    private final String appSecret;
    private final String appRsaSecret;
    /**
     * Raw list of BaseComponent subclasses; the Builder that filled it holds the same list
     * instance.
     */
    private final List components;
    private final String userId;
    private final String userNick;
    private final String channel;
    private final boolean openDebug;
    /**
     * Raw list of ApmProductOptions instances, shared with the Builder the same way as components.
     */
    private final List productOptions;
    /**
     * Bit mask built from the NO_* constants, e.g. NO_DEVICE_DATA | NO_NETWORK_DATA = 1 | 4 = 5;
     * the Builder default 0 sets no flag.
     */
    private final int noCollectionDataType;
    /**
     * Null until isOnline first runs; afterwards it holds that answer for the life of this object.
     */
    private Boolean onlineCache = null;

    /**
     * Distinct bits 1, 2 and 4, so they can be OR-ed together into noCollectionDataType.
     */
    public static final int NO_DEVICE_DATA = 1;
    public static final int NO_OS_DATA = 1 << 1;
    public static final int NO_NETWORK_DATA = 1 << 2;

    @SuppressWarnings("WeakerAccess")
    public String getAppKey() {
        return appKey;
    }

    @SuppressWarnings("WeakerAccess")
    public String getAppRsaSecret() {
        return appRsaSecret;
    }

    @SuppressWarnings("WeakerAccess")
    public String getAppSecret() {
        return appSecret;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Needs an Application; if setApplication was never called on the Builder, this throws
     * NullPointerException.
     */
    public String getApplicationId() {
        return application.getPackageName();
    }

    @SuppressWarnings("WeakerAccess")
    public String getChannel() {
        return channel;
    }

    public List<Class<? extends BaseComponent>> getComponents() {
        return components;
    }

    @SuppressWarnings("WeakerAccess")
    public int getNoCollectionDataType() {
        return noCollectionDataType;
    }

    public List<ApmProductOptions> getProductOptions() {
        return productOptions;
    }

    @SuppressWarnings("WeakerAccess")
    public String getUserId() {
        return userId;
    }

    @SuppressWarnings("WeakerAccess")
    public String getUserNick() {
        return userNick;
    }

    /**
     * Defaults to true. Only when the manifest meta-data contains emas_apm_pre_enable does its
     * inverted boolean decide, so emas_apm_pre_enable=true yields false.
     */
    public boolean isOnline() {
        if (onlineCache != null) return onlineCache;
        // Set before the lookup so that a missing package manager, package or meta-data still
        // leaves the default true cached.
        onlineCache = true;
        PackageManager packageManager = application.getPackageManager();
        if (packageManager != null) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    if (applicationInfo.metaData.containsKey("emas_apm_pre_enable")) {
                        onlineCache = !applicationInfo.metaData.getBoolean("emas_apm_pre_enable");
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return onlineCache;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isOpenDebug() {
        return openDebug;
    }

    /**
     * Stores both lists by reference, not as copies.
     */
    private ApmOptions(Application application, String appKey, String appSecret, String appRsaSecret, List components, String userId, String userNick, String channel, boolean openDebug, List productOptions, int noCollectionDataType) {
        this.application = application;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.appRsaSecret = appRsaSecret;
        this.components = components;
        this.userId = userId;
        this.userNick = userNick;
        this.channel = channel;
        this.openDebug = openDebug;
        this.productOptions = productOptions;
        this.noCollectionDataType = noCollectionDataType;
    }

    /**
     * Builder class for {@link ApmOptions} objects.
     */
    public final static class Builder {
        private Application application;
        List components;
        private String appKey;
        private String appSecret;
        private String appRsaSecret;
        private String userId;
        private String userNick;
        private String channel;
        private int noCollectionDataType;
        private List productOptions;
        private boolean openDebug;

        /**
         * A fresh Builder starts with empty lists, mask 0 and debug off; every string, including
         * appKey, stays null until set.
         */
        public Builder() {
            this.components = new ArrayList<>();
            this.noCollectionDataType = 0;
            this.productOptions = new ArrayList<>();
            this.openDebug = false;
        }

        /**
         * Copies every field, but the component and product option lists are the same objects, so
         * adding to this Builder also grows the source ApmOptions' lists.
         */
        public Builder(ApmOptions options) {
            this.application = options.application;
            this.appKey = options.appKey;
            this.appSecret = options.appSecret;
            this.appRsaSecret = options.appRsaSecret;
            this.components = options.components;
            this.userId = options.userId;
            this.userNick = options.userNick;
            this.channel = options.channel;
            this.noCollectionDataType = options.noCollectionDataType;
            this.productOptions = options.productOptions;
            this.openDebug = options.openDebug;
        }

        /**
         * Add a component to this instance of emas features, if you wish to initialize it at
         * startup.
         */
        @SuppressWarnings("WeakerAccess")
        public Builder addComponent(Class<? extends BaseComponent> component) {
            // Duplicate component classes are not checked here or in build().
            components.add(component);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public <T extends ApmProductOptions> Builder addProductOptions(T productOptions) {
            this.productOptions.add(productOptions);
            return this;
        }

        /**
         * @throws IllegalArgumentException in debuggable apps, if a value is longer than 128 chars
         *         or a product options class is added more than once.
         */
        @SuppressWarnings("WeakerAccess")
        public ApmOptions build() {
            // A 129-char userId throws in a debuggable app and becomes null otherwise; a 128-char
            // one is kept. Empty or null values skip the check.
            if (!TextUtils.isEmpty(this.userId) && this.userId.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                this.userId = null;
            }
            if (!TextUtils.isEmpty(this.userNick) && this.userNick.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                this.userNick = null;
            }
            if (!TextUtils.isEmpty(this.channel) && this.channel.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("channel is longer than 128 char");
                }
                this.channel = null;
            }
            // Duplicates are found by runtime class, so two instances of the same
            // ApmProductOptions subclass collide. Outside debuggable apps the duplicate only skips
            // the exception and stays in the list.
            Set<Class> added = new HashSet<>();
            for (Object _opt : productOptions) {
                ApmProductOptions option = (ApmProductOptions) _opt;
                if (added.contains(option.getClass())) {
                    if (CommonUtils.isDebuggable(application)) {
                        throw new IllegalArgumentException(option.getClass() + " added more than once");
                    }
                    continue;
                }
                added.add(option.getClass());
            }
            // Nothing here requires application, appKey or the secrets to be set; unset ones pass
            // through as null.
            return new ApmOptions(this.application, this.appKey, this.appSecret, this.appRsaSecret, this.components, this.userId, this.userNick, this.channel, this.openDebug, this.productOptions, this.noCollectionDataType);
        }

        @SuppressWarnings("WeakerAccess")
        public Builder openDebug(boolean openDebug) {
            this.openDebug = openDebug;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setAppKey(String appKey) {
            // checkNotEmpty rejects null or empty at call time, so the error surfaces here rather
            // than in build(); the same holds for both secret setters.
            this.appKey = Preconditions.checkNotEmpty(appKey, "AppKey must be set.");
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setAppRsaSecret(String appRsaSecret) {
            this.appRsaSecret = Preconditions.checkNotEmpty(appRsaSecret, "AppRsaSecret must be set.");
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setAppSecret(String appSecret) {
            this.appSecret = Preconditions.checkNotEmpty(appSecret, "AppSecret must be set.");
            return this;
        }

        /**
         * provide application
         */
        @SuppressWarnings("WeakerAccess")
        public Builder setApplication(Application application) {
            // build() uses it for the debuggable checks, and getApplicationId and isOnline read
            // from it.
            this.application = application;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setNoCollectionDataType(int dataType) {
            // Replaces the whole mask rather than OR-ing into it, so pass every wanted NO_* bit in
            // one call.
            this.noCollectionDataType = dataType;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setUserNick(String userNick) {
            this.userNick = userNick;
            return this;
        }
    }
}
