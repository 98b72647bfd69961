/*
 * Wraps a PublicData value, which holds a token, a PublicShop, an AuthList, a real name and an int
 * user id. The outer data field is public and also has accessors. All three nested classes are
 * static, so each can be created on its own. AuthList declares nothing, so whatever fills the
 * authList slot carries no fields.
 */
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
     * The login result (also parsed on its own from a login reply's data). Static, so it can be
     * built without an enclosing PublicResultData. Unlike the outer class, it is not Serializable.
     */
    public static class PublicData{
        /**
         * The field name is capitalized, so setToken's lowercase parameter does not shadow it, and
         * the plain assignment writes the field.
         */
        private String Token;

        private PublicShop shop;

        private AuthList authList;

        private String realName;

        private int userId;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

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
    public static class AuthList{

    }
    public static class PublicShop{
        /**
         * These fields are package-private, so code in this package can read them directly as well
         * as through the accessors.
         */
        String label;
        int value;
        String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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
