/*
 * Bundles a list of PaymentHistogramInfo rows with one Performance summary; both are stored and
 * returned by reference, without copying.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class PaymentHistogramData implements Serializable {

    private List<PaymentHistogramInfo> list;

    private Performance performance;

    public List<PaymentHistogramInfo> getList() {
        return list;
    }

    public void setList(List<PaymentHistogramInfo> list) {
        this.list = list;
    }

    public Performance getPerformance() {
        return performance;
    }

    public void setPerformance(Performance performance) {
        this.performance = performance;
    }
}
