/* Stand-in for YY's UDB sign-in SDK (not published): ticks of the SMS resend countdown. */
package com.yy.udbsdk;

interface CountdownListener {
    void onCountdownTick(int remaining);

    void onCountdownEnd(int tag);
}
