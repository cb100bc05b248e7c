/*
 * Pairs id with nuNoticeId in a Lombok @Data bean of two Strings.
 */
package com.galsazo.oa.key.notice;

import lombok.Data;

@Data
public class OaNoticeUserKey {
    private String id;

    private String nuNoticeId;
}
