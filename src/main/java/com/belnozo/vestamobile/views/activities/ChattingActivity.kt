/*
 * Hosts the chat screen and passes user actions to ChattingPresenter. onCreate injects and
 * attaches the presenter, sets the agency name as the title and wires up the list and buttons.
 * onStart and onStop pass the lifecycle on, and the presenter sends the whole message list back
 * through updateMessage. Text is sent as typed and the field is then cleared. An image is picked
 * with ACTION_GET_CONTENT, read fully into bytes in onActivityResult and handed to sendImage.
 */
package com.belnozo.vestamobile.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnozo.vestamobile.core.views.ChattingView
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.extension.capitalizeAllFirstChar
import com.belnozo.vestamobile.presenters.ChattingPresenter
import com.belnozo.vestamobile.views.bases.BaseActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import javax.inject.Inject

/**
 * Chat with the agency: the conversation as text and image bubbles, a field to write in, a send
 * button and a button that picks an image to send.
 */
class ChattingActivity : BaseActivity(), ChattingView {

    @Inject
    lateinit var mPresenter: ChattingPresenter

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Built with the activity. update diffs the new list against the one shown, so only changed
     * bubbles are rebound.
     */
    private val messagesAdapter = GroupAdapter<ViewHolder>()
    private lateinit var rclMessages: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection must come before attachView, since the presenter is unset until then.
        VestaMobileApp.getInstance().appComponent.inject(this)
        mPresenter.attachView(this)

        // The title comes from the user stored in the DAO singleton, not through injection.
        title = ActiveUserDaoImpl.getInstance().user.agencyName.capitalizeAllFirstChar()

        rclMessages = findViewById(R.id.rcl_chat_messages)
        rclMessages.layoutManager = LinearLayoutManager(this)
        rclMessages.adapter = messagesAdapter

        val txtMessage = findViewById<EditText>(R.id.txt_chat_message)
        findViewById<ImageButton>(R.id.btn_send_message).setOnClickListener {
            mPresenter.sendText(txtMessage.text.toString())
            // The field is cleared right after sendText returns, without waiting for the send to
            // finish.
            txtMessage.setText("")
        }
        findViewById<ImageButton>(R.id.btn_send_image).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, PICK_IMAGE_CODE)
        }
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // All three must hold. A cancelled pick gives RESULT_CANCELED, and a result without data
        // has no uri, so in either case nothing is sent.
        if (requestCode == PICK_IMAGE_CODE && resultCode == Activity.RESULT_OK && uri != null) {
            // The stream is read fully on the main thread and closed by use. If the resolver
            // returns null, the method returns without sending.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
            mPresenter.sendImage(bytes)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow switched on in onCreate. Finishing returns to whatever
        // screen lies below.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the whole conversation again and keeps the newest message in view.
     */
    override fun updateMessage(messages: List<Item>) {
        messagesAdapter.update(messages)
        // Scrolls to the last index; with 5 messages that is position 4. The check skips an empty
        // list, where the index would be -1.
        if (messagesAdapter.itemCount > 0) rclMessages.scrollToPosition(messagesAdapter.itemCount - 1)
    }

    override fun showUploadImageError(message: String) {
        UIMessage.showMessage(this, message)
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the image pick apart from other results.
         */
        private const val PICK_IMAGE_CODE = 2
    }
}
