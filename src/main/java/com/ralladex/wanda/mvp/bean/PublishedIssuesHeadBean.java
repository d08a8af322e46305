/*
 * Holds the header part of a question being published: its title, the question body, and the
 * domain as both an int code and its display name.
 */
package com.ralladex.wanda.mvp.bean;

public class PublishedIssuesHeadBean {
    private String title;
    private String question;
    /**
     * domain and domainName are set separately and nothing keeps them in step, so update both
     * together.
     */
    private int domain;
    private String domainName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
