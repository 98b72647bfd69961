/*
 * Groups a list of CustomerFollowUpDTOSRecords under one dateTime string. Each record also carries
 * its own dateTime, which this class neither compares nor keeps in sync with the group's.
 */
package com.zallelio.zqyk.response;

import java.util.List;

public class CustomerFollowUpDTOS {

    private List<CustomerFollowUpDTOSRecords> followUpDTOS;

    private String dateTime;

    public void setFollowUpDTOS(List<CustomerFollowUpDTOSRecords> followUpDTOS) {
        this.followUpDTOS = followUpDTOS;
    }

    public List<CustomerFollowUpDTOSRecords> getFollowUpDTOS() {
        return followUpDTOS;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
