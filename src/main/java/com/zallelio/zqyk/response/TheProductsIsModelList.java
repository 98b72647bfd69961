/*
 * Pairs a code string with a boolean selection flag.
 */
package com.zallelio.zqyk.response;

public class TheProductsIsModelList {
    /**
     * The field name starts with a capital letter while its accessors use strCode.
     */
    private String StrCode;
    /**
     * The false initializer is always overwritten, because the only constructor assigns
     * isonecheck.
     */
    private boolean isonecheck =false;

    public TheProductsIsModelList(String strCode, boolean isonecheck) {
        StrCode = strCode;
        this.isonecheck = isonecheck;
    }

    public String getStrCode() {
        return StrCode;
    }

    public void setStrCode(String strCode) {
        StrCode = strCode;
    }

    public boolean isIsonecheck() {
        return isonecheck;
    }

    public void setIsonecheck(boolean isonecheck) {
        this.isonecheck = isonecheck;
    }
}
