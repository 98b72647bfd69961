package com.zallelio.zqyk.http;

/**
 * A reply that arrived but reports failure: its envelope status is not 0. The message is the
 * server's msg text.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
