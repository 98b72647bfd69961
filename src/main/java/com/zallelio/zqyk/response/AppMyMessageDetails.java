/*
 * Serializable envelope carrying one nested AppMyMessageDetailsData, whose only content is an
 * audit log id.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class AppMyMessageDetails implements Serializable {

    private AppMyMessageDetailsData data;

    public AppMyMessageDetailsData getData() {
        return data;
    }

    public void setData(AppMyMessageDetailsData data) {
        this.data = data;
    }

    public AppMyMessageDetails(AppMyMessageDetailsData data) {
        this.data = data;
    }

    public static class AppMyMessageDetailsData {

        int auditLogId;

        public int getAuditLogId() {
            return auditLogId;
        }

        public void setAuditLogId(int auditLogId) {
            this.auditLogId = auditLogId;
        }

        /**
         * The id is required at construction because there is no no-argument constructor.
         * setAuditLogId can change it afterwards.
         */
        public AppMyMessageDetailsData(int auditLogId) {
            this.auditLogId = auditLogId;
        }
    }
}
