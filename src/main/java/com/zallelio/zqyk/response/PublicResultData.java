package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * @description 常规数据响应
 */
public class PublicResultData implements Serializable {

    public PublicData data;
    public PublicData getData() {
        return data;
    }

    public void setData(PublicData data) {
        this.data = data;
    }
    /**
     * This is a non-static inner class, so it needs an enclosing PublicResultData instance. Unlike
     * the outer class, it is not Serializable.
     */
    public class PublicData{
        /**
         * The field is named Token with a capital T, while its accessors use token. Name-based
         * mappings see these differently.
         */
        private String Token;

        private PublicShop shop;

        private AuthList authList;
        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public PublicShop getShop() {
            return shop;
        }

        public void setShop(PublicShop shop) {
            this.shop = shop;
        }

        public AuthList getAuthList() {
            return authList;
        }

        public void setAuthList(AuthList authList) {
            this.authList = authList;
        }
    }
    /**
     * Declares no members, so an instance carries no data.
     */
    public class AuthList{

    }
    public class PublicShop{
        /**
         * label and value are package-private, so code in this package can read them without the
         * accessors.
         */
        String label;
        int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

}
