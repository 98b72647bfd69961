/*
 * Serializable envelope whose field data holds one AddDetails. AddDetails groups an order id, an
 * image string, a list of AccessorySitesFiles to attach and a list of accessory ids to remove, all
 * supplied together through its four-argument constructor.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class AddCustomerProductsOrderDetails implements Serializable {

    private AddDetails data;

    public void setData(AddDetails data) {
        this.data = data;
    }

    public AddDetails getData() {
        return data;
    }

    public AddCustomerProductsOrderDetails(AddDetails data) {
        this.data = data;
    }

    /**
     * Static nested, so it is created on its own and then passed to the outer constructor.
     */
    public static class AddDetails implements Serializable {

        /**
         * The list references are assigned directly rather than copied, so later changes to the
         * caller's lists show through here.
         */
        private List<AccessorySitesFiles> accessorySites;
        private String imgs;
        private int orderId;
        /**
         * Ids to remove are kept apart from the files to add. Nothing here checks either list for
         * null, emptiness or overlap.
         */
        private List<Integer> removeAccessoryIds;

        public void setAccessorySites(List<AccessorySitesFiles> accessorySites) {
            this.accessorySites = accessorySites;
        }

        public List<AccessorySitesFiles> getAccessorySites() {
            return accessorySites;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getImgs() {
            return imgs;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setRemoveAccessoryIds(List<Integer> removeAccessoryIds) {
            this.removeAccessoryIds = removeAccessoryIds;
        }

        public List<Integer> getRemoveAccessoryIds() {
            return removeAccessoryIds;
        }

        public AddDetails(List<AccessorySitesFiles> accessorySites, String imgs, int orderId, List<Integer> removeAccessoryIds) {
            this.accessorySites = accessorySites;
            this.imgs = imgs;
            this.orderId = orderId;
            this.removeAccessoryIds = removeAccessoryIds;
        }
    }

}
