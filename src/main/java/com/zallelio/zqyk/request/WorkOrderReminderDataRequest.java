package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.MessageDataPage;

import java.io.Serializable;

/**
 * Search filter in data and paging in page:
 * {"data":{"info":text,"type":t},"page":{"current":n,"optimizeCountSql":true,"size":s}}.
 */
public class WorkOrderReminderDataRequest implements Serializable {

    /**
     * The search text and the list type (tab) asked for.
     */
    public static class WorkOrderReminderData implements Serializable {
        private String info;
        private int type;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public WorkOrderReminderData(String info, int type) {
            this.info = info;
            this.type = type;
        }
    }

    /**
     * The page shape every other paged request sends (MessageDataPage), built from page and size.
     */
    public static class WorkOrderReminder extends MessageDataPage {
        public WorkOrderReminder(int current, int size) {
            super(current, true, size);
        }
    }

    private WorkOrderReminderData data;
    private WorkOrderReminder page;

    public WorkOrderReminderData getData() {
        return data;
    }

    public void setData(WorkOrderReminderData data) {
        this.data = data;
    }

    public WorkOrderReminder getPage() {
        return page;
    }

    public void setPage(WorkOrderReminder page) {
        this.page = page;
    }

    public WorkOrderReminderDataRequest(WorkOrderReminderData data, WorkOrderReminder page) {
        this.data = data;
        this.page = page;
    }
}
