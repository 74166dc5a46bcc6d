/*
 * Extends the paged record result with an unread message count, a primitive long that stays 0
 * unless it is set.
 */
package com.obneria.postman.model.message;

import com.obneria.foundation.framework.model.web.PageResult;

public class JpushPageResultDTO extends PageResult<JpushRecordDTO> {
    private static final long serialVersionUID = -5636536399870654914L;

    /**
     * 	未读消息数
     */
    private long unReadCount;

    public long getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(long unReadCount) {
        this.unReadCount = unReadCount;
    }
}
