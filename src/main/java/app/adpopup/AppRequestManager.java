/*
 * Glide RequestManager subclass that makes the builders created through as into AppRequestBuilder
 * and stores its default options as AppRequestOptions. The casts in asBitmap, asDrawable and the
 * load shortcuts depend on the superclass building those builders through as.
 */
package app.adpopup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    @Override
    public AppRequestBuilder as(Class type) {
        // Ignores the superclass builder and constructs the subclass with this manager's glide and
        // context fields.
        return new AppRequestBuilder(this.glide, this, type, this.context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        // Load shortcuts decode to Drawable, going through asDrawable and then narrowing the
        // result.
        return (AppRequestBuilder) asDrawable().load(uri);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer num) {
        return (AppRequestBuilder) asDrawable().load(num);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String str) {
        return (AppRequestBuilder) asDrawable().load(str);
    }

    @Override
    public AppRequestManager setDefaultRequestOptions(RequestOptions options) {
        // The nested lock is on the same monitor and is reentrant; setRequestOptions runs while
        // holding it.
        synchronized (this) {
            synchronized (this) {
                setRequestOptions(options);
            }
        }
        return this;
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of another class are copied into a fresh AppRequestOptions first, so the stored
        // defaults are always the subclass.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
