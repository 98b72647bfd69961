/*
 * Wraps one RequestFollowSchedule, which carries only an int type, under a field named Data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class RequestFollowScheduleData implements Serializable {

    /**
     * data : {"type":0}
     */

    private RequestFollowSchedule Data;

    public RequestFollowScheduleData(RequestFollowSchedule data) {
        Data = data;
    }

    public RequestFollowSchedule getData() {
        return Data;
    }

    public void setData(RequestFollowSchedule data) {
        Data = data;
    }

    public static class RequestFollowSchedule {

        /**
         * The type must be given at construction. No range is checked, so any int is kept.
         */
        public RequestFollowSchedule(int type) {
            this.type = type;
        }

        /**
         * type : 0
         */

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
