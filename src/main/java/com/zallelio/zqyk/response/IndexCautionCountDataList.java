/*
 * Wraps an int status and one IndexCautionCountData record holding four int counts, each reached
 * through its own getter and setter. The record is a non-static inner class, so every instance
 * needs an enclosing IndexCautionCountDataList, and Java serialization writes that enclosing
 * object too. Unset counts read as 0, and data stays null until setData is called.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class IndexCautionCountDataList implements Serializable {
    //状态码
    private int status;
    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    // 首页统计数据
    private IndexCautionCountData data;
    public void setData(IndexCautionCountData data) {
        this.data = data;
    }
    public IndexCautionCountData getData() {
        return data;
    }
    public class IndexCautionCountData implements Serializable {
        //统计代付款
        private int dealCautionCount;
        /**
         * The setters store whatever int they receive; nothing checks that a count is
         * non-negative.
         */
        public void setDealCautionCount(int dealCautionCount) {
        this.dealCautionCount = dealCautionCount;
        }
        public int getDealCautionCount() {
        return this.dealCautionCount;
        }
        //订单进度
        private int worksheetCount;
        public void setWorksheetCount(int worksheetCount) {
        this.worksheetCount = worksheetCount;
        }
        public int getWorksheetCount() {
        return this.worksheetCount;
        }
        //线索数量
        private int worksheetSuccessCount;
        public void setWorksheetSuccessCount(int worksheetSuccessCount) {
        this.worksheetSuccessCount = worksheetSuccessCount;
        }
        public int getWorksheetSuccessCount() {
        return this.worksheetSuccessCount;
        }
        //近期预警
        private int handleCount;
        public void setHandleCount(int handleCount) {
        this.handleCount = handleCount;
        }
        public int getHandleCount() {
        return this.handleCount;
        }
    }
}
