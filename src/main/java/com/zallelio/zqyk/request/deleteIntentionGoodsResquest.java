/*
 * Serializable wrapper holding one nested deleteIntentionGoodsData, whose only content is an order
 * info id.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class deleteIntentionGoodsResquest implements Serializable {

    private deleteIntentionGoodsData Data;

    public deleteIntentionGoodsResquest(deleteIntentionGoodsData data) {
        Data = data;
    }

    public deleteIntentionGoodsData getData() {
        return Data;
    }

    public void setData(deleteIntentionGoodsData data) {
        Data = data;
    }

    /**
     * Static nested, so callers create it directly and then pass it into the outer constructor. It
     * has no no-argument constructor, so it must be built with an id.
     */
    public static class deleteIntentionGoodsData {

        int orderInfoId;

        public int getOrderInfoId() {
            return orderInfoId;
        }

        public void setOrderInfoId(int orderInfoId) {
            this.orderInfoId = orderInfoId;
        }

        public deleteIntentionGoodsData(int orderInfoId) {
            this.orderInfoId = orderInfoId;
        }
    }
}
