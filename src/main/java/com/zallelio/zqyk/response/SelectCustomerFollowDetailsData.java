package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of a customer's follow-up history: one page of days (CustomerFollowUpDTOS).
 */
public class SelectCustomerFollowDetailsData extends BasePageBean<CustomerFollowUpDTOS> {
}
