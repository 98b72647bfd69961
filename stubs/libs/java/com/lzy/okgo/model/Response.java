// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members this app calls.
package com.lzy.okgo.model;

/**
 * What a callback receives: the converted body on success, or the failure (exception and message)
 * on error. code() is the HTTP status, or -1 when no HTTP answer arrived.
 */
public class Response<T> {

    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    private Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code, String message) {
        return new Response<>(body, code, message, null);
    }

    public static <T> Response<T> error(int code, Throwable exception) {
        String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        return new Response<>(null, code, message, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }
}
