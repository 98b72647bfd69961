package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of the follow-up reminder list: one page of ResponseHandleAlertData rows.
 */
public class ResponseHandleAlertList extends BasePageBean<ResponseHandleAlertData> {
}
