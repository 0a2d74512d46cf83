package com.neusoft.simobile.ggfw.zsk;

/**
 * An article of the policy knowledge base; body is HTML.
 */
public class ZSKDocument {

    private String body;

    public String getBody() {
        return body;
    }
}
