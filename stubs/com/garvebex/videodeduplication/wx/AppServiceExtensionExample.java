package com.garvebex.videodeduplication.wx;

import com.wechat.pay.java.service.payments.app.model.PrepayWithRequestPaymentResponse;
import com.wechat.pay.java.service.payments.model.Transaction;

/**
 * Stand-in for the WeChat Pay merchant service (billing, not rebuilt): it always answers unpaid, so no
 * prepay order is made (null) and no paid order is found (null).
 */
public class AppServiceExtensionExample {
    private static final AppServiceExtensionExample INSTANCE = new AppServiceExtensionExample();

    public static AppServiceExtensionExample getInstance() {
        return INSTANCE;
    }

    public PrepayWithRequestPaymentResponse prepayWithRequestPayment(String productName, String outTradeNo,
                                                                     Double price, String vipType) {
        return null;
    }

    public Transaction queryOrderByOutTradeNo() {
        return null;
    }
}
