/*
 * Base type for classes passed to ApmOptions.Builder.addComponent; each must supply a product id.
 */
package com.aliyun.emas.apm;

public abstract class BaseComponent {
    public abstract String getProductId();
}
