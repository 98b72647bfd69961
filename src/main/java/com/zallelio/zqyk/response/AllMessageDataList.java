package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of a message list: one page of MessageDataRecords rows.
 */
public class AllMessageDataList extends BasePageBean<MessageDataRecords> {
}
