/*
 * Wraps one nested DataCodeRequest, which holds a single whether string, under a field named Data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class PublicDataCodeRequest implements Serializable {


    public static class DataCodeRequest implements Serializable{

        /**
         * whether : string
         */

        private String whether;

        public String getWhether() {
            return whether;
        }

        public void setWhether(String whether) {
            this.whether = whether;
        }

        /**
         * The only constructor; the string is stored as passed, null included.
         */
        public DataCodeRequest(String whether) {
            this.whether = whether;
        }
    }

    /**
     * Data : {"whether":"string"}
     */



    private DataCodeRequest Data;

    public DataCodeRequest getData() {
        return Data;
    }

    public void setData(DataCodeRequest data) {
        Data = data;
    }

    /**
     * A DataCodeRequest must be built first and passed in, since there is no no-arg constructor.
     */
    public PublicDataCodeRequest(DataCodeRequest data) {
        Data = data;
    }
}
