package com.aliyun.emas.apm;

public final class R {

    private R() {
    }

}
