/*
 * Reads chat records between two users from Easemob. recordQuery resolves each side's
 * middle-platform id and source type to an Easemob id through AccountServiceImpl. It converts the
 * time range to epoch milliseconds, then asks the chatmessages endpoint for at most LIMIT records
 * from index. The two building-chat queries throw UnsupportedOperationException.
 */
package com.obneria.postman.service;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.postman.api.message.EasemobQueryService;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.message.BuildingChatDTO;
import com.obneria.postman.model.message.BuildingChatQueryDTO;
import com.obneria.postman.model.message.QueryParam;
import com.obneria.postman.server.RestCaller;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 环信消息查询: 从环信的聊天记录中查询
 * </p>
 *
 */
public class EasemobQueryServiceImpl implements EasemobQueryService {

    /**
     * 每次最多返回的记录数
     */
    private static final int LIMIT = 1000;
    private static final String NO_BUILDINGS = "项目中没有楼盘聊天记录的数据";

    private final AccountServiceImpl accountService;
    private final RestCaller caller;
    private final String easemobUrl;

    public EasemobQueryServiceImpl(AccountServiceImpl accountService, RestCaller caller, String easemobUrl) {
        this.accountService = accountService;
        this.caller = caller;
        this.easemobUrl = easemobUrl;
    }

    /**
     * 发送方发给接收方的消息, 在起止时间之间, 自第 index 条起最多 1000 条
     *
     * @return messages 为这些消息, index 为下次查询的位置
     */
    @Override
    public Map<String, Object> recordQuery(QueryParam param) {
        // A missing index starts at the first record.
        int index = param.getIndex() == null ? 0 : param.getIndex();
        Map<String, Object> query = new HashMap<>();
        // If either user has no account row, BizException is thrown before any HTTP call is made.
        query.put("from", easemobId(param.getFrom(), param.getFromSourceType()));
        query.put("to", easemobId(param.getTo(), param.getToSourceType()));
        // A null time stays null and RestCaller.get drops it, which leaves that end of the range
        // open.
        query.put("start", time(param.getTimeBegin()));
        query.put("end", time(param.getTimeEnd()));
        query.put("index", index);
        query.put("limit", LIMIT);
        // The entities list from the reply is returned unchanged as messages.
        List<?> messages = (List<?>) caller.get(easemobUrl + "/chatmessages", query).get("entities");
        Map<String, Object> answer = new HashMap<>();
        answer.put("messages", messages);
        // The next index is the old index plus the records returned; for example, index 1000 with
        // 250 records gives 1250.
        answer.put("index", index + messages.size());
        return answer;
    }

    /**
     * 用户在该来源类型下的环信id
     */
    private String easemobId(String uk, Integer sourceType) {
        Account account = accountService.getEasemob(uk, sourceType);
        if (account == null) {
            throw new BizException("用户" + uk + "在来源类型" + sourceType + "下没有环信账号");
        }
        return account.getEasemobId();
    }

    private static Long time(String time) {
        try {
            // Parsing uses GMT+8, so 08:00:00 on a given day becomes midnight UTC of that day; a
            // badly formed time raises BizException.
            return time == null ? null : RestCaller.timeFormat().parse(time).getTime();
        } catch (ParseException e) {
            throw new BizException("时间应为 yyyy-MM-dd HH:mm:ss: " + time);
        }
    }

    @Override
    public List<BuildingChatDTO> queryRecordWithBuilding(List<BuildingChatDTO> param) {
        throw new UnsupportedOperationException(NO_BUILDINGS);
    }

    @Override
    public List<BuildingChatDTO> rangeQueryRecordWithBuilding(BuildingChatQueryDTO queryDTO) {
        throw new UnsupportedOperationException(NO_BUILDINGS);
    }
}
