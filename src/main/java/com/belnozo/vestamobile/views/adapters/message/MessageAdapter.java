/*
 * Lists messages in rows that show the subject, the body and a display-formatted sent date, and
 * reports a tapped message to an optional listener. The adapter owns its list: addMessages appends
 * the caller's elements and clearMessages empties the list, and each is followed by a full
 * refresh. A tap restyles the row's sender and subject views with the MsgSender style, then
 * notifies the listener if one is set.
 */
package com.belnozo.vestamobile.views.adapters.message;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.Message;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<Message> mMessageList = new ArrayList<>();

    public abstract static class OnItemClickListener {
        public abstract void onItemClick(Message message);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The view held in sender is filled from getSubject(); binding does not set the subject
        // view.
        holder.sender.setText(mMessageList.get(position).getSubject());
        holder.body.setText(mMessageList.get(position).getBody());
        // TimeUtil turns the JSON sent date into the text that is displayed.
        String date = TimeUtil.jsonDateToDisplayDate(mMessageList.get(position).getSentDate());
        holder.date.setText(date);
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    public void addMessages(List<Message> list) {

        // New elements go after the existing ones, so repeated calls add up; a null list throws
        // NullPointerException at the loop.
        for(Message m : list) {
            mMessageList.add(m);
        }

        // notifyDataSetChanged rebinds every row, not only the appended range.
        notifyDataSetChanged();
    }

    public void clearMessages() {
        mMessageList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView sender;
        TextView body;
        TextView date;
        TextView subject;

        ViewHolder(View view) {
            super(view);
            sender = view.findViewById(R.id.msg_sender);
            subject = view.findViewById(R.id.msg_subject);
            body = view.findViewById(R.id.msg_body);
            date = view.findViewById(R.id.msg_date);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The Context overload of setTextAppearance serves API levels below 23 (M), and the
            // single-argument form is used from M on.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                sender.setTextAppearance(itemView.getContext(), R.style.MsgSender);
                subject.setTextAppearance(itemView.getContext(), R.style.MsgSender);
            } else {
                sender.setTextAppearance(R.style.MsgSender);
                subject.setTextAppearance(R.style.MsgSender);
            }

            // Without a listener, a tap only restyles the row.
            if(listener != null){
                int position = getAdapterPosition();

                // NO_POSITION means the row is being removed or laid out, so there is no message
                // to report.
                if(position != RecyclerView.NO_POSITION){
                    listener.onItemClick(mMessageList.get(position));
                }
            }
        }

    }
}
