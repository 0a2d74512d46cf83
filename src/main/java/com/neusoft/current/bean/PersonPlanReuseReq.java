/*
 * Request body set once by the constructor; idcard and name have no getters or setters afterwards.
 */
package com.neusoft.current.bean;

/**
 * 查询计划内可复用认证记录的请求
 */
public class PersonPlanReuseReq {
    private String idcard;
    private String name;

    public PersonPlanReuseReq(String idcard, String name) {
        this.idcard = idcard;
        this.name = name;
    }
}
