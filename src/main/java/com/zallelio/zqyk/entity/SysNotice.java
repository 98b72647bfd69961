package com.zallelio.zqyk.entity;

/**
 * One row of the system notice list. It is the same article as SysNoticeEntity, the single
 * latest notice.
 */
public class SysNotice extends SysNoticeEntity {
}
