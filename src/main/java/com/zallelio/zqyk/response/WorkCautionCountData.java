/*
 * Holds four warning counts for work orders: delivery, install, after-sales and service. Each is
 * an int that reads 0 when never set. The last three fields are declared after their accessors,
 * which Java allows, so their comments sit at the end of the class.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class WorkCautionCountData  implements Serializable {
    // 配送预警工单数
    private int deliveryCount;

    /**
     * Returns the delivery count as stored, with no check that it is non-negative.
     */
    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * Reads a field declared further down the class, since field order does not affect access
     * within a class.
     */
    public int getInstallCount() {
        return installCount;
    }

    public void setInstallCount(int installCount) {
        this.installCount = installCount;
    }

    public int getAfterCount() {
        return afterCount;
    }

    public void setAfterCount(int afterCount) {
        this.afterCount = afterCount;
    }

    /**
     * No total is kept, so a caller that wants the sum must add the four counts itself.
     */
    public int getServicesCount() {
        return servicesCount;
    }

    public void setServicesCount(int servicesCount) {
        this.servicesCount = servicesCount;
    }

    // 安装预警工单数
    private int installCount;
    // 售后预警工单数
    private int afterCount;
    // 服务预警工单数
    private int servicesCount;
}
