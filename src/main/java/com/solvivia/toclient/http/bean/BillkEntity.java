/*
 * Holds a count plus four public lists of Record3, one for each named month, which are read and
 * written directly.
 */
package com.solvivia.toclient.http.bean;

import java.util.List;

public class BillkEntity {

    private int count;
    public List<Record3> november_list;
    public List<Record3> october_list;
    public List<Record3> december_list;
    public List<Record3> January_list;


    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
