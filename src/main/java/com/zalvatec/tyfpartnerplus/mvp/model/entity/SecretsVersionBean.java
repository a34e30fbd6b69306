/*
 * Holds five String settings: a policy version, a protocol URL, a name, a URL type and a show
 * flag. The getters turn null into "", so callers can compare or display them without null checks.
 * Setters store the value as given, including null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class SecretsVersionBean {

    private String policyVersion;
    private String policyProtocolUrl;
    private String name;
    private String urlType;
    private String showFlag;

    public String getPolicyVersion() {
        return policyVersion==null?"":policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    public String getPolicyProtocolUrl() {
        return policyProtocolUrl==null?"":policyProtocolUrl;
    }

    public void setPolicyProtocolUrl(String policyProtocolUrl) {
        this.policyProtocolUrl = policyProtocolUrl;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlType() {
        return urlType==null?"":urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    /**
     * The flag is a String, not a boolean. Because an unset flag reads as "", a caller cannot tell
     * unset apart from an explicit empty value.
     */
    public String getShowFlag() {
        return showFlag==null?"":showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }
}
