// Stands in for the servers' error answers: thrown by a handler, it becomes the error body
// {code, message} (read by the app as ErrorBean) on a non-2xx HTTP status.
package stubserver;

final class Fail extends RuntimeException {
    final int status;
    final String code;

    Fail(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
