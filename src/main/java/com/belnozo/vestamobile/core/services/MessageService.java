/*
 * Service that adds paged loading of an agency's messages to BaseService.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.MessageResponse;

public interface MessageService extends BaseService {
    /**
     * The offset picks where the page of messages starts.
     */
    void loadMessages(String agencyId, int offset, ApiListener<MessageResponse> apiListener);
}
