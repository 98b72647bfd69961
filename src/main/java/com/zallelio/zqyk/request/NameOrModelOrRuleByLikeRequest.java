/*
 * Wraps one NameOrModelOrRuleByLikeRequestData, a class from the response package, under a data
 * field. The constructor stores the given object, and the getter hands back that same object.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.NameOrModelOrRuleByLikeRequestData;

import java.io.Serializable;

public class NameOrModelOrRuleByLikeRequest  implements Serializable {

    private NameOrModelOrRuleByLikeRequestData data;

public NameOrModelOrRuleByLikeRequestData getData() {
        return data;
        }

public void setData(NameOrModelOrRuleByLikeRequestData data) {
        this.data = data;
        }

public NameOrModelOrRuleByLikeRequest(NameOrModelOrRuleByLikeRequestData data) {
        this.data = data;
        }
        }
