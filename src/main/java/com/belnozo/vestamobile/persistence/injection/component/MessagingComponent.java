/*
 * Dagger component that injects a MessagesFragmentState using MessagingModule and the bindings
 * AppComponent exposes; a fresh component instance yields fresh @PerFragment objects.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.MessagingModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.views.fragments.MessagesFragmentState;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = MessagingModule.class)
public interface MessagingComponent
{
    void inject(MessagesFragmentState messagesFragmentState);
}
