package com.aliyun.emas.apm;

/**
 * Marker class.
 * Descendants are passed into {@link ApmOptions.Builder#addProductOptions(ApmProductOptions)}.
 * They can be fetched with {@link ApmOptions#getProductOptions()}.
 */
public class ApmProductOptions {

}
