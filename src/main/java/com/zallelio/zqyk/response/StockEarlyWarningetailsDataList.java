package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of the stock warning list: one page of StockEarlyWarningetailsData rows.
 */
public class StockEarlyWarningetailsDataList extends BasePageBean<StockEarlyWarningetailsData> {
}
