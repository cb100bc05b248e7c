// Stand-in for the Baidu location SDK's fix (see LocationClient).
package com.baidu.location;

public class BDLocation {
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude, longitude;
    private final String[] place;

    BDLocation(int locType, double latitude, double longitude, String[] place) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.place = place;
    }

    public int getLocType() { return locType; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    /**
     * Gives a fixed 中国 whenever the fix has an address, unlike the Baidu SDK, which reports the
     * country of the fix.
     */
    public String getCountry() { return place == null ? null : "中国"; }

    public String getProvince() { return place == null ? null : place[2]; }

    public String getCity() { return place == null ? null : place[3]; }

    public String getAddrStr() { return place == null ? null : "中国" + place[2] + place[3] + place[4] + place[5]; }
}
