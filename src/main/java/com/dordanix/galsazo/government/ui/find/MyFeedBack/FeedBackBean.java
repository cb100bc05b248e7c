/*
 * Mutable holder for one feedback record, exposing each field through a plain getter and setter
 * with no checks or conversion. Its property names match the setters that the feedback form calls
 * on GmcFeedbackBean.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

/**
 * Every field starts as null, except fbIsreply, which starts at 0, until its setter is called.
 */
public class FeedBackBean {

    private String fbAddpersonguid;
    private String fbMessagetype;
    private String fbMessagecontent;
    private String fbMessagetittle;
    /**
     * String-coded identity. The form sets the same-named field to "1" or "2" from the chosen type
     * label and leaves it unset for any other label.
     */
    private String fbAddpersonidentity;
    private String fbAddpersontel;
    /**
     * Int flag. The form sets it to 0 on every new submission.
     */
    private int fbIsreply;
    /**
     * Held as a String here, while the form passes a java.util.Date to
     * GmcFeedbackBean.setCreateDate.
     */
    private String createDatetime;
    /**
     * The form fills this with the employee's owner id, or with the user's own id when there is no
     * employee.
     */
    private String ownerguid;
    private String createName;
    private String id;

    public String getFbAddpersonguid() {
        return fbAddpersonguid;
    }

    public void setFbAddpersonguid(String fbAddpersonguid) {
        this.fbAddpersonguid = fbAddpersonguid;
    }

    public String getFbMessagetype() {
        return fbMessagetype;
    }

    public void setFbMessagetype(String fbMessagetype) {
        this.fbMessagetype = fbMessagetype;
    }

    public String getFbMessagecontent() {
        return fbMessagecontent;
    }

    public void setFbMessagecontent(String fbMessagecontent) {
        this.fbMessagecontent = fbMessagecontent;
    }

    public String getFbMessagetittle() {
        return fbMessagetittle;
    }

    public void setFbMessagetittle(String fbMessagetittle) {
        this.fbMessagetittle = fbMessagetittle;
    }

    public String getFbAddpersonidentity() {
        return fbAddpersonidentity;
    }

    public void setFbAddpersonidentity(String fbAddpersonidentity) {
        this.fbAddpersonidentity = fbAddpersonidentity;
    }

    public String getFbAddpersontel() {
        return fbAddpersontel;
    }

    public void setFbAddpersontel(String fbAddpersontel) {
        this.fbAddpersontel = fbAddpersontel;
    }

    public int getFbIsreply() {
        return fbIsreply;
    }

    public void setFbIsreply(int fbIsreply) {
        this.fbIsreply = fbIsreply;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getOwnerguid() {
        return ownerguid;
    }

    public void setOwnerguid(String ownerguid) {
        this.ownerguid = ownerguid;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
