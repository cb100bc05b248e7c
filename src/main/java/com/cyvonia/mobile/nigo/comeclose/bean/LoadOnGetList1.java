/*
 * Plain holder pairing a list of items with a total count, with no loading logic; the int count
 * given to the constructor is widened into the long field.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

import java.util.ArrayList;
import java.util.List;

public class LoadOnGetList1<T> { 
    
    private List<T> list = new ArrayList<T>();
    
    private long totalCount;
    
    public LoadOnGetList1(){
        super();
    }
    
    public LoadOnGetList1(List<T> list , int totalCount){
        super();
        this.list = list;
        this.totalCount = totalCount;
    }
    
    /**
     * @return the totalCount
     */
    public long getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }      
    
 }
