/*
 * Wraps one SalesListData, which carries a single name string, under a data field, the nesting the
 * JSON sample below shows.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class SalesListRequestData implements Serializable {

    /**
     * data : {"name":"string"   姓名}
     */

    private SalesListData data;

    public SalesListData getData() {
        return data;
    }

    public void setData(SalesListData data) {
        this.data = data;
    }

    public SalesListRequestData(SalesListData data) {
        this.data = data;
    }

    public static class SalesListData implements Serializable {

        /**
         * name : string
         */

        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the name as passed; a null or empty string is kept unchanged.
         */
        public SalesListData(String name) {
            this.name = name;
        }
    }
}
