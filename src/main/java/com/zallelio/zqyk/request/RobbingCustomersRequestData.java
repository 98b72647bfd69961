/*
 * Two-level body: the outer object holds one RobbingCustomersData under data, and that object
 * holds the list of ids.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one RobbingCustomersData under data: {"data":{"customerIds":["1","2"]}}.
 */
public class RobbingCustomersRequestData implements Serializable {

    /**
     * The ids of the public-pool customers to take over, as strings.
     */
    public static class RobbingCustomersData implements Serializable {
        /**
         * The list is kept as passed, not copied, so later changes to the caller's list appear in
         * the body. An empty list gives "customerIds":[], while a null list leaves the key out.
         */
        private List<String> customerIds;

        public List<String> getCustomerIds() {
            return customerIds;
        }

        public void setCustomerIds(List<String> customerIds) {
            this.customerIds = customerIds;
        }

        public RobbingCustomersData(List<String> customerIds) {
            this.customerIds = customerIds;
        }
    }

    private RobbingCustomersData data;

    public RobbingCustomersData getData() {
        return data;
    }

    public void setData(RobbingCustomersData data) {
        this.data = data;
    }

    /**
     * A null data leaves out the data key, so the body is written as {}.
     */
    public RobbingCustomersRequestData(RobbingCustomersData data) {
        this.data = data;
    }
}
