/*
 * Shows each site's icon and name from a fixed array, and a tap starts the browser screen with the
 * site's URL in the "link" extra. The array is held by reference and its length is the item count,
 * so the grid shows every site in array order.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;

import model.SocialSite;

/** The hub's grid of sites; a tap opens the browser on the site's URL. */
public class SocialSitesAdapter extends RecyclerView.Adapter<SocialSitesAdapter.Holder> {

    private final Context context;
    private final SocialSite[] sites;

    public SocialSitesAdapter(Context context, SocialSite[] sites) {
        this.context = context;
        this.sites = sites;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.gbwhats_item_social_site, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Captured by the click listener, so the tap uses the site bound at this position.
        final SocialSite site = sites[position];
        holder.icon.setImageResource(site.iconRes);
        holder.name.setText(site.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the given context without FLAG_ACTIVITY_NEW_TASK, so the context
                // should be an activity.
                Intent intent = new Intent(context, GBWhats_WebMainActivity.class);
                intent.putExtra("link", site.url);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sites.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.site_icon);
            name = view.findViewById(R.id.site_name);
        }
    }
}
