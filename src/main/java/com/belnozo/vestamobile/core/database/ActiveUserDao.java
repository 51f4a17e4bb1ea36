/*
 * Stores and reads the signed-in user, the login state and the messaging sender and recipient ids.
 */
package com.belnozo.vestamobile.core.database;

import com.belnozo.vestamobile.core.model.User;

public interface ActiveUserDao {

    User getUser();

    void saveUser(User user);

    boolean isLogged();

    String getRecipientId();

    String getSenderId();
}
