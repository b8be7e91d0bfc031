/*
 * Shows a bottom-sheet rating prompt that also rebuilds the list of other apps and places a small
 * native ad. onViewCreated parses the saved MORE_APP_EXIT array into the static moreApps list,
 * binds the five stars and two buttons to this fragment's onClick, and opens the Rate_show
 * preferences editor that onClick later writes to. onClick tracks selectedRating: four or five
 * stars go straight to the store through openStore, lower ratings are confirmed with the Rate
 * button, and Not now bumps the shared AdManager.adCounter.
 */
package app.exit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.util.ArrayList;

import app.adpopup.AdManager;
import app.adpopup.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public ImageView star1, star2, star3, star4, star5;
    public AppCompatButton btnNotNow, btnRateYes;
    public SharedPreferences.Editor prefEditor;
    /**
     * Number of lit stars, 0 for none up to 5; the Rate button branches on this value.
     */
    public int selectedRating = 0;
    public ImageView handImage;
    /**
     * Static, so it outlives this fragment instance; set true by the Not now button.
     */
    public static boolean notNowClicked = false;
    /**
     * Replaced on every onViewCreated with the freshly parsed list, even when that list is empty.
     */
    public static ArrayList<AppItem> moreApps;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GBWhats_MyApplication.logScreenView(requireActivity(), "Z_RateFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.z_fragment_rate, container, false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {

        // The instance is obtained before the static AdManager.activity is read, which supplies
        // the preferences and package name used below.
        AdManager.getInstance(requireActivity());
        ArrayList<AppItem> appList = new ArrayList<>();
        SharedPreferences adPrefs = AdManager.activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        try {
            // A stored value that is not a JSON array throws JSONException straight away, so
            // appList stays empty.
            JSONArray moreAppArray = new JSONArray(adPrefs.getString("MORE_APP_EXIT", ""));
            // Each entry whose package differs from this app's becomes an AppItem. Its rating text
            // is random()*0.79+4.3 cut to three characters, so 0.5 gives 4.695, shown as "4.6".
            // Its size is random()*7.79+4.3 cut the same way plus " MB", so 0.5 gives 8.195, shown
            // as "8.1 MB".
            for (int i = 0; i < moreAppArray.length(); i++) {
                JSONObject appObject = moreAppArray.getJSONObject(i);
                // Skip the entry for this app itself
                if (!appObject.getString("app_packageName").equals(AdManager.activity.getPackageName())) {
                    // Rating and size shown for each entry are random values
                    appList.add(new AppItem(appObject.getString("app_id"), appObject.getString("app_name"),
                            appObject.getString("app_packageName"), appObject.getString("app_logo"),
                            appObject.getString("app_status"),
                            ("" + (Math.random() * 0.7899999618530273 + 4.300000190734863)).substring(0, 3),
                            ("" + (Math.random() * 7.789999961853027 + 4.300000190734863)).substring(0, 3) + " MB",
                            Boolean.valueOf(AdManager.isPackageInstalled(AdManager.activity, appObject.getString("app_packageName")))));
                }
            }
        } catch (JSONException e) {
            // A failing entry ends the loop here; entries added before it are kept.
            e.printStackTrace();
        }
        moreApps = appList;
        // When the counter equals the number of listed apps exactly, it wraps back to 0. For
        // example, with 3 apps a counter of 3 resets, while 2 or 4 is left unchanged.
        if (appList.size() != 0 && !moreApps.isEmpty() && moreApps.size() == AdManager.adCounter){
            AdManager.adCounter = 0;
        }

        ImageView nativeAdView = (ImageView) view.findViewById(R.id.native_space_img);
        ViewGroup nativeContainer = (ViewGroup) view.findViewById(R.id.native_container);
        AdManager.getInstance(requireActivity()).showNativeSmallAd(nativeContainer, nativeAdView);

        TextView txtRate1 = (TextView) view.findViewById(R.id.txt_rate_1);
        TextView txtRate2 = (TextView) view.findViewById(R.id.txt_rate_2);
        star1 = (ImageView) view.findViewById(R.id.img_start_1);
        star2 = (ImageView) view.findViewById(R.id.img_start_2);
        star3 = (ImageView) view.findViewById(R.id.img_start_3);
        star4 = (ImageView) view.findViewById(R.id.img_start_4);
        star5 = (ImageView) view.findViewById(R.id.img_start_5);
        RelativeLayout rattingLayout = (RelativeLayout) view.findViewById(R.id.rl_rate_bar);
        handImage = (ImageView) view.findViewById(R.id.img_hand);
        // A fresh view starts unrated, so the Rate button shows the snackbar until a star is
        // tapped.
        selectedRating = 0;
        btnNotNow = (AppCompatButton) view.findViewById(R.id.btn_rate_not);
        btnRateYes = (AppCompatButton) view.findViewById(R.id.btn_rate_yes);
        Glide.with(requireActivity()).load(R.drawable.z_final_hand).into(handImage);

        // All seven views share this fragment's onClick, which tells them apart by view id.
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        btnNotNow.setOnClickListener(this);
        btnRateYes.setOnClickListener(this);

        // onClick writes through this editor. Clicks are delivered on the main thread only after
        // this method returns, so the editor is set by then.
        prefEditor = requireActivity().getSharedPreferences("Rate_show", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void onClick(View v) {
        // Each star case lights stars 1 to n with their own drawables and resets the rest to
        // z_starpn. For example, tapping star 3 lights three, empties two and sets selectedRating
        // to 3.
        switch (v.getId()) {
            case R.id.img_start_1:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_starpn);
                star3.setImageResource(R.drawable.z_starpn);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                selectedRating = 1;
                break;
            case R.id.img_start_2:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_starpn);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                selectedRating = 2;
                break;
            case R.id.img_start_3:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                selectedRating = 3;
                break;
            case R.id.img_start_4:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_star_enable04);
                star5.setImageResource(R.drawable.z_starpn);

                selectedRating = 4;
                // Four and five stars act at once: openStore dismisses the sheet and opens the
                // store listing, and Rate_d is then committed as false synchronously.
                openStore();
                prefEditor.putBoolean("Rate_d",false);
                prefEditor.commit();
                break;
            case R.id.img_start_5:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_star_enable04);
                star5.setImageResource(R.drawable.z_star_enable05);
                selectedRating = 5;
                openStore();
                prefEditor.putBoolean("Rate_d",false);
                prefEditor.commit();
                break;
            case R.id.btn_rate_not:
                // Not now records the static flag, closes the sheet and advances the counter that
                // onViewCreated compares with the app count.
                notNowClicked = true;
                dismiss();
                AdManager.adCounter += 1;
                break;
            case R.id.btn_rate_yes:
                // The Rate button only confirms low ratings. With 0 stars a snackbar appears and
                // the sheet stays open; 1 to 3 dismisses, shows a toast and commits Rate_d as
                // false; 4 or 5 only increments the counter and opens nothing from this button.
                if (selectedRating == 0)
                    Snackbar.make(v, "Please select at least one star to rate.", Snackbar.LENGTH_SHORT).show();
                 else if(selectedRating<4) {
                        dismiss();
                        Toast.makeText(requireContext(),"We are working hard for better user experience",Toast.LENGTH_SHORT).show();
                        prefEditor.putBoolean("Rate_d",false);
                        prefEditor.commit();
                    }
                 else {
                     AdManager.adCounter += 1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses first, then opens the store listing for this app's own package. The market URI
     * needs an app that handles it; if none does, ActivityNotFoundException falls back to the web
     * listing for the same package, and any other failure propagates.
     */
    public void openStore() {
        dismiss();
        String appPackageName = requireActivity().getPackageName();
        try {
            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
