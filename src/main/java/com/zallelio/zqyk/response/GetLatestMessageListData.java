/*
 * Pairs a MessageDataPage with an optional MessageData that holds a type code and a date-time
 * string. One constructor sets only the page and leaves data null; the other sets both. Only page
 * has a getter and a setter, so data is read and written through its public field.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class GetLatestMessageListData implements Serializable {

    public MessageDataPage page;

    public MessageDataPage getPage() {
        return page;
    }

    public void setPage(MessageDataPage page) {
        this.page = page;
    }
    /**
     * There is no no-arg constructor, so every instance must be given a page, and that page may
     * itself be null.
     */
    public GetLatestMessageListData(MessageDataPage page) {
        this.page = page;
    }

    public MessageData data;

    public GetLatestMessageListData(MessageDataPage page,MessageData data) {
        this.page = page;
        this.data = data;
    }


    /**
     * Static nested, so it needs no enclosing object. Each constructor sets only the fields it
     * takes: MessageData(3) leaves dateTime null, and MessageData("x") leaves type at 0.
     */
    public static class MessageData implements Serializable {

        private int type;
        private String dateTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
        public MessageData(int type) {
            this.type = type;
        }
        public MessageData(int type,String dateTime) {
            this.type = type;
            this.dateTime = dateTime;
        }
        public MessageData(String dateTime) {
            this.dateTime = dateTime;
        }

    }
}
