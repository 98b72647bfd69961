/*
 * Wraps a single string under a field named Data, set by the constructor and read through getData.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class GetIndexCautionCount implements Serializable {
        private String Data;

public String getData() {
        return Data;
        }

public void setData(String data) {
        Data = data;
        }

public GetIndexCautionCount(String data) {
        Data = data;
        }
        }
