/*
 * Drives a worker-to-agency chat end to end through the real ChattingActivity against the stub
 * backend and Firebase. A push token is seeded for the agency, the worker logs in and opens the
 * chat, and the test waits for the channel record before sending. It then checks each side: the
 * worker's message list, the push the stub server received, the agency's view through the same
 * InstantMessageService, and per-user unread counts. Finally an image is picked and sent, and the
 * test checks its bytes in storage, its row on both sides and the second push.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.views.activities.ChattingActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.adapters.messagechat.TextMessageItem;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.solvetia.vestamobile.R;
import com.xwray.groupie.kotlinandroidextensions.Item;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    /** A 1x1 PNG. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Rule
    public Backend backend = new Backend();

    @Test
    public void textAndImageReachTheAgencysChannelWithPushAndUnreadCount() {
        // The agency (the recipient, ActiveUserDao's recipient id) has a device registered for pushes.
        FirebaseFirestore.getInstance().document("users/100").set(Map.of("token", List.of("agency-device")));
        // Agency 100, employee 1001, PIN 1234 is the seeded account; the worker's side then acts
        // as user id 11 in every Firestore and Storage path below.
        MainActivity main = Backend.login("100", "1001", "1234");
        // No extras are put on the Intent, so the activity opens the chat with whatever recipient
        // the logged-in session supplies (user 100 here).
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class,
                new Intent(main, ChattingActivity.class)).setup().get();
        RecyclerView list = chat.findViewById(R.id.rcl_chat_messages);
        // The presenter's own service is reused for the agency-side queries, so both sides go
        // through the same code and backend.
        InstantMessageService im = chat.mPresenter.mInstantMessageService;
        // Sending before this channel record exists would race channel creation, so the test
        // blocks until Firestore shows it.
        Backend.waitUntil(() -> FirebaseFirestore.getInstance().document("users/11/engagedChatChannels/100")
                .get().getResult().exists());

        Backend.type(chat, R.id.txt_chat_message, "Running late");
        chat.findViewById(R.id.btn_send_message).performClick();
        // Both the rendered row and the stub server's push are asynchronous; waiting on both keeps
        // the push assertions below from reading an empty list.
        Backend.waitUntil(() -> list.getChildCount() == 1 && !backend.server.chatPushes().isEmpty());
        assertEquals("Running late", ((TextView) list.getChildAt(0).findViewById(R.id.textView_message_text)).getText().toString());
        StubServer.ChatPush push = backend.server.chatPushes().get(0);
        assertEquals(List.of("agency-device"), push.deviceTokens);
        assertEquals("New message from 11", push.title);

        // The agency's side finds the channel that the worker's side (user id 11) created.
        AtomicReference<String> channel = new AtomicReference<>();
        // Asking for the 11–100 channel from the agency side must return the id the worker's side
        // already created, not a new one; otherwise the subscription below would see no messages.
        im.getOrCreateChatChannel("11", "100", id -> { channel.set(id); return Unit.INSTANCE; });
        Backend.waitUntil(() -> channel.get() != null);
        AtomicReference<List<? extends Item>> agencySees = new AtomicReference<>();
        // The callback is called again on every change, so agencySees always holds the latest full
        // list; the image step below relies on it growing to two.
        im.subscribeOnMessageChange("100", channel.get(), items -> { agencySees.set(items); return Unit.INSTANCE; });
        Backend.waitUntil(() -> agencySees.get() != null && agencySees.get().size() == 1);
        assertEquals("Running late", ((TextMessageItem) agencySees.get().get(0)).getMessage().getText());
        // Only the recipient's count rises: 1 for the agency after one message, while the sender
        // (11) stays at 0.
        Backend.waitUntil(() -> unread(im, "100", channel.get()) == 1);
        assertEquals(0, unread(im, "11", channel.get()));

        // An image picked from the device is stored, sent and shown.
        chat.findViewById(R.id.btn_send_image).performClick();
        // Tapping send-image starts a picker; the shadow records that Intent so its result can be
        // delivered back as if a gallery answered.
        Intent pick = shadowOf(chat).getNextStartedActivity();
        Uri picked = Uri.parse("content://media/picked/1");
        // The content URI must be backed by a registered stream before the result arrives, or the
        // activity would have no bytes to read from it.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(IMAGE));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // UUID.nameUUIDFromBytes yields the same UUID for the same bytes, so the test can predict
        // the storage key; this asserts the upload landed under 11/messages/ with the exact picked
        // bytes.
        assertArrayEquals(IMAGE, FirebaseStorage.getInstance()
                .getReference("11/messages/" + UUID.nameUUIDFromBytes(IMAGE)).getBytes(Long.MAX_VALUE).getResult());
        // Shown once Glide has read it from storage: the 1x1 image in place of the placeholder.
        Backend.waitUntil(() -> list.getChildCount() == 2 && agencySees.get().size() == 2 && ((ImageView) list.getChildAt(1)
                .findViewById(R.id.imageView_message_image)).getDrawable() instanceof BitmapDrawable d && d.getBitmap().getWidth() == 1);
        // The image counts as a second unread message for the agency, and it produces a second
        // push (checked next).
        Backend.waitUntil(() -> unread(im, "100", channel.get()) == 2);
        assertEquals(2, backend.server.chatPushes().size());
    }

    /**
     * Bridges the callback-based unread query into a blocking call: the result lands in an
     * AtomicReference, and a null value means "not answered yet", so the wait ends only once the
     * callback has fired.
     */
    private static long unread(InstantMessageService im, String userId, String channelId) {
        AtomicReference<Long> count = new AtomicReference<>();
        im.getUnreadMessages(userId, channelId, c -> { count.set(c); return Unit.INSTANCE; });
        Backend.waitUntil(() -> count.get() != null);
        return count.get();
    }
}
