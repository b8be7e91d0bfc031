/*
 * Walks the app's menus end to end through AppRun, which is built from settings pairs, starts the
 * app and turns started intents into activities. tap clicks a view, idles the main looper and pops
 * the next intent recorded on the application, so each check sees only the start that click
 * caused. assertOpens runs a list of such taps. mainMenu climbs from home through the second menu
 * to the main grid. pickFolder drives the status-saver dialogs and folder picker, then feeds a
 * result back.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static com.m.gbwhatsapp.gblatestversion.pro.AppRun.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adpopup.AdManager;
import appdata.AppData;

import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.VERSION_BubbleFraActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Caption.GBWhats_CaptionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.ChatWhats_CSF_deco_frag;
import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.StyleText.ChatWhats_CSF_font_frag;
import com.m.gbwhatsapp.gblatestversion.pro.Chatting.GBWhats_ChattingMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Common1.GBWhats_MainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Common1.GBWhats_SecondActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Dirctchat.GBWhats_DirectChatActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Emoction.GBWhats_CatEmotionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Emoji.GBWhats_EmojiActivity;
import com.m.gbwhatsapp.gblatestversion.pro.EmptyMsg.GBWhats_EmptyMessageActivity;
import com.m.gbwhatsapp.gblatestversion.pro.FakeStory.GBWhats_FakestoryActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Fakeprofile.GBWhats_FakeProfileActivity;
import com.m.gbwhatsapp.gblatestversion.pro.MultiMsg.GBWhats_MultiPleMessageActivty;
import com.m.gbwhatsapp.gblatestversion.pro.Search1.GBWhats_SearchMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_WebActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_GetImageStatusActivity;
import com.m.gbwhatsapp.gblatestversion.pro.TextMagic1.GBWhats_TxtMagicActivity;
import com.m.gbwhatsapp.gblatestversion.pro.TextRepet.GBWhats_TextRepeterActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_GBWebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WhatsUtilityActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Web.GBWhats_WACloneActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsInFo1.GBWhats_InfoMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsShake.GBWhats_WhatsShakeActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {
    AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps the view and returns the activity class the app starts. */
    String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a start left unread by an
        // earlier tap would be read by the next one; null means this click started nothing.
        Intent intent = shadowOf(run.app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * idAndClass alternates a boxed Integer view id and the Class expected to start, so its length
     * must be even.
     */
    void assertOpens(Activity activity, Object... idAndClass) {
        for (int i = 0; i < idAndClass.length; i += 2) {
            assertEquals(((Class<?>) idAndClass[i + 1]).getName(), tap(activity, (Integer) idAndClass[i]));
        }
    }

    void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(run.app.getPackageManager()).installPackage(info);
    }

    Activity mainMenu() throws Exception {
        run = new AppRun(settings("splashscreen", "off"));
        Activity home = run.start();
        // Home's rl_free starts the second menu, and the second menu's rl_free starts the main
        // grid; each intent is taken with run.next() and opened.
        home.findViewById(R.id.rl_free).performClick();
        Activity second = run.open(run.next());
        second.findViewById(R.id.rl_free).performClick();
        Activity main = run.open(run.next());
        // Draining the for-result queue drops any requests made while the grid started, so
        // pickFolder's getNextStartedActivityForResult returns the folder picker rather than an
        // older request.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the screens started so far
        }
        return main;
    }

    @Test
    public void landingPageOpensHomePromotedAppsAndPolicy() throws Exception {
        run = new AppRun(settings("splashscreen", "on"));
        Activity landing = run.start();
        // With the splash setting on, start() returns the landing page instead of home.
        assertOpens(landing, R.id.btn_start, S_FirstSplashActivity.class);
        assertEquals(Z_MoreAppDataActivity.class.getName(), tap(landing, R.id.ll_more_app));
        Activity more = run.open(new Intent(landing, Z_MoreAppDataActivity.class));
        RecyclerView list = more.findViewById(R.id.rvApplist);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Notes", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals(Z_WebActivity.class.getName(), tap(landing, R.id.ll_privacy_policy));
        Activity policy = run.open(new Intent(landing, Z_WebActivity.class));
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.toolbartitle)).getText().toString());
        WebView page = policy.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://example.com/privacy", shadowOf(page).getLastLoadedUrl());
        // A mail link that no app on the device handles leaves the page as it is.
        shadowOf(run.app).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@example.com"));
        assertTrue(!policy.isFinishing());
    }

    @Test
    public void playGameTileOpensTheNextHeaderLink() throws Exception {
        run = new AppRun(settings("splashscreen", "on", "playgameonoff", "on", "headerlogo", "on"));
        run.launch();
        Intent landing = run.next();
        // Each run.step() advances the app. The 60-step bound keeps a list that never fills from
        // hanging the test, which then fails on the assertions below.
        for (int i = 0; i < 60 && (AdManager.gifUrls == null || AdManager.gifUrls.isEmpty()); i++) {
            run.step();
        }
        Activity civ = run.open(landing);
        // A second bounded wait, made after the landing page is open, lets AppData.gameList fill
        // before it is read.
        for (int i = 0; i < 60 && AppData.gameList.isEmpty(); i++) {
            run.step();
        }
        assertEquals("Puzzle", AppData.gameList.get(0).getTitle());
        assertEquals(2, AppData.gameList.size());
        // The header's Glide request loads the first gif URL that the server lists.
        Object request = civ.findViewById(R.id.rl_anim_header).findViewById(R.id.iv_anim)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps its request in the view's custom target tag. The request's private field
        // model, read here by reflection, holds what was asked to load. The expected value is the
        // placeholder drawable URI in the app's own package.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("android.resource://com.m.gbwhatsapp.gblatestversion.pro/drawable/sdk_header_placeholder", model.get(request));
        civ.findViewById(R.id.ll_play_game).performClick();
        assertEquals("https://example.com/games", shadowOf(run.app).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeAndSecondMenuOpenTheirScreens() throws Exception {
        run = new AppRun(settings("splashscreen", "off"));
        Activity home = run.start();
        assertOpens(home, R.id.rl_direct_chat, GBWhats_DirectChatActivity.class, R.id.rl_bubble_chat, VERSION_BubbleFraActivity.class,
                R.id.rl_web_whatapp, GBWhats_WACloneActivity.class, R.id.rl_web_search, GBWhats_WebMainActivity.class,
                R.id.rl_free, GBWhats_SecondActivity.class);
        Activity second = run.open(new Intent(home, GBWhats_SecondActivity.class));
        assertOpens(second, R.id.rl_free, GBWhats_MainActivity.class, R.id.rl_premium, GBWhats_GBWebMainActivity.class);
    }

    @Test
    public void mainGridOpensEveryScreen() throws Exception {
        Activity main = mainMenu();
        // Both btn_dc and btn_dm are expected to open the direct-chat screen.
        assertOpens(main, R.id.btn_dc, GBWhats_DirectChatActivity.class, R.id.btn_stylishfont, ChatWhats_CSF_font_frag.class,
                R.id.btn_decorativetext, ChatWhats_CSF_deco_frag.class, R.id.btn_em, GBWhats_EmojiActivity.class,
                R.id.btn_tc, GBWhats_CaptionActivity.class, R.id.btn_dm, GBWhats_DirectChatActivity.class,
                R.id.btn_wu, GBWhats_WhatsUtilityActivity.class, R.id.btn_tr, GBWhats_TextRepeterActivity.class,
                R.id.btn_mm, GBWhats_MultiPleMessageActivty.class, R.id.btn_sm, GBWhats_EmptyMessageActivity.class,
                R.id.btn_wc, GBWhats_WACloneActivity.class, R.id.btn_shake, GBWhats_WhatsShakeActivity.class,
                R.id.btn_fake_Profile, GBWhats_FakeProfileActivity.class, R.id.btn_emoticon, GBWhats_CatEmotionActivity.class,
                R.id.btn_text_magic, GBWhats_TxtMagicActivity.class, R.id.btn_chatting, GBWhats_ChattingMainActivity.class,
                R.id.btn_fake_story, GBWhats_FakestoryActivity.class, R.id.btn_search, GBWhats_SearchMainActivity.class,
                R.id.btn_info, GBWhats_InfoMainActivity.class);
        // With the business package installed, the utility button starts nothing and shows a toast
        // instead.
        install("com.whatsapp.w4b");
        assertNull(tap(main, R.id.btn_wu));
        assertEquals("This Features Not Supported In WA Business", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the status button, allows, picks the messenger and answers the folder picker, to the
     * screen made anew (as on rotation) while the picker is open if recreate is set.
     */
    Activity pickFolder(Activity main, String tree, boolean recreate) {
        main.findViewById(R.id.btn_ss).performClick();
        // The first dialog asks for permission; tapping tvAllow brings up a second dialog offering
        // img_whatsapp.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.img_whatsapp).performClick();
        assertTrue(!choice.isShowing());
        // The tree picker is started for a result on the main grid. In its initial URI, %3A and
        // %2F are the encoded ':' and '/' of the folder path under the primary volume.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // No status folder on disk: the picker opens at the root-level messenger folder.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                .endsWith("/document/primary%3AWhatsApp%2FMedia%2F.Statuses"));
        // Pops the next start recorded on the application, so that the later null and class checks
        // on that queue concern only what the result handling starts.
        shadowOf(run.app).getNextStartedActivity();
        if (recreate) {
            main = run.current.recreate().get();
        }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        return main;
    }

    @Test
    public void statusButtonSavesTheRightFolderAndRefusesAWrongOne() throws Exception {
        Activity main = mainMenu();
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        // The device's shared storage, where the folder picker opens.
        shadowOf((StorageManager) main.getSystemService(Context.STORAGE_SERVICE)).addStorageVolume(new StorageVolumeBuilder(
                "primary", new File("/storage/emulated/0"), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        pickFolder(main, "content://com.android.externalstorage.documents/tree/primary%3ADownload", false);
        // A tree outside the status folder is refused with this toast, and no screen is started.
        assertEquals("Please Select Right Folder", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(run.app).getNextStartedActivity());
        String statuses = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses";
        main = pickFolder(main, statuses, true);
        // The accepted tree URI is stored unchanged under WhatsApp_Uri in the "USER PREFS"
        // preferences.
        assertEquals(statuses, main.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).getString("WhatsApp_Uri", ""));
        assertEquals(GBWhats_GetImageStatusActivity.class.getName(), shadowOf(run.app).getNextStartedActivity().getComponent().getClassName());
        // With the URI saved, the next tap on the status button starts the status screen at once.
        assertOpens(main, R.id.btn_ss, GBWhats_GetImageStatusActivity.class);
    }
}
