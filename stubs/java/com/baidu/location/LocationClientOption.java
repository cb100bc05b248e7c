// Stand-in for the Baidu location SDK's options (see LocationClient); it keeps what it is given.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    boolean openGps, needAddress, needDescribe, needPoiList, needDirect, locationNotify, ignoreKillProcess, ignoreCacheException;
    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;

    public void setOpenGps(boolean b) { openGps = b; }

    public void setLocationMode(LocationMode m) { mode = m; }

    public void setCoorType(String type) { coorType = type; }

    /**
     * Only stored: one fix per start here, whereas Baidu's SDK repeats fixes for spans of 1000 ms
     * or more.
     */
    public void setScanSpan(int span) { scanSpan = span; }

    public void setIsNeedAddress(boolean b) { needAddress = b; }

    public void setIsNeedLocationDescribe(boolean b) { needDescribe = b; }

    public void setNeedDeviceDirect(boolean b) { needDirect = b; }

    public void setLocationNotify(boolean b) { locationNotify = b; }

    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }

    public void setIsNeedLocationPoiList(boolean b) { needPoiList = b; }

    public void SetIgnoreCacheException(boolean b) { ignoreCacheException = b; }
}
