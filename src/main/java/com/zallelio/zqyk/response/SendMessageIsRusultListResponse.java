package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of my application results: one page of SendMessageIsRusultList rows.
 */
public class SendMessageIsRusultListResponse extends BasePageBean<SendMessageIsRusultList> {
}
