/*
 * Holds one SMS send record: audit fields (creator, updater, timestamps, org and company codes,
 * approval status), the message itself (guid, creation and send times, sender, receiver, content)
 * and the recipient's org, department and owner guid. Lombok's @Data supplies getters and setters,
 * so every field is mutable. Because equals, hashCode and toString are written out here, @Data
 * does not generate its own versions of them. All three read the same 22 fields declared in this
 * class through their getters, in declaration order. Beans that are equal under equals therefore
 * always share a hash code, and fields inherited from IdBean take part in none of the three.
 */
package com.galsazo.oa.bean;

import com.galsazo.emc.bean.base.IdBean;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title:短信通知Bean </p>
 */

@Data
public class GmcSmsSendBean extends IdBean implements Serializable {

    /**
     * 表的默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    private String id;// 主键
    private String createName; // 表的创建人
    private String createBy; // 表的创建人账号
    /**
     * Every Date field here is a mutable java.util.Date held by reference, so changing a returned
     * Date in place alters the bean's equality and hash as well.
     */
    private Date createDate;// 表的创建时间
    private String updateName; // 表的更新人
    private String updateBy; // 表的更新人账号
    private Date updateDate;// 表的更新时间
    private String sysOrgCode; // 项目编号
    private String sysCompanyCode;// 所属公司
    private String bpmStatus;// 流程审批状态字段

    //短信发送保存主表
    private String smsGuid;//短信表唯一识别码
    /**
     * The creation and send times are separate fields, and equals compares both, so two records
     * for the same message with different send times are unequal.
     */
    private Date smsCreatedate;//短信创建时间
    private String smsSendname;//短信发送人姓名
    private String smsSendguid;//短信发送人唯一识别码
    private Date smsSendtime;//短信发送时间
    private String smsReceive;//短信接收人
    private String smsContent;//短信内容

    //短信收件人相关字段
    private String smsOrg;//机构名称
    private String smsOrgguid;//机构id
    private String smsDepart;//部门名称
    private String smsDepartguid;//部门guid
    private String smsOwnerguid;//绑定的修改模版主guid

    /**
     * Returns true for any GmcSmsSendBean, including subclasses. equals calls it on the other
     * object, so a subclass that overrides it to demand its own type makes both a.equals(b) and
     * b.equals(a) false, rather than only one of them, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GmcSmsSendBean;
    }

    /**
     * Compares the 22 fields in declared order and stops at the first pair that differs. Each pair
     * counts as equal when both are null or when this side's equals accepts the other, so a null
     * on only one side is a mismatch. For example, two beans that differ only in smsContent pass
     * every check through smsReceive, break out of contentMismatch and end at the false below
     * departMismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Set only on the outer type and canEqual branches; the inner field checks return directly
        // instead, except the first block's mismatch path.
        boolean result;
        // The same reference short-circuits to true without reading any field.
        if (o == this) {
            result = true;
        } else if (!(o instanceof GmcSmsSendBean)) {
            result = false;
        } else {
            GmcSmsSendBean other = (GmcSmsSendBean)o;
            // Asks the other bean whether it accepts this one; a subclass overriding canEqual can
            // refuse here even though the instanceof test passed.
            if (!other.canEqual(this)) {
                result = false;
            } else {
                // Each labeled block covers a small group of fields. A break jumps to the
                // statement right after its block, which sets false and returns, so any break
                // below ends in false. The blocks nest, so a group whose checks all pass runs on
                // into the next group's block.
                mismatch: {
                    // The null test runs first so that a null id is never dereferenced; null on
                    // both sides counts as a match and moves on to createName.
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id != null) {
                            break mismatch;
                        }
                    } else if (!this$id.equals(other$id)) {
                        break mismatch;
                    }

                    Object this$createName = this.getCreateName();
                    Object other$createName = other.getCreateName();
                    if (this$createName == null) {
                        if (other$createName != null) {
                            break mismatch;
                        }
                    } else if (!this$createName.equals(other$createName)) {
                        break mismatch;
                    }

                    // Covers createBy and createDate. Date.equals compares millisecond values, so
                    // two distinct Date objects for the same instant match.
                    createMismatch: {
                        Object this$createBy = this.getCreateBy();
                        Object other$createBy = other.getCreateBy();
                        if (this$createBy == null) {
                            if (other$createBy != null) {
                                break createMismatch;
                            }
                        } else if (!this$createBy.equals(other$createBy)) {
                            break createMismatch;
                        }

                        Object this$createDate = this.getCreateDate();
                        Object other$createDate = other.getCreateDate();
                        if (this$createDate == null) {
                            if (other$createDate != null) {
                                break createMismatch;
                            }
                        } else if (!this$createDate.equals(other$createDate)) {
                            break createMismatch;
                        }

                        // Covers the three update audit fields; a break from any of them lands on
                        // the false after this block.
                        updateMismatch: {
                            Object this$updateName = this.getUpdateName();
                            Object other$updateName = other.getUpdateName();
                            if (this$updateName == null) {
                                if (other$updateName != null) {
                                    break updateMismatch;
                                }
                            } else if (!this$updateName.equals(other$updateName)) {
                                break updateMismatch;
                            }

                            Object this$updateBy = this.getUpdateBy();
                            Object other$updateBy = other.getUpdateBy();
                            if (this$updateBy == null) {
                                if (other$updateBy != null) {
                                    break updateMismatch;
                                }
                            } else if (!this$updateBy.equals(other$updateBy)) {
                                break updateMismatch;
                            }

                            Object this$updateDate = this.getUpdateDate();
                            Object other$updateDate = other.getUpdateDate();
                            if (this$updateDate == null) {
                                if (other$updateDate != null) {
                                    break updateMismatch;
                                }
                            } else if (!this$updateDate.equals(other$updateDate)) {
                                break updateMismatch;
                            }

                            // sysOrgCode and sysCompanyCode are compared with String.equals, so
                            // codes that differ only in letter case or surrounding spaces do not
                            // match.
                            sysMismatch: {
                                Object this$sysOrgCode = this.getSysOrgCode();
                                Object other$sysOrgCode = other.getSysOrgCode();
                                if (this$sysOrgCode == null) {
                                    if (other$sysOrgCode != null) {
                                        break sysMismatch;
                                    }
                                } else if (!this$sysOrgCode.equals(other$sysOrgCode)) {
                                    break sysMismatch;
                                }

                                Object this$sysCompanyCode = this.getSysCompanyCode();
                                Object other$sysCompanyCode = other.getSysCompanyCode();
                                if (this$sysCompanyCode == null) {
                                    if (other$sysCompanyCode != null) {
                                        break sysMismatch;
                                    }
                                } else if (!this$sysCompanyCode.equals(other$sysCompanyCode)) {
                                    break sysMismatch;
                                }

                                // Covers bpmStatus and smsGuid; two beans with the same smsGuid
                                // but a different approval status are still unequal, because every
                                // field counts.
                                bpmMismatch: {
                                    Object this$bpmStatus = this.getBpmStatus();
                                    Object other$bpmStatus = other.getBpmStatus();
                                    if (this$bpmStatus == null) {
                                        if (other$bpmStatus != null) {
                                            break bpmMismatch;
                                        }
                                    } else if (!this$bpmStatus.equals(other$bpmStatus)) {
                                        break bpmMismatch;
                                    }

                                    Object this$smsGuid = this.getSmsGuid();
                                    Object other$smsGuid = other.getSmsGuid();
                                    if (this$smsGuid == null) {
                                        if (other$smsGuid != null) {
                                            break bpmMismatch;
                                        }
                                    } else if (!this$smsGuid.equals(other$smsGuid)) {
                                        break bpmMismatch;
                                    }

                                    // Covers the message creation time and sender name.
                                    smsCreateMismatch: {
                                        Object this$smsCreatedate = this.getSmsCreatedate();
                                        Object other$smsCreatedate = other.getSmsCreatedate();
                                        if (this$smsCreatedate == null) {
                                            if (other$smsCreatedate != null) {
                                                break smsCreateMismatch;
                                            }
                                        } else if (!this$smsCreatedate.equals(other$smsCreatedate)) {
                                            break smsCreateMismatch;
                                        }

                                        Object this$smsSendname = this.getSmsSendname();
                                        Object other$smsSendname = other.getSmsSendname();
                                        if (this$smsSendname == null) {
                                            if (other$smsSendname != null) {
                                                break smsCreateMismatch;
                                            }
                                        } else if (!this$smsSendname.equals(other$smsSendname)) {
                                            break smsCreateMismatch;
                                        }

                                        // Covers the sender guid, send time and receiver, each
                                        // compared exactly as stored.
                                        sendMismatch: {
                                            Object this$smsSendguid = this.getSmsSendguid();
                                            Object other$smsSendguid = other.getSmsSendguid();
                                            if (this$smsSendguid == null) {
                                                if (other$smsSendguid != null) {
                                                    break sendMismatch;
                                                }
                                            } else if (!this$smsSendguid.equals(other$smsSendguid)) {
                                                break sendMismatch;
                                            }

                                            Object this$smsSendtime = this.getSmsSendtime();
                                            Object other$smsSendtime = other.getSmsSendtime();
                                            if (this$smsSendtime == null) {
                                                if (other$smsSendtime != null) {
                                                    break sendMismatch;
                                                }
                                            } else if (!this$smsSendtime.equals(other$smsSendtime)) {
                                                break sendMismatch;
                                            }

                                            Object this$smsReceive = this.getSmsReceive();
                                            Object other$smsReceive = other.getSmsReceive();
                                            if (this$smsReceive == null) {
                                                if (other$smsReceive != null) {
                                                    break sendMismatch;
                                                }
                                            } else if (!this$smsReceive.equals(other$smsReceive)) {
                                                break sendMismatch;
                                            }

                                            // Covers the message content and the recipient org
                                            // name and id.
                                            contentMismatch: {
                                                Object this$smsContent = this.getSmsContent();
                                                Object other$smsContent = other.getSmsContent();
                                                if (this$smsContent == null) {
                                                    if (other$smsContent != null) {
                                                        break contentMismatch;
                                                    }
                                                } else if (!this$smsContent.equals(other$smsContent)) {
                                                    break contentMismatch;
                                                }

                                                Object this$smsOrg = this.getSmsOrg();
                                                Object other$smsOrg = other.getSmsOrg();
                                                if (this$smsOrg == null) {
                                                    if (other$smsOrg != null) {
                                                        break contentMismatch;
                                                    }
                                                } else if (!this$smsOrg.equals(other$smsOrg)) {
                                                    break contentMismatch;
                                                }

                                                Object this$smsOrgguid = this.getSmsOrgguid();
                                                Object other$smsOrgguid = other.getSmsOrgguid();
                                                if (this$smsOrgguid == null) {
                                                    if (other$smsOrgguid != null) {
                                                        break contentMismatch;
                                                    }
                                                } else if (!this$smsOrgguid.equals(other$smsOrgguid)) {
                                                    break contentMismatch;
                                                }

                                                // The innermost block covers the department name,
                                                // department guid and owner guid, the last three
                                                // fields.
                                                departMismatch: {
                                                    Object this$smsDepart = this.getSmsDepart();
                                                    Object other$smsDepart = other.getSmsDepart();
                                                    if (this$smsDepart == null) {
                                                        if (other$smsDepart != null) {
                                                            break departMismatch;
                                                        }
                                                    } else if (!this$smsDepart.equals(other$smsDepart)) {
                                                        break departMismatch;
                                                    }

                                                    Object this$smsDepartguid = this.getSmsDepartguid();
                                                    Object other$smsDepartguid = other.getSmsDepartguid();
                                                    if (this$smsDepartguid == null) {
                                                        if (other$smsDepartguid != null) {
                                                            break departMismatch;
                                                        }
                                                    } else if (!this$smsDepartguid.equals(other$smsDepartguid)) {
                                                        break departMismatch;
                                                    }

                                                    // A match on this last field returns true
                                                    // immediately. Apart from the same-reference case,
                                                    // this is the only path by which equals yields true,
                                                    // and it is reached only after all 21 earlier fields
                                                    // matched. A mismatch falls through to the false
                                                    // below.
                                                    Object this$smsOwnerguid = this.getSmsOwnerguid();
                                                    Object other$smsOwnerguid = other.getSmsOwnerguid();
                                                    if (this$smsOwnerguid == null) {
                                                        if (other$smsOwnerguid == null) {
                                                            return true;
                                                        }
                                                    } else if (this$smsOwnerguid.equals(other$smsOwnerguid)) {
                                                        return true;
                                                    }

                                                    // Reached only when every other field matched but
                                                    // smsOwnerguid differs.
                                                    result = false;
                                                    return result;
                                                }

                                                // Reached by a break out of departMismatch, that is,
                                                // from smsDepart or smsDepartguid.
                                                result = false;
                                                return result;
                                            }

                                            // Reached by a break out of contentMismatch:
                                            // smsContent, smsOrg or smsOrgguid differed.
                                            result = false;
                                            return result;
                                        }

                                        // Reached by a break out of sendMismatch: smsSendguid,
                                        // smsSendtime or smsReceive differed.
                                        result = false;
                                        return result;
                                    }

                                    // Reached by a break out of smsCreateMismatch: smsCreatedate
                                    // or smsSendname differed.
                                    result = false;
                                    return result;
                                }

                                // Reached by a break out of bpmMismatch: bpmStatus or smsGuid
                                // differed.
                                result = false;
                                return result;
                            }

                            // Reached by a break out of sysMismatch: sysOrgCode or sysCompanyCode
                            // differed.
                            result = false;
                            return result;
                        }

                        // Reached by a break out of updateMismatch: one of the three update audit
                        // fields differed.
                        result = false;
                        return result;
                    }

                    // Reached by a break out of createMismatch: createBy or createDate differed.
                    result = false;
                    return result;
                }

                // Reached only by a break out of the outermost block, that is, when id or
                // createName differed; execution then falls to the single return below.
                result = false;
            }
        }

        // Carries the outcome of the same-reference, type or canEqual checks, or false after the
        // first block's mismatch.
        return result;
    }

    /**
     * Folds the same 22 fields in the same order as equals. It starts from 1, then for each field
     * multiplies by 59 and adds that field's hash, using 43 in place of a null. Int overflow wraps
     * silently, so the value stays deterministic. With id and createName both null, the running
     * value goes from 1*59+43 = 102 to 102*59+43 = 6061.
     */
    public int hashCode() {
        int result = 1;
        Object $id = this.getId();
        // Position matters: because the running value is multiplied before each addition, moving a
        // field to another place in this sequence changes the result for the same values.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $createName = this.getCreateName();
        result = result * 59 + ($createName == null ? 43 : $createName.hashCode());
        Object $createBy = this.getCreateBy();
        result = result * 59 + ($createBy == null ? 43 : $createBy.hashCode());
        // Date.hashCode derives from the millisecond time. Setting a new createDate on a bean held
        // in a HashSet, or used as a HashMap key, changes its hash, and the collection then looks
        // in the wrong bucket and cannot find it.
        Object $createDate = this.getCreateDate();
        result = result * 59 + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateName = this.getUpdateName();
        result = result * 59 + ($updateName == null ? 43 : $updateName.hashCode());
        Object $updateBy = this.getUpdateBy();
        result = result * 59 + ($updateBy == null ? 43 : $updateBy.hashCode());
        Object $updateDate = this.getUpdateDate();
        result = result * 59 + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $sysOrgCode = this.getSysOrgCode();
        result = result * 59 + ($sysOrgCode == null ? 43 : $sysOrgCode.hashCode());
        Object $sysCompanyCode = this.getSysCompanyCode();
        result = result * 59 + ($sysCompanyCode == null ? 43 : $sysCompanyCode.hashCode());
        Object $bpmStatus = this.getBpmStatus();
        result = result * 59 + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
        Object $smsGuid = this.getSmsGuid();
        result = result * 59 + ($smsGuid == null ? 43 : $smsGuid.hashCode());
        Object $smsCreatedate = this.getSmsCreatedate();
        result = result * 59 + ($smsCreatedate == null ? 43 : $smsCreatedate.hashCode());
        Object $smsSendname = this.getSmsSendname();
        result = result * 59 + ($smsSendname == null ? 43 : $smsSendname.hashCode());
        Object $smsSendguid = this.getSmsSendguid();
        result = result * 59 + ($smsSendguid == null ? 43 : $smsSendguid.hashCode());
        Object $smsSendtime = this.getSmsSendtime();
        result = result * 59 + ($smsSendtime == null ? 43 : $smsSendtime.hashCode());
        Object $smsReceive = this.getSmsReceive();
        result = result * 59 + ($smsReceive == null ? 43 : $smsReceive.hashCode());
        Object $smsContent = this.getSmsContent();
        result = result * 59 + ($smsContent == null ? 43 : $smsContent.hashCode());
        Object $smsOrg = this.getSmsOrg();
        result = result * 59 + ($smsOrg == null ? 43 : $smsOrg.hashCode());
        Object $smsOrgguid = this.getSmsOrgguid();
        result = result * 59 + ($smsOrgguid == null ? 43 : $smsOrgguid.hashCode());
        Object $smsDepart = this.getSmsDepart();
        result = result * 59 + ($smsDepart == null ? 43 : $smsDepart.hashCode());
        Object $smsDepartguid = this.getSmsDepartguid();
        result = result * 59 + ($smsDepartguid == null ? 43 : $smsDepartguid.hashCode());
        Object $smsOwnerguid = this.getSmsOwnerguid();
        // The last field folded matches the last field equals compares, which keeps the two
        // methods aligned; a field added to one must be added to the other.
        result = result * 59 + ($smsOwnerguid == null ? 43 : $smsOwnerguid.hashCode());
        return result;
    }

    /**
     * Lists all 22 fields by string concatenation, printing each null field as the text null. The
     * full smsReceive and smsContent values appear in the output, and fields inherited from IdBean
     * are not shown.
     */
    public String toString() {
        return "GmcSmsSendBean(id=" + this.getId() + ", createName=" + this.getCreateName() + ", createBy=" + this.getCreateBy() + ", createDate=" + this.getCreateDate() + ", updateName=" + this.getUpdateName() + ", updateBy=" + this.getUpdateBy() + ", updateDate=" + this.getUpdateDate() + ", sysOrgCode=" + this.getSysOrgCode() + ", sysCompanyCode=" + this.getSysCompanyCode() + ", bpmStatus=" + this.getBpmStatus() + ", smsGuid=" + this.getSmsGuid() + ", smsCreatedate=" + this.getSmsCreatedate() + ", smsSendname=" + this.getSmsSendname() + ", smsSendguid=" + this.getSmsSendguid() + ", smsSendtime=" + this.getSmsSendtime() + ", smsReceive=" + this.getSmsReceive() + ", smsContent=" + this.getSmsContent() + ", smsOrg=" + this.getSmsOrg() + ", smsOrgguid=" + this.getSmsOrgguid() + ", smsDepart=" + this.getSmsDepart() + ", smsDepartguid=" + this.getSmsDepartguid() + ", smsOwnerguid=" + this.getSmsOwnerguid() + ")";
    }
}
