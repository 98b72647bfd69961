/*
 * Request body holding one AppIntentionGoodsAddData under data, written through getters as
 * {"data":{...}}. All numeric fields are primitive ints, so a value the caller never sets is sent
 * as 0 rather than left out.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

/**
 * Wraps one AppIntentionGoodsAddData under data, for adding or editing an intended product.
 */
public class AppIntentionGoodsAddRequest implements Serializable {

    /**
     * customerId : 0
     * goodsId : 0
     * price : 0     whole number
     * quantity : 0
     * remarks : string
     */
    public static class AppIntentionGoodsAddData implements Serializable {
        /**
         * The customer the product is noted for.
         */
        private int customerId;
        private int goodsId;
        /**
         * Being an int, this drops any fraction when the caller converts a decimal price: (int)
         * 9.9 gives 9.
         */
        private int price;
        private int quantity;
        private String remarks;

        /**
         * The no-argument constructor lets the caller fill the fields by setter and lets a JSON
         * parser create the object.
         */
        public AppIntentionGoodsAddData() {
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * A null data is left out of the JSON, which gives an empty object {}.
     */
    private AppIntentionGoodsAddData data;

    public AppIntentionGoodsAddData getData() {
        return data;
    }

    public void setData(AppIntentionGoodsAddData data) {
        this.data = data;
    }

    public AppIntentionGoodsAddRequest(AppIntentionGoodsAddData data) {
        this.data = data;
    }
}
