// Stand-in for cn.linkface.utils.http.LFBaseResult (LinkFace SDK, a vendor library not served by any registry).
package cn.linkface.utils.http;

/**
 * The answer of a LinkFace request: its data as a JSON string.
 */
public class LFBaseResult {

    private final String data;

    public LFBaseResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
