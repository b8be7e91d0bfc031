/*
 * Main menu screen: each feature button shows an interstitial ad through AdManager and opens its
 * feature screen from the ad callback. The status saver button takes a longer path. It shows a
 * permission dialog, then a chooser between WhatsApp and WhatsApp Business when both are
 * installed, or goes straight to openStatusFolderPicker. That method uses buildStatusFolderPath
 * for the picker's starting folder and launches the system folder-tree picker under
 * folderRequestCode. onActivityResult then keeps a persistable grant, accepts only the four known
 * status-folder tree URIs, saves the accepted one as "WhatsApp_Uri" and opens the status screen.
 * prefHelper, created in onCreate, and the stored folder URI are the state these steps share.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Common1;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.m.gbwhatsapp.gblatestversion.pro.Caption.GBWhats_CaptionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.ChatWhats_CSF_deco_frag;
import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.StyleText.ChatWhats_CSF_font_frag;
import com.m.gbwhatsapp.gblatestversion.pro.Chatting.GBWhats_ChattingMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Dirctchat.GBWhats_DirectChatActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Emoction.GBWhats_CatEmotionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Emoji.GBWhats_EmojiActivity;
import com.m.gbwhatsapp.gblatestversion.pro.EmptyMsg.GBWhats_EmptyMessageActivity;
import com.m.gbwhatsapp.gblatestversion.pro.FakeStory.GBWhats_FakestoryActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Fakeprofile.GBWhats_FakeProfileActivity;
import com.m.gbwhatsapp.gblatestversion.pro.MultiMsg.GBWhats_MultiPleMessageActivty;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.Search1.GBWhats_SearchMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_GetImageStatusActivity;
import com.m.gbwhatsapp.gblatestversion.pro.TextMagic1.GBWhats_TxtMagicActivity;
import com.m.gbwhatsapp.gblatestversion.pro.TextRepet.GBWhats_TextRepeterActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WhatsUtilityActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Web.GBWhats_WACloneActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsInFo1.GBWhats_InfoMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsShake.GBWhats_WhatsShakeActivity;

import java.io.File;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import listeners.DialogCancelClickListener;
import listeners.WhatsAppBusinessClickListener;
import listeners.WhatsAppClickListener;
import prefs.PrefHelper;

/**
 * Holds no feature state of its own beyond prefHelper and the picker request code; all navigation
 * is started from click handlers registered in onCreate.
 */
public class GBWhats_MainActivity extends base.BaseActivity {

    /**
     * Created in onCreate and used both by the status button, to read the saved folder, and by
     * onActivityResult, to store a newly picked one.
     */
    public PrefHelper prefHelper;
    /**
     * Links the picker launch in openStatusFolderPicker to the check in onActivityResult; both
     * read this field, so a change here keeps them matched.
     */
    public int folderRequestCode = 101;


    public static final int NO_REQUEST_CODE = 0;

    /**
     * Takes "wa" or "wb" and either launches the folder picker, when no folder is stored yet, or
     * skips straight to the status screen behind an interstitial.
     */
    public void openStatusFolderPicker(String status_type) {
        SharedPreferences preferences = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Only an empty string means no folder was picked; any stored value, even one that no
        // longer works, takes the else branch and skips the picker.
        String savedUri = preferences.getString("WhatsApp_Uri", "");

        if (savedUri.equalsIgnoreCase("")) {
            try {
                Intent intent;
                StorageManager sm = (StorageManager) getSystemService(STORAGE_SERVICE);
                // Computed before the version branch; it is "" when neither app is installed or
                // status_type is not "wa"/"wb", so the initial URI then ends right after "%3A".
                String folder_path=buildStatusFolderPath(status_type);
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and above the storage volume supplies a tree intent whose initial
                    // URI points at the volume root.
                    intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    Uri initialUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                    String scheme = initialUri.toString();
                    // Turns the root URI into a document URI and appends the encoded folder, so a
                    // value ending in "/root/primary" becomes "/document/primary%3A" followed by,
                    // for example,
                    // "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses".
                    scheme = scheme.replace("/root/", "/document/");
                    scheme += "%3A" + folder_path;
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
                } else {
                    // Below API 29 a plain ACTION_OPEN_DOCUMENT_TREE intent is built, and the
                    // document URI for the primary volume is written out in full.
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    String scheme = "content://com.android.externalstorage.documents/document/primary%3A" + folder_path;
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
                }
                // The persistable flag lets onActivityResult call takePersistableUriPermission on
                // the returned tree so access survives a restart.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // The answer arrives in onActivityResult with requestCode equal to
                // folderRequestCode.
                startActivityForResult(intent, folderRequestCode);
            } catch (Exception exception) {
                // Any failure above, for example a null initial URI from the storage volume, is
                // only printed; no picker opens and the user sees nothing.
                exception.printStackTrace();
            }
        }
else {
            // A folder is already stored, so no picker is needed; the status screen opens once the
            // interstitial flow reports completion.
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
                    adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_GetImageStatusActivity.class);
                            startActivity(get_br);
                        }
                    }, AdManager.mainClickCountAd);


                       }
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first so its own result handling runs whatever the request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
                // -1 is Activity.RESULT_OK. A cancelled picker, or any other request code, is
                // ignored. prefHelper is set in onCreate, so it is there after a recreation too.
                if (requestCode == folderRequestCode && resultCode == -1) {
                    // The tree URI the user picked; it is compared as a string against fixed
                    // values further down.
                    Uri uri = data.getData();

                    try {
                        // Asked for before the folder is validated, so a wrongly chosen folder
                        // still keeps its grant; a failure is printed and the checks below still
                        // run.
                        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Log.d("call_path_ :: ", " :: " + uri);


                    // With neither app installed, nothing is saved and the status screen does not
                    // open.
                    if (!AdManager.isPackageInstalled(this, "com.whatsapp") && !AdManager.isPackageInstalled(this, "com.whatsapp.w4b")) {
                        Toast.makeText(this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the status folders of WhatsApp or WhatsApp Business are accepted
                        if (uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses") || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses") || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses") || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%20Business%2FMedia%2F.Statuses")) {
                            // commit writes synchronously, so the value is stored before the
                            // status screen below starts.
                            prefHelper.editor.putString("WhatsApp_Uri", uri.toString()).commit();
                            // Opened directly, without an interstitial, because the ad was not
                            // shown on this path.
                            Intent get_br = new Intent(this, GBWhats_GetImageStatusActivity.class);
                            startActivity(get_br);
                        } else {
                            // Nothing is stored, so the next tap on the status button shows the
                            // permission dialog again.
                            Toast.makeText(this, "Please Select Right Folder", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
    }
    // Returns the encoded path of the status folder, used as the initial location of the folder picker
    public String buildStatusFolderPath(String status_type){
        // folder_path is a plain file-system path used only for the isDirectory checks below; it
        // is never returned.
        StringBuilder folder_path = new StringBuilder();
        String sep = File.separator;
        folder_path.append(Environment.getExternalStorageDirectory());
        folder_path.append(sep);

        // The first pass picks the app directory under Android/media; with both apps installed
        // status_type decides, and with one app installed status_type is ignored.
        if(AdManager.isPackageInstalled(this, "com.whatsapp")&&AdManager.isPackageInstalled(this, "com.whatsapp.w4b")) {
            switch (status_type) {
                case "wa":
                    folder_path.append("Android/media/com.whatsapp/WhatsApp");
                    break;
                case "wb":
                    folder_path.append("Android/media/com.whatsapp.w4b/WhatsApp Business");
                    break;
            }
        }
        else if(AdManager.isPackageInstalled(this, "com.whatsapp")){
            folder_path.append("Android/media/com.whatsapp/WhatsApp");
        }
        else if(AdManager.isPackageInstalled(this, "com.whatsapp.w4b")){
            folder_path.append("Android/media/com.whatsapp.w4b/WhatsApp Business");
        }
        else {
            // The toast shows but the method goes on; the second pass below then returns "".
            Toast.makeText(this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
        }
        folder_path.append(sep);
        folder_path.append("Media");
        folder_path.append(sep);
        folder_path.append(".Statuses");
        // Default answer: the WhatsApp folder under Android/media, kept whenever that directory
        // exists.
        String call_path = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

        // The second pass chooses the encoded path, falling back to the older top-level WhatsApp
        // or WhatsApp Business folder when the Android/media directory is missing.
        if(AdManager.isPackageInstalled(this, "com.whatsapp")&&AdManager.isPackageInstalled(this, "com.whatsapp.w4b")){
            switch (status_type){
                case "wa":
                    // For example, if the Android/media/com.whatsapp/WhatsApp/Media/.Statuses
                    // directory is missing, the older "WhatsApp%2FMedia%2F.Statuses" is returned
                    // instead.
                    if(!new File(folder_path.toString()).isDirectory()){
                        call_path = "WhatsApp%2FMedia%2F.Statuses";
                    }
                    break;
                case "wb":
                    if(new File(folder_path.toString()).isDirectory()){
                        call_path = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
                    }
                    else {
                        call_path = "WhatsApp%20Business%2FMedia%2F.Statuses";
                    }
                    break;
                // Any status_type other than "wa" or "wb" gives "", so the picker opens at the
                // volume root.
                default:
                    call_path = "";
                    break;
            }
        }
        else if(AdManager.isPackageInstalled(this, "com.whatsapp")){
            if(!new File(folder_path.toString()).isDirectory()){
                call_path = "WhatsApp%2FMedia%2F.Statuses";
            }
        }
        else if(AdManager.isPackageInstalled(this, "com.whatsapp.w4b")){
            if(new File(folder_path.toString()).isDirectory()){
                call_path = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
            }
            else {
                call_path = "WhatsApp%20Business%2FMedia%2F.Statuses";
            }
        }
        else {
            call_path = "";
        }
        // Example: only WhatsApp Business installed and its Android/media status directory present
        // gives "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses".
        return call_path;
    }
    @Override
    public void onBackPressed() {

        // Both branches show the back interstitial. The activity finishes only inside
        // onComplete, so back does nothing until the ad flow reports it is done.
        if (AdManager.splashScreenEnabled.equals("on")) {
            AdManager      adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, AdManager.mainClickCountAd);
        } else {
           AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, AdManager.mainClickCountAd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.gbwhats_activity_main);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_MainActivity");

      // All three native ad slots are passed the same native_space_img view along with their own
      // container.
      AdManager.getInstance(GBWhats_MainActivity.this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container),(ImageView) findViewById(R.id.native_space_img));
      AdManager.getInstance(GBWhats_MainActivity.this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container1),(ImageView) findViewById(R.id.native_space_img));
      AdManager.getInstance(GBWhats_MainActivity.this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container2),(ImageView) findViewById(R.id.native_space_img));
      ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Fills the rl_anim_header layout through AdManager; the last argument is passed as given.
        AdManager.getInstance(GBWhats_MainActivity.this).showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        LinearLayout extraLinearLayout = (LinearLayout) findViewById(R.id.ll_gbmainextraoff);
        // The extra section is made visible on every creation, whatever its visibility in the
        // layout.
        extraLinearLayout.setVisibility(View.VISIBLE);
        // onActivityResult saves the picked folder through prefHelper, also when the screen was
        // made anew while the picker was open.
        prefHelper = new PrefHelper(this);
        findViewById(R.id.btn_ss).setOnClickListener(view -> {
            // An empty value means no status folder has been granted yet, so the permission dialog
            // is shown instead of opening the status screen.
            String Str = prefHelper.getSavedUri();

            if (Str.equalsIgnoreCase("")) {
                // Inflated without a parent because AlertDialog.setView attaches it to the
                // dialog's own window.
                final View dialogView = LayoutInflater.from(GBWhats_MainActivity.this).inflate(R.layout.gbwhats_dialog_whatsapp_permission, null);
                final AlertDialog veryfySmsDialog = new AlertDialog.Builder(GBWhats_MainActivity.this).create();
                // A transparent window background lets the inflated layout's own shape and colours
                // show.
                veryfySmsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                veryfySmsDialog.setView(dialogView);
                dialogView.findViewById(R.id.tvAllow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The permission dialog closes before either the app chooser or the folder
                        // picker appears, so the two never stack.
                        veryfySmsDialog.dismiss();

                        if (AdManager.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp") &&
                                AdManager.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp.w4b")) {
                            // With both apps installed the user chooses which one's status folder
                            // to pick.
                            final Dialog dialog = new Dialog(GBWhats_MainActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so the back key and outside taps do not close it;
                            // only the listeners on the three images are given the dialog.
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.whatsapp_dialog);

                            ImageView whatsapp = (ImageView) dialog.findViewById(R.id.img_whatsapp);
                            ImageView whatsapp2 = (ImageView) dialog.findViewById(R.id.img_whatsapp_bui);
                            ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
                            whatsapp.setOnClickListener(new WhatsAppClickListener(GBWhats_MainActivity.this, dialog));
                            whatsapp2.setOnClickListener(new WhatsAppBusinessClickListener(GBWhats_MainActivity.this, dialog));
                            dialog.show();
                            // Registering after show() still works, because clicks are handled on
                            // the main thread after this handler returns.
                            cancel.setOnClickListener(new DialogCancelClickListener(GBWhats_MainActivity.this, dialog));

                        }else {
                            // Here at most one app is installed; status_type picks it, or the
                            // method returns after the toast when neither is.
                            String status_type;
                            if (AdManager.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp")) {
                                status_type = "wa";
                            } else if (AdManager.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp.w4b")) {
                                status_type = "wb";
                            } else {
                                Toast.makeText(GBWhats_MainActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Passes the single installed app's type, though with one app
                            // installed buildStatusFolderPath chooses the folder from the
                            // installed package alone.
                            openStatusFolderPicker(status_type);
                        }
                    }
                });
                veryfySmsDialog.show();
            }
            else {
                // A folder is already stored, so this takes the same ad-then-status-screen route
                // as the else branch of openStatusFolderPicker.
                AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
                adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_GetImageStatusActivity.class);
                        startActivity(get_br);
                    }
                }, AdManager.mainClickCountAd);


            }
        });

        // Every feature button below follows the same pattern: show the interstitial and start the
        // target activity only in onComplete. The click counter AdManager.mainClickCountAd is
        // passed each time.
        findViewById(R.id.btn_dc).setOnClickListener(view -> {

            // Inside the anonymous AdCallback, this would mean the callback, so the activity is
            // named as GBWhats_MainActivity.this for the Intent.
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_DirectChatActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);
        });

        findViewById(R.id.btn_stylishfont).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    // Started with an explicit Intent like every other target here, so each target
                    // must be an activity declared in the manifest.
                    Intent get_br = new Intent(GBWhats_MainActivity.this,ChatWhats_CSF_font_frag.class);
                    startActivity(get_br);



                }
            }, AdManager.mainClickCountAd);


        });

        findViewById(R.id.btn_decorativetext).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this,ChatWhats_CSF_deco_frag.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);


        });

        findViewById(R.id.btn_em).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this,GBWhats_EmojiActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_tc).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this,GBWhats_CaptionActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        // Opens GBWhats_DirectChatActivity, the same target as btn_dc.
        findViewById(R.id.btn_dm).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this,GBWhats_DirectChatActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_wu).setOnClickListener(view -> {
            // Any device with WhatsApp Business installed gets the toast and no ad, even when
            // WhatsApp is installed too.
            if (AdManager.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp.w4b"))
                Toast.makeText(this, "This Features Not Supported In WA Business", Toast.LENGTH_SHORT).show();
            else {
                // Only reached when WhatsApp Business is absent; the utility screen then opens
                // after the interstitial like the other buttons.
                AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
                adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent get_br = new Intent(GBWhats_MainActivity.this,GBWhats_WhatsUtilityActivity.class);
                        startActivity(get_br);
                    }
                }, AdManager.mainClickCountAd);


            }
        });

        findViewById(R.id.btn_tr).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {

                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_TextRepeterActivity.class);
                    startActivity(get_br);

                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_mm).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_MultiPleMessageActivty.class);
                    startActivity(get_br);

                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_sm).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_EmptyMessageActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);


        });

        findViewById(R.id.btn_wc).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_WACloneActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_shake).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_WhatsShakeActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);


        });

        findViewById(R.id.btn_fake_Profile).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {

                    Intent get_br = new Intent(GBWhats_MainActivity.this,GBWhats_FakeProfileActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_emoticon).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_CatEmotionActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);


        });

        findViewById(R.id.btn_text_magic).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_TxtMagicActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_chatting).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_ChattingMainActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_fake_story).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_FakestoryActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);

        });

        findViewById(R.id.btn_search).setOnClickListener(view -> {

            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_SearchMainActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);
        });

        findViewById(R.id.btn_info).setOnClickListener(view -> {
            AdManager adManager = AdManager.getInstance(GBWhats_MainActivity.this);
            adManager.showInterstitialAd(R.mipmap.ic_launcher, GBWhats_MainActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    Intent get_br = new Intent(GBWhats_MainActivity.this, GBWhats_InfoMainActivity.class);
                    startActivity(get_br);
                }
            }, AdManager.mainClickCountAd);
        });

    }
}
