// Stand-in for the DripPay payment SDK (a billing service): the payment's answer.
package com.iflytek.drip.listener;

public interface IPayListener {
    void onPayResult(boolean paid);
}
