/*
 * Wraps a single UpServerFileData under data, and getData returns null until setData is called.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class UpServerFileDataResponse implements Serializable {
    private UpServerFileData data;
    public void setData(UpServerFileData data){this.data = data;}
    public UpServerFileData getData(){return this.data;}
}
