package com.zallelio.zqyk.request;

import com.zallelio.zqyk.base.BaseRequest;

/**
 * The {"data": payload} request envelope for any payload object; see BaseRequest.
 */
public class RequestObject extends BaseRequest<Object> {

    public RequestObject(Object data) {
        super(data);
    }
}
