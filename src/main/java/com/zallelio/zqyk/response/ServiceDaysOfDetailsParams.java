/*
 * Wraps a single ServiceDaysOfDetails under data, and getData returns null until setData is
 * called.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class ServiceDaysOfDetailsParams  implements Serializable {
    private ServiceDaysOfDetails data;
    public void setData(ServiceDaysOfDetails data){this.data = data;}
    public ServiceDaysOfDetails getData(){return this.data;}
}
