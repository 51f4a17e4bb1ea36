/*
 * Carries a list of Client objects. The error constructors pass the error state to the base class
 * and leave clients null; the list constructor only stores the list.
 */
package com.belnozo.vestamobile.core.model.response;

import com.belnozo.vestamobile.core.model.Client;

import java.util.List;

public class ClientsResponse extends BaseResponse {

    private List<Client> clients;

    public ClientsResponse(boolean error, String message) {
        super(error, message);
    }

    public ClientsResponse(boolean error, int code, String message) {
        super(error, code, message);
    }

    public ClientsResponse(List<Client> clients) {
        this.clients = clients;
    }

    public List<Client> getClients() {
        return clients;
    }

    public void setCliets(List<Client> clients) {
    }
}
