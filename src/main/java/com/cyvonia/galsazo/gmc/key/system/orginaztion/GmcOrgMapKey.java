/*
 * Lombok @Data bean of organization map filters; the primitive initMap defaults to false, never
 * null.
 */
package com.cyvonia.galsazo.gmc.key.system.orginaztion;

import lombok.Data;

@Data
public class GmcOrgMapKey {
    private String quickSearch;
    private String areaCode;
    private String orgLevel;
    private String orgType;
    private String ownerguid;
    private boolean initMap;
}
