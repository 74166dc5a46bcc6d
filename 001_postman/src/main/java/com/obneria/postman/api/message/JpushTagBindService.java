/*
 * Declares Jpush tag binding for an alias: bind, single bind and unbind (the last two share one
 * input type), and a move from an old tag to a new one.
 */
package com.obneria.postman.api.message;

import com.obneria.postman.model.message.JpushChangeBindDTO;
import com.obneria.postman.model.message.JpushSingleBindDTO;
import com.obneria.postman.model.message.JpushTagBindDTO;

public interface JpushTagBindService {
	Boolean bind(JpushTagBindDTO tagBindDTO);
	Boolean singleBind(JpushSingleBindDTO singleBindDTO);
	Boolean unbind(JpushSingleBindDTO singleBindDTO);
	Boolean changeBind(JpushChangeBindDTO changeTagDto);
}
