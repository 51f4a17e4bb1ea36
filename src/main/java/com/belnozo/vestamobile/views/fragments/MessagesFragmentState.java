package com.belnozo.vestamobile.views.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.Message;
import com.belnozo.vestamobile.core.views.MessageView;
import com.belnozo.vestamobile.core.views.NavigationState;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl;
import com.belnozo.vestamobile.persistence.injection.component.DaggerMessagingComponent;
import com.belnozo.vestamobile.persistence.injection.module.MessagingModule;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.MessagePresenter;
import com.belnozo.vestamobile.views.activities.MessageDetailActivity;
import com.belnozo.vestamobile.views.adapters.message.MessageAdapter;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.solvetia.vestamobile.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The agency's messages, loaded a page at a time: the first page when the screen opens, the next
 * one each time the list is scrolled to its end. A tap opens the message on its own screen.
 */
public class MessagesFragmentState extends BaseFragment implements MessageView, NavigationState {

    @Inject
    MessagePresenter presenter;

    private MessageAdapter mMessageAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title is set before anything else, so it shows even if loading fails.
        baseActivity.setTitle(getString(R.string.nav_message));

        // Injection must come before the list is set up, since scrolling calls the presenter.
        DaggerMessagingComponent.builder()
                .appComponent(VestaMobileApp.getInstance().getAppComponent())
                .messagingModule(new MessagingModule(this))
                .build()
                .inject(this);

        // The adapter starts empty and is filled page by page through addMessages.
        mMessageAdapter = new MessageAdapter();
        mMessageAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Message message) {
                showMessageDetail(message);
            }
        });

        // requireView is safe here because onActivityCreated runs after the fragment's view is
        // created.
        RecyclerView rclMessageList = requireView().findViewById(R.id.rcl_message_list);
        rclMessageList.setLayoutManager(new LinearLayoutManager(baseContext));
        rclMessageList.setAdapter(mMessageAdapter);
        rclMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled with 0, 0 after a layout, and the dy > 0 test
            // below keeps that call from asking for a page.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the list cannot scroll further down; the
                // presenter ignores the call while a page is still loading.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    presenter.loadMessages();
                }
            }
        });

        // Only the first page is asked for here. Later pages come from the scroll listener.
        presenter.loadMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the presenter learns the screen is leaving the foreground.
        presenter.onPause();
    }

    /**
     * The detail screen reads the sender under "mgs_sender"; messages come from the agency, so its
     * name is the sender.
     */
    private void showMessageDetail(Message message) {
        Intent intent = new Intent(baseContext, MessageDetailActivity.class);
        intent.putExtra("mgs_sender", ActiveUserDaoImpl.getInstance().getUser().getAgencyName());
        intent.putExtra("msg_subject", message.getSubject());
        intent.putExtra("msg_body", message.getBody());
        // The date is converted to its display form here, so the detail screen shows the text
        // exactly as passed.
        intent.putExtra("msg_date", TimeUtil.jsonDateToDisplayDate(message.getSentDate()));
        startActivity(intent);
    }

    @Override
    public void showAgencyIdError() {
        UIMessage.showMessage(baseActivity, getString(R.string.log_missed_agency_id));
    }

    @Override
    public void showProgressDialog() {
        showDialog(getString(R.string.prg_loading));
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void showError(String error) {
        UIMessage.showMessage(baseActivity, error);
    }

    @Override
    public void showNetworkError() {
        UIMessage.showMessage(baseActivity, getString(R.string.msg_internet_error));
    }

    @Override
    public void addMessages(List<Message> items) {
        mMessageAdapter.addMessages(items);
    }

    @Override
    public int getState() {
        // Tells the host which navigation entry this screen stands for, so that entry is shown as
        // checked.
        return StaticCodeUtil.NAV_MESSAGE;
    }
}
