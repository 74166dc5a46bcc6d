/*
 * Declares Jpush record queries: a paged lookup whose result also carries an unread count, and a
 * menu list per user and target type.
 */
package com.obneria.postman.api.message;

import com.obneria.postman.model.message.JpushMenuDTO;
import com.obneria.postman.model.message.JpushPageResultDTO;
import com.obneria.postman.model.message.JpushQueryDTO;

import java.util.List;

public interface JpushQueryService {

	JpushPageResultDTO query(JpushQueryDTO jpQueryDto);
	List<JpushMenuDTO> queryMenu(Long userId,Integer targetType);
	
}
