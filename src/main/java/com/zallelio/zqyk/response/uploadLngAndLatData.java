/*
 * Holds a position for sending as JSON: the outer object carries one uploadLngAndLat under data,
 * and that object keeps the address and both coordinates as text. Both classes are built through
 * their constructors, and the setters can replace any value afterwards.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Wraps one uploadLngAndLat under data: {"data":{"address","lat","lng"}}.
 */
public class uploadLngAndLatData implements Serializable {

    /**
     * The current position: its address text and latitude/longitude as text.
     */
    public static class uploadLngAndLat implements Serializable {
        private String address;
        /**
         * lat and lng are kept exactly as given, with no number parsing or range check here.
         */
        private String lat;
        private String lng;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        /**
         * There is no no-argument constructor, so all three values must be supplied; any of them
         * may be null.
         */
        public uploadLngAndLat(String address, String lat, String lng) {
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private uploadLngAndLat data;

    public uploadLngAndLat getData() {
        return data;
    }

    public void setData(uploadLngAndLat data) {
        this.data = data;
    }

    /**
     * The wrapped object is stored as passed in, and it may be null.
     */
    public uploadLngAndLatData(uploadLngAndLat data) {
        this.data = data;
    }
}
