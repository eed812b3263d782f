// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by the registries here). There is
// no Alipay on this host: every payment ends as cancelled by the user (6001) unless a test has set a
// result for that order string with setResult. Like the real one it must not run on the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    private static final Map<String, String> results = new ConcurrentHashMap<>();

    /**
     * The Activity is ignored here; the real PayTask uses it to open the payment page.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus (e.g. "9000" paid) that the next payment of this order string ends with. */
    public static void setResult(String orderInfo, String resultStatus) {
        results.put(orderInfo, resultStatus);
    }

    /** Pays the order string; blocks, and answers as "resultStatus={…};memo={…};result={…}". */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("pay() on the main thread");
        String status = results.remove(orderInfo);
        // isShowPayLoading is ignored; no loading view is shown.
        return status == null ? "resultStatus={6001};memo={user cancelled};result={}" : "resultStatus={" + status + "};memo={};result={}";
    }
}
