package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One report scheme (data-report tile): item code and name, its invoice, period and upload window.
 */
@DatabaseTable(tableName = "sjsb_scheme")
public class SjsbSchemeBean implements Serializable {
    @DatabaseField(generatedId = true)
    private int kId;
    @DatabaseField
    private String itemCode;
    @DatabaseField
    private String itemName;
    @DatabaseField
    private int imgResId;
    @DatabaseField
    private String invoiceId;
    @DatabaseField
    private boolean invoAvailable;
    @DatabaseField
    private int isMainBodyAvailable;
    @DatabaseField
    private String uploadStartDate;
    @DatabaseField
    private String uploadEndDate;
    @DatabaseField
    private String timePeriod;
    @DatabaseField
    private String timePeriodID;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public boolean isInvoAvailable() {
        return invoAvailable;
    }

    public void setInvoAvailable(boolean invoAvailable) {
        this.invoAvailable = invoAvailable;
    }

    public int getIsMainBodyAvailable() {
        return isMainBodyAvailable;
    }

    public void setIsMainBodyAvailable(int isMainBodyAvailable) {
        this.isMainBodyAvailable = isMainBodyAvailable;
    }

    public String getUploadStartDate() {
        return uploadStartDate;
    }

    public void setUploadStartDate(String uploadStartDate) {
        this.uploadStartDate = uploadStartDate;
    }

    public String getUploadEndDate() {
        return uploadEndDate;
    }

    public void setUploadEndDate(String uploadEndDate) {
        this.uploadEndDate = uploadEndDate;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getTimePeriodID() {
        return timePeriodID;
    }

    public void setTimePeriodID(String timePeriodID) {
        this.timePeriodID = timePeriodID;
    }
}
