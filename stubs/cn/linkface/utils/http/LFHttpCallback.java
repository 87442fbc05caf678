// Stand-in for cn.linkface.utils.http.LFHttpCallback (LinkFace SDK, a vendor library not served by any registry).
package cn.linkface.utils.http;

public interface LFHttpCallback {

    void onSuccess(LFBaseResult result);

    void onFail(LFBaseResult result, String resultCode, String errorMsg, String detailMsg);
}
