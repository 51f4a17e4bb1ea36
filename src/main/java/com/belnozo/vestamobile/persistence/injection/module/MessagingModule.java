/*
 * Provides a fragment-scoped message view and message service. The view is the one given to the
 * constructor, and each call for the service builds a MessageServiceImpl from a context and the
 * clocking API.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.MessageService;
import com.belnozo.vestamobile.core.views.MessageView;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.persistence.services.MessageServiceImpl;

import dagger.Provides;

@dagger.Module
public class MessagingModule {
    /**
     * provideMessageView returns this unchanged, so a null here surfaces as an exception in its
     * factory.
     */
    private MessageView view;

    public MessagingModule(MessageView view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    public MessageService provideMessageService(Context context, ClockingApi clockingApi) {
        return new MessageServiceImpl(context, clockingApi);
    }

    @PerFragment
    @Provides
    public MessageView provideMessageView() {
        return view;
    }
}
