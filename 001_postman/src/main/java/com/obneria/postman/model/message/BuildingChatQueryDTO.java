/*
 * Bundles a list of BuildingChatDTO targets with a begin and an end time, both kept as plain
 * strings, as the input to EasemobQueryService.rangeQueryRecordWithBuilding. Nothing here checks
 * the time format or that begin comes before end, and every field may be left null.
 */
package com.obneria.postman.model.message;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 楼盘聊天记录的查询条件
 *
 */
public class BuildingChatQueryDTO implements Serializable {
    private static final long serialVersionUID = -5085658488288697325L;
    
    /**
     * 查询对象
     */
    private List<BuildingChatDTO> buildingChatDTOList;
    /***
     * 查询起始时间
     */
    @ApiModelProperty(value = "聊天记录起始时间")
    private String timeBegin;
    
    /**
     * 查询截止时间
     */
    @ApiModelProperty(value = "聊天记录截止时间")
    private String timeEnd;

   

	/**
	 * Returns the stored list itself rather than a copy, so a caller's changes to it are seen by
	 * this object.
	 */
	public List<BuildingChatDTO> getBuildingChatDTOList() {
		return buildingChatDTOList;
	}

	public void setBuildingChatDTOList(List<BuildingChatDTO> buildingChatDTOList) {
		this.buildingChatDTOList = buildingChatDTOList;
	}

	public String getTimeBegin() {
		return timeBegin;
	}

	public void setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}
 
    
	
}
