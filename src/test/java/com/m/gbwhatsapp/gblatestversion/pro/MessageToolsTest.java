/*
 * Drives each message tool screen in Robolectric and checks what it hands on. A test opens the
 * activity through its full lifecycle, fills its fields and clicks its buttons. It then reads two
 * things: the intent the screen asked to start, and the latest toast. Messenger packages become
 * visible only after they are registered with the shadow package manager. Registrations last for
 * the rest of a test, so the order of install calls decides which packages a screen can find at
 * each step.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.m.gbwhatsapp.gblatestversion.pro.Chatting.GBWhats_ChattingMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Dirctchat.GBWhats_DirectChatActivity;
import com.m.gbwhatsapp.gblatestversion.pro.EmptyMsg.GBWhats_EmptyMessageActivity;
import com.m.gbwhatsapp.gblatestversion.pro.FakeStory.GBWhats_FakestoryActivity;
import com.m.gbwhatsapp.gblatestversion.pro.MultiMsg.GBWhats_MultiPleMessageActivty;
import com.m.gbwhatsapp.gblatestversion.pro.Search1.GBWhats_SearchMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.TextRepet.GBWhats_TextRepeterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The message tools of the home grid, each started the way the home screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class MessageToolsTest {
    /** The two messenger packages the screens look for. */
    private static final String MAIN = "com.whatsapp", BUSINESS = "com.whatsapp.w4b";

    /**
     * Registers pkg with the shadow package manager, with an ApplicationInfo of the same name, so
     * that the screens' lookups of that package succeed. Nothing removes it again within a test.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Builds the activity with an explicit intent naming itself and runs setup(), which takes it
     * through create, start and resume. Its views and click listeners therefore exist before the
     * test touches them.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Replaces the whole text of the field with the given id. The cast fails if the id names a
     * view that is not an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the next intent the activity asked to start, or null when the click started nothing.
     * getNextStartedActivity also consumes that intent, so each started intent is seen by one call
     * only.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void messageGoesToInstalledMessengerPreferringTheMainOne() {
        GBWhats_ChattingMainActivity a = open(GBWhats_ChattingMainActivity.class);
        assertEquals("Message", ((TextView) a.findViewById(R.id.toolbartitle)).getText().toString());
        // With an empty field the click starts nothing and only toasts, so null means the check
        // stopped the send before any intent was built.
        assertNull(click(a, R.id.sendmsgg));
        assertEquals("Please Enter Message", ShadowToast.getTextOfLatestToast());

        type(a, R.id.getmsg, "hello");
        assertNull(click(a, R.id.sendmsgg));
        // No messenger is registered yet, so the send is refused and the typed text stays in the
        // field for another try.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Is Not Installed In Your Device"));
        assertEquals("hello", a.messageInput.getText().toString());

        // With only the business package present, the send goes to it, and the field is emptied
        // after the hand-off.
        install(BUSINESS);
        Intent sent = click(a, R.id.sendmsgg);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(BUSINESS, sent.getPackage());
        assertEquals("", a.messageInput.getText().toString());

        // Once both packages are present the main one is chosen, even though the business one was
        // registered first: the choice goes by preference, not by install order.
        install(MAIN);
        type(a, R.id.getmsg, "again");
        assertEquals(MAIN, click(a, R.id.sendmsgg).getPackage());

        // The toolbar's back icon finishes the activity.
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void directChatOpensEncodedLinkAndRefusesOtherLengths() {
        // The main package is registered first, so the only refusal left to provoke is the number
        // check.
        install(MAIN);
        GBWhats_DirectChatActivity a = open(GBWhats_DirectChatActivity.class);
        ((CountryCodePicker) a.findViewById(R.id.cc_code)).setCountryForNameCode("US");
        // Nine digits with the US code is refused, while the ten digits typed next are accepted.
        type(a, R.id.ed_Num, "555000123");
        type(a, R.id.ed_Text, "hi & bye");
        assertNull(click(a, R.id.i_Send));
        assertEquals("Please Enter Proper Number", ShadowToast.getTextOfLatestToast());

        type(a, R.id.ed_Num, "5550001234");
        Intent view = click(a, R.id.i_Send);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(MAIN, view.getPackage());
        // The query joins "+", the country code 1 and the ten digits. The text is form-encoded, so
        // the spaces become "+" and "&" becomes "%26", which keeps it from opening a new
        // parameter.
        assertEquals("phone=+15550001234&text=hi+%26+bye", view.getData().getEncodedQuery());
    }

    @Test
    public void searchOpensChatLinkWithoutText() {
        // Only the business package is registered, and the view intent is aimed at it, so search
        // also works without the main package.
        install(BUSINESS);
        GBWhats_SearchMainActivity a = open(GBWhats_SearchMainActivity.class);
        // With no number at all, this check fires before any country or length check.
        assertNull(click(a, R.id.i_Send));
        assertEquals("Please Enter Number", ShadowToast.getTextOfLatestToast());

        ((CountryCodePicker) a.findViewById(R.id.cc_code)).setCountryForNameCode("GB");
        type(a, R.id.ed_Num, "7700900123");
        Intent view = click(a, R.id.i_Send);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(BUSINESS, view.getPackage());
        // The UK code 44 plus the ten typed digits gives +447700900123. No text parameter is
        // added, not even an empty one.
        assertEquals("phone=+447700900123", view.getData().getEncodedQuery());
    }

    @Test
    public void emptyMessageSharesNoBreakSpacesWithinLimits() {
        install(MAIN);
        GBWhats_EmptyMessageActivity a = open(GBWhats_EmptyMessageActivity.class);
        assertNull(click(a, R.id.send_emptymsg_btn));
        assertEquals("Please Enter Blank Character", ShadowToast.getTextOfLatestToast());
        // Zero is below the range and gets the range toast. The eleven-digit count that follows is
        // beyond what an int holds, and it too gets the same toast instead of an exception.
        type(a, R.id.blank_size, "0");
        assertNull(click(a, R.id.send_emptymsg_btn));
        assertEquals("Please Enter The Character Limit 1 To 3000", ShadowToast.getTextOfLatestToast());
        type(a, R.id.blank_size, "99999999999");
        assertNull(click(a, R.id.send_emptymsg_btn));
        assertEquals("Please Enter The Character Limit 1 To 3000", ShadowToast.getTextOfLatestToast());

        type(a, R.id.blank_size, "5");
        // The send intent is wrapped in a chooser titled "Share with", so the targeted intent has
        // to be read from EXTRA_INTENT.
        Intent chooser = click(a, R.id.send_emptymsg_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MAIN, send.getPackage());
        // Five no-break spaces (U+00A0), one for each counted character.
        assertEquals("\u00a0\u00a0\u00a0\u00a0\u00a0", send.getStringExtra(Intent.EXTRA_TEXT));

        // Counts up to 3000 pass the check, and the text has as many characters.
        type(a, R.id.blank_size, "2500");
        Intent big = click(a, R.id.send_emptymsg_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(2500, big.getStringExtra(Intent.EXTRA_TEXT).length());
    }

    @Test
    public void multipleMessageSendsAndEmptiesFieldForTheNextOne() {
        install(MAIN);
        GBWhats_MultiPleMessageActivty a = open(GBWhats_MultiPleMessageActivty.class);
        // An empty field is refused with this screen's own wording, which ends in three dots.
        assertNull(click(a, R.id.send_multimsg_btn));
        assertEquals("Please Enter Message...", ShadowToast.getTextOfLatestToast());

        type(a, R.id.editMessager, "first");
        Intent sent = click(a, R.id.send_multimsg_btn);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(MAIN, sent.getPackage());
        assertEquals("first", sent.getStringExtra(Intent.EXTRA_TEXT));
        // After a send the field is emptied so the next message starts blank, and the screen stays
        // open for it.
        assertEquals("", a.messageInput.getText().toString());
    }

    @Test
    public void textRepeaterBuildsTextAsOptionsSayAndShares() {
        install(MAIN);
        GBWhats_TextRepeterActivity a = open(GBWhats_TextRepeterActivity.class);
        // Share before any generate is refused, because there is no result text yet.
        assertNull(click(a, R.id.btnShare));
        assertEquals("Please Generate Text", ShadowToast.getTextOfLatestToast());

        type(a, R.id.editRepeatMessage, "hi");
        // 201 is above the limit, the eleven-digit count overflows an int, and 0 is below 1. All
        // three are refused by toast, and the result view stays hidden after them.
        type(a, R.id.editMessageCount, "201");
        click(a, R.id.btnGenerate);
        assertEquals("Please Enter Counter Below 200", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editMessageCount, "99999999999");
        click(a, R.id.btnGenerate);
        assertEquals("Please Enter Counter Below 200", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editMessageCount, "0");
        click(a, R.id.btnGenerate);
        assertEquals("Please Enter Counter Above 1", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.resultView.getVisibility());

        // The extra text field stays disabled until its checkbox is ticked.
        assertFalse(a.otherTextInput.isEnabled());
        ((CheckBox) a.findViewById(R.id.addMoreText)).performClick();
        assertTrue(a.otherTextInput.isEnabled());
        type(a, R.id.editOtherText, " x ");
        ((CheckBox) a.findViewById(R.id.addSpace)).performClick();
        ((CheckBox) a.findViewById(R.id.addNextLine)).performClick();
        // With extra text " x ", space and next line all ticked, three repeats give "hi x"
        // followed by a newline each time, and the newline after the last one is kept.
        type(a, R.id.editMessageCount, "3");
        click(a, R.id.btnGenerate);
        assertEquals(View.VISIBLE, a.resultView.getVisibility());
        assertEquals("hi x\nhi x\nhi x\n", a.resultView.getText().toString());

        // Share sends exactly the generated text to the main package.
        Intent share = click(a, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(MAIN, share.getPackage());
        assertEquals("hi x\nhi x\nhi x\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fakeStoryFillsPreviewFromFormAndPickedImages() {
        // No package is registered: this screen hands nothing to a messenger.
        GBWhats_FakestoryActivity a = open(GBWhats_FakestoryActivity.class);
        // Done with every field empty flags only the name; the time field carries no error even
        // though it is also blank.
        click(a, R.id.btn_done);
        assertEquals("Name should not be blank", a.editName.getError().toString());
        assertNull(a.editTime.getError());
        type(a, R.id.editName, "Sam");
        type(a, R.id.editTime, "5 minutes ago");
        // With name and time filled, the caption is the field that gets flagged.
        click(a, R.id.btn_done);
        assertEquals("Caption should not be blank", a.typeCaption.getError().toString());
        type(a, R.id.typecap, "At the beach");

        // Two of the app's own drawables are used as android.resource URIs, so the picked images
        // decode without any file or content provider.
        Uri story = Uri.parse("android.resource://" + a.getPackageName() + "/" + R.drawable.select_img);
        Uri face = Uri.parse("android.resource://" + a.getPackageName() + "/" + R.drawable.msg_ad_space);
        Drawable oldFace = a.dpImage.getDrawable();
        // Each pick button starts an intent. receiveResult answers that same intent with RESULT_OK
        // and the URI, as a picker would, so the screen's result handler gets the matching request
        // code.
        shadowOf(a).receiveResult(click(a, R.id.img_selectstory), Activity.RESULT_OK, new Intent().setData(story));
        shadowOf(a).receiveResult(click(a, R.id.selectProfile), Activity.RESULT_OK, new Intent().setData(face));
        assertNotNull(a.inputPic.getDrawable());
        // The profile image is compared by identity with the one shown before the pick, because
        // the layout already shows a default there.
        assertTrue(a.dpImage.getDrawable() != oldFace);

        // After done, a loading layout shows. Advancing the main looper by 3000 ms runs the
        // delayed step that hides it and shows the filled preview.
        click(a, R.id.btn_done);
        assertEquals(View.VISIBLE, a.cleanLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, a.cleanLayout.getVisibility());
        assertEquals(View.VISIBLE, a.fakeShow.getVisibility());
        assertEquals("Sam", a.inputName.getText().toString());
        assertEquals("5 minutes ago", a.inputTime.getText().toString());
        assertEquals("At the beach", a.dpCaption.getText().toString());

        // Back from the preview returns to an emptied form instead of leaving.
        a.onBackPressed();
        assertEquals(View.GONE, a.fakeShow.getVisibility());
        assertEquals("", a.editName.getText().toString());
        assertFalse(a.isFinishing());
    }
}
