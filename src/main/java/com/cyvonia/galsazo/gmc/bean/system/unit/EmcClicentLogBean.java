/*
 * Holds one client log record: a unique id, creation time, mobile number, log path and the log
 * file's raw bytes.
 */
package com.cyvonia.galsazo.gmc.bean.system.unit;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class EmcClicentLogBean implements Serializable {

    /**
     * A fixed version keeps serialized records compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 唯一编号
     */
    private String guid;

    /**
     * 创建时间
     */

    private Date createDate;

    /**
     * 手机号
     */

    private String mobileNumber;

    /**
     * 日志路径
     */

    private String logPath;

    /**
     * 日志文件二进制流
     */

    private byte[] logBlob;

}
