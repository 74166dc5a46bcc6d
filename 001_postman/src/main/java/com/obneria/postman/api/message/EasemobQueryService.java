package com.obneria.postman.api.message;

import com.obneria.postman.model.message.BuildingChatDTO;
import com.obneria.postman.model.message.BuildingChatQueryDTO;
import com.obneria.postman.model.message.QueryParam;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 环信消息查询接口类
 * </p>
 *
 */
public interface EasemobQueryService {

	/**
	 * 单人聊天记录查询
	 * @param param
	 * @return
	 */
	public Map<String,Object> recordQuery(QueryParam param);
	
	/**
	 * 楼盘聊天记录查询
	 * @param param
	 * @return
	 */
	public List<BuildingChatDTO> queryRecordWithBuilding(List<BuildingChatDTO> param);
	
	/***
	 * 楼盘聊天记录全量查询
	 * @param queryDTO
	 * @return
	 */
	public List<BuildingChatDTO> rangeQueryRecordWithBuilding(BuildingChatQueryDTO queryDTO);
}
