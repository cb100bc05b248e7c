package com.dordanix.galsazo.government.bean;

/**
 * One receiver of an internal SMS, parsed from the smsReceive JSON of the sent message.
 */
public class NBDXReceive {
    private String guid;
    private String name;
    private String phone;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
