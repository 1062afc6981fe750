/*
 * Drives the app's messaging service with pushes built as intents and checks the notifications it
 * posts, read through Robolectric's notification manager shadow. A local HTTP handler serves the
 * smiley asset as the push picture. push() starts the service with the extras. settle() alternates
 * real sleeps with looper idling, so that background download threads and main-thread posting can
 * both make progress. The names are given and the starter runs before any push is sent.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    /** A push as the messaging library delivers it to the service: data pairs key, value, key, value… */
    private static void push(String... data) {
        // The action marks the intent as a message delivery. The extras are read in pairs, so
        // callers pass an even number of strings, key before value.
        Intent i = new Intent(AppHost.app(), firebasemessaging.class).setAction(FirebaseNotificationsService.ACTION_MESSAGE);
        for (int k = 0; k < data.length; k += 2)
            i.putExtra(data[k], data[k + 1]);
        AppHost.start(firebasemessaging.class, i);
    }

    /** Lets the download threads and the main looper run for about ms. */
    private static void settle(ShadowNotificationManager nm, int count, int ms) throws InterruptedException {
        // The loop stops early once the manager holds count notifications; otherwise it runs in 20
        // ms steps, so ms = 2000 gives at most 100 rounds.
        for (int t = 0; t < ms && nm.size() < count; t += 20) {
            Thread.sleep(20);
            AppHost.idle(20);
        }
    }

    @Test
    public void showsTextAndPicturePushesAndTextWhenNoImageIsSent() throws Exception {
        String url = AppHost.serve("/sunrise.png", x -> {
            byte[] png;
            try (InputStream in = AppHost.app().getAssets().open("smiley.png")) {
                png = in.readAllBytes();
            }
            x.sendResponseHeaders(200, png.length);
            try (OutputStream out = x.getResponseBody()) {
                out.write(png);
            }
        });
        AppHost.giveNames();
        AppHost.startStarter();
        ShadowNotificationManager nm = shadowOf(AppHost.app().getSystemService(NotificationManager.class));
        // An empty image value must still give a plain text notification, with id 1 and the body
        // as big text.
        push("title", "Bom dia", "body", "Sem imagem", "image", "");
        settle(nm, 1, 2000);
        Notification text = nm.getNotification(1);
        assertEquals("Bom dia", text.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sem imagem", text.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // no image key at all: a text push too, in the same place
        push("title", "Perdida", "body", "Sem chave");
        // The wait is only 500 ms because the second text push is expected to replace id 1. The
        // size stays 1, so waiting for a count of 2 simply runs out the time.
        settle(nm, 2, 500);
        assertEquals(1, nm.size());
        assertEquals("Perdida", nm.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        push("title", "Luz", "body", "Com imagem", "image", url + "/sunrise.png");
        // The picture push needs the download, hence the longer 5000 ms wait. It lands under id 2
        // with the big picture template, and its title and body move to the big-title and summary
        // extras.
        settle(nm, 2, 5000);
        Notification picture = nm.getNotification(2);
        assertEquals(Notification.BigPictureStyle.class.getName(), picture.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(picture.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Luz", picture.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals("Com imagem", picture.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
    }
}
