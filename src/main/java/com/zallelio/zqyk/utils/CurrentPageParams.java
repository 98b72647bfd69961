/*
 * Shares two mutable static fields app-wide: an int page starting at 10 and a list.
 */
package com.zallelio.zqyk.utils;

import com.zallelio.zqyk.request.MenuAllLeftEntity;

import java.util.ArrayList;
import java.util.List;

public class CurrentPageParams {
    public static int page = 10;
    //查询的多选项
    public static List<MenuAllLeftEntity> entityListOK = new ArrayList<>();
}
