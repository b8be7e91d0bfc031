/*
 * Shows a list of AppItem entries as RecyclerView rows, each with a name, a Glide-loaded logo and
 * a badge that appears only on the first three rows. Tapping a row's gift icon opens the item's
 * link. A link containing "http" goes through AdManager, an installed package name is launched,
 * and any other value opens that id's Play Store details page. The constructor keeps the caller's
 * list by reference, so getItemCount and binding read that same list.
 */
package ui.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.util.ArrayList;

import app.adpopup.AdManager;
import app.adpopup.AppItem;

public class AppSuggestionAdapter extends RecyclerView.Adapter<AppSuggestionAdapter.AppViewHolder> {
    public Context context;

    public LayoutInflater inflater;
    public View rowView;
    public ArrayList<AppItem> apps = new ArrayList<>();

    public class AppViewHolder extends RecyclerView.ViewHolder  {
        public ImageView logoImage;
        public TextView nameText;
        public ImageView newBadge;

        public AppViewHolder(View viewItem) {
            super(viewItem);

            nameText = viewItem.findViewById(R.id.txtName);
            newBadge = viewItem.findViewById(R.id.new_image);
            // Selecting the name lets a TextView set up for marquee scroll long names.
            nameText.setSelected(true);
            logoImage = viewItem.findViewById(R.id.imgLogo);

            // Only the gift icon reacts to taps. The item is looked up by getAdapterPosition at
            // tap time, so it matches the row's current binding.
            viewItem.findViewById(R.id.iv_gift_icon).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        String link = apps.get(getAdapterPosition()).link;
                        // "http" anywhere in the link marks it as a web address. Every other value
                        // is treated as a package name.
                        if (link.contains("http")) {
                            // Context is cast to Activity here, so the adapter must be built with
                            // an Activity context or a tap throws ClassCastException.
                            AdManager.getInstance((Activity) context);
                            AdManager.openUrl((Activity) context, link);
                        } else if (AdManager.isPackageInstalled(context, apps.get(getAdapterPosition()).link)) {
                            Intent i = context.getPackageManager()
                                    .getLaunchIntentForPackage(apps.get(getAdapterPosition()).link);
                            // getLaunchIntentForPackage gives null for a package with no launcher
                            // entry, and then the tap does nothing.
                            if (i != null) {
                                context.startActivity(i);
                            }
                        } else {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + apps.get(getAdapterPosition()).link)));
                        }
                    } catch (ActivityNotFoundException unused) {
                        // Only ActivityNotFoundException is caught, raised when no app can handle
                        // the launch or store intent.
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG)
                                .show();
                    }
                }
            });
        }
    }

    public AppSuggestionAdapter(Context context2, ArrayList<AppItem> arrayList) {
        context = context2;
        apps = arrayList;
        inflater = LayoutInflater.from(context2);
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int i) {
        // Only the text before the first "/" is shown, so "Chat/Open" appears as "Chat".
        viewHolder.nameText.setText(apps.get(i).title.split("/")[0]);
        // Recycled holders keep old visibility, so the badge is set visible or gone on every bind.
        if (i == 0 || i == 1 || i == 2) {
            viewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newBadge.setVisibility(View.GONE);
        }
        String networkImage = apps.get(i).logoUrl;

        // The logo is loaded as a center-cropped bitmap, with the launcher icon shown until it
        // arrives.
        Glide.with(context)
                .asBitmap()
                .load(networkImage)
                .apply(
                        new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_launcher))
                .into(viewHolder.logoImage);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // rowView keeps only the most recently inflated row.
        rowView = inflater.inflate(R.layout.z_more_view_item, viewGroup, false);
        return new AppViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
