package com.belnozo.vestamobile.core.model.response;

import com.belnozo.vestamobile.core.model.Client;

/**
 * The server's record of one client; client is null when the server does not know it.
 */
public class ClientResponse extends BaseResponse {

    private Client client;

    /**
     * May return null, so check it before reading the client's fields.
     */
    public Client getClient() {
        return client;
    }
}
